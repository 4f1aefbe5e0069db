/*
 * Grows a view's height linearly from zero toward targetHeight, then hands sizing back to the
 * layout with WRAP_CONTENT on the final frame.
 */
package com.seltavia.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(private val v: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        v.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        // Height changes take effect only after a new layout pass.
        v.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

}
