/*
 * Lists place search results, showing each one as a single line joined from its name, city and
 * country. A tap returns the feature together with that displayed line. updateList replaces the
 * contents of the list the adapter was given and redraws every row.
 */
package com.seltetia.streaming.live.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.data.Feature
import com.seltetia.streaming.live.databinding.SearchPlacesItemBinding

class PlaceSuggestionAdapter(
    private val suggestions: MutableList<Feature>,
    private val onItemClick: (Feature, String) -> Unit
) : RecyclerView.Adapter<PlaceSuggestionAdapter.SuggestionViewHolder>() {

    inner class SuggestionViewHolder(val binding : SearchPlacesItemBinding) : RecyclerView.ViewHolder(binding.root)


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SuggestionViewHolder {
            val binding = SearchPlacesItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SuggestionViewHolder(binding)
        }

        override fun getItemCount(): Int = suggestions.size

        override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
            val feature = suggestions[position]
            // Blank or null parts are skipped. For example, name "Harbor", city "" and country
            // "Spain" give "Harbor, Spain".
            val locationBuilder = StringBuilder()
            locationBuilder.append(feature.properties.name)

            feature.properties.city?.takeIf { it.isNotBlank() }?.let {
                locationBuilder.append(", ${feature.properties.city}")
        }
            feature.properties.country?.takeIf { it.isNotBlank() }?.let {
                locationBuilder.append(", ${feature.properties.country}")
            }
        holder.binding.tvDestinationLocation.text = locationBuilder.toString()
            // Optional: If you calculate distance, set it here
            holder.binding.tvDistance.text = ""

            holder.itemView.setOnClickListener {
                // The text is read from the view when clicked, so it matches what the row
                // currently shows.
                onItemClick(feature, "${holder.binding.tvDestinationLocation.text}")
            }
        }

        /**
         * The adapter holds the list passed to its constructor, so clearing it here also changes
         * that caller's list object.
         */
        fun updateList(newList: List<Feature>) {
            suggestions.clear()
            suggestions.addAll(newList)
            // A full data-set change rebinds every visible row, because no per-item difference is
            // computed.
            notifyDataSetChanged()
        }


}
