/*
 * Shows country camera entries in a RecyclerView, with each row showing the country's name and
 * image and passing taps back through onCountryClick. The list given to the constructor is the
 * adapter's own backing store. updateCountriesList replaces its contents in place, and rows are
 * read from it only at bind time.
 */
package com.seltetia.streaming.live.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltetia.streaming.live.data.CountryCameraModel
import com.seltetia.streaming.live.databinding.CountryVideoItemBinding

class CountryCamerasAdapter(
    private val countriesList: MutableList<CountryCameraModel>,
    private val onCountryClick: (CountryCameraModel) -> Unit
) :
    RecyclerView.Adapter<CountryCamerasAdapter.CountryCameraViewHolder>() {

    inner class CountryCameraViewHolder(val binding: CountryVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCameraViewHolder {
        val binding =
            CountryVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryCameraViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

    override fun onBindViewHolder(holder: CountryCameraViewHolder, position: Int) {
        val countryItem = countriesList[position]

        holder.binding.txvCountryName.setText(countryItem.countryName)
        // Puts the name view in the selected state, which a TextView needs before marquee
        // scrolling of long text can run.
        holder.binding.txvCountryName.setSelected(true)
        holder.binding.imvCountry.setImageResource(countryItem.countryImage)

        // The listener captures the item bound at this moment, so a recycled row always reports
        // the entity it currently shows.
        holder.itemView.setOnClickListener {
            onCountryClick.invoke(countryItem)
        }
    }

    fun updateCountriesList(newList: List<CountryCameraModel>) {

        countriesList.clear()
        countriesList.addAll(newList)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
