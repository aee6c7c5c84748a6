/*
 * Shows one store's question history. It reads the store id from the arguments, asks
 * QuestionsViewModel for that store's history and shows a loading animation. The observer then
 * either fills the RecyclerView or shows a placeholder with an empty or error animation. The
 * system back button and the toolbar arrow both navigate to store details with the same id. The
 * bottom navigation bar is hidden each time the screen starts.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.model.pojo.StoreQuestion
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.databinding.FragmentStoreQuestionHistoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.questions.StoreQuestionsAdapter
import com.quanovan.smartyclinicapp.ui.views.questions.viewmodels.QuestionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreQuestionHistoryFragment : Fragment(), IPageRowset<StoreQuestion> {

    private lateinit var binding: FragmentStoreQuestionHistoryBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Store id read from the "id" argument in init; both back paths unwrap it with !!, so it must
     * be set by then.
     */
    private var _id: Int? = null

    private lateinit var storeQuestionsAdapter: StoreQuestionsAdapter

    private val questionsFragmentViewModel: QuestionsViewModel by viewModel()

    private val TAG: String = "StoreQuestionHistoryFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start and registered with this fragment as lifecycle
        // owner, so it acts only while the fragment is started. It replaces the default pop with
        // an explicit navigation to store details that carries the id.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d(TAG, "handleOnBackPressed: pressed")
                val bundleId = bundleOf("id" to _id!!)
                findNavController().navigate(R.id.action_storeQuestionHistoryFragment_to_storeDetailsFragment, bundleId)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentStoreQuestionHistoryBinding.inflate(inflater, container, false)
        // Order matters: init sets _id and starts the request before observers attaches to the
        // response, and all three steps need binding already inflated.
        init()
        observers()
        events()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The host activity must implement NavigationBarVisibilityListener, or this cast throws
        // ClassCastException.
        val navigationBarVisibilityListener = (requireActivity() as NavigationBarVisibilityListener)
        navigationBarVisibilityListener.navbarVisibility(View.GONE)
    }

    override fun init() {
        // Change color status bar and
        // make status bar icons white
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(requireActivity(), com.quanovan.style.R.color.app_color)
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
        }

        binding.toolbarQuestions.tvTitle.text = resources.getText(com.quanovan.style.R.string.ask_store_questions_title)
        // Precondition: arguments must be present, or _id stays null and the !! below throws; a
        // Bundle without the key yields 0.
        _id = arguments?.getInt("id")

        questionsFragmentViewModel.getStoreHistory(_id!!)

        showHidePlaceHolder(false, null, null)
        // INVISIBLE keeps the list's space in the layout while loading; the list becomes visible
        // only when a non-empty list arrives.
        binding.rvQuestions.visibility = View.INVISIBLE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
    }

    override fun observers() {
        // A false status gives the error placeholder with the response message. A true status with
        // null data gives the empty placeholder with the response message. An empty list gives the
        // empty placeholder with a generic text, and anything else fills the list.
        questionsFragmentViewModel.storeQuestionsResponse.observe(
            this
        ) {
            // Hidden first, so every outcome, including a caught exception, ends the loading
            // animation.
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            try {
                if (it.status!!) {
                    if (it.data != null) {
                        if (it.data?.isNotEmpty()!!) {
                            showData(it.data!!)
                            binding.rvQuestions.visibility = View.VISIBLE
                        } else {
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(com.quanovan.style.R.string.message_empty_list_general)
                            )
                        }
                    } else {
                        showHidePlaceHolder(true, LottieIconEnum.Empty, it.message)
                    }
                } else {
                    showHidePlaceHolder(
                        true,
                        LottieIconEnum.Error,
                        it.message
                    )
                }
            } catch (ex: Exception) {
                // Any exception in the branches, such as a null status hitting !!, becomes the
                // error placeholder showing the exception's message.
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Error,
                    ex.message
                )
            }
        }
    }

    override fun events() {
        binding.toolbarQuestions.blueToolbar.setNavigationOnClickListener {
            val bundleId = bundleOf("id" to _id!!)
            findNavController().navigate(R.id.action_storeQuestionHistoryFragment_to_storeDetailsFragment, bundleId)
        }
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            // Showing needs Error or Empty; a null type with show true throws
            // IllegalStateException.
            when (type) {
                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message
                }
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.lottie_empty)
                    binding.placeholder.tvMessage.text = message
                }
                else -> throw IllegalStateException("error")
            }

        } else {
            // On hide, type and message are ignored, and the last animation and text stay set.
            binding.placeholder.root.visibility = View.GONE
        }
    }

    override fun showData(items: List<StoreQuestion>) {
        // Each call attaches a new adapter and layout manager, which replaces any list shown
        // before instead of appending to it.
        storeQuestionsAdapter = StoreQuestionsAdapter()
        storeQuestionsAdapter.setItemsList(items)
        binding.rvQuestions.adapter = storeQuestionsAdapter
        binding.rvQuestions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

}
