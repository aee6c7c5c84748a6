/*
 * Shows one store's details and routes to its chat, questions, search, map and share screens. When
 * the view is created, init hides the action views and asks StoresViewModel for the store by slug,
 * or by id when there is no slug; the storeDetailsResponse observer then shows the views and fills
 * them through showData. The click handlers read the shop cached in storeDetailsResponse.value, so
 * they need a loaded response. The id, slug and page fields start from the arguments, and a
 * successful response overwrites id and slug. Starting a chat goes through AuthViewModel, whose
 * observer opens either the login screen or the live chat.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.StoreDetailsGeneralData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageDetails
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentStoreDetailsBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.products.ProductsViewModel
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreDetailsFragment : Fragment(), IPageDetails<StoreDetailsGeneralData> {
    /**
     * Enabled from creation and tied to this fragment's lifecycle, so Back goes to the home screen
     * instead of popping the back stack, the same as the toolbar navigation icon.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private lateinit var binding: FragmentStoreDetailsBinding
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    private val storesFragmentViewModel by viewModel<StoresViewModel>()
    private val productsViewModel by viewModel<ProductsViewModel>()
    private val TAG = "StoreDetailsFragment"
    /**
     * Taken from the "id" argument, where -1 stands in when the key is missing, then replaced by
     * the shop id from each successful details response.
     */
    private var id: Int? = null
    /**
     * A non-empty value makes showData open the questions screen once, after which it is set back
     * to null.
     */
    private var page: String? = null
    private var slug: String? = null
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val authViewModel by viewModel<AuthViewModel>()
    /**
     * Created in init, so it exists only after onCreateView has run.
     */
    lateinit var popupDialog: PopupDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                Log.d(TAG, "handleOnBackPressed: pressed")
                findNavController().navigate(R.id.action_storeDetailsFragment_to_homeFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Helper.exitFullScreen(requireContext())
        binding = FragmentStoreDetailsBinding.inflate(inflater, container, false)
        // Order matters: init reads hasObservers on storeDetailsResponse before observers()
        // attaches this view's observers.
        init()
        observers()
        events()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window

        // The flag is needed for statusBarColor to take effect, and the color is set again on
        // every resume.
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

// finally change the color
        window.statusBarColor = ContextCompat.getColor(requireActivity(), com.quanovan.style.R.color.app_color)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // false asks for light status bar icons, for contrast on the dark app color.
        insetsController?.isAppearanceLightStatusBars = false
    }

    override fun init() {
        binding.toolbar.tvTitle.text = getString(com.quanovan.style.R.string.doctor_profile)
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        // Tabs
        tabBar()

        // Every action view starts hidden; the details observer shows them only for a successful
        // response that has data.
        binding.includeStoreDetailsGeneralData.root.visibility = View.GONE
        binding.includeStoreDetailsTabs.root.visibility = View.GONE
        binding.toolbar.btnAddFav.visibility = View.GONE
        binding.toolbar.btnShare.visibility = View.GONE
        binding.btnSearch.visibility = View.GONE
        binding.btnStartChat.visibility = View.GONE
        binding.btnOpenQuestions.visibility = View.GONE

        Log.d(TAG, "init: 0")
        // The fetch is skipped whenever storeDetailsResponse already has an observer.
        if (!storesFragmentViewModel.storeDetailsResponse.hasObservers()) {
            val response = arguments
            if (response != null) {
                Log.d(TAG, "init: 4")
                // With no slug, the id is sent as text, so a missing "id" argument is sent as
                // "-1".
                id = response.getInt("id", -1)
                slug = response.getString("slug")
                page = response.getString("page_type")
                if (slug != null) {
                    storesFragmentViewModel.getStoreDetails(slug!!)
                } else {
                    storesFragmentViewModel.getStoreDetails(id.toString())
                }
                binding.storeDetails.visibility = View.GONE
                // The content stays hidden behind the loading animation until the details observer
                // hides the animation, whatever the result.
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.pageLoadingAnimation.root)
            }
        } else {
            Log.d(TAG, "init: 2")
        }
    }

    override fun observers() {
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                // A null message counts as neither an expired session nor a server error.
                val unAuth = value.message?.contains(getString(com.quanovan.style.R.string.unauthenticated)) == true
                if (unAuth) {
                    // Runs in the view's lifecycle scope, so leaving the screen during the 1200 ms
                    // delay cancels the dismiss and the navigation to login.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // log out
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                    }
                }
                // error from server
                else if (value.message?.contains("server_error") == true) {
                    Helper.ShowErrorDialog(
                        requireContext(),
                        getString(com.quanovan.style.R.string.server_error)
                    )

                } else {
                    // open the live chat with this store
                    val response = Bundle()
                    // Needs a loaded shop; the chat button is made visible only after such a
                    // response arrives.
                    response.putInt("id", storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.id!!)
                    response.putString("name", storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.name)
                    response.putString("url", storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.image)

                    findNavController().navigate(
                        R.id.action_storeDetailsFragment_to_liveChatFragment, response
                    )

                }
                // LiveData replays its last value to new observers, so clearing it stops a
                // recreated view from showing the dialog or navigating again.
                authViewModel.checkAuthorizationMutableLiveData.value = null

            }
        }

        storesFragmentViewModel.storeDetailsResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE, binding.pageLoadingAnimation.root)

            try {
                binding.storeDetails.visibility = View.VISIBLE
                // A null status throws here, and the catch below shows the exception message and
                // hides the content.
                if (response.status!!) {
                    if (response.data != null) {
                        showData(response.data!!.shop!!)
                        // These values replace the ones from the arguments, so share and search
                        // use the slug from the server.
                        id = response.data?.shop?.id
                        slug = response.data?.shop?.slug
                        binding.logo.visibility = View.VISIBLE
                        binding.includeStoreDetailsGeneralData.root.visibility = View.VISIBLE
                        binding.includeStoreDetailsTabs.root.visibility = View.VISIBLE
                        binding.toolbar.btnShare.visibility = View.VISIBLE
                        binding.btnSearch.visibility = View.VISIBLE
                        binding.btnOpenQuestions.visibility = View.VISIBLE

                        if (response.data?.shop!!.isChatEnabled == true) {
                            binding.btnStartChat.visibility = View.VISIBLE
                        } else {
                            binding.btnStartChat.visibility = View.GONE
                        }

                        // Compares the string form, so any result whose text is not "false" shows
                        // the favorite button.
                        if (sharedPreferencesManager.isLoggedIn()
                            .toString() == "false"
                        ) {
                            binding.toolbar.btnAddFav.visibility = View.GONE
                        } else {
                            binding.toolbar.btnAddFav.visibility = View.VISIBLE
                        }


                    } else {
                        // A successful status with no data is treated as an error and shows the
                        // server's message.
                        Helper.ShowErrorDialog(requireContext(), response.message)
                        binding.logo.visibility = View.GONE
                        binding.includeStoreDetailsGeneralData.root.visibility = View.GONE
                        binding.includeStoreDetailsTabs.root.visibility = View.GONE
                        binding.toolbar.btnAddFav.visibility = View.GONE
                        binding.toolbar.btnShare.visibility = View.GONE
                        binding.btnSearch.visibility = View.GONE
                    }
                } else {
                    Helper.ShowErrorDialog(requireContext(), response.message)
                    binding.logo.visibility = View.GONE
                    binding.includeStoreDetailsGeneralData.root.visibility = View.GONE
                    binding.includeStoreDetailsTabs.root.visibility = View.GONE
                    binding.toolbar.btnAddFav.visibility = View.GONE
                    binding.toolbar.btnShare.visibility = View.GONE
                    binding.btnSearch.visibility = View.GONE

                }

            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(), e.message)
                binding.logo.visibility = View.GONE
                binding.includeStoreDetailsGeneralData.root.visibility = View.GONE
                binding.includeStoreDetailsTabs.root.visibility = View.GONE
                binding.toolbar.btnAddFav.visibility = View.GONE
                binding.toolbar.btnShare.visibility = View.GONE
            }

        }


        // Only the cached isFav flag is flipped in place; storeDetailsResponse is not emitted
        // again, so showData does not run, and the icon was already changed by the click handler.
        storesFragmentViewModel.addRemoveFavoriteForStoreResponse.observe(viewLifecycleOwner) { response ->
            try {
                if (response.status!!) {
                    if (storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.isFav == true) {
                        storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.isFav = false
                    } else if (storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.isFav == false) {
                        storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.isFav =
                            true
                    } else {
                        // Reached when no shop is cached; the catch below turns it into an error
                        // dialog with the text "error".
                        throw IllegalStateException("error")
                    }


                } else {
                    Helper.ShowErrorDialog(requireContext(), response.message)
                }
            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(), e.message)
            }
        }

        storesFragmentViewModel.shareLinkResponse.observe(viewLifecycleOwner) { response ->
            try {
                if (response.status!!) {
                    Helper.shareLink(requireContext(), response.data!!)
                } else {
                    Helper.ShowErrorDialog(requireContext(), response.message)
                }
            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(), e.message)
            }

        }


    }


    override fun events() {
        binding.toolbar.btnAddFav.setOnClickListener {

            // The icon is switched to the new state before the request is sent, and the observer
            // of addRemoveFavoriteForStoreResponse later flips isFav to match.
            if (storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.isFav == true) {
                Log.d(TAG, "observers: 1")
                binding.toolbar.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_add_favorite_outline)
            } else if (storesFragmentViewModel.storeDetailsResponse.value?.data?.shop?.isFav == false) {
                Log.d(TAG, "observers: 2")
                binding.toolbar.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_remove_favorite)
            } else {
                // With no shop cached, isFav equals neither true nor false, and the listener
                // throws before any request is sent.
                throw IllegalStateException("error")
            }
            // Uses the id field, which a successful details response sets to the shop id.
            storesFragmentViewModel.addRemoveFavStore(id = id!!)

        }
        binding.toolbar.blueToolbar.setNavigationOnClickListener {
            findNavController().navigate(R.id.action_storeDetailsFragment_to_homeFragment)
        }
        binding.includeStoreDetailsGeneralData.tvAddress.setOnClickListener {
            // Passes the coordinates of the cached shop; the address view is shown only once data
            // is loaded.
            Helper.openMap(
                requireContext(),
                storesFragmentViewModel.storeDetailsResponse.value?.data?.shop!!.latitute,
                storesFragmentViewModel.storeDetailsResponse.value?.data?.shop!!.longitude
            )
        }

        binding.toolbar.btnShare.setOnClickListener {
            // The slug is passed twice: inside a clinic link built from it and again on its own.
            storesFragmentViewModel.getShareLink("https://clinic-app.example/#/clinic/${slug!!}","${slug!!}")
        }

        binding.btnSearch.setOnClickListener {
            val response = Bundle()
            storesFragmentViewModel.storeDetailsResponse.value?.data?.shop!!.id
            // Uses the slug field, which the details response updates, together with the cached
            // shop name.
            response.putString("slug", slug)
            response.putString(
                "name", storesFragmentViewModel.storeDetailsResponse.value?.data?.shop!!.name
            )
            findNavController().navigate(
                R.id.action_storeDetailsFragment_to_findInStoreFragment, response
            )
        }

        binding.btnStartChat.setOnClickListener {
            // Only a string form of exactly "true" starts the authorization check; the observer of
            // checkAuthorizationMutableLiveData then decides between login and live chat.
            if (sharedPreferencesManager.isLoggedIn().toString() == "true") {
                authViewModel.checkAuthorization()
            } else {
                findNavController().navigate(R.id.go_to_login)
            }
        }

        binding.btnOpenQuestions.setOnClickListener {
            // Reads the id from the cached response, not from the id field; showData can also
            // trigger this handler through performClick.
            val id = storesFragmentViewModel.storeDetailsResponse.value?.data?.shop!!.id!!
            val response = Bundle()
            response.putInt(
                "id", id
            )
            findNavController().navigate(
                R.id.action_storeDetailsFragment_to_storeQuestionHistoryFragment, response
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // camera permission request
        if (requestCode == 300) {
            // Reads the first result only, so the result array must not be empty.
            if ((grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                val response = Bundle()
                // Needs the id field to be set, as it is after a successful details response.
                response.putInt("id", id!!)
                response.putString(
                    "name",
                    storesFragmentViewModel.storeDetailsResponse.value?.data?.shop!!.name
                )
                findNavController().navigate(
                    R.id.action_storeDetailsFragment_to_photoPreviewFragment, response
                )
            } else {
                Log.d(TAG, "events: camera permission denied")
                Helper.ShowErrorDialog(requireContext(), "camera permission denied")
            }
        }
    }

    override fun showData(data: StoreDetailsGeneralData) {
        // Shows the current favorite state on the icon, the opposite of what the next tap will
        // request.
        if (data.isFav) {
            binding.toolbar.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_remove_favorite)
        } else if (!data.isFav) {
            binding.toolbar.btnAddFav.setImageResource(com.quanovan.style.R.drawable.ic_add_favorite_outline)
        }
        // Two images are loaded, the logo and the main image, each into its own view.
        Helper.loadImage(
            requireContext(),
            data.logo,
            binding.logo
        )
        Helper.loadImage(
            requireContext(),
            data.image,
            binding.img
        )
        binding.includeStoreDetailsGeneralData.tvStoreName.text =
            data.name
        binding.includeStoreDetailsGeneralData.tvDescription.text =
            data.description
        binding.includeStoreDetailsGeneralData.tvRating.text =
            data.rate_count.toString()
        binding.includeStoreDetailsGeneralData.rateBar.rating =
            data.rate
        // For example, address "12 Main St", region "A", governorate "B" and country "C" give "12
        // Main St , A - B -C".
        binding.includeStoreDetailsGeneralData.tvAddress.text =
            "${data.address} , ${
                data.region.name
            } - ${data.governorate.name} -${data.country.name}"
        // Any non-empty "page_type" argument makes the questions screen open once, as soon as the
        // data is shown.
        if (!page.isNullOrEmpty()){
            // Clearing both the field and the argument stops a recreated view or a repeated
            // response from opening the questions screen again.
            page = null
            arguments?.remove("page_type")
            binding.btnOpenQuestions.performClick()
        }
    }

    fun tabBar() {
        // Uses childFragmentManager, so the tab pages belong to this fragment and not to the
        // activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager, resources)
        binding.includeStoreDetailsTabs.container.adapter = mSectionsPagerAdapter
        binding.includeStoreDetailsTabs.tabs.setupWithViewPager(binding.includeStoreDetailsTabs.container)

        // Iterate over all tabs and set their horizontal margins
        val vg = binding.includeStoreDetailsTabs.tabs.getChildAt(0) as ViewGroup
        for (i in 0 until vg.childCount) {
            val tabView = vg.getChildAt(i)
            val p = tabView.layoutParams as LinearLayout.LayoutParams
            // setMargins takes pixels, so each tab gets 8 px on the left and right, not 8 dp.
            p.setMargins(8, 0, 8, 0)
            tabView.layoutParams = p
            binding.includeStoreDetailsTabs.tabs.requestLayout()


        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    override fun showHidePlaceHolder(
        show: Boolean, type: LottieIconEnum?, message: String?, container: View?
    ) {
    }


    companion object {
        val instance: StoreDetailsFragment = StoreDetailsFragment()

        const val LOOPS = 1000
    }

}
