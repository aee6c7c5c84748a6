/*
 * Shows a store's detail sections (menu categories, offers, saves, discounts and most-wanted
 * products) as horizontal lists. The data comes from a store-details response held in a
 * StoresViewModel that is shared with the parent fragment. onCreateView runs init before
 * observers, so the dialogs and listeners the adapters need exist before the first response
 * reaches showData. A favourite tap stores its section, indexes and operation in fields and calls
 * the view model. The favourite-response observer later reads those fields to flip the fav flag on
 * the cached response. Item and category clicks navigate with a Bundle, and cart results are
 * reported through the progress button remembered in addToCart.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.StoreDetailsData
import com.quanovan.data.model.pojo.StoreDetailsDiscountsData
import com.quanovan.data.model.pojo.StoreDetailsMenuData
import com.quanovan.data.model.pojo.StoreDetailsMenuProductData
import com.quanovan.data.model.pojo.StoreDetailsMostWantedData
import com.quanovan.data.model.pojo.StoreDetailsOffersData
import com.quanovan.data.model.pojo.StoresDetailsSavesData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPageDetails
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.common.StoreCategoryOnItemClickListener
import com.quanovan.smartyclinicapp.databinding.FragmentStoreProductsBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.CategoriesAdapter
import com.quanovan.smartyclinicapp.ui.adapters.store.DiscountsAdapter
import com.quanovan.smartyclinicapp.ui.adapters.store.OffersAdapter
import com.quanovan.smartyclinicapp.ui.adapters.store.ProductsAdapter
import com.quanovan.smartyclinicapp.ui.adapters.store.SavesAdapter
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class StoreProductsFragment : Fragment(), IPageDetails<StoreDetailsData>, IOnAdapterItemClickHandler {
    private val TAG = "StoreProductsFragment"
    private var shopID: Int? = null
    private lateinit var binding: FragmentStoreProductsBinding
    /**
     * The owner is the parent fragment, so this fragment reads the same view-model instance, and
     * the same LiveData values, as its parent. The cast fails when the fragment is not hosted
     * inside another fragment.
     */
    private val storesFragmentViewModel: StoresViewModel by viewModels(ownerProducer = { parentFragment as Fragment })
    lateinit var categoriesAdapter: CategoriesAdapter<StoreDetailsMenuData>
    lateinit var offersAdapter: OffersAdapter<StoreDetailsOffersData>
    lateinit var savesAdapter: SavesAdapter<StoresDetailsSavesData>
    lateinit var discountsAdapter: DiscountsAdapter<StoreDetailsDiscountsData>
    lateinit var mostWantedAdapter: ProductsAdapter<StoreDetailsMostWantedData>
    private lateinit var onCategoryListener: StoreCategoryOnItemClickListener
    /**
     * Pending favourite state, written by the two IFavClickListener objects and read by the
     * favourite-response observer. An _operation of 1 clears fav, 2 sets it, and the initial -1
     * matches neither case. Section 1 means most-wanted products and section 2 means category
     * products, where _parent is the menu index.
     */
    private var _operation: Int = -1
    private var _position: Int? = null
    private var _parent: Int? = null
    private var section: Int? = null
    /**
     * Assigned only in addToCart, so the cart observer can update the button that started the
     * request.
     */
    private lateinit var storeProgressButton: CircleProgressButton
    private lateinit var iMostProductsFav: IFavClickListener
    private lateinit var iCategoryProductsFav: IFavClickListener
    private lateinit var popupDialog: PopupDialog
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    /**
     * Resolved lazily through Koin on first access.
     */
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before init and observers, because both touch its views.
        binding = FragmentStoreProductsBinding.inflate(inflater, container, false)
        init()
        observers()
        return binding.root
    }

    override fun init() {
        bottomSheetAlertDialog= BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog= PopupDialog()
        popupDialog.init(requireContext())
        // Every section starts hidden, and the store-details observer reveals only those whose
        // lists are non-empty.
        binding.includeHomeCategoriesSection.tvMore.visibility = View.GONE
        binding.includeHomeOffersSection.tvMore.visibility = View.GONE
        binding.includeHomeSavesSection.tvMore.visibility = View.GONE
        binding.includeHomeDiscountsSection.tvMore.visibility = View.GONE
        binding.includeHomeCategoriesSection.root.visibility = View.GONE
        binding.includeHomeOffersSection.root.visibility = View.GONE
        binding.includeHomeSavesSection.root.visibility = View.GONE
        binding.includeHomeDiscountsSection.root.visibility = View.GONE
        binding.includeMostSalesSection.root.visibility = View.GONE
        binding.includeCartBox.root.visibility = View.GONE
        binding.includeHomeCategoriesSection.textView.setText(getString(com.quanovan.style.R.string.section_store_categories_title))
        // Only position is used here, as an index into mostWantedProducts of the current response
        // value. The !! throws when no response or data has arrived yet.
        iMostProductsFav = object : IFavClickListener {
            override fun onFavClick(parent: Int, position: Int, operation: Int) {
                _operation = operation
                _position = position
                section = 1
                storesFragmentViewModel.addRemoveFavProduct(storesFragmentViewModel.storeDetailsResponse.value?.data!!.mostWantedProducts[position].id)
            }

        }
        // parent picks the menu entry and position picks a product within it. For example, parent
        // 2 and position 0 send the id of menu[2].products[0].
        iCategoryProductsFav = object : IFavClickListener {
            override fun onFavClick(parent: Int, position: Int, operation: Int) {
                _operation = operation
                _position = position
                _parent = parent
                section = 2
                storesFragmentViewModel.addRemoveFavProduct(storesFragmentViewModel.storeDetailsResponse.value?.data!!.menu[parent].products[position].id)
            }

        }
        // The generic item is cast to StoreDetailsMenuData, so any other type throws
        // ClassCastException. The category list and its products are passed as parcelable lists.
        // clinic_id is -1 when shopID has not been set by a response yet.
        onCategoryListener = object : StoreCategoryOnItemClickListener {
            override fun <T> onCategoryClick(item: T) {
                item as StoreDetailsMenuData
                val bundle = Bundle().apply {
                    val categoriesList = ArrayList<Category?>()
                    val productsList = ArrayList<StoreDetailsMenuProductData?>()
                    categoriesList.addAll(item.getMainAndSubCategories())
                    productsList.addAll(item.products)
                    putParcelableArrayList("list_of_cats", categoriesList)
                    putParcelableArrayList("list_of_products", productsList)
                    putInt("clinic_id", shopID ?: -1)
                }
                findNavController().navigate(
                    R.id.action_storeDetailsFragment_to_storeProductsByCategoryFragment,
                    bundle
                )
            }
        }
    }

    /**
     * Puts the menu entry itself first, as a Category built from its id, menuID, image and name
     * with two empty trailing fields, followed by its subcategories. A menu entry with 3
     * subcategories yields a list of 4.
     */
    private fun StoreDetailsMenuData.getMainAndSubCategories(): ArrayList<Category?> {
        var list = arrayListOf<Category?>(
            Category(
                id = this.id,
                menuID = this.menuID,
                image = this.image,
                name = this.name,
                "",
                ""
            )
        )
        list.addAll(this.subcategories)
        return list
    }

    override fun observers() {
        // The loading animation is hidden before status is checked, so it disappears on both
        // success and error. The status!! throws if the response carries no status.
        storesFragmentViewModel.storeDetailsResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE, binding.pageLoadingAnimation.root)
            if (response.status!!) {
                if (response.data != null) {
                    showData(response.data!!)
                    if (sharedPreferencesManager.isLoggedIn()=="true") {
                        binding.includeCartBox.root.visibility = View.GONE
                    }else{
                        binding.includeCartBox.root.visibility = View.GONE

                    }
                    // Sections are only ever switched to visible here; a later response with an
                    // empty list leaves a previously shown section visible.
                    if (response.data!!.menu.isNotEmpty())
                        binding.includeHomeCategoriesSection.root.visibility = View.VISIBLE
                    if (response.data!!.offers.isNotEmpty())
                        binding.includeHomeOffersSection.root.visibility = View.VISIBLE
                    if (response.data!!.saves.isNotEmpty())
                        binding.includeHomeSavesSection.root.visibility = View.VISIBLE
                    if (response.data!!.discounts.isNotEmpty())
                        binding.includeHomeDiscountsSection.root.visibility = View.VISIBLE
                    if (response.data!!.mostWantedProducts.isNotEmpty())
                        binding.includeMostSalesSection.root.visibility = View.VISIBLE
                    // Set after showData, and read by the category click listener when it builds
                    // its Bundle.
                    shopID = response?.data?.shop?.id
                } else {
                    Helper.ShowErrorDialog(requireContext(), response.message)
                }
            } else {
                Helper.ShowErrorDialog(requireContext(), response.message)
            }
        }
        // Relies on the section, _operation, _position and _parent recorded by the listener that
        // issued the request. The fav flag is changed on the object already stored in
        // storeDetailsResponse without posting a new value, so the store-details observer does not
        // run again. A null status, null data or out-of-range index is caught and shown as an
        // error dialog.
        storesFragmentViewModel.addRemoveFavoriteForProductResponse.observe(viewLifecycleOwner) { response ->
            try {
                if (response.status!!) {
                    // Example: section 1, operation 1 and position 3 set mostWantedProducts[3].fav
                    // to false; any operation other than 1 or 2 changes nothing.
                    if (section == 1) {
                        when (_operation) {
                            1 -> {
                                storesFragmentViewModel.storeDetailsResponse.value?.data!!.mostWantedProducts[_position!!].fav =
                                    false
                            }

                            2 -> {
                                storesFragmentViewModel.storeDetailsResponse.value?.data!!.mostWantedProducts[_position!!].fav =
                                    true
                            }
                        }
                    }
                    if (section == 2) {
                        when (_operation) {
                            1 -> {
                                storesFragmentViewModel.storeDetailsResponse.value?.data!!.menu[_parent!!].products[_position!!].fav =
                                    false
                            }

                            2 -> {
                                storesFragmentViewModel.storeDetailsResponse.value?.data!!.menu[_parent!!].products[_position!!].fav =
                                    true
                            }
                        }
                    }
                    mostWantedAdapter.notifyDataSetChanged()
                } else {
                    Helper.ShowErrorDialog(requireContext(), response.message)
                }
            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(), e.message)
            }
        }
        // This observer uses storeProgressButton, which is declared lateinit and assigned in
        // addToCart, so a response arriving while it is unset throws.
        storesFragmentViewModel.addCartResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response.message.toString()!="server_error") {
                // Only non-null responses whose message is not "server_error" reach here. Success
                // and failure both end the animation on storeProgressButton before a bottom sheet
                // shows the outcome.
                if (response.status == true) {
                    Log.i("here", "success 1")
                    storeProgressButton.btnRoundFinishedSuccessfully()
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.added_to_cart))
                } else {
                    // Session expiry is detected by the message containing the localized
                    // unauthenticated string. The !! throws if the failure carries no message.
                    if (response.message!!.contains(getString(com.quanovan.style.R.string.unauthenticated)))
                        // Scoped to the view lifecycle, so leaving the screen during the 1200 ms
                        // delay cancels the navigation.
                        viewLifecycleOwner.lifecycleScope.launch {
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            Navigation.findNavController(requireView())
                                .navigate(R.id.go_to_login)
                        }
                    else{
                        storeProgressButton.btnRoundFinishedFailed()
                        bottomSheetAlertDialog.showDialog(response.message.toString())
                    }
                }
                // Resetting the value makes LiveData deliver null to this observer. That null goes
                // to the else branch, where "null" does not contain "server_error", so nothing is
                // shown. A re-subscribing observer also will not replay the old result.
                storesFragmentViewModel.addCartResponse.value=null
            }else{
                // With a null response the expression becomes the string "null", so only an actual
                // server_error message opens the dialog.
                if ((response?.message).toString().contains("server_error")){
                    Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                }
            }

        }
    }

    /**
     * The button is stored before delegating to the interface's default implementation, so it is
     * already set when addCartResponse reports back.
     */
    override fun addToCart(
        name: String,
        price: Int?,
        image: String?,
        quantity: Int?,
        id: Int?,
        button: CircleProgressButton
    ) {
        storeProgressButton = button
        super.addToCart(name, price, image, quantity, id, button)
    }

    /**
     * Each call creates fresh adapters for all five lists, replacing the ones from any earlier
     * response.
     */
    override fun showData(it: StoreDetailsData) {
        showCategory(it.menu)
        showOffers(it.offers)
        showSaves(it.saves)
        showDiscount(it.discounts)
        showMostWanted(it.mostWantedProducts)
    }


    /**
     * The total is shown with the currency name after a space. For example, "150" is displayed as
     * "150" followed by the currency name.
     */
    fun showCartInfo(num: String, totalAmount: String) {
        binding.includeCartBox.tvCartItems.setText(num)
        binding.includeCartBox.tvTotal.setText(totalAmount + " " + getString(com.quanovan.style.R.string.currency_name))
    }

    /**
     * Needs onCategoryListener from init, which is why init runs before observers can deliver
     * data.
     */
    fun showCategory(items: List<StoreDetailsMenuData>) {
        categoriesAdapter = CategoriesAdapter(onCategoryListener = onCategoryListener)
        categoriesAdapter.setItemsList(items)
        binding.includeHomeCategoriesSection.rvCategories.adapter = categoriesAdapter
        binding.includeHomeCategoriesSection.rvCategories.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
    }

    /**
     * The fragment itself is the click handler, so offer taps arrive in onItemClicked.
     */
    fun showOffers(items: List<StoreDetailsOffersData>) {
        offersAdapter =
            OffersAdapter(margin = 4, clickHandler = this@StoreProductsFragment)
        offersAdapter.setItemsList(items)
        binding.includeHomeOffersSection.rvOffers.adapter = offersAdapter
        binding.includeHomeOffersSection.rvOffers.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has a fling listener. Clearing it first lets this method run again on a later
        // response.
        binding.includeHomeOffersSection.rvOffers.onFlingListener = null;
        LinearSnapHelper().attachToRecyclerView(binding.includeHomeOffersSection.rvOffers)
    }

    /**
     * Same setup as offers. Saves taps reach onItemClicked, and the fling listener is cleared
     * before snapping for the same reason.
     */
    fun showSaves(items: List<StoresDetailsSavesData>) {
        savesAdapter =
            SavesAdapter(margin = 4, clickHandler = this@StoreProductsFragment)
        savesAdapter.setItemsList(items)
        binding.includeHomeSavesSection.rvSaves.adapter = savesAdapter
        binding.includeHomeSavesSection.rvSaves.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.includeHomeSavesSection.rvSaves.onFlingListener = null;
        LinearSnapHelper().attachToRecyclerView(binding.includeHomeSavesSection.rvSaves)
    }

    /**
     * Discounts pass the fragment as onClickListener and also snap one card at a time after a
     * fling.
     */
    fun showDiscount(items: List<StoreDetailsDiscountsData>) {
        discountsAdapter =
            DiscountsAdapter(margin = 4, onClickListener = this@StoreProductsFragment)
        discountsAdapter.setItemsList(items)
        binding.includeHomeDiscountsSection.rvDiscounts.adapter = discountsAdapter
        binding.includeHomeDiscountsSection.rvDiscounts.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.includeHomeDiscountsSection.rvDiscounts.onFlingListener = null;
        LinearSnapHelper().attachToRecyclerView(binding.includeHomeDiscountsSection.rvDiscounts)
    }

    /**
     * Giving the adapter iMostProductsFav routes heart taps in this list through the section 1
     * favourite path.
     */
    fun showMostWanted(items: List<StoreDetailsMostWantedData>) {
        mostWantedAdapter =
            ProductsAdapter(8, iMostProductsFav, this@StoreProductsFragment)
        mostWantedAdapter.setItemsList(items)
        binding.includeMostSalesSection.rvProducts.adapter = mostWantedAdapter
        binding.includeMostSalesSection.rvProducts.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.includeMostSalesSection.rvProducts.onFlingListener = null;
        LinearSnapHelper().attachToRecyclerView(binding.includeMostSalesSection.rvProducts)
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {

    }

    override fun events() {
    }

    /**
     * The screen is chosen by matching type against the RateTypesEnum values, and the id falls
     * back to -1 when null. A type matching none of the four values causes no navigation.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        val bundle = Bundle()
        bundle.putInt("id", itemId ?: -1)
        if (type == RateTypesEnum.Product.value) {
            findNavController().navigate(
                R.id.action_storeDetailsFragment_to_productDetailsFragment2,
                bundle
            )

        } else if (type == RateTypesEnum.Discount.value) {
            findNavController().navigate(
                R.id.action_storeDetailsFragment_to_discountDetailsFragment2,
                bundle
            )
        } else if (type == RateTypesEnum.Save.value) {
            // Saves and offers navigate by destination id (view_saveDetails and view_offerDetails)
            // instead of the action ids used for products and discounts.
            findNavController().navigate(
                R.id.view_saveDetails,
                bundle
            )
        } else if (type == RateTypesEnum.Offer.value) {
            findNavController().navigate(
                R.id.view_offerDetails,
                bundle
            )
        }
    }
}
