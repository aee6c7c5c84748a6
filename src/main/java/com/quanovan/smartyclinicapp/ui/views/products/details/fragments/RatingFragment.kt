/*
 * Shows a product's ratings, passed in through the navigation arguments, and lets the user open a
 * report screen for one rating after an authorization check. A click stores the rating id. If the
 * saved login flag is "true" it asks AuthViewModel to check authorization, otherwise it goes to
 * login. The observer handles the result in one of three ways: a session-expired dialog then
 * login, a server-error dialog, or the report screen with the stored id. The view binding is only
 * valid between onCreateView and onDestroy.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.os.Bundle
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
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Rates
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentRatingBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.RatesAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RatingFragment : Fragment(), IOnAdapterItemClickHandler {


    private var _binding: FragmentRatingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    internal val binding get() = _binding!!
    private lateinit var ratesAdapter: RatesAdapter
    internal lateinit var popupDialog: PopupDialog
    /**
     * Set in onItemClicked before the authorization check starts, and read by the observer when it
     * navigates to the report screen. The observer's !! relies on that order.
     */
    private var selectedRateID: Int? = null

    private val authViewModel: AuthViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()


    private val rates = ArrayList<Rates>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRatingBinding.inflate(inflater, container, false)
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            WindowCompat.getInsetsController(this, this.decorView)?.isAppearanceLightStatusBars =
                false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the method returns early, leaving the list, observers and toolbar
        // unset.
        val args = RatingFragmentArgs.fromBundle(arguments ?: return)

        //region Set recyclerViews
        setRatesRecyclerView()
        Helper.exitFullScreen(requireContext())

        // The observer is tied to viewLifecycleOwner, so a recreated view registers a fresh one
        // and the old one is removed with its view.
        observers()
        // Rates from the navigation arguments replace the contents of a list that lives as long as the
        // fragment, so the adapter is given the collected list rather than the raw arguments.
        rates.clear()
        rates.addAll(args.rates.toList())
        setRates(rates)
        setToolbar()
    }

    //endregion

    //region Observers
    private fun observers() {

        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Matches by substring against the localized unauthenticated text, so any message
                // containing it counts as an expired session.
                if (it.message?.contains(getString(R.string.unauthenticated)) == true) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.reviewsRecyclerView.visibility = View.GONE
                        popupDialog.showSessionExpiredDialog(requireContext())
                        // Keeps the dialog up for 1200 ms before dismissing it and going to login.
                        // The coroutine runs in the view's lifecycle scope, so it stops if the
                        // view is destroyed first.
                        delay(1200)
                        popupDialog.onDismiss()
                        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.product_details_to_login)
                    }
                } else {
                    if (it.message?.contains("server_error") == true) {
                        Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                    } else {
                        //Navigate to report fragment
                        val bundle = Bundle()
                        // Any result that is neither unauthenticated nor a server error is treated
                        // as authorized.
                        bundle.putInt("id", selectedRateID!!)
                        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.reportFragment, bundle)

                    }

                }
                // Clearing the value stops the same result from being handled again when the view
                // is recreated. The null-skipping let ignores this reset.
                authViewModel.checkAuthorizationMutableLiveData.value = null

            }
        }
    }
    //endregion

    //region Private Methods
    private fun setToolbar() {
        binding.toolbarName.tvTitle.text = getString(R.string.ratings)
        binding.toolbarName.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    //region Rates
    private fun setRatesRecyclerView() {
        // Starts with an empty list. setRates supplies the real rates afterwards.
        ratesAdapter = RatesAdapter(requireContext(), emptyList(), this@RatingFragment)
        binding.reviewsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.reviewsRecyclerView.adapter = ratesAdapter
    }

    private fun setRates(it: ArrayList<Rates>?) {
        // A null or empty list shows the placeholder. For example, 0 rates shows the no-comments
        // animation and message and hides the list, while 3 rates hide the placeholder and pass
        // all 3 to the adapter.
        if ((it?.size ?: 0) > 0) {
            binding.reviewsRecyclerView.visibility = View.VISIBLE
            binding.placeholder.root.visibility = View.GONE
            ratesAdapter.updateRates(it ?: emptyList())
        } else {
            binding.placeholder.icon.setAnimation(R.raw.lottie_empty_no_comments)
            binding.placeholder.tvMessage.text = getString(R.string.message_empty_list_nocomments)
            binding.reviewsRecyclerView.visibility = View.GONE
            binding.placeholder.root.visibility = View.VISIBLE
        }
    }

    //endregion


    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // Hides the system UI again as this fragment is destroyed, after onResume changed the
        // status bar.
        Helper.hideSystemUIWithNavigation(requireActivity().window)
        _binding = null
    }

    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        super.onItemClicked(itemId, type, progressButton)
        // Throws if the adapter reports a null id. The id must be stored before checkAuthorization
        // so the observer can use it.
        selectedRateID = itemId!!

        //Check user if is Authenticated
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        } else {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
        }
    }


}
