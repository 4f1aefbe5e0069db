/*
 * Open RecyclerView.ViewHolder subclass that adds no behavior, so other holders can extend it.
 */
package com.github.pellenex.itemdecoration.stickyheader

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class StickyViewHolder(v: View) : RecyclerView.ViewHolder(v)
