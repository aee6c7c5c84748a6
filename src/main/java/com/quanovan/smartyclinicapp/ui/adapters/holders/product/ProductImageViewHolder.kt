/*
 * Shows one page of the product media list, either an image loaded through Helper or an embedded
 * video. setData and setVideo each switch which of the two views is visible before filling it. The
 * player is built on the first setVideo call and starts from the seconds held in MainViewModel.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Image
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.YouTubeHelper
import com.quanovan.smartyclinicapp.databinding.ItemProductImageBinding
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel

/**
 * Shows either an image or the product's video. The video starts cued at the position kept in
 * the shared view model, and going full screen is handed to the listener with the current
 * position.
 */
class ProductImageViewHolder(
    private val context: Context,
    private val binding: ItemProductImageBinding,
    private val youtubeSizeChangeListener: OnItemsChangedListener?,
    private val viewModel: MainViewModel?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A player view can be initialized only once, so a rebound holder keeps its first player.
     */
    private var youTubeHelper: YouTubeHelper? = null

    fun setData(image: Image) {
        binding.youtubePlayerView.visibility = View.GONE
        binding.photo.visibility = View.VISIBLE
        Helper.loadImage(context, image.path, binding.photo)
    }

    fun setVideo(id: String) {
        binding.photo.visibility = View.GONE
        binding.youtubePlayerView.visibility = View.VISIBLE
        if (youTubeHelper == null) {
            // The context must be a FragmentActivity or this cast fails. A null view model or
            // unset seconds starts the video at 0f.
            youTubeHelper = YouTubeHelper(
                context as FragmentActivity,
                id,
                binding.youtubePlayerView,
                viewModel?.seconds?.value ?: 0f
            ).apply {
                initialize(false)
                // bindingAdapterPosition is read when full screen fires, not when the player is
                // built, so it gives the holder's position at that moment.
                setFullScreenListener(fullScreen = { seconds ->
                    youtubeSizeChangeListener?.onYoutubeSizeChanged(seconds, id, bindingAdapterPosition)
                })
            }
        }
    }
}
