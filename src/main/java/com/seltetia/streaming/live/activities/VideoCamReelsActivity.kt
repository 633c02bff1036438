/*
 * Shows a vertical, swipeable feed of videos for the country code passed in the launching intent,
 * played through the player that PlayerManager returns. onCreate connects a ViewPager2 to
 * VideoReelAdapter, collects the view model's UI state while the activity is started, and then
 * requests the videos. The first successful list also starts playback at page 0, and every later
 * page change calls playVideoAt. That method moves the player to the selected holder's view, loads
 * new media only when the URL changes, and keeps a single listener registered. When playback
 * becomes ready, up to three following items are preloaded on the IO dispatcher, and onDestroy
 * cancels those jobs before releasing the player.
 */
package com.seltetia.streaming.live.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.seltetia.streaming.live.R
import com.seltetia.streaming.live.adapters.VideoPagerAdapter
import com.seltetia.streaming.live.adapters.VideoReelAdapter
import com.seltetia.streaming.live.data.Webcam
import com.seltetia.streaming.live.databinding.ActivityVideoCamReelsBinding
import com.seltetia.streaming.live.locale.LocaleHelper
import com.seltetia.streaming.live.utils.AppPreferences
import com.seltetia.streaming.live.utils.PlayerManager
import com.seltetia.streaming.live.utils.VideoCacheManager
import com.seltetia.streaming.live.utils.VideoUiState
import com.seltetia.streaming.live.viewModel.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoCamReelsActivity : Hilt_VideoCamReelsActivity() {

    lateinit var reelAdapter: VideoReelAdapter

    private lateinit var binding: ActivityVideoCamReelsBinding
    private val viewModel: VideoViewModel by viewModels()

    /**
     * The holder whose PlayerView currently shows the player, so the next selection can detach it
     * before attaching the new one.
     */
    private var currentHolder: VideoReelAdapter.VideoViewHolder? = null
    /**
     * The URL last given to the player; if a selection resolves to the same URL, the player is
     * reattached without calling setMediaItem and prepare again.
     */
    private var currentUrl: String? = null

    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise every page
     * change would leave one more listener on the player.
     */
    private var playerListener: Player.Listener? = null

    private var countryCode : String?  = null
    /**
     * Makes sure the first page is started automatically only once, even though the Success state
     * can be delivered again when collection restarts.
     */
    var firstVideoPlayed = false

    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before super so that resources resolve in the language stored in
        // AppPreferences.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.languageCode))
    }
    /**
     * Preload jobs keyed by adapter position. A position already in the map is skipped, and
     * entries are only cleared in onDestroy, so each position is preloaded at most once per
     * activity instance.
     */
    private val preloadingJobs = mutableMapOf<Int, Job>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityVideoCamReelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing the content would sit under the system bars, so the root view
        // is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        countryCode = intent.getStringExtra("countryCode")
        Log.d(TAG, "countryCode: $countryCode")
        reelAdapter = VideoReelAdapter(this)

        binding.viewPager.adapter = reelAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.offscreenPageLimit = 1



        // This can fire before the page's holder is laid out; in that case playVideoAt returns
        // early and nothing plays.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                playVideoAt(position)
            }
        })

        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on start, and the state is
            // received again at that point.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is VideoUiState.Loading -> {
                            isLoadingVideos(true)
                        }
                        is VideoUiState.Success -> {
                            Log.d(TAG, "Success: ${state.videos.size}")
                            isLoadingVideos(false)
                            reelAdapter.submitList(state.videos)

                            if (!firstVideoPlayed) {
                                firstVideoPlayed = true
                                // Posting waits until the pager has handled the new list, so that
                                // a holder for position 0 can be found.
                                binding.viewPager.post {
                                    playVideoAt(0)
                                }
                            }
                        }
                        is VideoUiState.Error -> {
                            Log.d(TAG, "Error: ${state.message}")
                            isLoadingVideos(false)
                            Toast.makeText(this@VideoCamReelsActivity, state.message, Toast.LENGTH_SHORT).show()
                            binding.noContent.visibility = View.VISIBLE
                        }
                        is VideoUiState.Empty -> {
                            Log.d(TAG, "Empty: $state")
                            isLoadingVideos(false)

                            binding.noContent.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }



        // A missing extra leaves countryCode null, and toString then passes the literal text
        // "null".
        viewModel.fetchVideos(countryCode.toString())

    }

    internal fun playVideoAt(position: Int) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and this cast
        // depends on that.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // If no holder is bound at this position yet, the call returns and playback is left
        // unchanged.
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? VideoReelAdapter.VideoViewHolder ?: return

        if (currentHolder != holder) {
            // Detach from previous holder
            currentHolder?.playerView?.player = null
        }
        currentHolder = holder
        // currentHolder is already updated at this point, so an out-of-range position still moves
        // the holder reference.
        if (position >= reelAdapter.currentList.size) return
        val videoUrl = reelAdapter.currentList[position].video_url

        val player = PlayerManager.getPlayer(this)

        // This happens when the same page is selected again, for example after the posted
        // playVideoAt(0) and onPageSelected(0) both run for the first page.
        if (currentUrl == videoUrl) {
            // Video already set, just reattach
            holder.playerView.player = player
        } else {
            // Set media only once
            holder.playerView.player = player
            currentUrl = videoUrl
            player.setMediaItem(MediaItem.fromUri(videoUrl))
            player.prepare()
        }
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true
        holder.updatePlayPauseUI(true)

        // The new listener captures this call's position, so preloading always starts from the
        // page that was selected last.
        playerListener?.let { player.removeListener(it) }
        playerListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                currentHolder?.updatePlayPauseUI(isPlaying)
            }
            override fun onPlaybackStateChanged(state: Int) {
                binding.progressBar.visibility = if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                if (state == Player.STATE_READY) {
                    // Example: at position 4 in a list of 10, positions 5, 6 and 7 are queued the
                    // first time playback reaches READY.
                    preloadNextVideos(position)
                }
                if (state == Player.STATE_ENDED) {
                    currentHolder?.updatePlayPauseUI(false)
                }
            }
        }

        player.addListener(playerListener!!)
    }
    private fun preloadNextVideos(currentPosition: Int) {
        val cache = VideoCacheManager.getVideoCache(this)
        // Example: with 6 items and currentPosition 4, offset 1 queues position 5, and offset 2
        // gives 6, which stops the loop.
        for (offset in 1..3) {
            val nextPos = currentPosition + offset
            if (nextPos >= reelAdapter.currentList.size) break
            if (preloadingJobs.containsKey(nextPos)) continue

            val item = reelAdapter.currentList[nextPos]
            // The jobs run in lifecycleScope, so they are cancelled with the activity as well as
            // explicitly in onDestroy.
            val job = lifecycleScope.launch(Dispatchers.IO) {
                preloadVideo(nextPos, item, cache, this@VideoCamReelsActivity)
            }
            preloadingJobs[nextPos] = job
        }
    }


    override fun onPause() {
        super.onPause()
        // The player is paused and resumed with the activity so audio stops while the screen is
        // hidden.
        PlayerManager.getPlayer(this).pause()
    }
    override fun onResume() {
        super.onResume()
        PlayerManager.getPlayer(this).play()
    }
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: called")
        preloadingJobs.values.forEach { it.cancel() }
        preloadingJobs.clear()
        // The preload jobs are cancelled first, then the player is released.
        PlayerManager.releasePlayer()
    }
    companion object{
        const val TAG = "VideoCamReelsActivity"
    }

    /**
     * Sets up a vertical RecyclerView of webcams with VideoPagerAdapter, using PagerSnapHelper so
     * each fling settles on exactly one item.
     */
    private fun setupAdapter(camList: List<Webcam>) {
        val adapter = VideoPagerAdapter(this, camList)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rsvVideoCamReels.layoutManager = layoutManager
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rsvVideoCamReels)
        binding.rsvVideoCamReels.adapter = adapter

        // Check if the first item has completed loading
        binding.rsvVideoCamReels.postDelayed({
            val firstViewHolder = binding.rsvVideoCamReels.findViewHolderForAdapterPosition(0) as? VideoPagerAdapter.VideoViewHolder
            // This check runs only once, 500 ms after setup, so the loader is hidden here only if
            // the first web view has reached 100 by then.
            if (firstViewHolder != null && firstViewHolder.binding.webView.progress == 100) {
                firstViewHolder.binding.loader.visibility = View.GONE
            }
        }, 500) // Check after 500ms

        // Add scroll listener to detect when the user reaches the end of the list
        binding.rsvVideoCamReels.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    // The toast is shown only when scrolling has stopped and the last item is
                    // completely visible; the itemCount > 0 check prevents a match when the list
                    // is empty, where -1 would equal -1.
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    // Check if the last item has been fully visible
                    if (lastVisibleItem == totalItemCount - 1 && totalItemCount > 0) {
                        Toast.makeText(
                            this@VideoCamReelsActivity,
                            getString(R.string.no_more_videos),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }
    /**
     * The animation and the searching label are always shown or hidden together.
     */
    internal fun isLoadingVideos(show: Boolean) {
        if (show) {
            binding.animationView.visibility = View.VISIBLE
            binding.searching.visibility = View.VISIBLE
        } else {
            binding.animationView.visibility = View.GONE
            binding.searching.visibility = View.GONE
        }
    }

}
