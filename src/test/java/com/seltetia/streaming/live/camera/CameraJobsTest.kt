/*
 * Drives the GPS camera screen end to end: openCamera walks from Home through the consent dialogs
 * and permission prompts to GPSMapCameraActivity, moveTo feeds it GPS fixes, and shoot and record
 * press the capture buttons and wait until the view model's lists grow. The tests then check the
 * saved rows, the files on the shadow external storage, the toasts and the views. Room and capture
 * work off the main thread, so every wait goes through until, which steps the app with
 * AppHost.run(1) until its condition holds.
 */
package com.seltetia.streaming.live.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.cameraview.controls.Facing
import com.app.cameraview.controls.Flash
import com.app.cameraview.controls.Grid
import com.seltetia.streaming.live.AppHost
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.tap
import com.seltetia.streaming.live.activities.GPSMapCameraActivity
import com.seltetia.streaming.live.activities.HomeActivity
import com.seltetia.streaming.live.activities.LiveLocationActivity
import com.seltetia.streaming.live.activities.MediaViewActivity
import com.seltetia.streaming.live.database.entity.GeoSnapEntity
import com.seltetia.streaming.live.viewModel.GeoSnapShotState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration

/**
 * FileImageDecoderShadow lets the saved-data lists and the viewer load a snap's file into an
 * ImageView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileImageDecoderShadow::class])
class CameraJobsTest {
    /**
     * The sandbox application; the permission grants and the started-activity and popup queries
     * all go through its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Answers the screen's pending permission request "allow", as the system's prompt does. */
    private fun Activity.allowAsked() {
        // No request yet means nothing to answer, so the helper can be called after any tap
        // without checking first.
        val request = shadowOf(this).lastRequestedPermission ?: return
        // 0 is PackageManager.PERMISSION_GRANTED. A request whose permissions are all held was
        // already answered, so it is not delivered a second time.
        if (request.requestedPermissions.all { checkSelfPermission(it) == 0 }) return
        // The grant comes first, so that checkSelfPermission in the screen's callback already sees
        // the permissions as held.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The results array is all zeros, which is PERMISSION_GRANTED for each name, in the same
        // order as the requested names.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size))
        // dispatchRequestPermissionsResult is not public, so it is reached by reflection. It hands
        // the request code and the answer to the screen's permission callbacks, as the system's
        // prompt would.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, this, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, answer))
    }

    /** Home → GPS tab → "start capturing", allowing the in-app consents and the system's permission prompts. */
    private fun openCamera(): GPSMapCameraActivity {
        // Every network call the screens make goes to the server that AppHost sets up here.
        AppHost.useReplacementServer()
        // The directory is registered with the shadow environment and then removed with all its
        // contents, so the app creates its folders from nothing and the file counts in the tests
        // start at zero.
        ShadowEnvironment.addExternalDir("storage").deleteRecursively()  // a device's shared storage (externalMediaDirs), empty
        // Without a mounted state, the app would not treat external storage as writable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val home = AppHost.start(Intent(app, HomeActivity::class.java))
        // One step lets Home finish starting and raise its first permission request.
        AppHost.run(1)
        home.allowAsked()  // the notification prompt Home opens with
        home.findViewById<View>(R.id.btn_gps)!!.tap()
        AppHost.run(1)
        home.findViewById<View>(R.id.btnStartCapturing)!!.tap()
        // At most six rounds. In each round the camera screen is returned as soon as AppHost.run
        // reports it; otherwise a showing consent dialog has its allow button tapped and any
        // pending prompt on Home is granted. Each round clears one step of the chain.
        repeat(6) {
            (AppHost.run(1) as? GPSMapCameraActivity)?.let { return it }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_allow)?.tap()
            home.allowAsked()
        }
        throw AssertionError("the camera screen did not open")
    }

    /**
     * simulateLocation delivers the fix to the app's listeners on the GPS provider.
     */
    private fun Activity.moveTo(lat: Double, lng: Double) {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Both timestamps are set to the present, so the fix carries the current wall-clock
            // and boot-clock times.
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // One step lets the screen show the fix and update its labels, map and address.
        AppHost.run(1)
    }

    /** The rows as the app's own view model (Hilt → repository → Room) holds them. */
    private fun GPSMapCameraActivity.rows(photos: Boolean = true) =
        ((if (photos) viewModel.snapShotPhotoSuccessState else viewModel.snapShotVideoSuccessState).value as GeoSnapShotState.Success).snapshotEntities

    /** Lets the app run until [check] holds (Room works on its own threads). */
    private fun until(check: () -> Boolean) {
        // At most 200 steps of AppHost.run(1). The check runs before each step, so a condition
        // that already holds costs no step.
        repeat(200) { if (check()) return; AppHost.run(1) }
        throw AssertionError("timed out")
    }

    private fun GPSMapCameraActivity.shoot(): GeoSnapEntity {
        // The count before the tap is what the wait compares against, so a list that was already
        // long still has to grow by one.
        val before = rows().size
        binding.btnImage.tap()
        // The extra step after the row appears lets the toast and the re-enabled button land
        // before the test asserts on them.
        until { rows().size > before }
        AppHost.run(1)
        // first() is the new snap because the DAO lists snaps newest first, by dateTaken.
        return rows().first()
    }

    private fun GPSMapCameraActivity.record(): GeoSnapEntity {
        // Video rows live in the second list, so every count here reads rows(false).
        val before = rows(false).size
        binding.btnVideo.tap()
        // The first tap on the video button can raise a permission prompt, which is granted before
        // recording goes on.
        allowAsked()
        AppHost.run(1)
        // The second tap stops the recording that the first tap started, and that is what saves
        // the row.
        binding.btnVideo.tap()
        until { rows(false).size > before }
        AppHost.run(1)
        return rows(false).first()
    }

    /** Snaps are named by the wall clock's second: waits for the next one before another snap of the same kind. */
    private fun nextSecond() = Thread.sleep(1000 - System.currentTimeMillis() % 1000)

    /**
     * Taps a view in the dialog shown last; it fails if no dialog is shown or the dialog lacks the
     * view.
     */
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog()!!.findViewById<View>(id)!!.tap()

    /**
     * Photo rows and video rows use different ids for their detail icon, so both are tried. The
     * item is then tapped in the popup that the icon opened.
     */
    private fun GPSMapCameraActivity.menu(position: Int, item: Int) {
        val row = binding.rvSavedData.findViewHolderForAdapterPosition(position)!!.itemView
        (row.findViewById<View>(R.id.imvDetail) ?: row.findViewById<View>(R.id.imvVideoDetail))!!.tap()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item)!!.tap()
    }

    /**
     * Each row must already be laid out, since findViewHolderForAdapterPosition answers only for
     * bound rows, so a list longer than the screen fails here.
     */
    private fun GPSMapCameraActivity.savedTitles(): List<String> {
        AppHost.run(1)
        val list = binding.rvSavedData
        return (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            (row.findViewById<TextView>(R.id.tvTitle) ?: row.findViewById<TextView>(R.id.tvVideoTitle))!!.text.toString()
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun stampedPhotoIsSavedWithItsPlace() {
        val camera = openCamera()
        camera.moveTo(48.8584, 2.2945)
        // The label shows the latitude with six decimal places.
        assertEquals("48.858400", camera.text(R.id.tvLatitude2))
        var mapTarget = 0.0
        // The map callback runs on a later loop turn, so the step below is needed before the map's
        // target can be read.
        camera.binding.widgetDesign2.googleMapView2.getMapAsync { mapTarget = it.cameraPosition.target.latitude }
        AppHost.run(1)
        assertEquals(48.8584, mapTarget, 1e-6)

        val row = camera.shoot()

        assertEquals("photo", row.type)
        assertEquals(48.8584, row.latitude, 1e-6)
        assertEquals(2.2945, row.longitude, 1e-6)
        // The address comes from the geocoder that Robolectric is set up to use for this run.
        assertEquals("Paris, Ile-de-France, France", row.address)  // the known place it stands at
        assertEquals(row.address, camera.text(R.id.tvAddress2))
        assertTrue(row.title.matches(Regex("IMG-\\d{8}-\\d{6}")))
        assertTrue(File(row.filePath).length() > 0)
        // Photos are not written loose in Pictures; aShotReportedTwiceIsSavedOnce finds them under
        // Pictures/GeoSnaps.
        assertFalse(File(camera.externalMediaDirs[0], "Pictures/${row.title}.jpg").exists())
        assertTrue(camera.binding.btnImage.isEnabled)
        assertEquals(app.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))  // the next fix comes one update interval later
        // A fix with no place near clears the shown address instead of keeping the previous one.
        camera.moveTo(0.5, -30.0)  // at sea: the geocoder knows no place near
        assertEquals("0.500000", camera.text(R.id.tvLatitude2))
        assertEquals("", camera.text(R.id.tvAddress2))
    }

    @Test
    fun stampedVideoIsSavedWithItsRow() {
        val camera = openCamera()
        camera.moveTo(48.8584, 2.2945)
        camera.binding.btnVideo.tap()
        camera.allowAsked()
        AppHost.run(1)
        // The timer shows only while a recording runs; it is hidden again once the recording is
        // saved.
        assertEquals(View.VISIBLE, camera.binding.tvVideoTimer.visibility)

        camera.binding.btnVideo.tap()
        until { camera.rows(false).isNotEmpty() }
        AppHost.run(1)

        val row = camera.rows(false).single()
        assertTrue(row.title.matches(Regex("VID-\\d{8}-\\d{6}")))
        assertEquals(48.8584, row.latitude, 1e-6)
        assertTrue(File(row.filePath).exists())
        assertEquals(View.GONE, camera.binding.tvVideoTimer.visibility)
        assertTrue(camera.binding.btnVideo.isEnabled)
        assertEquals(app.getString(R.string.video_saved_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun templateGridAndCameraControls() {
        val camera = openCamera()
        camera.binding.txvWidget.tap()
        AppHost.run(1)
        // The fourth entry in the widget list selects widgetDesign4 and hides the default
        // widgetDesign2.
        camera.binding.rvWidgets.findViewHolderForAdapterPosition(3)!!.itemView.tap()
        assertEquals(View.VISIBLE, camera.binding.widgetDesign4.root.visibility)
        assertEquals(View.GONE, camera.binding.widgetDesign2.root.visibility)

        with(camera.binding) {
            txvCamera.tap()
            // One tap on each control: flash goes to ON, the camera flips to FRONT and the grid
            // goes to 3x3.
            btnFlash.tap(); btnFlip.tap(); btnGrid.tap()
            assertEquals(Flash.ON, cameraView.flash)
            assertEquals(app.getString(R.string.on), tvFlashText.text.toString())
            assertEquals(Facing.FRONT, cameraView.facing)
            assertEquals(Grid.DRAW_3X3, cameraView.grid)
            btnBack.tap()
        }
        assertTrue(camera.isFinishing)
        assertEquals(0, camera.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)  // Home stays under it
        // The first controller is Home. Opening the camera again still shows widgetDesign4, so the
        // chosen template lasts beyond the screen that chose it.
        AppHost.controllers.first().get().findViewById<View>(R.id.btnStartCapturing)!!.tap()
        assertEquals(View.VISIBLE, (AppHost.run(1) as GPSMapCameraActivity).binding.widgetDesign4.root.visibility)
    }

    @Test
    fun savedSnapsAreListedRenamedSharedAndDeleted() {
        val camera = openCamera()
        camera.moveTo(48.8584, 2.2945)
        val photo = camera.shoot()
        val video = camera.record()
        camera.binding.tvSaved.tap()
        // The saved list opens on the photo tab, so the video is not listed here.
        assertEquals(listOf(photo.title), camera.savedTitles())

        // a title another snap has, or a blank one, is refused
        for ((title, message) in listOf(video.title to R.string.image_name_already_exist,
                " " to R.string.please_add_valid_image_name, "Eiffel" to R.string.image_renamed)) {
            // Each title is tried in turn through the rename dialog, and the loop waits for its
            // toast. The video's title is refused as well, so names are checked across both kinds.
            camera.menu(0, R.id.llRename)
            ShadowDialog.getLatestDialog()!!.findViewById<EditText>(R.id.etName)!!.setText(title)
            dialogClick(R.id.btnSave)
            until { ShadowToast.getTextOfLatestToast() == app.getString(message) }
        }
        until { camera.rows().single().title == "Eiffel" }
        // A rename moves the file: the row's new path exists and the old one is gone.
        assertTrue(File(camera.rows().single().filePath).exists())
        assertFalse(File(photo.filePath).exists())
        assertEquals(listOf("Eiffel"), camera.savedTitles())

        camera.menu(0, R.id.llShare)
        // Share starts a chooser, and the ACTION_SEND intent is wrapped in its EXTRA_INTENT.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is a content Uri under the package's provider authority, not a file path.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString()
            .startsWith("content://${app.packageName}.provider/"))

        // Registers a frame for the video's Uri, so the list can build the thumbnail that the test
        // waits for below.
        ShadowMediaMetadataRetriever.addFrame(app, Uri.parse(video.filePath), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        camera.binding.tabVideo.tap()
        assertEquals(listOf(video.title), camera.savedTitles())
        val thumbnail = camera.binding.rvSavedData.getChildAt(0).findViewById<ImageView>(R.id.imvGeoVideoSnapshot)!!
        until { thumbnail.drawable != null }
        camera.menu(0, R.id.llDelete)
        dialogClick(R.id.btnDelete)
        until { camera.rows(false).isEmpty() }
        AppHost.run(1)
        assertFalse(File(video.filePath).exists())
        // Deleting the only video leaves the video tab empty, while the photo stays in the other
        // list.
        assertEquals(View.VISIBLE, camera.binding.txvNoSavedData.visibility)
        assertEquals(1, camera.rows().size)
    }

    @Test
    fun mediaViewerPagesPlaysSharesShowsPlaceAndDeletes() {
        val camera = openCamera()
        camera.moveTo(48.8584, 2.2945)
        // The wait between the two recordings gives the second one a different title.
        val first = camera.record()
        nextSecond()
        val second = camera.record()
        camera.binding.tvSaved.tap()
        camera.binding.tabVideo.tap()
        AppHost.run(1)
        // Row 0 is the newer recording, so the viewer opens on the second one.
        camera.binding.rvSavedData.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val viewer = AppHost.run(1) as MediaViewActivity
        assertEquals(second.title, viewer.text(R.id.itemTitle))

        val pager = viewer.findViewById<ViewPager2>(R.id.geoSnapItemVP)!!
        // Page 1 holds the older recording, since the pages follow the list's newest-first order.
        pager.setCurrentItem(1, false)
        AppHost.run(1)
        assertEquals(first.title, viewer.text(R.id.itemTitle))
        // The first child of ViewPager2 is its inner RecyclerView, which holds the page views.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        val player = page.findViewById<PlayerView>(R.id.vpPlayerView)!!.player!!
        // The page's player starts playing when shown, and its pause control stops it.
        assertTrue(player.playWhenReady)
        page.findViewById<View>(R.id.exo_pause)!!.tap()
        assertFalse(player.playWhenReady)

        viewer.findViewById<View>(R.id.btnShare)!!.tap()
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text carries the snap's coordinates in a map query.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("query=48.8584,2.2945"))
        viewer.findViewById<View>(R.id.mcvViewLoc)!!.tap()
        val place = shadowOf(app).nextStartedActivity
        assertEquals(LiveLocationActivity::class.java.name, place.component!!.className)
        assertEquals(2.2945, place.getDoubleExtra("longitude", 0.0), 1e-6)

        // Deleting from the viewer removes the shown page's file and row. The viewer then stays
        // open on the remaining recording.
        viewer.findViewById<View>(R.id.btnDelete)!!.tap()
        dialogClick(R.id.btnDelete)
        until { camera.rows(false).size == 1 }
        assertFalse(File(first.filePath).exists())
        assertEquals(second.title, viewer.text(R.id.itemTitle))
        assertFalse(viewer.isFinishing)
    }

    @Test
    fun aShotReportedTwiceIsSavedOnce() {
        val camera = openCamera()
        camera.binding.btnImage.tap()
        // A direct takePicture after the button tap delivers a second capture result for one
        // press.
        camera.binding.cameraView.takePicture()  // the camera hands the same shot back a second time
        until { camera.rows().isNotEmpty() }
        // Two extra steps give a second save room to land before the counts are checked.
        AppHost.run(2)
        assertEquals(1, camera.rows().size)
        // Exactly one file is kept, in Pictures/GeoSnaps, and no loose file is left in Pictures.
        assertEquals(1, File(camera.externalMediaDirs[0], "Pictures/GeoSnaps").list()!!.size)
        assertEquals(0, File(camera.externalMediaDirs[0], "Pictures").listFiles()!!.count { it.isFile })
    }

    @Test
    fun deleteAllRemovesTheShownTabsFilesAndRowsOnly() {
        val camera = openCamera()
        val photo = camera.shoot()
        val video = camera.record()
        camera.binding.tvSaved.tap()
        // The video tab is shown, so delete-all acts on videos only; the photo's row and file
        // stay.
        camera.binding.tabVideo.tap()
        AppHost.run(1)
        camera.binding.btnDeleteAllData.tap()
        dialogClick(R.id.btnDelete)
        until { camera.rows(false).isEmpty() }
        assertFalse(File(video.filePath).exists())
        assertEquals(listOf(photo.title), camera.rows().map { it.title })
        assertTrue(File(photo.filePath).exists())
    }

    @Test
    fun aCameraErrorReopensTheCameraWithItsListener() {
        val camera = openCamera()
        // A plain file named Movies takes the place of a folder, so the video cannot be written.
        File(camera.externalMediaDirs[0], "Movies").writeText("")  // no room for a video: the camera reports an error
        camera.binding.btnVideo.tap()
        camera.allowAsked()
        // Four steps let the error reach the screen, which reopens the camera.
        AppHost.run(4)
        assertEquals(View.GONE, camera.binding.loading.visibility)
        // A photo still saves after the error, which shows that the reopened camera kept its
        // capture listener.
        assertEquals("photo", camera.shoot().type)
    }
}
