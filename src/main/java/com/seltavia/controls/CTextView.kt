package com.seltavia.controls

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view, used by full class name in layouts.
 */
class CTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
