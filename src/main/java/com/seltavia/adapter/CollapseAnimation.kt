/*
 * Animates a view shut: its height shrinks linearly from initialHeight each frame, and the final
 * frame sets GONE instead of height zero.
 */
package com.seltavia.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(private val v: View, private val initialHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            v.visibility = View.GONE
        } else {
            // At interpolatedTime 0.25 with initialHeight 200, the height becomes 200 - 50 = 150.
            v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            v.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

}
