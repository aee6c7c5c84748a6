/*
 * Shows the products of one category, whose id and name come from the fragment arguments, as a
 * paged RecyclerView list. Three kinds of query can fill the list: the plain category listing, a
 * word submitted from the search field, and a filter applied through onFilterClick. The
 * productSearchResponse observer drives the display. Page 1 builds a fresh adapter over
 * resultList, and later pages are appended to it. The fields isGeneral, word and filterPage pick
 * which query onPage continues, and isLoading keeps a second page request from starting before the
 * previous one has answered. Favorite toggles and add-to-cart results are observed separately and
 * update the shown rows or dialogs.
 */
package com.quanovan.smartyclinicapp.ui.views.products.searchResult

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ProductSearchData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IFilterClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentProductSearchCategoryResultBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductsAdapter
import com.quanovan.smartyclinicapp.ui.views.products.ProductsViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductSearchCategoryResultFragment : Fragment(),IFilterClickListener, IPagePagedRowset<ProductSearchData>,
    IFavClickListener,IOnAdapterItemClickHandler {

    /**
     * Favorite operation waiting for its response: 1 clears the item's fav flag on success, 2 sets
     * it, and -1 means none has been requested yet.
     */
    private var _operation: Int = -1
    /**
     * Index into resultList of the item whose favorite toggle is pending; the favorite observer
     * reads it with !!.
     */
    private var _position: Int? = null

    private val productsFragmentViewModel: ProductsViewModel by viewModel()
    /**
     * Set when onPage sends a request and cleared by onDonePaging, which runs on every
     * productSearchResponse emission.
     */
    private var isLoading = false
    private lateinit var binding: FragmentProductSearchCategoryResultBinding
    /**
     * Assigned only in showData when page 1 arrives, so callers check isInitialized before
     * clearing it.
     */
    private lateinit var resultList: ArrayList<ProductSearchData>
    private lateinit var productsAdapter : ProductsAdapter<ProductSearchData>
    private lateinit var name:String
    /**
     * Category id from the arguments, defaulting to an empty string when the key is absent; every
     * product request passes it with !!.
     */
    private var id:String?=null
    var f:ProductsFilterFragment?=null
    /**
     * True while the list is the plain category listing with no word; a word search or a filter
     * sets it to false.
     */
    private var isGeneral=true
    private var isFiltered = false
    // The last filter's request of a page, until the next word search.
    private var filterPage: ((Int) -> Unit)? = null
    /**
     * Updated on every keystroke, so it holds the typed text even before the search key is
     * pressed; onPage and the filter lambda read it from here.
     */
    private var word=""

    private val mainViewModel: MainViewModel by activityViewModels()


    private lateinit var etSearch: EditText

    private val sharedPreferencesManager: SharedPreferencesManager by inject()


    private val TAG = "ProductSearchCategoryResultFragment"



    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    /**
     * Categories from the most recent filter, stored as received.
     */
    private var categoriesList:ArrayList<Int> = ArrayList()

    lateinit var popupDialog: PopupDialog

    private lateinit var productSearchProgressButton: CircleProgressButton



    /**
     * Inflates the binding and both dialogs, then runs init, observers and events in that order.
     * events uses etSearch, which init assigns only when arguments are present.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{

        Log.i("conflictContext","FragmentProductSearchCategoryResult")
        binding= FragmentProductSearchCategoryResultBinding.inflate(inflater,container,false)


        bottomSheetAlertDialog = BottomSheetAlertDialog().apply {
            init(requireContext())
        }


        popupDialog = PopupDialog().apply {
            init(requireContext())
        }

        Log.i("clinic","second")
        init()
        observers()
        events()

        return binding.root
    }


    /**
     * Runs on every resume, so the status bar color and icon style are set again after another
     * screen has changed them.
     */
    override fun onResume() {
        super.onResume()

        // Change status bar color
        requireActivity().window.apply {
            addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        }

        // Use light status bar icons
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)?.isAppearanceLightStatusBars = false
    }



    /**
     * Reads the category arguments, picks the request to send and resets the screen into its
     * loading state until the observer answers.
     */
    override fun init() {
        arguments?.let {
            id=it.getString("id","")
            Log.d(TAG, "init: "+id)


            name=it.getString("name","")
            binding.toolbarSearchByCategory.tvTitle.text=name
            // isFiltered is set by onFilterClick, so returning from the filter screen with a new view
            // does not overwrite the filtered request with the plain category request.
            if (!isFiltered){
                isGeneral = true
                // No word is given, so this is the plain category listing from page 1.
                productsFragmentViewModel.getProductsByCategory(id!!, page = 1)
            } else if (productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage != 1) {
                // A later page would only be appended to the old adapter, so the current query
                // restarts at page 1.
                filterPage?.invoke(1) ?: productsFragmentViewModel.getProductsByCategory(id!!, word, 1)
            }
            // The placeholder, the paging spinner and the list stay hidden, and the loading
            // animation shows until the first response arrives.
            showHidePlaceHolder(false, null, null)
            binding.pagingLoadingImg.visibility = View.GONE



            binding.rvProducts.visibility = View.GONE
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)



            etSearch=binding.searchToolbar.txtSearchWord
            etSearch.hint = getString(R.string.hint_write_store_name)
            binding.searchToolbar.btnFilter.visibility=View.VISIBLE
        }

    }

    override fun observers() {

        // Every emission hides the loading animation and calls onDonePaging before the branches
        // run. A successful response with items goes to showData. An empty list shows the generic
        // empty message, null data shows the server's message, and a failed status shows the error
        // placeholder.
        productsFragmentViewModel.productSearchResponse.observe(viewLifecycleOwner) {

            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            onDonePaging()

            if (it.status!!) {
                if (it.data != null){
                    if (it.data!!.isNotEmpty()) {
                        showData(it.data!!)
                        binding.rvProducts.visibility = View.VISIBLE


                    } else {
                        showHidePlaceHolder(true, LottieIconEnum.Empty, message = getString(R.string.message_empty_list_general))


                    }
                }
                else{
                    showHidePlaceHolder(true, LottieIconEnum.Empty, message = it.message)



                }





            } else {


                showHidePlaceHolder(true, LottieIconEnum.Error, message = it.message)

            }


        }

        // On success the row at _position has its fav flag set from _operation, and the whole
        // adapter is redrawn. A failed status, or any exception thrown here, hides the list and
        // shows the empty placeholder with the message.
        productsFragmentViewModel.addRemoveFavoriteResponse.observe(viewLifecycleOwner){
            try {
                if (it.status!!){
                    when(_operation){
                        1 ->{
                            resultList[_position!!].fav = false
                        }
                        2 ->{
                            resultList[_position!!].fav = true
                        }
                    }
                    productsAdapter.notifyDataSetChanged()

                }
                else{

                    binding.pagingLoadingImg.visibility = View.GONE



                    binding.rvProducts.visibility = View.GONE

                    showHidePlaceHolder(true, LottieIconEnum.Empty, message = it.message)
                }
            }catch (e:Exception){

                binding.pagingLoadingImg.visibility = View.GONE



                binding.rvProducts.visibility = View.GONE
                showHidePlaceHolder(true, LottieIconEnum.Empty, message = e.message)
            }


        }

        // Only a non-null response whose message is not "server_error" reaches the success or
        // failure handling. Resetting the value to null afterwards triggers this observer once
        // more with null. In that pass the message string is "null", which does not contain
        // "server_error", so nothing is shown.
        productsFragmentViewModel.addCartResponse.observe(viewLifecycleOwner) {
            if (it != null && it.message.toString() != "server_error") {
                if (it.status == true) {
                    productSearchProgressButton.btnRoundFinishedSuccessfully()

                    bottomSheetAlertDialog.showDialog(getString(R.string.added_to_cart))

                }
                else {
                    //failed
                    if(it.message!!.contains(getString(R.string.unauthenticated))){
                        // Runs in the view's lifecycle scope: it shows the session dialog, waits
                        // 1200 ms, dismisses the dialog and navigates to login. The coroutine is
                        // cancelled if the view is destroyed during the wait.
                        viewLifecycleOwner.lifecycleScope.launch {
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                        }
                    }else{
                        productSearchProgressButton.btnRoundFinishedFailed()

                        bottomSheetAlertDialog.showDialog(it.message.toString())
                    }


                }
                productsFragmentViewModel.addCartResponse.value = null
            }
            else {
                if (it?.message.toString().contains("server_error")) {
                //error

                Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
            } }
        }
    }

    override fun events() {
        // Stores this fragment in the activity-scoped MainViewModel before navigating, so the
        // filter screen can reach it.
        binding.searchToolbar.btnFilter.setOnClickListener {
            mainViewModel.refrence.value = this
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.searchCategory_filter)
        }

        binding.toolbarSearchByCategory.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Only records the text; a request is sent only when the IME search action fires.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                word = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Submitting a word empties the current list and drops the adapter, so the next page-1
        // response builds a new one. It sets isGeneral to false and clears filterPage, so later
        // pages continue the word search instead of an earlier filter. Returning true consumes the
        // action.
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Log.d(TAG, "events: $word")

                // Handle search action
                v.clearFocus()
                v.hideKeyboard()
                if (::resultList.isInitialized) resultList.clear()
                binding.rvProducts.adapter=null
                binding.pagingLoadingImg.visibility = View.GONE



                binding.rvProducts.visibility = View.GONE
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
                showHidePlaceHolder(false, null, null)
                isGeneral=false

                filterPage = null
                productsFragmentViewModel.getProductsByCategory(id!!, word, 1)

                true
            } else
                false
        }


    }


    /**
     * A response whose currentPage is 1 replaces resultList, creates a new adapter and attaches a
     * new PagingDelegate that calls onPage. Any other page appends its items to resultList and
     * redraws.
     */
    override fun showData(items: List<ProductSearchData>) {
        showHidePlaceHolder(false, null, null)

        if (productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage == 1) {
            resultList = items as ArrayList<ProductSearchData>

            productsAdapter = ProductsAdapter<ProductSearchData>(0,this,this)
            productsAdapter.setItemsList(resultList)

            binding.rvProducts.adapter = productsAdapter
            binding.rvProducts.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            PagingDelegate.Builder(productsAdapter)
                .attachTo(binding.rvProducts)
                .listenWith(this)
                .build()
        } else {
            (items as List<ProductSearchData>).forEach {
                resultList.add(it)
            }
            productsAdapter.notifyDataSetChanged()


            // Clears isLoading so onPage can request the next page.
            onDonePaging()
        }
        Log.d(TAG, "showDiscounts: " + resultList.size)
    }

    /**
     * The page argument is not used. The next page is the last response's currentPage plus one, so
     * after page 2 it requests page 3. A request is sent only when no request is in flight and the
     * last response reports hasMorePages.
     */
    override fun onPage(page: Int) {
        if (!isLoading) {
            Log.d(TAG, "onPage: " + page)
            if (productsFragmentViewModel.productSearchResponse.value?.pagingator?.hasMorePages!!) {
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                // A filter, the plain category listing or the typed-word search: paging continues
                // whichever query produced the current list.
                if (filterPage != null) {
                    filterPage!!(productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage!! + 1)
                } else if (isGeneral) {
                    productsFragmentViewModel.getProductsByCategory(id!!, page = productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage!! + 1)
                } else {
                    if (!isGeneral)
                        productsFragmentViewModel.getProductsByCategory(id!!, word, productsFragmentViewModel.productSearchResponse.value?.pagingator?.currentPage!! + 1)

                }


            }
        }
    }

    /**
     * Hides the paging spinner and allows the next onPage request.
     */
    override fun onDonePaging() {
        binding.pagingLoadingImg.visibility = View.GONE
        isLoading = false
    }


    /**
     * When show is true, type must be Empty or Error; any other value, null included, throws
     * IllegalStateException. For Error, the raw message "server_error" is replaced by the
     * localized server error string.
     */
    override fun showHidePlaceHolder(show: Boolean, type: LottieIconEnum?, message: String?, container: View?) {
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_empty)
                    binding.placeholder.tvMessage.text = message
                }

                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    if (message == "server_error")
                        binding.placeholder.tvMessage.text = getString(R.string.server_error)
                    else
                        binding.placeholder.tvMessage.text = message
                }

                else -> {
                    throw IllegalStateException("error")
                }
            }
        } else
            binding.placeholder.root.visibility = View.GONE
    }

    /**
     * Stores the operation and position for the favorite observer, then sends the toggle only if
     * the item has an id.
     */
    override fun onFavClick(parent: Int, position: Int, operation: Int) {
        _operation = operation
        _position = position

        // position indexes resultList, which holds all loaded pages as the adapter shows them.
        resultList[position].id?.let {
            productsFragmentViewModel.addRemoveFav(it)
        }
    }

    /**
     * Opens product details with the clicked id, or -1 when the id is null.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        val bundle = Bundle()
        bundle.putInt("id", itemId ?: -1)
        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.view_product_details_from_search_category, bundle)
    }

    /**
     * Hides the activity's navigation bar each time the fragment starts; the host activity must
     * implement NavigationBarVisibilityListener or the cast throws.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)

    }

    /**
     * Hides the soft keyboard for the window holding this view, using the input method service of
     * the fragment's activity.
     */
    fun View.hideKeyboard() {
        val imm =
            this@ProductSearchCategoryResultFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Applying a filter marks the fragment as filtered, empties the list and shows the loading
     * state. It then builds filterPage and calls it at once with page 1. For categories [3, 5],
     * the request sends a null word and [3, 5]. For an empty selection it sends the typed word
     * with null categories, along with the from and to price limits and the rates.
     */
    override fun onFilterClick(
        from: Int,
        to: Int,
        categories: ArrayList<Int>,
        rates: ArrayList<Int>
    ) {
        var selectedCategories: ArrayList<Int>? = categories
        isFiltered=true
        categoriesList=categories!!
        Log.i("clinic","first")
        if (::resultList.isInitialized) resultList.clear()
        binding.rvProducts.adapter=null
        binding.rvProducts.adapter?.notifyDataSetChanged()
        binding.pagingLoadingImg.visibility = View.GONE


        binding.rvProducts.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE
            , binding.loadingAnimation.root)
        // Paging after a filter continues it.
        isGeneral =false
        showHidePlaceHolder(false, null, null)
        Log.i("clinic","filter"+from+" "+to +" "+  categories+" " +rates)
        if (rates.isNullOrEmpty()){

        }
        // An empty category selection is sent as no category filter
        if (categories.isEmpty()){
            selectedCategories = null
        }
        // With categories chosen the word is sent as null; with none, the typed word is sent with
        // price and rating limits. Page 1 now, later pages the same.
        filterPage = { page: Int -> productsFragmentViewModel.getProductsByWordFilter(if (selectedCategories?.isNotEmpty() == true) null else word,
            selectedCategories, start = from, to = to, rating = rates, page = page) }.also { it(1) }

    }

}
