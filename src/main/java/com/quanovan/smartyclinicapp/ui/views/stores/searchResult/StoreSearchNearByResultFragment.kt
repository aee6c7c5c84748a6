/*
 * Shows stores near a latitude and longitude passed in the fragment arguments, with keyword
 * search, endless paging and favorite toggling. onCreateView runs init, observers and events in
 * that order: init sends the page-1 request, and the nearByStoresResponse observer either hands
 * items to showData or shows the placeholder. On page 1, showData builds the adapter and attaches
 * a PagingDelegate, which calls onPage to request currentPage + 1 from the latest response.
 * resultList, isLoading, isGeneral and word are shared between the search handler, the paging path
 * and the favorite observer.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.app.Activity
import android.os.Bundle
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.StoresNearbyByWordFurnitureData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.databinding.FragmentStoreSearchNearByResultBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.StoresAdapter
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreSearchNearByResultFragment : Fragment(), IPagePagedRowset<StoresNearbyByWordFurnitureData>, IFavClickListener {

    private lateinit var binding: FragmentStoreSearchNearByResultBinding
    private val storesFragmentViewModel by viewModel<StoresViewModel>()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private lateinit var etSearch: EditText
    private lateinit var storesAdapter: StoresAdapter<StoresNearbyByWordFurnitureData?>
    private lateinit var resultList: ArrayList<StoresNearbyByWordFurnitureData>
    /**
     * Set by onPage before a next-page request and cleared by onDonePaging, so onPage ignores
     * calls while a request is in flight.
     */
    private var isLoading = false
    /**
     * True means paging requests omit the search word; the search action sets it to false and
     * nothing shown sets it back.
     */
    private var isGeneral = true
    private lateinit var name: String
    /**
     * Last submitted search text, trimmed; onPage reuses it so later pages stay on the same query.
     */
    private var word = ""
    private var latitdue: String? = null
    private var longitude: String? = null
    /**
     * Row index and operation from the latest onFavClick, read when the favorite response arrives;
     * a second click before that response overwrites both.
     */
    private var _position: Int? = null
    private var _operation = -1
    private val TAG = "StoreSearchResultFrag"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentStoreSearchNearByResultBinding.inflate(inflater, container, false)
        // events needs etSearch, which only init assigns, so init must run first.
        init()
        observers()
        events()
        return binding.root
    }

    override fun init() {

        val bundle = arguments
        // All setup, including the first request, runs only when arguments exist.
        bundle?.let {

            latitdue = it.getString("latitude")
            longitude = it.getString("longitude")

            name = getString(R.string.section_nearby_title)

            resultList = ArrayList()

            binding.toolbarSearchByNearBy.tvTitle.text = name

            // The placeholder, paging spinner and list all stay hidden until the first response
            // decides what to show.
            showHidePlaceHolder(false, null, null)
            binding.pagingLoadingImg.visibility = View.GONE
            binding.rvStores.visibility = View.GONE


            etSearch = binding.searchToolbar.txtSearchWord
            etSearch.hint = getString(R.string.hint_write_store_name)

            binding.searchToolbar.btnFilter.visibility = View.GONE

            // On a String?, equals(null) is true only for null, so the request is sent only when
            // both coordinates are present.
            if (!latitdue.equals(null) && !longitude.equals(null)) {
                storesFragmentViewModel.getStoresNearBy(
                    latitude = latitdue!!,
                    longitude = longitude!!,
                    page = 1
                )
            } else {
                showHidePlaceHolder(
                    show = true,
                    LottieIconEnum.Error,
                    getString(R.string.message_error_loading_location)
                )
            }
        }
    }

    override fun observers() {

        storesFragmentViewModel.run {
            nearByStoresResponse.observe(viewLifecycleOwner) {

                // Each response, success or failure, first hides the full-page loading animation.
                Helper.loadingAnimationVisibility(
                    View.GONE, binding.pageLoadingAnimation.root
                )

                try {
                    // A null status throws here, and the catch below turns it into an Error
                    // placeholder showing the exception message.
                    if (it.status!!) {
                        if (it.data != null) {
                            if (it.data!!.furnitures.isNotEmpty()) {
                                showData(it.data!!.furnitures)
                                binding.rvStores.visibility = View.VISIBLE
                            } else {
                                // A successful response with an empty furnitures list shows the
                                // Empty placeholder rather than the list.
                                showHidePlaceHolder(
                                    true, LottieIconEnum.Empty,
                                    getString(R.string.message_empty_list_general)
                                )
                            }
                        } else {
                            showHidePlaceHolder(
                                true, LottieIconEnum.Error,
                                it.message
                            )
                        }
                    } else {
                        showHidePlaceHolder(
                            true, LottieIconEnum.Error,
                            it.message
                        )
                        // Resets isLoading after a failed response so a later scroll can request a
                        // page again.
                        onDonePaging()
                    }

                } catch (ex: Exception) {
                    showHidePlaceHolder(
                        true, LottieIconEnum.Error,
                        ex.message
                    )
                    onDonePaging()
                }
            }

            addRemoveFavoriteForStoreResponse.observe(viewLifecycleOwner) {

                try {
                    if (it.status!!) {
                        // Operation 1 clears the local fav flag and 2 sets it; the list is not
                        // reloaded. With any other value, no row changes but the adapter still
                        // refreshes.
                        if (_operation == 1) {
                            //code here for remove from fav
                            resultList[_position!!].fav = false
                        } else if (_operation == 2) {
                            //code here for add to fav
                            resultList[_position!!].fav = true
                        }
                        storesAdapter.notifyDataSetChanged()
                    } else {
                        // A failed favorite response hides the whole list and shows its message in
                        // the Empty placeholder.
                        binding.pagingLoadingImg.visibility = View.GONE
                        binding.rvStores.visibility = View.GONE
                        showHidePlaceHolder(
                            true, LottieIconEnum.Empty,
                            it.message
                        )
                    }
                } catch (ex: java.lang.Exception) {
                    binding.pagingLoadingImg.visibility = View.GONE
                    binding.rvStores.visibility = View.GONE
                    showHidePlaceHolder(
                        true, LottieIconEnum.Empty,
                        ex.message
                    )

                }

            }
        }
    }

    override fun events() {

        binding.toolbarSearchByNearBy.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }


        // Handles only the keyboard search action; returning false for others leaves them to
        // default handling.
        etSearch.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                word = textView.text.toString().trim()
                textView.clearFocus()
                textView.hideKeyboard()
                // Clearing the old results and detaching the adapter means the next page-1
                // response builds a fresh adapter and PagingDelegate in showData.
                resultList.clear()
                binding.rvStores.adapter = null
                binding.pagingLoadingImg.visibility = View.GONE
                binding.rvStores.visibility = View.GONE
                Helper.loadingAnimationVisibility(
                    View.VISIBLE, binding.pageLoadingAnimation.root
                )
                showHidePlaceHolder(false, null, null)
                // From now on, onPage adds the word to next-page requests.
                isGeneral = false
                if (!latitdue.equals(null) && !longitude.equals(null)) {
                    storesFragmentViewModel.getStoresNearBy(
                        latitude = latitdue!!,
                        longitude = longitude!!,
                        word = word, page = 1
                    )
                } else {
                    showHidePlaceHolder(
                        show = true,
                        LottieIconEnum.Error,
                        getString(R.string.message_error_loading_location)
                    )
                }
                // Returning true marks the search action as consumed.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Hides the soft keyboard for the window this view is attached to, using the host activity's
     * input method service.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    override fun showData(items: List<StoresNearbyByWordFurnitureData>) {

        // The page number comes from the paginator of the ViewModel's latest response, not from a
        // local counter.
        if (storesFragmentViewModel.nearByStoresResponse.value?.pagingator?.currentPage == 1) {
            // The cast requires the response list to be an ArrayList at runtime; resultList then
            // refers to that same list object, and the adapter is given it.
            resultList = items as ArrayList<StoresNearbyByWordFurnitureData>
            storesAdapter = StoresAdapter(this)
            storesAdapter.setItemsList(resultList)
            binding.rvStores.adapter = storesAdapter
            binding.rvStores.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            // The delegate is attached only on page 1 and reports scroll paging to onPage through
            // this fragment.
            PagingDelegate.Builder(storesAdapter)
                .attachTo(binding.rvStores)
                .listenWith(this)
                .build()

        } else {
            // Later pages are appended to the existing list; onDonePaging then clears isLoading
            // and the spinner.
            for (item in items) resultList.add(item)
            storesAdapter.notifyDataSetChanged()
            onDonePaging()
        }
        Log.d(TAG, "showDiscounts: ${resultList.size}")

    }

    override fun onPage(page: Int) {
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")

            val hasNextPage: Boolean? =
                storesFragmentViewModel.nearByStoresResponse.value?.pagingator?.hasMorePages
            // Throws if no response or paginator exists yet, which cannot happen once the adapter,
            // and therefore the delegate, exists.
            if (hasNextPage!!) {
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                if (isGeneral) {
                    // Example: if the last response reported currentPage 2 with hasMorePages true,
                    // page 3 is requested; the coordinates are non-null here because a response
                    // already came from them.
                    val currentPage =
                        storesFragmentViewModel.nearByStoresResponse.value?.pagingator?.currentPage
                    storesFragmentViewModel.getStoresNearBy(
                        latitude = latitdue!!,
                        longitude = longitude!!,
                        page = currentPage!! + 1
                    )
                } else if (!isGeneral) {
                    val currentPage =
                        storesFragmentViewModel.nearByStoresResponse.value?.pagingator?.currentPage
                    storesFragmentViewModel.getStoresNearBy(
                        latitude = latitdue!!,
                        longitude = longitude!!,
                        word = word,
                        page = currentPage!! + 1
                    )
                }
            }
        }
    }

    override fun onDonePaging() {
        binding.pagingLoadingImg.visibility = View.GONE
        isLoading = false
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        // With show false, type and message are ignored; with show true, any type other than Empty
        // or Error, including null, throws IllegalStateException.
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
                    throw java.lang.IllegalStateException("error")
                }
            }
        } else {
            binding.placeholder.root.visibility = View.GONE
        }
    }

    /**
     * Only sends the request for the tapped store's id; the fav flag changes later in the
     * addRemoveFavoriteForStoreResponse observer, using the stored position and operation.
     */
    override fun onFavClick(parent: Int, position: Int, operation: Int) {
        _operation = operation
        _position = position
        storesFragmentViewModel.addRemoveFavStore(
            resultList[position].id
        )
    }

    override fun onResume() {
        super.onResume()

        val window = requireActivity().window

        // statusBarColor takes effect only while the window draws system bar backgrounds, so the
        // flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Change the status bar color to the app color
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // false asks for light status bar icons, which suit the app color background.
        windowInsetsController?.isAppearanceLightStatusBars = false

    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener)
            .navbarVisibility(View.GONE)
    }

}
