/*
 * A RecyclerView view holder fills one product card from one of three data shapes, with bind
 * choosing the fill routine by the item's runtime type. Each fill routine sets the title, rating,
 * description, clinic logo and name, the price with a currency suffix and the first image as the
 * thumbnail. It also wires the favourite button to IFavClickListener with an operation code, the
 * branch area to navigation, and the card and order button to IOnAdapterItemClickHandler. The
 * lazily resolved SharedPreferencesManager decides whether the favourite button is hidden, and
 * progressButton is rebuilt on every bind.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.product

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.FavouriteProduct
import com.quanovan.data.model.pojo.ProductDetailsDto
import com.quanovan.data.model.pojo.ProductSearchData
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemProductBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class ProductHolderItem<T>(
    val binding: ItemProductBinding,
    val context: Context,
    val margin: Int = 0,
    val onFavClickListener: IFavClickListener,
    val onClickHandler: IOnAdapterItemClickHandler

) : RecyclerView.ViewHolder(binding.root) {
    private val TAG = "ProductHolderItem"
    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        // Resolved on first use, from inside a fill routine, through the activity's Koin scope;
        // the !! throws NullPointerException if Helper.getActivity returns null for this context.
        Helper.getActivity(
            context
        )!!.getKoinScope().get<SharedPreferencesManager>()
    }
    /**
     * Replaced with a new instance on each bind, and replaced again inside fillByCategory.
     */
    private var progressButton: ProgressButton? = null


    fun bind(data: T) {
        // margin is the first of the four values passed to Helper.setMargin; the other three are
        // zero.
        binding.root.layoutParams =
            Helper.setMargin(binding.root, margin, 0, 0, 0) as ViewGroup.LayoutParams
        progressButton =
            ProgressButton(
                context
            )
        progressButton!!.initRoundButton(binding.btnOrder)
        // No else branch: data of any other type only gets the margin and order button set, and
        // the views keep what the previous bind left in them.
        when (data) {
            is ProductDetailsDto -> {
                fillByCategory(data)
            }
            is ProductSearchData -> {
                fillByWord(data)
            }
            is FavouriteProduct ->{
                fillByFavorite(data)
            }
        }

    }

    private fun fillByCategory(data: ProductDetailsDto) {

        binding.tvTitle.text = data.name
        binding.tvRating.text = data.rateCount.toString()
        binding.rateBar.rating = (data.rate ?: 0.0f)
        binding.tvDescription.text = data.description
        data.clinic?.logo?.let {
            Helper.loadImage(context, it, binding.logo)
        }
        binding.tvBranchName.text = data.clinic?.name ?: ""

        // product price
        val fullString =
            "${data.price} " + context.getString(com.quanovan.style.R.string.currency_name)

        binding.tvCurrentPrice.text = fullString
        // Only the first image is shown, and the list is indexed without a check.
        Helper.loadImage(context, data.images[0].path, binding.imgThumb)
        progressButton = ProgressButton(
            context
        )
        progressButton!!.initRoundButton(binding.btnOrder)

        // isLoggedIn returns a string, and only the exact value "false" hides the button; any
        // other value leaves its visibility as it was.
        when (sharedPreferencesManager.isLoggedIn()) {
            "false" -> {
                binding.btnAddFav.visibility = View.GONE
            }
        }
        // favourite state: 1 removes, 2 adds
        when (data.isFav) {
            true -> {
                binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_remove_favorite)
                // The icon is swapped before the listener is told, and bindingAdapterPosition is
                // read at click time, so it reflects the row's current position. The click handler
                // stays until the next bind, so a second click sends operation 1 again. Example:
                // isFav true shows the remove icon, and a click shows the add icon and calls
                // onFavClick(position, 1).
                binding.btnAddFav.setOnClickListener {
                    binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_add_favorite)
                    onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 1)
                }
            }
            false -> {
                binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_add_favorite)
                // Mirror of the true branch: a click shows the remove icon and sends operation 2.
                binding.btnAddFav.setOnClickListener {
                    binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_remove_favorite)
                    onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 2)
                }
            }
        }

        binding.branchContainer.setOnClickListener { v ->
            val bundle = Bundle()
            // The bundle gets the clinic id; when it is null, navigation still runs with an empty
            // bundle.
            data.clinic?.id?.let { bundle.putInt("id", it) }
            // Uses the NavController that owns the clicked view and opens the store details
            // destination.
            v.findNavController()
                .navigate(R.id.display_store_details, bundle)
        }

        // The card and the order button both report serviceId, not a product id, with the Product
        // rate type.
        itemView.setOnClickListener {
            onClickHandler.onItemClicked(data.serviceId, RateTypesEnum.Product.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            onClickHandler.onItemClicked(data.serviceId, RateTypesEnum.Product.value)
        }
    }

    private fun fillByWord(data: ProductSearchData) {

        binding.tvTitle.text = data.name
        // rate_count is shown through a string template, so a null value would print as the text
        // "null".
        binding.tvRating.text = "${data.rate_count}"
        binding.rateBar.rating = (data.rate ?: 0.0f)
        binding.tvDescription.text = data.description
        data.clinic?.logo?.let {
            Helper.loadImage(context, it, binding.logo)
        }
        binding.tvBranchName.text = data.clinic?.name ?: ""

        // product price
        val fullString =
            "${data.price} " + context.getString(com.quanovan.style.R.string.currency_name)

        binding.tvCurrentPrice.text = fullString
        // The safe calls cover a null images list or a null first entry; the list is still indexed
        // at 0.
        data.images?.get(0)?.let { Helper.loadImage(context, it.path, binding.imgThumb) }

        when (sharedPreferencesManager.isLoggedIn()) {
            "false" -> {
                binding.btnAddFav.visibility = View.GONE
            }
        }
        // favourite state: 1 removes, 2 adds
        when (data.isFav) {
            true -> {
                binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_remove_favorite)
                binding.btnAddFav.setOnClickListener {
                    binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_add_favorite)
                    onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 1)
                }
            }
            false -> {
                binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_add_favorite)
                binding.btnAddFav.setOnClickListener {
                    binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_remove_favorite)
                    onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 2)
                }
            }
        }

        binding.branchContainer.setOnClickListener { v ->
            val bundle = Bundle()
            // The bundle gets the clinic id; when it is null, navigation still runs with an empty
            // bundle.
            data.clinic?.id?.let { bundle.putInt("id", it) }
            v.findNavController()
                .navigate(R.id.display_store_details, bundle)
        }

        itemView.setOnClickListener {
            // Unlike fillByCategory, the card reports data.id here, while the order button below
            // still reports serviceId.
            onClickHandler.onItemClicked(data.id, RateTypesEnum.Product.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            onClickHandler.onItemClicked(data.serviceId, RateTypesEnum.Product.value)
        }
    }

    /**
     * The favourite shape reads clinic, images and rate without null checks, and it opens a
     * different store details destination.
     */
    private fun fillByFavorite(data: FavouriteProduct) {

        binding.tvTitle.text = data.name
        binding.tvRating.text = "${data.rate_count}"
        // The rate is used directly, with no 0.0f fallback as in the other two routines.
        binding.rateBar.rating = (data.rate)
        binding.tvDescription.text = data.description
        Helper.loadImage(context, data.clinic.logo, binding.logo)
        binding.tvBranchName.text = data.clinic.name

        // product price
        val fullString =
            "${data.price} " + context.getString(com.quanovan.style.R.string.currency_name)

        binding.tvCurrentPrice.text = fullString
        data.images[0].let { Helper.loadImage(context, it.path, binding.imgThumb) }

        when (sharedPreferencesManager.isLoggedIn()) {
            "false" -> {
                binding.btnAddFav.visibility = View.GONE
            }
        }
        // favourites list: the button always removes

        binding.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_remove_favorite)
        // In the favourites list, a click sends operation 1 but leaves the icon unchanged; the
        // caller's handling of the click decides what happens to the row.
        binding.btnAddFav.setOnClickListener {
            onFavClickListener.onFavClick(position = bindingAdapterPosition, operation = 1)
        }

        binding.branchContainer.setOnClickListener { v ->
            val bundle = Bundle()
            // The id comes from clinicID and is always put, so navigation always carries a clinic
            // id.
            bundle.putInt("id", data.clinic.clinicID)
            v.findNavController()
                .navigate(R.id.display_fav_store_details, bundle)
        }

        itemView.setOnClickListener {
            // The card and the order button both report productID.
            onClickHandler.onItemClicked(data.productID, RateTypesEnum.Product.value)
        }

        binding.btnOrder.constraintsLayout.setOnClickListener {
            onClickHandler.onItemClicked(data.productID, RateTypesEnum.Product.value)
        }
    }

}
