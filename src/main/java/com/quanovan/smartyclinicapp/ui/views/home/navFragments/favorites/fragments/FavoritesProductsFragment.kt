/*
 * Shows the signed-in user's favourite products in a paged list, where the user can unfavourite an
 * item or open its details. onCreateView builds the binding and dialog. init then either shows a
 * login-required placeholder or asks FavoritesViewModel for page 1, and observers react to the
 * view model's LiveData. The first page builds the adapter and attaches PagingDelegate. Its onPage
 * callback requests further pages, which are appended to resultList, while isLoading blocks
 * overlapping requests. onFavClick stores the tapped position in _position, and the
 * favourite-response observer removes that entry and then clears it.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.FavouriteProduct
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentFavoritesProductsBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductsAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.viewmodels.FavoritesViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesProductsFragment :
    Fragment(), IPagePagedRowset<FavouriteProduct>, IFavClickListener, IOnAdapterItemClickHandler {
    private lateinit var binding: FragmentFavoritesProductsBinding
    /**
     * True from the moment onPage asks for a page until onDonePaging runs, so repeated scroll
     * callbacks don't request the same page twice.
     */
    private var isLoading: Boolean = false
    private lateinit var productsAdapter: ProductsAdapter<FavouriteProduct>
    private lateinit var resultList: ArrayList<FavouriteProduct>
    private val sharedFragmentViewModel: FavoritesViewModel by viewModel()
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private var _operation: Int = -1
    /**
     * Index saved by onFavClick for the favourite-response observer to remove; null means no
     * removal is pending.
     */
    private var _position: Int? = null
    private val authViewModel: AuthViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private lateinit var favProductProgressButton: CircleProgressButton
    private val TAG = "FavoritesProductsFragment"

    companion object {
        /**
         * Created once with the companion, so every getInstance call returns this same fragment
         * object.
         */
        private val instance = FavoritesProductsFragment()
        fun getInstance() = instance
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before init and observers, since both touch its views; the
        // dialog is initialised first because the add-to-cart observer shows it.
        binding = FragmentFavoritesProductsBinding.inflate(inflater, container, false)
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(this.requireContext())
        init()
        observers()
        events()
        return binding.root
    }

    override fun events() {
    }

    override fun init() {
        showHidePlaceHolder(false, null, null)
        binding.pagingLoadingImg.isVisible = false
        binding.rvProducts.isVisible = false
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
        // isLoggedIn returns a string, and only the exact value "false" shows the login
        // placeholder; any other value loads page 1.
        if (sharedPreferencesManager.isLoggedIn() == "false") {
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            showHidePlaceHolder(
                true,
                LottieIconEnum.Error,
                getString(R.string.message_error_loading_login_required)
            )
        } else {
            sharedFragmentViewModel.getProducts(1)
        }
    }

    override fun observers() {
        sharedFragmentViewModel.productsResponse.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(
                View.GONE,
                binding.loadingAnimation.root
            )
            try {
                // A null status throws here and lands in the catch, which shows an Error
                // placeholder with the exception message and resets paging.
                if (it.status!!) {
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()) {
                            // A non-empty list goes to showData, which decides from the paginator
                            // whether to rebuild the adapter or append.
                            showData(it.data as List<FavouriteProduct>)
                            binding.rvProducts.isVisible = true
                        } else {
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(R.string.message_empty_list_general)
                            )
                        }
                    } else {
                        showHidePlaceHolder(
                            true,
                            LottieIconEnum.Empty,
                            it.message
                        )
                    }
                } else {
                    showHidePlaceHolder(
                        true,
                        LottieIconEnum.Error,
                        it.message
                    )
                    onDonePaging()
                }
            } catch (ex: Exception) {
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Error,
                    ex.message
                )
                onDonePaging()
            }
        }

        sharedFragmentViewModel.addRemoveFavoriteResponse.observe(viewLifecycleOwner) {
            // LiveData hands its last value to a newly attached observer, so a response with no
            // tap behind it is ignored here.
            if (_position == null) return@observe
            try {
                if (it.status!!) {
                    // Removes the item at the position saved in onFavClick from resultList, the
                    // list the adapter shows.
                    resultList.removeAt(_position!!)
                    if (resultList.size > 0) {
                        // A full refresh is used because removing one row shifts the index of
                        // every row after it.
                        productsAdapter.notifyDataSetChanged()
                    } else {
                        binding.pagingLoadingImg.isVisible = false
                        binding.rvProducts.isVisible = false
                        showHidePlaceHolder(
                            true,
                            LottieIconEnum.Empty,
                            getString(R.string.message_empty_list_general)
                        )
                    }
                } else {
                    binding.pagingLoadingImg.isVisible = false
                    binding.rvProducts.isVisible = false
                    showHidePlaceHolder(
                        true,
                        LottieIconEnum.Empty,
                        it.message
                    )
                }
            } catch (ex: Exception) {
                binding.pagingLoadingImg.isVisible = false
                binding.rvProducts.isVisible = false
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Empty,
                    ex.message
                )
            }
            // Cleared after every outcome so the same response can't remove a second item.
            _position = null
        }

        sharedFragmentViewModel.addCartResponse.observe(this.viewLifecycleOwner)
        {
            // A response whose message is "server_error" skips the status branch and only opens
            // the error dialog.
            if (it != null && it.message.toString() != "server_error") {
                if (it.status == true) {
                    favProductProgressButton.btnRoundFinishedSuccessfully()
                    bottomSheetAlertDialog.showDialog(getString(R.string.added_to_cart))
                } else {
                    favProductProgressButton.btnRoundFinishedFailed()
                    bottomSheetAlertDialog.showDialog(it.message.toString())
                }
                // Resetting to null calls this observer again with null: it?.message.toString()
                // gives "null", which has no "server_error", so nothing more happens, and a
                // re-attached observer won't show the dialog again.
                sharedFragmentViewModel.addCartResponse.value = null
            } else if (it?.message.toString().contains("server_error")) {
                Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
            }
        }
    }

    override fun showData(items: List<FavouriteProduct>) {
        // Page 1 rebuilds the adapter, layout manager and PagingDelegate from scratch, while any
        // later page goes to the append branch.
        if (sharedFragmentViewModel.productsResponse.value!!.pagingator != null && sharedFragmentViewModel.productsResponse.value!!.pagingator!!.currentPage == 1) {
            // Shares the response list so removals there show up in the adapter
            resultList = items as ArrayList<FavouriteProduct>
            productsAdapter = ProductsAdapter(
                0,
                this,
                this
            )
            productsAdapter.setItemsList(resultList)
            binding.rvProducts.adapter = productsAdapter
            binding.rvProducts.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // PagingDelegate calls back onPage (and onDonePaging) through this fragment's
            // IPagePagedRowset methods.
            PagingDelegate.Builder(productsAdapter)
                .attachTo(binding.rvProducts)
                .listenWith(this)
                .build()
        } else {
            // Later pages are added to the list the adapter already holds, so one
            // notifyDataSetChanged shows them, and onDonePaging then lets the next page load.
            for (i in items) {
                resultList.add(i)
            }
            productsAdapter.notifyDataSetChanged()
            onDonePaging()
        }
        Log.d(TAG, "showData: ${resultList.size}")
    }

    override fun onPage(page: Int) {
        // Requests are skipped while a page is still loading; with currentPage 2 and hasMorePages
        // true, page 3 is requested.
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")
            if (sharedFragmentViewModel.productsResponse.value!!.pagingator!!.hasMorePages) {
                isLoading = true
                // Shows the footer loader; onDonePaging hides it again once the page arrives or
                // fails.
                binding.pagingLoadingImg.isVisible = true
                sharedFragmentViewModel.getProducts(sharedFragmentViewModel.productsResponse.value!!.pagingator!!.currentPage + 1)
            }
        }
    }

    override fun onDonePaging() {
        // Reached from the append branch of showData and from both error paths of the products
        // observer, so a failed page does not leave isLoading stuck at true.
        binding.pagingLoadingImg.isVisible = false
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
            // When show is true, only Empty and Error are handled; a null or other type throws.
            // When show is false the type is never read, which is why init can pass null.
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.empty_box_lottie)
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
        } else
            binding.placeholder.root.visibility = View.GONE
    }

    /**
     * Only records the position and asks the view model to toggle the favourite; the row is
     * removed later, in the addRemoveFavoriteResponse observer, and only if the response status is
     * true.
     */
    override fun onFavClick(parent: Int, position: Int, operation: Int) {
        _operation = operation
        _position = position
        val product: FavouriteProduct? =
            resultList[position]
        sharedFragmentViewModel.addRemoveProductFav(product!!.productID)
    }

    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        val bundle = Bundle()
        // A null itemId is sent as -1 under the "id" key for the product details screen.
        bundle.putInt("id", itemId ?: -1)
        findNavController().navigate(
            com.quanovan.smartyclinicapp.R.id.action_favoritesFragment_to_productDetailsFragment3,
            bundle
        )
    }
}
