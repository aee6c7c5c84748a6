/*
 * Shows a paged list of stores for one category taken from the fragment arguments, narrowed by a
 * typed word, a sort order and a search area. Every load goes through
 * StoresViewModel.getStoresByCategory, and its one response LiveData feeds the observer in
 * observers(), which calls showData to rebuild the list on page 1 or append later pages. onPage
 * asks for the next page when the paging delegate reaches the end. Area picks arrive through the
 * activity-scoped MainViewModel as a location, all cities or a region, and each pick clears the
 * other two area fields and reloads page 1. Favorite taps remember the operation and row so the
 * favorite response can update that row.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Latlng
import com.quanovan.data.model.pojo.StoreByCategoryData
import com.quanovan.data.model.requests.SearchAreaRequest
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.shared.enums.SortTypesEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IItemClickListener
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.databinding.FragmentStoreSearchCategoryResultBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.StoresAdapter
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreSearchCategoryResultFragment : Fragment(), IPagePagedRowset<StoreByCategoryData>, IFavClickListener {

    /**
     * Set by the sort screen's callback; while null, no sort value is sent with any request.
     */
    var sortMethod: SortTypesEnum? = null
    private val storesFragmentViewModel: StoresViewModel by viewModel()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Blocks onPage from sending another next-page request until onDonePaging clears it after a
     * response.
     */
    private var isLoading: Boolean = false
    /**
     * Stays true until a search is submitted from the keyboard; onPage then uses word instead of
     * pagedWord for later pages.
     */
    private var isGeneral: Boolean = true
    /**
     * Read from the arguments with -1 as default; every request unwraps it with !!, so init must
     * have run with arguments first.
     */
    private var id: Int? = null
    private var name: String? = null
    private var word: String = ""
    /**
     * The word, or null when empty, captured by init and the area observers at their page 1
     * request, so later pages keep the filter of that load even if the field was edited since.
     */
    private var pagedWord: String? = null
    /**
     * The LiveData hands its latest value to a newly attached observer, which happens each time
     * onCreateView re-registers observers; comparing by identity skips a response already handled.
     */
    private var lastStoresResponse: Any? = null
    /**
     * 1 clears the favorite flag and 2 sets it when the favorite reply succeeds; -1 means no tap
     * yet.
     */
    private var _operation = -1
    private var latlng: Latlng? = null
    private var searchAreaRequest: SearchAreaRequest? = null
    private var _position: Int? = null
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Label shown in the area toolbar; starts as the all-cities text and is replaced by each area
     * pick.
     */
    private var searchArea: String = ""
    private lateinit var etSearch: EditText

    private val TAG = "StoreSearchResultFrag"

    private var _binding: FragmentStoreSearchCategoryResultBinding? = null
    /**
     * Unwraps _binding and throws if it is null, so use it only while the view exists.
     */
    private val binding: FragmentStoreSearchCategoryResultBinding get() = _binding!!
    /**
     * Assigned in showData on page 1 to the same list handed to the adapter, so appending later
     * pages here changes what the adapter shows.
     */
    private lateinit var resultList: ArrayList<StoreByCategoryData>
    private lateinit var storesAdapter: StoresAdapter<StoreByCategoryData>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept when the fragment returns from the back stack, so init and its page
        // 1 request run only on the first view creation and the loaded list is kept.
        if (_binding == null) {
            _binding = FragmentStoreSearchCategoryResultBinding.inflate(inflater, container, false)
            searchArea = getString(R.string.all_cities)
            init()
        }
        // Runs on every view creation because observers are tied to the current viewLifecycleOwner
        // and listeners to the kept views.
        observers()
        events()
        return binding.root
    }

    /**
     * The window belongs to the activity, so the app-colored status bar with light icons is set
     * again on each resume.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
            false
    }

    /**
     * Issues the page 1 request and shows the full-page loader; also called after a new sort is
     * picked to reload with it. etSearch is assigned only here and events() uses it, so arguments
     * must be present.
     */
    override fun init() {
        val args = arguments
        if (args != null) {
            id = args.getInt("id", -1)
            name = args.getString("name", "")
            // The chosen sort and the typed word go with this and every later request of the list.
            storesFragmentViewModel.getStoresByCategory(id!!, word.ifEmpty { null }.also { pagedWord = it }, 1, latlng, searchAreaRequest, if (sortMethod != null) sortMethod?.value.toString() else null)
            // Passing false only hides the placeholder; type and message are ignored.
            showHidePlaceHolder(false, null, null)
            binding.pagingLoadingImg.visibility = View.GONE
            binding.rvStores.visibility = View.GONE
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.pageLoadingAnimation.root)
            etSearch = binding.searchToolbar.txtSearchWord
            etSearch.hint = getString(R.string.hint_write_store_name)
            binding.searchToolbar.btnFilter.visibility = View.GONE
        }
    }

    override fun observers() {

        storesFragmentViewModel.storesByCategoryResponse.observe(viewLifecycleOwner) {
            // A repeated delivery of the same response object is dropped before it can append its
            // page twice.
            if (it === lastStoresResponse) return@observe
            lastStoresResponse = it
            // Any response ends a pending page load, which lets onPage request again.
            onDonePaging()
            Helper.loadingAnimationVisibility(View.GONE, binding.pageLoadingAnimation.root)
            binding.toolbarSearchingPlaces.searchingPlace.text = searchArea
            try {
                // A null status throws here and the catch below shows the error placeholder.
                if (it.status!!) {
                    // Null data shows the server message; non-empty data fills the list and shows
                    // sort; an empty list shows the general empty text and hides sort.
                    if (it.data == null) {
                        binding.rvStores.visibility = View.GONE
                        showHidePlaceHolder(true, LottieIconEnum.Empty, it.message)

                    } else if (!it.data!!.isEmpty()) {
                        showData(it.data!!)
                        binding.rvStores.visibility = View.VISIBLE
                        binding.searchToolbar.btnSort.visibility = View.VISIBLE
                        showHidePlaceHolder(false, LottieIconEnum.Empty, getString(R.string.message_empty_list_general))
                    }else{
                        binding.rvStores.visibility = View.GONE
                        binding.searchToolbar.btnSort.visibility = View.GONE
                        showHidePlaceHolder(true, LottieIconEnum.Empty,getString(R.string.message_empty_list_general))
                    }
                } else {
                    binding.rvStores.visibility = View.GONE
                    showHidePlaceHolder(true, LottieIconEnum.Error, it.message)
                }
            } catch (e: Exception) {
                binding.rvStores.visibility = View.GONE
                showHidePlaceHolder(true, LottieIconEnum.Error, e.message)
            }
        }

        // Reply to addRemoveFavStore from onFavClick; a success updates the tapped row using the
        // saved _operation and _position.
        storesFragmentViewModel.addRemoveFavoriteForStoreResponse.observe(viewLifecycleOwner) { response ->
            try {
                if (response.status!!) {
                    when (_operation) {
                        // _position indexes resultList, the list shown by the adapter, so it must
                        // still refer to the same list the tap came from.
                        1 -> resultList[_position!!].fav =
                            false

                        2 -> resultList[_position!!].fav =
                            true
                    }
                    // The whole list is redrawn, not only the changed row.
                    storesAdapter.notifyDataSetChanged()
                } else {
                    // A failed favorite reply hides the whole list and shows the message instead.
                    binding.pagingLoadingImg.visibility = View.GONE
                    binding.rvStores.visibility = View.GONE
                    showHidePlaceHolder(true, LottieIconEnum.Empty, response.message)
                }
            } catch (e: Exception) {
                binding.pagingLoadingImg.visibility = View.GONE
                binding.rvStores.visibility = View.GONE
                showHidePlaceHolder(true, LottieIconEnum.Empty, e.message)
            }
        }

        // A picked location replaces any region and reloads page 1 with latlng and no region
        // request.
        mainViewModel.latLngLiveData.observe(viewLifecycleOwner) {
            it?.let {
                latlng = it
                searchAreaRequest = null
                searchArea = getString(R.string.detect_location)
                binding.toolbarSearchingPlaces.searchingPlace.text = searchArea
                storesFragmentViewModel.getStoresByCategory(id!!, word.ifEmpty { null }.also { pagedWord = it }, 1, latlng, sort = sortMethod?.value?.toString())
                mainViewModel.removeLatLngObserver()
            }
        }

        // The all-cities pick clears location and region, so page 1 is requested with neither; the
        // LiveData value becomes the label.
        mainViewModel.allCitiesLiveData.observe(viewLifecycleOwner) { allCities ->
            allCities?.let {
                searchAreaRequest = null
                latlng = null
                searchArea = it
                binding.toolbarSearchingPlaces.searchingPlace.text = searchArea
                storesFragmentViewModel.getStoresByCategory(id!!, word.ifEmpty { null }.also { pagedWord = it }, 1, sort = sortMethod?.value?.toString())
                mainViewModel.removeAllCitiesObserver()
            }
        }

        // A picked region replaces any location; its areaName becomes the label and page 1 is
        // requested with the region only.
        mainViewModel.govRegionLiveData.observe(viewLifecycleOwner) { areaSearch ->
            areaSearch?.let {
                latlng = null
                searchAreaRequest = it
                searchArea = searchAreaRequest!!.areaName
                binding.toolbarSearchingPlaces.searchingPlace.text = searchArea
                storesFragmentViewModel.getStoresByCategory(id!!, word.ifEmpty { null }.also { pagedWord = it }, 1, null, searchAreaRequest, sortMethod?.value?.toString())
                mainViewModel.removeGovRegionObserver()
            }
        }
    }

    override fun events() {

        binding.toolbarSearchingPlaces.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The area filter screen sends its choice back through the MainViewModel LiveData observed
        // above.
        binding.toolbarSearchingPlaces.searchingPlace.setOnClickListener {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.view_areaFilter)
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only records the text; nothing is requested until the search action is pressed.
                word = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // On the keyboard's search action, clears the old results and reloads page 1 with the
        // current word; other actions return false and keep their default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                Log.d(TAG, "events: $word")
                v.clearFocus()
                v.hideKeyboard()

                // resultList exists only after a first non-empty page, so the check prevents an
                // access before it is assigned.
                if (this::resultList.isInitialized) resultList.clear()

                // Detaching the adapter keeps old rows from showing while the new page 1 loads.
                binding.rvStores.adapter = null
                binding.pagingLoadingImg.visibility = View.GONE
                binding.rvStores.visibility = View.GONE
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.pageLoadingAnimation.root)
                showHidePlaceHolder(false, null, null)
                isGeneral = false
                // pagedWord is not updated here; with isGeneral now false, onPage sends word
                // instead.
                storesFragmentViewModel.getStoresByCategory(id!!, word.ifEmpty { null }, 1, latlng, searchAreaRequest, sortMethod?.value?.toString())
                true
            } else false
        }

        binding.searchToolbar.btnSort.setOnClickListener {
            val action =
                StoreSearchCategoryResultFragmentDirections.actionStoreSearchCategoryResultFragmentToSortFragment(
                    object : IItemClickListener {
                        override fun onSort(
                            type: Int,
                            method: SortTypesEnum
                        ) {
                            // Only type 1 applies the chosen sort; init then reloads page 1 with
                            // it and the current word.
                            if (type == 1) {
                                sortMethod = method
                                init()
                            }
                        }
                    }
                )
            findNavController().navigate(action)
        }

    }

    /**
     * Hides the soft keyboard for the window holding this view, using the activity's input method
     * service.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }


    /**
     * The page number comes from the last response in the LiveData: page 1 creates the list,
     * adapter, layout manager and paging delegate anew; any other page appends to resultList.
     */
    override fun showData(items: List<StoreByCategoryData>) {
        if (storesFragmentViewModel.storesByCategoryResponse.value?.pagingator?.currentPage == 1) {
            // The items list itself is cast to ArrayList and kept; if it is another type the cast
            // throws and the observer's catch shows the error placeholder.
            resultList = items as ArrayList<StoreByCategoryData>
            storesAdapter = StoresAdapter(this)
            storesAdapter.setItemsList(resultList)
            binding.rvStores.adapter = storesAdapter
            binding.rvStores.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The delegate reports page requests from the RecyclerView to this fragment's onPage.
            PagingDelegate.Builder(storesAdapter as PagingAdapter)
                .attachTo(binding.rvStores)
                .listenWith(this)
                .build()
        } else {
            for (item in items) {
                resultList.add(item as StoreByCategoryData)
            }
            storesAdapter.notifyDataSetChanged()
            onDonePaging()
        }
        Log.d(TAG, "showDiscounts: " + resultList.size)
    }

    /**
     * The page argument is only logged; the next page is the last response's currentPage plus one,
     * e.g. currentPage 3 with hasMorePages true requests page 4, and isLoading stays true until
     * that response arrives.
     */
    override fun onPage(page: Int) {
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")
            // hasMorePages is unwrapped with !!, so this needs a response with a paginator already
            // loaded.
            if (storesFragmentViewModel.storesByCategoryResponse.value?.pagingator?.hasMorePages!!) {
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                // Before any keyboard search, pages follow pagedWord; afterwards they follow word,
                // which is sent as "" rather than null when the field is empty.
                if (isGeneral)
                    storesFragmentViewModel.getStoresByCategory(
                        id!!,
                        pagedWord,
                        storesFragmentViewModel.storesByCategoryResponse.value?.pagingator?.currentPage!! + 1,
                        latlng, searchAreaRequest, sortMethod?.value?.toString()
                    )
                else
                    storesFragmentViewModel.getStoresByCategory(
                        id!!,
                        word,
                        storesFragmentViewModel.storesByCategoryResponse.value?.pagingator?.currentPage!! + 1,
                        latlng, searchAreaRequest, sortMethod?.value?.toString()
                    )
            }
        }
    }

    /**
     * Called by the response observer and after appending a page, so the small paging spinner
     * hides and paging is enabled again.
     */
    override fun onDonePaging() {
        binding.pagingLoadingImg.visibility = View.GONE
        isLoading = false
    }

    /**
     * Showing needs an Empty or Error type, and any other type throws IllegalStateException; the
     * container argument is not used.
     */
    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        when (show) {
            true -> {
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

                    else -> throw IllegalStateException("error")
                }
            }

            else -> binding.placeholder.root.visibility = View.GONE
        }
    }



    /**
     * parent is ignored; position indexes resultList, whose item id is sent to addRemoveFavStore,
     * while the operation decides how the reply changes that row.
     */
    override fun onFavClick(parent: Int, position: Int, operation: Int) {
        _operation = operation
        _position = position
        // The favorite request uses the store id at this position in the shown list;
        // _operation and _position are kept to update that row when the reply arrives.
        storesFragmentViewModel.addRemoveFavStore(resultList[position].id)
    }
    /**
     * The activity must implement NavigationBarVisibilityListener, since it is cast to that type
     * to hide the bottom navigation bar while this screen is shown.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

}
