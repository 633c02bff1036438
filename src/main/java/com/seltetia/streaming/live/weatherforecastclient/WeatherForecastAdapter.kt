/*
 * Binds a list of Forecast cells to forecast_item rows; RecyclerView creates a holder for each row
 * it shows and binds it by position.
 */
package com.seltetia.streaming.live.weatherforecastclient

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.locationweather.Forecast

/** Shows forecast cells: time, temperature, condition and its icon. */
class WeatherForecastAdapter(private val context: Context, private val forecasts: List<Forecast>) :
    RecyclerView.Adapter<WeatherForecastAdapter.ViewHolder>() {

    /**
     * Looks up the four views once per row, so binding doesn't search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.time)
        val temp: TextView = view.findViewById(R.id.temp)
        val cond: TextView = view.findViewById(R.id.cond)
        val icon: ImageView = view.findViewById(R.id.icon)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.forecast_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val forecast = forecasts[position]
        // A null field leaves its text empty.
        holder.time.text = forecast.time
        holder.temp.text = forecast.temperature
        holder.cond.text = forecast.condition
        // Glide loads the icon URL into the recycled view and replaces any earlier request on that
        // view.
        Glide.with(context).load(forecast.icon).into(holder.icon)
    }

    override fun getItemCount() = forecasts.size
}
