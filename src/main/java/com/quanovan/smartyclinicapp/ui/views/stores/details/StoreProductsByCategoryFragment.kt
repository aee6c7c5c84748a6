/*
 * Shows one store's products for a chosen category, with a horizontal category strip above a
 * vertical product list, both filled from the navigation arguments. Tapping the first category
 * reloads the product list passed in the arguments. Tapping any other category asks
 * StoresViewModel for that sub-category's products, and the products observer swaps them into the
 * adapter. Favorite taps save the row and operation in fields, and the favorite observer reads
 * them back when the response arrives. onCreateView creates the binding first, then calls init,
 * observers and events in that order, because each of them touches views or the adapters built in
 * init.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.StoreDetailsMenuProductData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.common.StoreCategoryOnItemClickListener
import com.quanovan.smartyclinicapp.databinding.FragmentStoreProductsByCategoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.CategoriesAdapter
import com.quanovan.smartyclinicapp.ui.adapters.store.ProductsAdapter
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreProductsByCategoryFragment : Fragment(), IFavClickListener, IOnAdapterItemClickHandler {
    /**
     * Throws if read while _binding is null, so view access is valid only after onCreateView has
     * assigned it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentStoreProductsByCategoryBinding? = null
    /**
     * Stays -1 until init reads "clinic_id" from the arguments; it is the shop id sent with every
     * sub-category request.
     */
    private var shopID = -1
    private lateinit var name: String
    private lateinit var categories: ArrayList<Category>
    private lateinit var onCategoryListener: StoreCategoryOnItemClickListener
    private var categoriesAdapter: CategoriesAdapter<Category>? = null
    private lateinit var productsList: ArrayList<StoreDetailsMenuProductData>
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var popupDialog: PopupDialog
    lateinit var productsAdapter: ProductsAdapter<StoreDetailsMenuProductData>
    private val viewModel: StoresViewModel by viewModel()
    /**
     * Row index of the pending favorite request, set in onFavClick and read by the favorite
     * observer to pick the item to update and refresh.
     */
    private var _position: Int? = null
    /**
     * Operation code of the pending favorite request: 1 sets fav to false and 2 sets it to true on
     * success. Any other value leaves fav as it is, but the row is still refreshed.
     */
    private var _operation = -1
    private lateinit var storeProgressButton: CircleProgressButton
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val TAG = "ProductSearchCategoryResultFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentStoreProductsByCategoryBinding.inflate(inflater, container, false)
        // Leaves full-screen mode so that onResume can show a colored status bar.
        Helper.exitFullScreen(requireContext())
        init()
        observers()
        events()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app-colored status bar with light (non-dark) icons comes
        // back after another screen changes it.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller?.isAppearanceLightStatusBars = false
    }
    private fun init() {
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        // All argument-driven setup is inside this block, so without arguments no list, title or
        // placeholder state is set.
        arguments?.let {
            categories = it.getParcelableArrayList("list_of_cats") ?: ArrayList()
            // The toolbar title comes from the first category, so the category list needs at least
            // one entry.
            name = categories[0].name.toString()
            productsList = it.getParcelableArrayList("list_of_products") ?: ArrayList()
            shopID = it.getInt("clinic_id")
            binding.toolbarSearchByCategory.tvTitle.text = name
            // Starts from a loading state: placeholder and both lists hidden, loading animation
            // shown. The branch below then shows either the lists or the error placeholder.
            showHidePlaceHolder(show = false, null, null)
            binding.rvProducts.visibility = View.GONE
            binding.rvCategories.visibility = View.GONE
            Helper.loadingAnimationVisibility(
                View.VISIBLE,
                binding.pageLoadingAnimation.root
            )
            onCategoryListener = object : StoreCategoryOnItemClickListener {
                override fun <T> onCategoryClick(item: T) {
                    val category = item as Category
                    // The first category is matched by name and acts as the full list: the
                    // original products are read again from the same arguments bundle instead of
                    // from the network.
                    if (category.name == categories[0].name) {
                        // Removal is announced with the old size before the list is replaced, then
                        // insertion with the new size. For example, 5 old and 3 new items give
                        // remove 0..4, then insert 0..2.
                        productsAdapter.notifyItemRangeRemoved(0, productsList.size)
                        productsList = it.getParcelableArrayList("list_of_products") ?: ArrayList()
                        productsAdapter.setItemsList(productsList)
                        productsAdapter.notifyItemRangeInserted(0, productsList.size)
                    } else {
                        // Categories with a null id send no request.
                        category.id?.let { id ->
                            viewModel.getProductsBySubCategory(shopID, id)
                        }
                    }
                }
            }
            // Both adapters are built only when products were passed in; with an empty product
            // list, only the error placeholder is shown.
            if (productsList.isNotEmpty()) {
                showCategory(categories)
                showCategoryProducts()
                binding.rvProducts.visibility = View.VISIBLE
                binding.rvCategories.visibility = View.VISIBLE
                Helper.loadingAnimationVisibility(
                    View.GONE,
                    binding.pageLoadingAnimation.root
                )
            } else {
                showHidePlaceHolder(
                    show = true,
                    LottieIconEnum.Error,
                    getString(R.string.message_empty_list_general)
                )
            }
        }
    }

    private fun observers() {
        viewModel.addRemoveFavoriteForProductResponse.observe(viewLifecycleOwner) { addRemoveFavoriteForProductResponse ->
            if (addRemoveFavoriteForProductResponse.status!!) {
                when (_operation) {
                    1 -> productsList[_position!!].fav = false
                    2 -> productsList[_position!!].fav = true
                }
                _position?.let { productsAdapter.notifyItemChanged(it) }
            } else {
                bottomSheetAlertDialog.showDialog(addRemoveFavoriteForProductResponse.message.toString())
            }
        }
        viewModel.productsBySubCategoryResponse.observe(viewLifecycleOwner){
            // The value is set back to null once handled. LiveData hands its last value to every
            // new observer, so a recreated view would otherwise apply an old result again.
            if (it != null){
                productsAdapter.notifyItemRangeRemoved(0, productsList.size)
                // The response data is cast to ArrayList and becomes the list that favorite
                // updates later index into.
                productsList = it.data!! as ArrayList<StoreDetailsMenuProductData>
                productsAdapter.setItemsList(productsList)
                productsAdapter.notifyItemRangeInserted(0, productsList.size)
                viewModel.productsBySubCategoryResponse.value = null
            }
        }
        viewModel.addCartResponse.observe(viewLifecycleOwner) { baseResponse ->
            if (baseResponse != null && baseResponse.message.toString() != "server_error") {
                if (baseResponse.status == true) {
                    Log.i("here", "success")
                    storeProgressButton.btnRoundFinishedSuccessfully()
                    bottomSheetAlertDialog.showDialog(getString(R.string.added_to_cart))
                } else {
                    // An expired session is detected by the message containing the localized
                    // "unauthenticated" text.
                    if (baseResponse.message!!.contains(getString(R.string.unauthenticated))) {
                        // Session expired: show the notice briefly, then go to login
                        viewLifecycleOwner.lifecycleScope.launch {
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                        }
                    } else {
                        storeProgressButton.btnRoundFinishedFailed()
                        bottomSheetAlertDialog.showDialog(baseResponse.message.toString())
                    }
                }
                // Cleared after handling so that re-observing does not replay the result;
                // server-error responses are not cleared.
                viewModel.addCartResponse.value = null
            } else if (baseResponse?.message.toString().contains("server_error")) {
                Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
            }
        }
    }
    private fun events() {
        binding.toolbarSearchByCategory.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun showCategoryProducts() {
        // The fragment is passed as both callback receivers, so favorite taps come to onFavClick
        // and item taps come to onItemClicked.
        productsAdapter =
            ProductsAdapter<StoreDetailsMenuProductData>(
                0,
                this,
                this
            )
        productsAdapter.setItemsList(productsList)
        binding.rvProducts.adapter = productsAdapter
        binding.rvProducts.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
    }
    /**
     * When show is true, type must be Empty or Error, and any other value, including null, throws
     * IllegalStateException. When show is false, type and message are ignored.
     */
    fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?
    ) {
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_empty)
                    binding.placeholder.tvMessage.text = message
                }

                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message
                }

                else -> {
                    throw IllegalStateException("error")
                }
            }
        } else {
            binding.placeholder.root.visibility = View.GONE
        }
    }
    /**
     * parent is not used; position indexes the current productsList, which may be the sub-category
     * list at that moment.
     */
    override fun onFavClick(parent: Int, position: Int, operation: Int) {
        _operation = operation
        _position = position
        viewModel.addRemoveFavProduct(productsList[position].id)
    }

    /**
     * A null itemId is sent as -1 under "id"; type and progressButton are not used.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        val bundle = Bundle()
        bundle.putInt("id", itemId ?: -1)
        findNavController().navigate(
            com.quanovan.smartyclinicapp.R.id.action_storeProductsByCategoryFragment_to_productDetailsFragment2,
            bundle
        )
    }
    private fun showCategory(items: ArrayList<Category>) {
        categoriesAdapter = CategoriesAdapter(
            null,
            onCategoryListener
        )
        // The adapter gets a copy made with toList, so later changes to the passed ArrayList do
        // not reach it.
        categoriesAdapter!!.setItemsList(items.toList())
        binding.rvCategories.adapter = categoriesAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
    }
    override fun addToCart(
        productId: String,
        qty: Int?,
        text: String?,
        price: Int?,
        stock: Int?,
        btn: CircleProgressButton
    ) {
            // Passes all arguments unchanged to the inherited implementation.
            super.addToCart(productId, qty, text, price, stock, btn)
    }

    /**
     * The hosting activity must implement NavigationBarVisibilityListener, or this cast throws
     * ClassCastException; the bottom navigation bar is hidden each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
