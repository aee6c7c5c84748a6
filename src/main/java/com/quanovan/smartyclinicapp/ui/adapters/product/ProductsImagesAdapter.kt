/*
 * Shows a product's images followed by an optional video in one RecyclerView. The item count is
 * the image count plus one extra slot when a video URL is set. Binding sends image positions to
 * setData and the extra slot to setVideo, with an id taken from the URL. updateImagesAndVideo
 * swaps both sources together while keeping RecyclerView's counts in step.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Image
import com.quanovan.smartyclinicapp.databinding.ItemProductImageBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.ProductImageViewHolder
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel

import java.util.regex.Pattern

class ProductsImagesAdapter(
    val context: Context,
    var images: List<Image>,
    private var video: String?,
    val viewModel: MainViewModel?,
    val youtubeSizeChangeListener: OnItemsChangedListener?,
) : RecyclerView.Adapter<ProductImageViewHolder>() {

    constructor(context: Context, images: List<Image>) : this(context, images, null, null, null)

    fun updateImagesAndVideo(images: List<Image>, video: String?) {
        // The removal is announced with the old itemCount before the fields change, because
        // itemCount is computed from them. With 3 images and a video this removes 4 rows; a new
        // set of 2 images without a video then inserts 2.
        notifyItemRangeRemoved(0, itemCount)
        this.images = images
        this.video = video
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        return ProductImageViewHolder(
            context,
            ItemProductImageBinding.inflate(LayoutInflater.from(context), parent, false),
            youtubeSizeChangeListener,
            viewModel
        )
    }

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        // The video, if any, occupies the slot after the last image
        if (video != null && position >= images.size) {
            holder.setVideo(extractVideoId())
        } else {
            holder.setData(images[position])
        }
    }

    /**
     * Takes the text after youtu.be/, watch?v=, /videos/ or embed/ up to the first #, & or ?, so
     * watch?v=abc123&t=5 yields abc123. With no match, the holder receives the literal error.
     */
    private fun extractVideoId(): String {
        val pattern = Pattern.compile(
            "(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*"
        )
        val matcher = pattern.matcher(video!!)
        return if (matcher.find()) {
            matcher.group()
        } else {
            "error"
        }
    }

    override fun getItemCount() = if (video != null) {
        images.size + 1
    } else {
        images.size
    }
}
