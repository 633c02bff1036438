/*
 * Shows a swipeable pager of saved photos and videos whose paths, titles, coordinates and
 * addresses arrive as parallel string lists in the launching intent. It lets the user share,
 * delete or open the map for the item on screen. onCreate reads the extras, builds the pager
 * adapter over the path list, and keeps the companion currentPosition in step with the selected
 * page. The map button and getGeoDetailsLink read the lists at that position. Deleting removes the
 * file, tells the view model by file type, then drops the same index from every list before
 * refreshing the pager, so the lists must stay the same length and order.
 */
package com.seltetia.streaming.live.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.adapters.GeoSnapItemVPAdapter
import com.seltetia.streaming.live.databinding.ActivityMediaViewBinding
import com.seltetia.streaming.live.databinding.GeoSnapDeletionDialogBinding
import com.seltetia.streaming.live.locale.LocaleHelper
import com.seltetia.streaming.live.savedData.SavedDataManager
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.viewModel.GeoSnapshotViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Hilt entry point, so viewModels() below can hand out the injected GeoSnapshotViewModel.
 */
@AndroidEntryPoint
class MediaViewActivity : Hilt_MediaViewActivity() {

    /**
     * Time from SystemClock.elapsedRealtime of the last accepted share tap; starting at 0 lets the
     * first tap through once the device has been up for over a second.
     */
    private var mLastClickTime: Long = 0

    private lateinit var adapter: GeoSnapItemVPAdapter

    /**
     * These lists are parallel: index i in each one describes the same saved item, and
     * deletePicture removes the same index from all of them.
     */
    private var geoSnapshotPaths: MutableList<String>? = null
    private var geoSnapshotTitle: String? = null
    private var geoSnapshotTitles: MutableList<String>? = null
    /**
     * Path of the item on screen, read by the share button; a missing extra becomes the text null
     * through toString(), which then fails the exists check in shareImageAndLink.
     */
    private var geoSnapshotPath: String = ""
    private var geoSnapshotLatitudes: MutableList<String>? = null
    private var geoSnapshotLongitudes: MutableList<String>? = null
    private var geoSnapshotAddresses: MutableList<String>? = null
    private var myAddress: String? = null
    private val viewModel: GeoSnapshotViewModel by viewModels()

    private lateinit var binding: ActivityMediaViewBinding

    /**
     * Back simply closes the screen; btnBack goes through the dispatcher, so both paths end here.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    private val savedDataManager: SavedDataManager by lazy {
        SavedDataManager(this, multipleSaveArrayU = null, viewModel)
    }

    /**
     * Runs before onCreate, so the stored language is applied before any string resource is looked
     * up.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = AppPreferences.languageCode
        val context = LocaleHelper.setLocale(newBase, language)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMediaViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Because enableEdgeToEdge draws behind the system bars, the root view is padded by their
        // insets to keep content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }

// Get the window's decor view
        val decorView = window.decorView

// Create a WindowInsetsControllerCompat instance
        WindowInsetsControllerCompat(window, decorView).apply {
            // Dark status bar icons, so they stay visible over a light background.
            isAppearanceLightStatusBars =
                true
        }

        onBackPressedDispatcher.addCallback(onBackPressedCallback)


        geoSnapshotPaths = intent?.getStringArrayListExtra("geoSnapshotPaths")
        geoSnapshotTitles = intent?.getStringArrayListExtra("geoSnapshotTitles")
        geoSnapshotPath = intent.getStringExtra("geoSnapshotPath").toString()
        geoSnapshotLatitudes = intent.getStringArrayListExtra("geoSnapshotLatitudes")
        geoSnapshotLongitudes = intent.getStringArrayListExtra("geoSnapshotLongitudes")
        geoSnapshotAddresses = intent.getStringArrayListExtra("geoSnapshotAddresses")
        val initialPosition = intent.getIntExtra("initialPosition", 0)

        // Without paths or titles, the screen shows a toast and returns early: no adapter is set
        // and no button gets a listener.
        if (geoSnapshotPaths == null || geoSnapshotPaths!!.isEmpty() || geoSnapshotTitles == null || geoSnapshotTitles!!.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.error_loading_pictures),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        adapter = GeoSnapItemVPAdapter(geoSnapshotPaths!!)
        binding.geoSnapItemVP.adapter = adapter
        // Jumps without animation; the value is read back from the pager rather than taken from
        // initialPosition.
        binding.geoSnapItemVP.setCurrentItem(initialPosition, false)
        currentPosition = binding.geoSnapItemVP.currentItem

        binding.geoSnapItemVP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Ignores positions past the end of the path list, such as a stale page after the
                // list shrank.
                if (geoSnapshotPaths.isNullOrEmpty() || position >= (geoSnapshotPaths?.size
                        ?: 0)
                ) return
                // ViewPager2 keeps its pages in an internal RecyclerView as its first child; if
                // the cast fails, no video is touched.
                val recyclerView =
                    binding.geoSnapItemVP.getChildAt(0) as? RecyclerView
                recyclerView?.let { rv ->
                    for (i in 0 until rv.childCount) {
                        val child = rv.getChildAt(i)
                        val viewHolder =
                            rv.findViewHolderForAdapterPosition(rv.getChildAdapterPosition(child))
                        if (viewHolder is GeoSnapItemVPAdapter.VideoViewHolder) {
                            if (rv.getChildAdapterPosition(child) == position) {
                                viewHolder.playVideo()
                            } else {
                                viewHolder.pauseVideo()
                            }
                        }
                    }
                }
                // Stored in the companion field that the map button and the share link read.
                currentPosition = position
                geoSnapshotTitle = geoSnapshotTitles?.get(currentPosition) ?: ""
                geoSnapshotPath = geoSnapshotPaths?.get(currentPosition) ?: ""
                binding.itemTitle.text = geoSnapshotTitle
            }
        })
        geoSnapshotTitle = geoSnapshotTitles!![initialPosition]
        binding.itemTitle.text = geoSnapshotTitle
        binding.btnDelete.setOnClickListener {
            showDeleteDialog(true)
        }
        binding.btnShare.setOnClickListener {
            Log.d("filePath", "Received:  $geoSnapshotPath")
            shareImageAndLink(geoSnapshotPath, getGeoDetailsLink())
        }
        binding.mcvViewLoc.setOnClickListener {
            // Missing or unparsable coordinates fall back to 0.0, so "abc" opens the map at 0.0.
            val latitude =
                geoSnapshotLatitudes?.get(currentPosition)?.toDoubleOrNull() ?: 0.0
            val longitude =
                geoSnapshotLongitudes?.get(currentPosition)?.toDoubleOrNull() ?: 0.0
            val address =
                geoSnapshotAddresses?.get(currentPosition) ?: ""
            val mapIntent = Intent(this, LiveLocationActivity::class.java).apply {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
                putExtra("address", address)
            }
            startActivity(mapIntent)
        }


        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Builds the share text from the current position, e.g. latitude "48.85" and longitude "2.35"
     * give query=48.85,2.35, and a missing address reads Unknown Location.
     */
    private fun getGeoDetailsLink(): String {
        val latitude =
            geoSnapshotLatitudes?.get(currentPosition)?.toDoubleOrNull() ?: 0.0
        val longitude =
            geoSnapshotLongitudes?.get(currentPosition)?.toDoubleOrNull() ?: 0.0
        val address =
            geoSnapshotAddresses?.get(currentPosition) ?: "Unknown Location"

        // Generate a Google Maps link for the location
        val mapsLink = "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude"

        return "Check out this location:\n$mapsLink\n\nAddress: $address"
    }
    private fun shareImageAndLink(imagePath: String, geoLink: String) {
        // Prevent hammering the share button (1 second)
        val currentTime = SystemClock.elapsedRealtime()
        // Taps within 1000 ms of the last accepted one are dropped: after a share at 5000, a tap
        // at 5800 is ignored and one at 6000 passes.
        if (currentTime - mLastClickTime < 1000) {
            Log.d("shareApp", "too early coming back")
            return
        }
        mLastClickTime = currentTime

        // The file must exist before FileProvider is asked for a URI.
        val imageFile = File(imagePath)
        if (!imageFile.exists()) {
            Toast.makeText(this, getString(R.string.not_found), Toast.LENGTH_SHORT).show()
            return
        }

        // Turns the file path into a content URI under the authority packageName plus .provider;
        // FileProvider throws if the file lies outside the paths configured for that authority.
        val imageUri = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            imageFile
        )

        // Create the share intent
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            // Only a .mp4 suffix, in any case, is sent as video/mp4; every other file goes out as
            // image/jpeg.
            type = if (imagePath.endsWith(".mp4", true)) "video/mp4" else "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            putExtra(Intent.EXTRA_TEXT, geoLink)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // Lets the receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share Item"))
    }

    /**
     * The flag only picks the title and description strings; both modes run deletePicture on
     * confirm.
     */
    fun showDeleteDialog(isFromSingleDeletion: Boolean) {
        val dialog = AlertDialog.Builder(this).create()
        val dialogBinding = GeoSnapDeletionDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        // The transparent window background lets the inflated layout's own shape show, and since
        // the dialog can't be cancelled, only its two buttons close it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCancelable(false)

        dialogBinding.apply {
            topHead.text = getString(if (isFromSingleDeletion) R.string.delete_question_mark else R.string.delete_all)
            tvDesc.text = getString(if (isFromSingleDeletion) R.string.are_you_sure_you_want_to_delete_this_item else R.string.are_you_sure_you_want_to_delete_all_items)
            btnDelete.setOnClickListener {
                // The dialog is closed before deletion starts.
                dialog.dismiss()
                deletePicture()
            }
            btnCancel.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    private fun deletePicture() {
        // Uses the pager's own current item, not the companion currentPosition.
        val currentItem = binding.geoSnapItemVP.currentItem
        // Returns without a message if the index is missing from the paths or the titles.
        val pathToDelete = geoSnapshotPaths?.getOrNull(currentItem) ?: return
        val titleToDelete = geoSnapshotTitles?.getOrNull(currentItem) ?: return

        val initialFile = File(pathToDelete)
        // A file that no longer exists still goes on to the view model and the list removal; a
        // failed delete stops everything, so lists and records stay as they were.
        if (initialFile.exists()) {
            if (!initialFile.delete()) {
                //failure case
                Toast.makeText(
                    this,
                    getString(R.string.unable_to_delete_the_image),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Returning here on a null parent also skips the view model call and list removal; the
            // directory listing itself only logs.
            val directory = initialFile.parentFile ?: return
            logAllFilesInDirectory(directory)
        }
        // Call appropriate ViewModel function based on file type
        if (pathToDelete.endsWith(".mp4", ignoreCase = true) ||
            pathToDelete.endsWith(".mkv", ignoreCase = true) ||
            pathToDelete.endsWith(
                ".mov",
                ignoreCase = true
            )
        ) {
            viewModel.deleteVideo(titleToDelete)
        } else {
            viewModel.deletePhoto(titleToDelete)
        }

        // Remove the item from all lists
        geoSnapshotPaths?.removeAt(currentItem)
        // Together with the path removal above, this keeps every list aligned; a list that is null
        // is skipped.
        geoSnapshotTitles?.removeAt(currentItem)
        geoSnapshotLatitudes?.removeAt(currentItem)
        geoSnapshotLongitudes?.removeAt(currentItem)
        geoSnapshotAddresses?.removeAt(currentItem)

        // Update UI by notifying adapter and update current position
        if (geoSnapshotPaths != null && geoSnapshotPaths!!.isNotEmpty()) {
            // The adapter is told which index went away.
            adapter.notifyItemRemoved(currentItem)

            // Clamps to the new last index: deleting index 4 of 5 gives 3, while deleting index 1
            // of 5 stays at 1 and now shows what was item 2.
            val newIndex = currentItem.coerceAtMost(geoSnapshotPaths!!.size - 1)
            binding.geoSnapItemVP.setCurrentItem(newIndex, false)

            // Update displayed content for the new item
            geoSnapshotTitle = geoSnapshotTitles?.getOrNull(newIndex)
            // Title and path are refreshed here because setCurrentItem to the index already shown
            // may not fire onPageSelected.
            geoSnapshotPath = geoSnapshotPaths?.getOrNull(newIndex) ?: ""
            binding.itemTitle.text = geoSnapshotTitle
        } else {
            // No more items left, close the activity
            Toast.makeText(this, getString(R.string.no_more_media_available), Toast.LENGTH_SHORT).show()
            // With nothing left to show, the screen closes.
            finish()
        }
    }

    /**
     * Only writes the directory's file names to the log; it returns early for a missing directory
     * or when listFiles gives null or nothing.
     */
    private fun logAllFilesInDirectory(directory: File) {
        if (!directory.exists() || !directory.isDirectory) {
            Log.d("FileListing", "The specified directory does not exist or is not a directory.")
            return
        }

        val files = directory.listFiles()
        if (files.isNullOrEmpty()) {
            Log.d("FileListing", "The directory is empty.")
            return
        }

        Log.d("FileListing", "Files in directory ${directory.absolutePath}:")
        for (file in files) {
            Log.d("FileListing", "File: ${file.name}, Path: ${file.absolutePath}")
        }
    }



    companion object {
        /**
         * One value shared by every instance in the process, set in onCreate and on each page
         * change.
         */
        var currentPosition: Int = 0
    }
}
