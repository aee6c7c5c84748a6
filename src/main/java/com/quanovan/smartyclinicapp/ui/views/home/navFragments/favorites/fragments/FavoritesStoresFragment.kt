/*
 * Shows the user's favourite stores in a paged list and drops a store from it when the adapter
 * reports a favourite click. onCreateView inflates the views, then init asks FavoritesViewModel
 * for page 1; the storesResponse observer either fills the list through showData or shows a Lottie
 * placeholder. PagingDelegate calls onPage while scrolling, which requests the next page, and
 * isLoading blocks another request until onDonePaging clears it. onFavClick records the clicked
 * row's position, and the addRemoveFavoriteResponse observer removes that row once the view model
 * reports success.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.FavouriteStore
import com.quanovan.data.model.pojo.Paginator
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.databinding.FragmentFavoritesStoresBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.StoresAdapter
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.viewmodels.FavoritesViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesStoresFragment : Fragment(),
    IPagePagedRowset<FavouriteStore>, IFavClickListener {
    /**
     * Holds every store loaded so far. It is set only when page 1 arrives, and later pages are
     * appended to it.
     */
    private lateinit var resultList: ArrayList<FavouriteStore>
    private lateinit var storesAdapter: StoresAdapter<FavouriteStore>
    private lateinit var binding: FragmentFavoritesStoresBinding

    private val TAG = "FavoritesStoresFragment"

    private val sharedFragmentViewModel by viewModel<FavoritesViewModel>()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    private var _operation = -1
    /**
     * Set by onFavClick and read by the remove observer. A click must come before its response, or
     * the non-null assertion there fails.
     */
    private var _position: Int? = null

    /**
     * True while a next-page request is in flight. onPage sets it and onDonePaging clears it, so
     * scroll events that repeat cannot request the same page twice.
     */
    private var isLoading = false

    companion object {
        /**
         * Created once when the companion is first used, so every caller of instance gets this
         * same fragment object.
         */
        val instance: FavoritesStoresFragment = FavoritesStoresFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoritesStoresBinding.inflate(inflater, container, false)
        // init must run before observers so the loading state is in place before any delivered
        // value replaces it.
        init()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        showHidePlaceHolder(false, null, null)
        binding.pagingLoadingImg.visibility = View.GONE
        binding.rvStores.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
        // The preference is compared as the text "false", not as a Boolean. A signed-out user gets
        // the login-required message and no request is made.
        if (sharedPreferencesManager.isLoggedIn() == "false") {
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            showHidePlaceHolder(true, LottieIconEnum.Error, getString(R.string.message_error_loading_login_required))
        } else {
            sharedFragmentViewModel.getStores(1)
        }
    }

    override fun observers() {
        sharedFragmentViewModel.storesResponse.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            // Every stores response ends the paging spinner and clears isLoading, whatever its
            // outcome.
            onDonePaging()
            try {
                if (it.status!!) {
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()) {
                            showData(it.data!!)
                            binding.rvStores.visibility = View.VISIBLE
                        } else {
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(R.string.message_empty_list_general)
                            )
                        }
                    } else {
                        showHidePlaceHolder(true, LottieIconEnum.Empty, it.message)
                    }
                } else {
                    showHidePlaceHolder(true, LottieIconEnum.Error, it.message)
                }
            } catch (ex: Exception) {
                // This also catches a failed status assertion and any error from showData, such as
                // a failed cast there, and shows them as an error placeholder.
                showHidePlaceHolder(true, LottieIconEnum.Error, ex.message)
            }
        }

        sharedFragmentViewModel.addRemoveFavoriteResponse.observe(viewLifecycleOwner) {
            try {
                if (it.status!!) {
                    // Removes the row saved by onFavClick. The list is then refreshed, or the
                    // empty placeholder is shown when the last store is gone.
                    resultList.removeAt(_position!!)
                    if (resultList.size > 0) {
                        storesAdapter.notifyDataSetChanged()
                    } else {
                        binding.pagingLoadingImg.visibility = View.GONE
                        binding.rvStores.visibility = View.GONE
                        showHidePlaceHolder(true, LottieIconEnum.Empty, getString(R.string.message_empty_list_general))
                    }
                } else {
                    binding.pagingLoadingImg.visibility = View.GONE
                    binding.rvStores.visibility = View.GONE
                    showHidePlaceHolder(true, LottieIconEnum.Empty, it.message)
                }
            } catch (ex: Exception) {
                binding.pagingLoadingImg.visibility = View.GONE
                binding.rvStores.visibility = View.GONE
                showHidePlaceHolder(true, LottieIconEnum.Empty, ex.message)
            }
        }
    }

    override fun showData(items: List<FavouriteStore>) {
        // A paginator reporting page 1 starts a fresh list, adapter and PagingDelegate. Any other
        // response adds its items to the existing list.
        if (sharedFragmentViewModel.storesResponse.value!!.pagingator != null && sharedFragmentViewModel.storesResponse.value!!.pagingator!!.currentPage == 1) {
            // The cast requires the received list to be an ArrayList at runtime. Any other list
            // type throws here.
            resultList = items as ArrayList<FavouriteStore>
            storesAdapter = StoresAdapter(this)
            storesAdapter.setItemsList(resultList)
            binding.rvStores.adapter = storesAdapter
            binding.rvStores.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Registers this fragment as the paging listener, so scrolling near the end of the
            // list calls onPage.
            PagingDelegate.Builder(storesAdapter as PagingAdapter)
                .attachTo(binding.rvStores)
                .listenWith(this)
                .build()
        } else {
            for (item in items) {
                resultList.add(item)
            }
            storesAdapter.notifyDataSetChanged()
            onDonePaging()
        }

        Log.d(TAG, "showData: " + resultList.size)
    }

    override fun onPage(page: Int) {
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")
            // Requests a page only when the paginator reports more pages. For example, currentPage
            // 2 with hasMorePages true requests page 3.
            if (sharedFragmentViewModel.storesResponse.value!!.pagingator?.hasMorePages!!) {
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                val pagingator: Paginator? = sharedFragmentViewModel.storesResponse.value!!.pagingator
                sharedFragmentViewModel.getStores(pagingator!!.currentPage + 1)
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
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE

            // A shown placeholder needs Empty or Error, and any other type throws. A null type is
            // fine only when hiding.
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.empty_box_lottie)
                    binding.placeholder.tvMessage.text = message
                }

                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message
                }
                else -> throw IllegalStateException("error")
            }
        } else {
            binding.placeholder.root.visibility = View.GONE
        }
    }

    override fun events() {}

    override fun onFavClick(parent: Int, position: Int, operation: Int) {
        _operation = operation
        _position = position
        // Sends the clicked store's shopID to the view model. The row itself is removed only after
        // the response comes back.
        sharedFragmentViewModel.addRemoveStoreFav(resultList[position].shopID)
    }
}
