package com.seltavia.controls

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

/**
 * The app's radio button, used by full class name in layouts.
 */
class CRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
