/*
 * Wraps a YouTubePlayerView so a screen can play one video from a chosen position and learn where
 * playback stands. initialize ties the view to the activity lifecycle and starts the player with a
 * listener. Once the player is ready, that listener installs the default UI and then loads or cues
 * the video at currentSeconds. The same listener then keeps currentSeconds updated as playback
 * advances, so setCurrentSeekTime and the full-screen callbacks read the latest position. A value
 * passed to setCurrentSeconds before the player is ready becomes the starting point.
 */
package com.quanovan.smartyclinicapp.common

import androidx.fragment.app.FragmentActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class YouTubeHelper(
    private val activity: FragmentActivity,
    private val videoId: String,
    private val youtubeView: YouTubePlayerView,
    private var currentSeconds : Float = 0f,
) {
    private fun setLifecycleObserver(){
        activity.lifecycle.addObserver(youtubeView)
    }

    /**
     * isLoad picks the start mode: loadOrCueVideo lets the lifecycle state decide between playing
     * and cueing, while cueVideo only prepares the video without playing it.
     */
    private fun setYoutubeListener(isLoad: Boolean): YouTubePlayerListener = object : AbstractYouTubePlayerListener() {

        override fun onReady(youTubePlayer: YouTubePlayer) {
            val defaultPlayerUiController =
                DefaultPlayerUiController(youtubeView, youTubePlayer)

            youtubeView.setCustomPlayerUi(defaultPlayerUiController.rootView)

            if (isLoad){
                youTubePlayer.loadOrCueVideo(
                    activity.lifecycle,
                    videoId,
                    currentSeconds
                )
            } else {
                youTubePlayer.cueVideo(videoId, currentSeconds)
            }
        }

        // Keep track of the playback position so it can be restored later
        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            super.onCurrentSecond(youTubePlayer, second)
            currentSeconds = second
        }
    }

    /**
     * controls(0) hides the iframe's own controls, so only the DefaultPlayerUiController installed
     * in onReady is shown.
     */
    private fun setOptions() = IFramePlayerOptions.Builder().controls(0).build()

    fun initialize(isLoad: Boolean){
        setLifecycleObserver()
        youtubeView.initialize(setYoutubeListener(isLoad), setOptions())
    }

    fun setCurrentSeconds(currentSeconds: Float){
        this.currentSeconds = currentSeconds
    }

    fun setCurrentSeekTime(){
        // The callback runs only once the player exists, so this may be called before onReady has
        // fired.
        youtubeView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback{
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.play()
                youTubePlayer.seekTo(currentSeconds)
            }
        })
    }

    /**
     * Both callbacks are optional, and each one receives the position at the moment of the switch,
     * for example 42.5f.
     */
    fun setFullScreenListener(fullScreen: ((Float) -> Unit)? = null, exitFullScreen: ((Float) -> Unit)? = null){
        youtubeView.addFullScreenListener(object : YouTubePlayerFullScreenListener{
            override fun onYouTubePlayerEnterFullScreen() {
                fullScreen?.invoke(currentSeconds)
            }

            override fun onYouTubePlayerExitFullScreen() {
                exitFullScreen?.invoke(currentSeconds)
            }
        })
    }
}
