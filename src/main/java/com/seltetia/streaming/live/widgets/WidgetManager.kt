/*
 * Fills the rvWidgets grid with template choices and persists the user's pick. The preference
 * stores a 1-based template id, while adapter positions are 0-based. setupWidgetRecyclerView
 * converts the stored id down to a position, and the click callback converts the position back up
 * before saving.
 */
package com.seltetia.streaming.live.widgets

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.adapters.WidgetsAdapter
import com.seltetia.streaming.live.data.WidgetItem
import com.seltetia.streaming.live.databinding.ActivityGpsmapCameraBinding
import com.seltetia.streaming.live.utils.AppPreferences

class WidgetManager(
    private val activity: AppCompatActivity,
    private val binding: ActivityGpsmapCameraBinding
) {

    fun setupWidgetRecyclerView(
        items: List<WidgetItem>,
        onSelectionChanged: () -> Unit
    ) {
        // Converts to a 0-based position. For example, a stored template 3 highlights position 2.
        val selectedPosition = AppPreferences.selectedTemplate - 1

        binding.rvWidgets.apply {
            // Lays the items out in two columns.
            layoutManager = GridLayoutManager(activity, 2)
            adapter = WidgetsAdapter(
                items,
                selectedPosition,
                { position ->
                    saveTemplate(position + 1)
                    // Runs after the preference is saved, so the caller reads the new template.
                    onSelectionChanged()
                }
            )
        }
    }

    private fun saveTemplate(templateId: Int) {
        AppPreferences.selectedTemplate = templateId
        Toast.makeText(
            activity,
            activity.getString(R.string.widget_template_selected),
            Toast.LENGTH_SHORT
        ).show()
    }
}
