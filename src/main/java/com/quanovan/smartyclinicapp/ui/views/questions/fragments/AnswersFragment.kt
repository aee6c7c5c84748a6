/*
 * Shows the answers passed in the fragment arguments under "list" in a vertical RecyclerView, or
 * an empty-state placeholder when that list is empty. onCreateView inflates the binding, then runs
 * init, events and observers in that order. init styles the status bar, hides the placeholder and
 * the list, and shows the loading animation. events wires back navigation and the item click
 * handler. observers reads the arguments, hides the loading animation, and then either fills the
 * adapter or shows the placeholder.
 */
package com.quanovan.smartyclinicapp.ui.views.questions.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Answer
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentAnswersBinding
import com.quanovan.smartyclinicapp.ui.adapters.questions.AnswersAdapter
import com.quanovan.style.R

class AnswersFragment : Fragment(), IPageRowset<Answer> {

    private lateinit var binding: FragmentAnswersBinding
    private val TAG = "AnswersFragment"
    private lateinit var answersAdapter: AnswersAdapter
    private lateinit var onClickListener: IOnAdapterItemClickHandler


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnswersBinding.inflate(inflater, container, false)

        // The order matters: events must assign the lateinit onClickListener before observers
        // calls showData, or reading it throws UninitializedPropertyAccessException.
        init()
        events()
        observers()
        return binding.root
    }

    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            // false asks for light status bar icons, drawn over the app_color background set
            // above.
            windowInsetsController?.isAppearanceLightStatusBars = false
        }
        binding.toolbarAnswers.tvTitle.text = resources.getText(R.string.ask_question_answers)
        showHidePlaceHolder(false, null, null)
        // INVISIBLE keeps the list's layout space while loading; observers makes it VISIBLE only
        // when there is data.
        binding.rvAnswers.visibility = View.INVISIBLE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
    }

    override fun observers() {
        val list: ArrayList<Answer>? =
            arguments?.getParcelableArrayList("list")
        Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
        // The caller must put a "list" parcelable array under the arguments; otherwise the !!
        // throws NullPointerException. An empty list, size 0, takes the else branch and shows the
        // Empty animation with the general empty-list message.
        if (list!!.size > 0) {
            showData(list)
            binding.rvAnswers.visibility = View.VISIBLE
        } else {
            showHidePlaceHolder(
                true, LottieIconEnum.Empty, getString(R.string.message_empty_list_general)
            )
        }
    }

    override fun events() {
        binding.toolbarAnswers.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Must be assigned before showData runs, since showData hands it to AnswersAdapter; its
        // onItemClicked body does nothing.
        onClickListener = object : IOnAdapterItemClickHandler {
            override fun onItemClicked(
                itemId: Int?, type: String, progressButton: ProgressButton?
            ) {

            }
        }
    }

    /*------------------------------Helper Section----------------------*/
    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?,
    ) {
        // With show true, only Empty and Error are accepted; any other type, including null,
        // throws IllegalStateException. The container argument is not used.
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
            false -> {
                // Hiding ignores type and message, which is why init can pass nulls.
                binding.placeholder.root.visibility = View.GONE
            }
        }
    }

    /**
     * Each call builds a new adapter and layout manager, replacing any list shown before.
     */
    override fun showData(items: List<Answer>) {
        answersAdapter = AnswersAdapter(onClickListener)
        answersAdapter.setItemsList(items)
        binding.rvAnswers.adapter = answersAdapter
        binding.rvAnswers.layoutManager =
            LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
    }
    override fun onStart() {
        // The host activity must implement NavigationBarVisibilityListener or this cast throws
        // ClassCastException; the bar is hidden again each time the fragment starts.
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
