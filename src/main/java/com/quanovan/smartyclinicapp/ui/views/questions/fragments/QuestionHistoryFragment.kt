/*
 * Shows the question history. Creating the view styles the status bar and asks the view model for
 * the history, then shows a loading animation with the list hidden. The observer on
 * questionsResponse hides the loading animation and either fills the RecyclerView or shows an
 * empty or error placeholder. Tapping a question hands its answers to the answers screen through
 * the onClick listener that events() builds.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.model.pojo.Answer
import com.quanovan.data.model.pojo.Question
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.QuestionClickListener
import com.quanovan.smartyclinicapp.databinding.FragmentQuestionHistoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.questions.UserQuestionsAdapter
import com.quanovan.smartyclinicapp.ui.views.questions.viewmodels.QuestionsViewModel
import com.quanovan.style.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestionHistoryFragment : Fragment(), IPageRowset<Question> {

    /**
     * Assigned in onCreateView before init(), observers() and events() run; all of them read it.
     */
    private lateinit var binding: FragmentQuestionHistoryBinding
    private val questionsFragmentViewModel by viewModel<QuestionsViewModel>()
    private lateinit var userQuestionsAdapter: UserQuestionsAdapter
    private val TAG: String = "QuestionHistoryFragment"
    /**
     * Set in events(), which runs after observers(). Observer callbacks are delivered only once
     * the view lifecycle is started, after onCreateView returns, so showData sees it already set.
     */
    private lateinit var onClick: QuestionClickListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentQuestionHistoryBinding.inflate(inflater, container, false)
        // The order matters: init() starts the request and the loading state, observers() attaches
        // the result handler, and events() builds the click listener that showData needs.
        init()
        observers()
        events()

        return binding.root
    }

    override fun init() {
        // The status bar colour API needs Lollipop or later, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            val windowInsetsController =
                WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            // False means a dark bar background, so the system draws light icons on the app_color
            // bar.
            windowInsetsController?.isAppearanceLightStatusBars = false
        }
        binding.toolbarQuestions.tvTitle.text = resources.getText(R.string.ask_my_question)
        // The result is not returned here; it arrives through questionsResponse, which observers()
        // handles.
        questionsFragmentViewModel.getHistory()
        // Clears any placeholder left from an earlier view before loading starts.
        showHidePlaceHolder(false, null, null)
        // INVISIBLE keeps the list's layout space while it is hidden; it becomes VISIBLE only when
        // data arrives.
        binding.rvQuestions.visibility = View.INVISIBLE
        Helper.loadingAnimationVisibility(
            View.VISIBLE,
            (binding.loadingAnimation.root)
        )
    }

    override fun observers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
        // so a recreated view keeps a single observer.
        questionsFragmentViewModel.questionsResponse.observe(viewLifecycleOwner) {
            // Hidden first, so it goes away on every outcome, including the exception path.
            Helper.loadingAnimationVisibility(View.GONE, (binding.loadingAnimation.root))
            try {
                // A null status throws here and ends in the catch below, which shows the exception
                // message as an error.
                if (it.status!!) {
                    // Example: status true with an empty list shows the Empty icon and the generic
                    // empty text. Status true with null data shows Empty with the server message.
                    // Status false shows Error with that message.
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()) {
                            showData(it.data!!)
                            binding.rvQuestions.visibility = View.VISIBLE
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
            } catch (e: Exception) {
                // An exception thrown by showData or by the placeholder code is also shown as an
                // error, not thrown on.
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Error,
                    e.message
                )
            }
        }
    }

    override fun events() {
        // Back in the toolbar only pops this screen; it does not close the activity.
        binding.toolbarQuestions.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        onClick = object : QuestionClickListener {
            override fun onShow(answers: ArrayList<Answer>) {
                val bundle = Bundle()
                // The answers are passed under the key "list" with the navigation action below.
                bundle.putParcelableArrayList("list", answers)
                findNavController().navigate(
                    com.quanovan.smartyclinicapp.R.id.action_questionHistoryFragment_to_answersFragment,
                    bundle
                )
            }
        }
    }

    override fun showHidePlaceHolder(show: Boolean, type: LottieIconEnum?, message: String?, container: View?) {
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            // Only Empty and Error are handled; show=true with any other type, null included,
            // throws IllegalStateException.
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
                    throw IllegalStateException("error")
                }
            }
        } else {
            // Hiding leaves the last icon and message in place; the next show overwrites them.
            binding.placeholder.root.visibility = View.GONE
        }
    }

    override fun showData(items: List<Question>) {
        // A new adapter is built for each response and replaces the previous one, together with
        // its items.
        userQuestionsAdapter = UserQuestionsAdapter(onClick)
        userQuestionsAdapter.setItemsList(items)
        binding.rvQuestions.adapter = userQuestionsAdapter
        binding.rvQuestions.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
    }

    /**
     * Hides the navigation bar on every start. This cast throws ClassCastException if the host
     * activity does not implement NavigationBarVisibilityListener.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)

    }

}
