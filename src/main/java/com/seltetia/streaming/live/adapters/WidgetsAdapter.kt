/*
 * Shows widget images as a single-selection list in which the adapter stores selectedPosition.
 * Each bind draws a blue stroke and a check icon only on the selected card. A click stores the new
 * position, rebinds the previously selected row and the new one, and then passes the position to
 * onItemClick.
 */
package com.seltetia.streaming.live.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.data.WidgetItem
import com.seltetia.streaming.live.databinding.ItemWidgetBinding

class WidgetsAdapter(
    private val items: List<WidgetItem>,
    initialSelectedPosition: Int,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<WidgetsAdapter.WidgetViewHolder>() {
    /**
     * Assigning this from outside does not redraw any rows, so the caller must notify the adapter
     * itself.
     */
    var selectedPosition: Int = initialSelectedPosition

    inner class WidgetViewHolder(private val binding: ItemWidgetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WidgetItem, position: Int) {
            binding.ivWidget.setImageResource(item.imageResId)

            val isSelected = position == selectedPosition
            // Unselected cards get a transparent stroke, which clears the stroke left over when a
            // view that was selected is reused.
            val strokeColor = if (isSelected) ContextCompat.getColor(binding.root.context, R.color.blue) else ContextCompat.getColor(binding.root.context, android.R.color.transparent)
            binding.imvSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.root.strokeColor = strokeColor

            itemView.setOnClickListener {
                val previousSelected = selectedPosition
                selectedPosition = position
                // For example, with row 2 selected, clicking row 5 rebinds rows 2 and 5 and calls
                // onItemClick(5). Clicking the row that is already selected rebinds that row twice
                // and still calls the callback.
                notifyItemChanged(previousSelected)
                notifyItemChanged(selectedPosition)
                onItemClick(position)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = ItemWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
