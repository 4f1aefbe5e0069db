package com.seltavia.controls

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The app's check box, used by full class name in layouts.
 */
class CCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
