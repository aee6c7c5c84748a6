/*
 * Shows a store's rates and a form for adding a new rate, using store details held in a
 * StoresViewModel shared with the parent fragment. When those details arrive, the fragment stores
 * the shop id, wires the submit button and renders the list. A successful add appends the new rate
 * to the cached details and bumps their rate count in place before redrawing. Tapping a rate first
 * asks AuthViewModel to check authorization, and its answer decides between the login screen, an
 * error dialog, or the report screen for the rate id saved at tap time.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.RateUser
import com.quanovan.data.model.pojo.StoreDetailsGeneralData
import com.quanovan.data.model.pojo.StoreDetailsRatesData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentStoreRatingBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.RatingsAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreRatingFragment : Fragment(), IPageRowset<StoreDetailsRatesData>,
    IOnAdapterItemClickHandler {

    private val TAG = "StoreRatingFragment"
    /**
     * Scoped to the parent fragment, so it reuses the details the parent loaded; the cast fails if
     * this fragment is not hosted inside another fragment.
     */
    private val storesFragmentViewModel: StoresViewModel by viewModels(ownerProducer = { parentFragment as Fragment })
    private lateinit var ratingsAdapter: RatingsAdapter<StoreDetailsRatesData>
    private lateinit var binding: FragmentStoreRatingBinding
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val authViewModel: AuthViewModel by viewModel()
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    internal lateinit var popupDialog: PopupDialog

    lateinit var reviewProgressBtn: ProgressButton
    /**
     * Shop id taken from the details observer; addRate reads it, so it stays null until details
     * have been delivered.
     */
    private var id: Int? = null
    /**
     * Written in onItemClicked before checkAuthorization is called, then read by the authorization
     * observer when it navigates to the report screen.
     */
    private var selectedRateID: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentStoreRatingBinding.inflate(inflater, container, false)

        reviewProgressBtn = ProgressButton(requireContext())
        reviewProgressBtn.init(binding.includeRateSection.btnRate)
        // init must run before observers because it creates popupDialog, which the authorization
        // observer uses.
        init()
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        observers()

        return binding.root
    }

    override fun init() {
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        showHidePlaceHolder(false, null, null)
        binding.rvRates.visibility = View.GONE

        Log.d(TAG, "init:0")
        // The login flag is compared as text, so any value other than "false" falls through to the
        // already-rated check.
        if (sharedPreferencesManager.isLoggedIn() == "false")
            binding.includeRateSection.root.visibility = View.GONE
        else {
            Log.d(TAG, "init:1")

            //If User Already Rated For this store
            val shop: StoreDetailsGeneralData? = storesFragmentViewModel.storeDetailsResponse.value?.data?.shop
            // Requires the shared details to be loaded already; a null shop throws here. A store
            // the user has already rated hides the rating form.
            if (shop!!.isRated) {
                binding.includeRateSection.root.visibility = View.GONE
            }
        }
    }

    override fun observers() {
        // Placeholder count shown until the first details response arrives.
        binding.tvNumOfRates.text = "0 " + getString(R.string.rate_title)
        storesFragmentViewModel.storeDetailsResponse.observe(viewLifecycleOwner) { response ->
            try {
                // A null status, or any failure while rendering, lands in the catch and shows the
                // error placeholder.
                if (response.status!!) {
                    if (response.data != null) {
                        id = response.data!!.shop.id

                        // Called on every details emission; setOnClickListener replaces the
                        // previous listener, so only one submit handler is active.
                        events()

                        showData(response.data!!.rates)
                        binding.rvRates.visibility = View.VISIBLE
                        showHidePlaceHolder(false, null, null)
                    }
                }
            } catch (e: Exception) {
                showHidePlaceHolder(true, LottieIconEnum.Error, e.message)
            }
        }

        storesFragmentViewModel.addRateResponse.observe(viewLifecycleOwner) { response ->
            try {
                if (response.status!!) {

                    if (response.data != null) {
                        Log.d(TAG, "observers: 3")
                        val itemToAdd = StoreDetailsRatesData(
                            response.data!!.id,
                            response.data!!.rateID,
                            response.data!!.degree,
                            response.data!!.comment,
                            response.data!!.date,
                            RateUser(response.data!!.rateUser!!.userName, response.data!!.rateUser!!.avatar),
                        )

                        // Changes the shared response object in place rather than posting a new
                        // value, so the details observer does not fire again and the list has to
                        // be redrawn by hand below.
                        storesFragmentViewModel.storeDetailsResponse.value!!.data!!.rates.add(
                            itemToAdd
                        )
                        var numOfRates = storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.rate_count
                        // Increments the cached count that showData reads, for example from 4 to
                        // 5, so the header matches the appended item.
                        storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.rate_count = numOfRates!! + 1
                        // Hides the form after a successful rate, matching the isRated check in
                        // init.
                        binding.includeRateSection.root.visibility = View.GONE
                        showData(storesFragmentViewModel.storeDetailsResponse.value!!.data!!.rates)
                    }

                    reviewProgressBtn.btnFinishedSuccessfully(getString(R.string.share_your_rate), null)
                } else {
                    reviewProgressBtn.btnFinishedFailed(getString(R.string.share_your_rate), null)
                    // A failed add restores the button label and shows the server message in a
                    // bottom sheet.
                    bottomSheetAlertDialog.showDialog(response.message!!)

                }
            } catch (e: Exception) {
                Helper.showDialog(requireContext(), e.message.toString())
            }
        }

        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // An unauthenticated reply shows the session-expired popup for 1200 ms and then
                // opens login. It runs in the view's lifecycle scope, so it is cancelled if the
                // view is destroyed.
                if (response.message?.contains(getString(com.quanovan.style.R.string.unauthenticated)) == true) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                    }
                } else {
                    // Recognised only when the message contains the literal text "server_error".
                    if (response.message?.contains("server_error") == true) {
                        Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                    } else {
                        // Any other non-null reply is treated as authorized and opens the report
                        // screen with the tapped rate's id under the key "id".
                        val bundle = Bundle()
                        bundle.putInt("id", selectedRateID!!)
                        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.reportFragment, bundle)
                    }
                }

                // Clearing the value stops a recreated view from replaying the last reply; the
                // null check above skips the cleared value.
                authViewModel.checkAuthorizationMutableLiveData.value = null

            }
        }

    }

    override fun events() {

        binding.includeRateSection.btnRate.textView.text = getString(R.string.share_your_rate)
        binding.includeRateSection.btnRate.constraintsLayout.setOnClickListener {
            if (sharedPreferencesManager.isLoggedIn() == "true") {

                // A blank comment makes the tap do nothing: no request is sent and no message is
                // shown.
                val isCommentEmpty = binding.includeRateSection.etComment.text.isBlank()

                if (!isCommentEmpty) {
                    if (binding.includeRateSection.etComment.text.isNotEmpty()) {
                        reviewProgressBtn.btnActivated()
                        // The bar's float rating is truncated, so 3.5 stars is sent as 3.
                        val rateDegree: Int = binding.includeRateSection.rateBar.rating.toInt()
                        val commentText: String? = binding.includeRateSection.etComment.text.toString()
                        storesFragmentViewModel.addRate(id!!, rateDegree, commentText!!)
                    }
                }

            } else {
                bottomSheetAlertDialog.showDialog(getString(R.string.message_error_loading_login_required))
            }
        }
    }

    override fun showData(items: List<StoreDetailsRatesData>) {

        // The header uses the shop's rate_count rather than the size of items, so the two can
        // differ.
        val numOfRates: Int? = storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.rate_count
        if (numOfRates!! > 0) {
            binding.tvNumOfRates.text = numOfRates.toString() + " " + getString(R.string.rate_title)
        }else{
            binding.tvNumOfRates.text = "0 "+ getString(R.string.rate_title)
        }

        //set up the recyclerview
        ratingsAdapter = RatingsAdapter(this)
        ratingsAdapter.setItemsList(items)
        binding.rvRates.adapter = ratingsAdapter
        // Reverse layout puts the last list entry first, so a freshly appended rate appears at the
        // top.
        binding.rvRates.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        binding.rvRates.isNestedScrollingEnabled = false
    }

    /**
     * When show is true, only Error and Empty are handled; a null or other type throws.
     */
    override fun showHidePlaceHolder(show: Boolean, type: LottieIconEnum?, message: String?, container: View?) {
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message
                }
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_empty_no_comments)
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
     * Only itemId is used here, and it must be non-null. For a logged-in user the result arrives
     * later through the authorization observer.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        super.onItemClicked(itemId, type, progressButton)
        selectedRateID = itemId!!

        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        } else {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
        }

    }

}
