/*
 * Holds one list row's child views, each looked up by id once when the holder is built, so binding
 * code can set the name, size, date, icon and progress without searching the row again.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.home

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import eldevik.discreteslider.DiscreteSlider

import py.com.opentech.drawerwithbottomnavigation.R

/**
 * Item View
 */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup runs during construction, so the row layout must contain every id; a missing one
     * leaves null in a non-null property and fails.
     */
    val content: ConstraintLayout = itemView.findViewById(R.id.content)
    val name: AppCompatTextView = itemView.findViewById(R.id.name)
    val size: AppCompatTextView = itemView.findViewById(R.id.size)
    val more: AppCompatImageView = itemView.findViewById(R.id.more)
    val date: AppCompatTextView = itemView.findViewById(R.id.date)
    val image: AppCompatImageView = itemView.findViewById(R.id.image)
    val viewPercent: DiscreteSlider = itemView.findViewById(R.id.view_percent)
    val textPercent: AppCompatTextView = itemView.findViewById(R.id.tv_percent)
}
