package com.seltetia.streaming.live.savedData

import android.app.Activity
import android.net.Uri
import com.seltetia.streaming.live.viewModel.GeoSnapshotViewModel

/** The saved photos and videos of one screen: the files chosen there and the view model that stores them. */
class SavedDataManager(
    val activity: Activity,
    val multipleSaveArrayU: ArrayList<Uri>?,
    val viewModel: GeoSnapshotViewModel
)
