/*
 * Lists map themes with a check mark on one selected item. The selection is kept as an index in
 * selectedPosition and starts at the first theme whose isSelected flag is set. A tap moves the
 * index, redraws the old and new rows, and passes the tapped theme to onThemeSelected.
 */
package com.seltetia.streaming.live.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.data.MapTheme
import com.seltetia.streaming.live.databinding.ItemMapThemeBinding

class MapThemeAdapter(
    private val themeList: List<MapTheme>,
    private val onThemeSelected: (MapTheme) -> Unit
) : RecyclerView.Adapter<MapThemeAdapter.ThemeViewHolder>() {

    /**
     * The value -1 means nothing is selected. For flags [false, true, true], the start index is 1.
     */
    private var selectedPosition: Int =
        themeList.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = ItemMapThemeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThemeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = themeList[position]
        val isSelected = position == selectedPosition
        holder.binding.apply {
            tvThemeName.text = theme.name
            ivThemePreview.setImageResource(theme.imageRes)
            if (isSelected) {
                ivSelectedCheck.visibility = View.VISIBLE
            } else {
                ivSelectedCheck.visibility = View.GONE
            }

            root.setOnClickListener {
                val previousSelected = selectedPosition
                // The position is read when the click happens, so it stays correct after items
                // above it move.
                selectedPosition = holder.absoluteAdapterPosition

                // Both rows are rebound so the check mark leaves the old row and appears on the
                // new one.
                notifyItemChanged(previousSelected)
                notifyItemChanged(selectedPosition)

                onThemeSelected(theme)
            }
        }
    }

    override fun getItemCount() = themeList.size

    inner class ThemeViewHolder(val binding: ItemMapThemeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
