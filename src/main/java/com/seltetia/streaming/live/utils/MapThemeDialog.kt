/*
 * Lets the user pick a map type from a bottom sheet of four fixed entries. onViewCreated builds
 * the list, flags the entry whose map type equals currentType and hands the list to
 * MapThemeAdapter. The adapter's click callback reports the chosen type through onThemeSelected
 * and closes the sheet.
 */
package com.seltetia.streaming.live.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.adapters.MapThemeAdapter
import com.seltetia.streaming.live.data.MapTheme
import com.seltetia.streaming.live.databinding.MapThemeDialogBinding

/**
 * Bottom sheet listing the map types. The entry matching currentType is marked selected, and
 * picking one passes its map type back. The defaults let the system recreate the sheet, which then
 * has no callback and closes.
 */
class MapThemeDialog(
    private val currentType: Int = GoogleMap.MAP_TYPE_NORMAL,
    private val onThemeSelected: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: MapThemeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only on recreation, when the constructor defaults have
        // replaced the caller's values.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MapThemeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    // One entry is marked selected when currentType is normal, terrain, satellite or 100; for
    // example, MAP_TYPE_SATELLITE marks only the third entry. Any other value marks none.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 100 is the app's own map type for the night style
        val themes = listOf(
            MapTheme(1, requireContext().getString(R.string.default_text), R.drawable.map_default_image, GoogleMap.MAP_TYPE_NORMAL, currentType == GoogleMap.MAP_TYPE_NORMAL),
            MapTheme(2, requireContext().getString(R.string.terrain), R.drawable.map_terrain_image, GoogleMap.MAP_TYPE_TERRAIN, currentType == GoogleMap.MAP_TYPE_TERRAIN),
            MapTheme(3, requireContext().getString(R.string.satellite), R.drawable.map_satellite_image, GoogleMap.MAP_TYPE_SATELLITE, currentType == GoogleMap.MAP_TYPE_SATELLITE),
            MapTheme(4, requireContext().getString(R.string.night), R.drawable.map_night_image, 100, currentType == 100)
        )

        // Picking Terrain calls onThemeSelected(GoogleMap.MAP_TYPE_TERRAIN), and the callback runs
        // before dismiss.
        val adapter = MapThemeAdapter(themes) { selectedTheme ->
            onThemeSelected(selectedTheme.mapType)
            dismiss()
        }

        binding.rvMapThemes.layoutManager = LinearLayoutManager(context)
        binding.rvMapThemes.adapter = adapter

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
