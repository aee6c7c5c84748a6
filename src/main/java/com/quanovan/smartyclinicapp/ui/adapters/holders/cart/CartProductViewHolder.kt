/*
 * Binds one cart line to an item layout and lets the user change its quantity or remove it through
 * a shared CartFragmentViewModel. setData stores the CartDetails and fills in the image, title,
 * optional color and size, and price. It then wires the quantity controls and the remove button. A
 * quantity change goes through updateQuantity, which picks an endpoint name from the model type
 * and asks the view model to update the cart. Results come back through LiveData observers,
 * registered once per holder, which show feedback, ask refreshCart to reload the list and reset
 * the LiveData to null.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.cart

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.CartDetails
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IRefreshListListener
import com.quanovan.smartyclinicapp.common.QuantityButtonsController
import com.quanovan.smartyclinicapp.databinding.ItemCartProductBinding
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels.CartFragmentViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class CartProductViewHolder(
    private val context: Context,
    private var binding: ItemCartProductBinding,
    var furnitureId: Int?,
    private val refreshCart: IRefreshListListener?,
    private val vm: CartFragmentViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by setData and read by updateQuantity and the remove click, so calling updateQuantity
     * before the first setData throws an uninitialized-property exception.
     */
    private lateinit var cartDetails: CartDetails
    private var bottomSheetAlertDialog = BottomSheetAlertDialog()
    /**
     * Guards observers() so that a recycled holder does not register another pair of LiveData
     * observers on every rebind.
     */
    private var observersAdded = false
    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        // Evaluated lazily on first access; Helper.getActivity must resolve the context to an
        // activity, or the non-null assertion throws.
        val activity = Helper.getActivity(context)!!
        activity.getKoinScope().get<SharedPreferencesManager>()
    }
    private val quantityButtonsController: QuantityButtonsController

    /**
     * Built once per holder from the included quantity container views; setData only sets its
     * listener and quantity again.
     */
    init {

        val btnIncrease = binding.productQtyCartContainer.btnIncrease
        val btnDecrease = binding.productQtyCartContainer.btnDecrease
        val productQuantity = binding.productQtyCartContainer.productQuantity
        quantityButtonsController =
            QuantityButtonsController(btnIncrease, btnDecrease, productQuantity, context)
    }

    fun setData(cartDetails: CartDetails) {
        this.cartDetails = cartDetails
        binding.apply {

            // Uses the first image, so productImages must be non-empty or the index access throws.
            Helper.loadImage(
                context,
                cartDetails.productImages[0].path,
                binding.productImage
            )
            productTitle.text = cartDetails.productName
            if (cartDetails.colorId != null) {
                colorTitle.visibility = View.VISIBLE
                color.visibility = View.VISIBLE
                // colorCode is parsed for both the fill and the border and must be a parseable
                // color string whenever colorId is set, otherwise parseColor throws.
                Helper.customView(
                    color,
                    Color.parseColor(cartDetails.colorCode),
                    Color.parseColor(cartDetails.colorCode),
                    1
                )
            } else {
                colorTitle.visibility = View.GONE
                color.visibility = View.GONE
            }
            // The label is the price's string form plus a space and the currency name, e.g. a
            // price printing as 12.5 becomes "12.5 " followed by the currency label.
            val price = cartDetails.price.toString() + " " + context.getString(R.string.currency_name)
            productPrice.text = price
            if (cartDetails.sizeId != null) {
                sizeTitle.visibility = View.VISIBLE
                size.visibility = View.VISIBLE
                size.text = cartDetails.sizeName
            } else {
                sizeTitle.visibility = View.GONE
                size.visibility = View.GONE
            }

            // A quantity listener is set only when productId is non-null; with a null productId no
            // new listener is set on this bind.
            cartDetails.productId?.let {
                quantityButtonsController.setListeners(true) {
                    updateQuantity(it)
                }
            }

            // Runs on every bind; the observers are added only on the first bind of this holder.
            observers()

            cartDetails.qty?.let {
                quantityButtonsController.quantity = it
            }

            // Called after quantity is set so the decrease button state reflects the restored
            // quantity.
            quantityButtonsController.isBtnDecreaseEnabled()

            // The three-argument removal with colorId is used only when colorId is non-null.
            btnRemove.setOnClickListener {
                if(cartDetails.colorId != null)
                    vm.removeCartItem(cartDetails.modelType, cartDetails.modelId, cartDetails.colorId)
                else
                    vm.removeCartItem(cartDetails.modelType, cartDetails.modelId)
            }
        }
    }

    private fun observers(){
        if (observersAdded) return
        observersAdded = true
        // The dialog is initialized once, together with the observers, and is reused for every
        // removal message.
        bottomSheetAlertDialog.init(context)
        //Cart Item Removed
        vm.cartItemRemovedResponse.observe(context as LifecycleOwner, {
            it?.let {
                bottomSheetAlertDialog.showDialog("${it.message}")
                refreshCart?.onRefreshList()
                // Resetting to null consumes the event; the null emission that follows is skipped
                // by the it?.let guard.
                vm.cartItemRemovedResponse.value = null
            }
        })

        //Update Product Response
        vm.addCartResponse.observe(context as LifecycleOwner, {

            // A non-null response whose message is not exactly "server_error" counts as success. A
            // message containing "server_error" shows the error dialog. A null value formats as
            // "null" and matches neither branch, so the reset to null does nothing.
            if (it != null && "${it.message}" != "server_error") {
                Toast.makeText(context, context.getString(R.string.cart_updated), Toast.LENGTH_SHORT).show()
                refreshCart?.onRefreshList()
                vm.addCartResponse.value = null

            } else if("${it?.message}".contains("server_error")) {
                Helper.ShowErrorDialog(context, context.getString(R.string.server_error))
                vm.addCartResponse.value = null
            }
        })
    }

    fun updateQuantity(qty: Int) {
        // The endpoint name comes from modelType: e.g. a modelType equal to
        // RateTypesEnum.Offer.value gives "add-offer", and a value matching none of Save, Offer or
        // Discount keeps "add-product".
        var url = "add-product"
        if (cartDetails.modelType == RateTypesEnum.Save.value) {
            url = "add-save"
        } else if (cartDetails.modelType == RateTypesEnum.Offer.value) {
            url = "add-offer"
        } else if (cartDetails.modelType == RateTypesEnum.Discount.value) {
            url = "add-discount"
        }
        val colorId = cartDetails.colorId
        val sizeId = cartDetails.sizeId

        // The quantity text is updated at once, before the view model reports any result.
        binding.productQtyCartContainer.productQuantity.setText(qty.toString())

        // Size and color are sent only when both are set; if only one is non-null, the shorter
        // call is used and neither is sent.
        if (colorId != null && sizeId != null)
            vm.updateCartProduct(url, furnitureId, cartDetails.modelType, cartDetails.modelId, qty, sizeId, colorId)
        else
            vm.updateCartProduct(url, furnitureId, cartDetails.modelType, cartDetails.modelId, qty)
    }

}
