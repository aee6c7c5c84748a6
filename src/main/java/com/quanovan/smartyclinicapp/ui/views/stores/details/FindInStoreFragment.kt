/*
 * Shows the products of one store, identified by the "slug" argument, in a paged vertical list,
 * with keyword search from the toolbar field, favorite toggling, add-to-cart feedback and
 * navigation to product details. onCreateView runs init (reads arguments and requests page 1),
 * then observers (subscribes to three ViewModel LiveData streams), then events; events needs that
 * order because it uses etSearch, which init assigns. Each product response goes through the
 * observer into showData, which builds the adapter and PagingDelegate on page 1 and appends on
 * later pages. PagingDelegate then calls onPage, which asks for the next page in the same mode,
 * browse or search, as the last request. isLoading stops overlapping page requests until
 * onDonePaging clears it.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ProductSearchData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentFindInStoreBinding
import com.quanovan.smartyclinicapp.ui.adapters.store.ProductsAdapter
import com.quanovan.smartyclinicapp.ui.views.products.ProductsViewModel
import com.quanovan.style.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindInStoreFragment : Fragment(), IPagePagedRowset<ProductSearchData>, IFavClickListener,
    IOnAdapterItemClickHandler {

    private lateinit var binding: FragmentFindInStoreBinding
    /**
     * Store identifier read from the arguments; every product request, browse or search, passes
     * it.
     */
    private var slug: String? = null
    private val productsFragmentViewModel: ProductsViewModel by viewModel()
    /**
     * True while a next-page request is pending; onPage does nothing while it is set, and
     * onDonePaging clears it when any product response arrives.
     */
    private var isLoading = false
    /**
     * The same list instance the adapter displays, so appending to it or changing an item's fav
     * shows up after notifyDataSetChanged.
     */
    private lateinit var resultList: ArrayList<ProductSearchData>
    private lateinit var productsAdapter: ProductsAdapter<ProductSearchData>
    /**
     * True means browse the whole store, false means search with word; onPage reads it so later
     * pages repeat the same kind of query.
     */
    private var isGeneral = true
    /**
     * Mirrors the search field's text on every change and is sent when the IME search action
     * fires.
     */
    private var word: String = ""
    private lateinit var etSearch: EditText
    /**
     * Set by onFavClick and read when the favorite response arrives: 1 sets the item's fav to
     * false, 2 sets it to true, and any other value leaves fav as it is but still refreshes the
     * list.
     */
    private var _operation: Int = -1
    private var _position: Int? = null
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var name: String
    private lateinit var productSearchProgressButton: CircleProgressButton
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFindInStoreBinding.inflate(inflater, container, false)
        // Created before observers() runs, because the add-to-cart observer shows its messages
        // through this dialog.
        bottomSheetAlertDialog = BottomSheetAlertDialog().apply { init(requireContext()) }
        Helper.exitFullScreen(requireContext())
        init()
        observers()
        events()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window

        window.apply {
            // Windows draw statusBarColor only while this flag is set.
            addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        }
        // This sets the status bar icon color to light
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController?.isAppearanceLightStatusBars =
            false  // true for dark icons, false for light icons
    }

    override fun init() {
        // All setup runs inside this block, so without arguments no title is set, no request is
        // made and etSearch stays unassigned.
        arguments?.let {
            slug = it.getString("slug","")
            name = it.getString("name","")
            binding.toolbarSearchByStore.tvTitle.text = name
            isGeneral = true
            // Requests page 1 in browse mode; the list stays hidden and the loading animation
            // shows until the observer receives the response.
            productsFragmentViewModel.getProductsByStore(slug = slug!!, page = 1)
            showHidePlaceHolder(false, null, null)
            binding.pagingLoadingImg.gone()
            binding.rvProducts.gone()
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
            etSearch = binding.searchToolbar.txtSearchWord
            etSearch.apply {
                hint = getString(R.string.hint_write_store_name)
            }
            binding.searchToolbar.btnFilter.gone()
        }
    }

    override fun observers() {
        // Every response first hides the loading animation and clears paging state, then picks a
        // view: status true with items shows them, status true with an empty list shows the
        // generic empty message, status true with null data shows the server's message, and status
        // false shows the error placeholder.
        productsFragmentViewModel.productSearchResponse.observe(viewLifecycleOwner){
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            onDonePaging()
            if (it.status!!) {
                if (it.data != null) {
                    if (it.data!!.isNotEmpty()) {
                        showData(it.data!!)
                        binding.rvProducts.visible()
                    } else {
                        showHidePlaceHolder(
                            true,
                            LottieIconEnum.Empty,
                            message = getString(R.string.message_empty_list_general)
                        )
                    }
                } else {
                    showHidePlaceHolder(true, LottieIconEnum.Empty, message = it.message)
                }
            } else {
                //error
                showHidePlaceHolder(true, LottieIconEnum.Error, message = it.message)
            }
        }
        productsFragmentViewModel.addRemoveFavoriteResponse.observe(viewLifecycleOwner){
            try {
                // Only a successful response changes the stored item; the item is found by the
                // position saved in onFavClick.
                if (it.status!!){
                    when(_operation){
                        1 -> {
                            // This edits the item inside resultList, the list the adapter shows.
                            resultList[_position!!].fav =
                                false
                        }
                        2 -> {
                            resultList[_position!!].fav =
                                true
                        }
                    }
                    // Redraws the whole list so the changed heart icon appears.
                    productsAdapter.notifyDataSetChanged()
                }else{
                    binding.pagingLoadingImg.gone()
                    binding.rvProducts.gone()
                    showHidePlaceHolder(
                        true,
                        LottieIconEnum.Empty,
                        message = it.message
                    )
                }
            } catch (ex: Exception) {
                binding.pagingLoadingImg.gone()
                binding.rvProducts.gone()
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Empty,
                    message = ex.message
                )
            }

        }
        productsFragmentViewModel.addCartResponse.observe(viewLifecycleOwner) {
            // A "server_error" message skips the success and failure handling and opens the error
            // dialog instead.
            if (it != null && it.message.toString() != "server_error") {
                if (it.status == true) {
                    productSearchProgressButton.btnRoundFinishedSuccessfully()
                    bottomSheetAlertDialog.showDialog(getString(R.string.added_to_cart))
                } else {
                    productSearchProgressButton.btnRoundFinishedFailed()
                    bottomSheetAlertDialog.showDialog(it.message.toString())
                }
                // Clearing the value keeps a later re-observation from replaying the same dialog;
                // the null that follows takes the else branch, where "null" does not contain
                // "server_error", so nothing is shown.
                productsFragmentViewModel.addCartResponse.value = null
            } else {
                if (it?.message.toString().contains("server_error")) {
                    Helper.ShowErrorDialog(
                        requireContext(),
                        getString(R.string.server_error)
                    )
                }
            }
        }
    }

    private val TAG = "FindInStoreFragment"

    override fun events() {
        binding.toolbarSearchByStore.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                word = sequence.toString()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        // On the keyboard's search action, the old results are dropped, search mode starts and
        // page 1 is requested for word; returning true consumes the action, and other actions
        // return false to keep default handling.
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Log.d(TAG, "events: " + word)
                v.clearFocus()
                v.hideKeyboard()
                // No results may have been loaded yet
                if (::resultList.isInitialized) resultList.clear()
                // Detaching the adapter stops stale rows from showing; showData builds a new
                // adapter when page 1 of the search arrives.
                binding.rvProducts.adapter = null
                binding.pagingLoadingImg.gone()
                binding.rvProducts.gone()
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
                showHidePlaceHolder(false, null, null)
                isGeneral = false
                productsFragmentViewModel.getProductsByStore(word, slug!!, 1)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Hides the soft keyboard by using the window token of the view it is called on.
     */
    fun View.hideKeyboard() {
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    fun View.gone() { visibility = View.GONE }

    fun View.visible() { visibility = View.VISIBLE }

    /**
     * Chooses between first and later pages from the latest response's paginator, not from items.
     * On page 1 the items list itself becomes resultList, so it must be an ArrayList, and a new
     * adapter, layout manager and PagingDelegate are attached. Later pages are appended, so page 1
     * with 10 items then page 2 with 10 leaves 20 rows.
     */
    override fun showData(items: List<ProductSearchData>) {
        //first time
        if (productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage == 1) {
            resultList = items as ArrayList<ProductSearchData>
            productsAdapter = ProductsAdapter(
                onFavClickListener = this,
                onClickHandler = this
            )
            productsAdapter.items = resultList
            binding.rvProducts.adapter = productsAdapter
            binding.rvProducts.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            PagingDelegate.Builder(productsAdapter as PagingAdapter)
                .attachTo(binding.rvProducts)
                .listenWith(this)
                .build()
        } else {
            for (i in items as List<ProductSearchData>)
                resultList.add(i)
            productsAdapter.notifyDataSetChanged()
            onDonePaging()
        }
    }

    /**
     * The page argument is only logged; the next page is worked out from the last response. With
     * currentPage 2 and hasMorePages true, page 3 is requested with word in search mode or without
     * it in browse mode; with hasMorePages false nothing happens.
     */
    override fun onPage(page: Int) {
        if (!isLoading) {
            Log.d(TAG, "onPage: " + page)
            if (productsFragmentViewModel.productSearchResponse.value?.pagingator?.hasMorePages!!) {
                isLoading = true
                binding.pagingLoadingImg.visible()
                if (isGeneral){
                    productsFragmentViewModel.getProductsByStore(
                        slug = slug!!,
                        page = productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage!! + 1,
                    )
                }else{
                    if (!isGeneral){
                        productsFragmentViewModel.getProductsByStore(
                            word,
                            slug!!,
                            productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage!! + 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Ends a page load: hides the bottom spinner and allows the next onPage request.
     */
    override fun onDonePaging() {
        binding.pagingLoadingImg.gone()
        isLoading = false
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {

        // With show true, type must be Empty or Error; any other value, including null, throws.
        // With show false, type and message are ignored.
        if (show) {
            binding.placeholder.root.visible()
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_empty)
                    binding.placeholder.tvMessage.text = message
                }

                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    // The "server_error" marker is replaced by the localized server error text;
                    // other messages are shown as they are.
                    if (message ==  "server_error") {
                        binding.placeholder.tvMessage.text = getString(R.string.server_error)
                    } else {
                        binding.placeholder.tvMessage.text = message
                    }

                }

                else -> throw IllegalStateException("error")
            }
        } else {
            binding.placeholder.root.gone()
        }
    }

    /**
     * Saves the operation and position for the favorite observer, then toggles by product id; a
     * product with a null id sends no request, though the fields are still overwritten.
     */
    override fun onFavClick(parent: Int, position: Int, operation: Int) {
        _operation = operation
        _position = position
        // The product is looked up by adapter position in resultList, the adapter's backing list.
        val productId = resultList[position].id
        productId?.let {
            productsFragmentViewModel.addRemoveFav(id = it)
        }
    }

    /**
     * A null itemId is passed to the details screen as -1; type and progressButton are not used.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        val bundle = Bundle()
        bundle.putInt("id", itemId ?: -1)
        findNavController().navigate(
            com.quanovan.smartyclinicapp.R.id.action_findInStoreFragment_to_productDetailsFragment,
            bundle
        )
    }

    /**
     * Hides the app's bottom navigation bar each time the fragment starts; the host activity must
     * implement NavigationBarVisibilityListener, or the cast throws.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(
            View.GONE
        )
    }
}
