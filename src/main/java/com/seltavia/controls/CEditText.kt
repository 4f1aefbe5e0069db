package com.seltavia.controls

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * The app's edit text, used by full class name in layouts.
 */
class CEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
