/*
 * Plays a YouTube video in full screen, starting from the position and video id passed in the
 * arguments, and hides the system bars while the window has focus. When the player leaves full
 * screen, it pops this fragment, stores the reached position in the activity-scoped MainViewModel
 * and forces portrait. A back press only asks the player to exit full screen. The focus listener
 * and back callback are registered in onViewCreated and removed in onDestroy.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.YouTubeHelper
import com.quanovan.smartyclinicapp.databinding.FragmentYoutubeFullScreenBinding
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel

class YoutubeFullScreenFragment : Fragment(), ViewTreeObserver.OnWindowFocusChangeListener {

  private var _binding: FragmentYoutubeFullScreenBinding? = null
  private var seconds = 0f
  private lateinit var youtubeHelper: YouTubeHelper
  private var vidId = ""
  /**
   * Throws if read before onCreateView assigns _binding.
   */
  private val binding
    get() = _binding!!
  private val viewModel: MainViewModel by activityViewModels()
  /**
   * Enabled from the start, so while it is registered it takes every back press away from the
   * normal back stack.
   */
  private val onBackPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        binding.youtubePlayerView.exitFullScreen()
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // If the arguments or keys are missing, playback starts at 0 seconds with an empty video id.
    seconds = arguments?.getFloat("sec", 0f)?:0f
    vidId = arguments?.getString("vid_id")?:""
    _binding = FragmentYoutubeFullScreenBinding.inflate(inflater, container, false)
    Helper.hideSystemUI(requireActivity().window)
    return binding.root
  }

  /**
   * Hides the bars again each time the window regains focus and shows them when focus is lost.
   */
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    if(hasFocus) {
      Helper.hideSystemUI(requireActivity().window)
    } else {
      Helper.showSystemUI(requireActivity().window)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    youtubeHelper = YouTubeHelper(
      requireActivity(),
      vidId,
      binding.youtubePlayerView,
      seconds,
      )
    youtubeHelper.initialize(true)
    // This is attached to the activity's decor view, which outlives the fragment, so onDestroy
    // must detach it.
    requireActivity().window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(this)
    binding.youtubePlayerView.enterFullScreen()
    // Leaving full screen goes back and hands the playback position to the shared view model
    youtubeHelper.setFullScreenListener {
      findNavController().popBackStack()
      viewModel.setSeconds(it)
      requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    // The activity is the lifecycle owner here, so the callback stays alive after the fragment is
    // gone unless onDestroy removes it.
    requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), onBackPressedCallback)
  }

  override fun onDestroy() {
    super.onDestroy()
    requireActivity().window.decorView.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
    onBackPressedCallback.remove()
  }

  /**
   * The cast requires the host activity to implement NavigationBarVisibilityListener; otherwise it
   * throws ClassCastException. The bar is hidden on every start.
   */
  override fun onStart() {
    super.onStart()
    (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
  }
}
