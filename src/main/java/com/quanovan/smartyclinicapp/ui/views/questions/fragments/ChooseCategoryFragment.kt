/*
 * Shows a bottom sheet that fetches categories through QuestionsViewModel, lists them and passes
 * the chosen one back through the onSelect callback in its navigation arguments. onCreateView
 * inflates the binding and then calls init, listeners, observers and events in that order. init
 * starts the fetch and shows the loading animation. listeners builds the click listener that
 * showData later gives to the adapter. The observer replaces the loading state with either the
 * list or a placeholder. While the sheet is started, the host activity's navigation bar is hidden.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanovan.data.model.pojo.Category
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.StoreCategoryOnItemClickListener
import com.quanovan.smartyclinicapp.databinding.FragmentChooseCategoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.CategoriesAdapter
import com.quanovan.smartyclinicapp.ui.views.questions.viewmodels.QuestionsViewModel
import com.quanovan.style.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCategoryFragment : BottomSheetDialogFragment(),IPageRowset<Category> {

    private val chooseCategoryFragmentViewModel by viewModel<QuestionsViewModel>()
    private lateinit var binding: FragmentChooseCategoryBinding
    /**
     * Assigned in listeners(), which runs before observers() registers the observer, so it is set
     * by the time showData builds the adapter.
     */
    private lateinit var onCategoryListener: StoreCategoryOnItemClickListener
    private lateinit var categorysAdapter : CategoriesAdapter<Category>
    private val args : ChooseCategoryFragmentArgs by navArgs()
    private val TAG = "ChooseCategoryFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog that uses this theme is created after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.LiveChatAppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChooseCategoryBinding.inflate(inflater, container, false)
        // Open the bottom sheet fully expanded once the dialog is shown
        dialog?.setOnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            // Finds the sheet's container by the Material library's id so that its
            // BottomSheetBehavior can be reached.
            val design_bottom_sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(design_bottom_sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        init()
        listeners()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        // Setting the status bar colour needs API 21 or higher.
        if (Build.VERSION.SDK_INT >= 21) {
            requireActivity().window.also { window ->
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            }.also {
                // A false value keeps the status bar icons light, so they show against the
                // app_color background.
                WindowCompat.getInsetsController(it, it.decorView)?.isAppearanceLightStatusBars = false
            }
        }
        binding.toolbarCategories.tvTitle.text = resources.getText(R.string.ask_category_hint)
        // The result arrives asynchronously through categoriesResponse, which is handled in
        // observers().
        chooseCategoryFragmentViewModel.getCategories()
        // The placeholder and the list stay hidden, and only the loading animation shows, until
        // the response arrives.
        showHidePlaceHolder(false, null,null ,null)
        binding.rvCategories.visibility =  View.INVISIBLE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
    }

    private fun listeners() {
        onCategoryListener = object : StoreCategoryOnItemClickListener {
            override fun <T> onCategoryClick(item: T) {
                val category = item as Category
                 // Sends the category id (asserted non-null), its name and an empty third argument
                 // to the caller's callback, then closes the sheet.
                 args.onSelect.onItemClick(category.id!!,category.name,"")
                dismiss()
            }

        }
    }

    override fun observers() {
        // Uses the fragment as lifecycle owner, and the loading animation is hidden on every
        // response before the branches run.
        chooseCategoryFragmentViewModel.categoriesResponse.observe(this) {
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            try {
                // Cases: status true with a non-empty list shows the list; an empty list shows the
                // generic empty message; null data shows the Empty icon with the server message;
                // status false shows the Error icon. A null status makes !! throw, and the catch
                // turns that into an error placeholder.
                if (it.status!!) {
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()) {
                            showData(it.data!!)
                            binding.rvCategories.visibility =  View.VISIBLE
                        } else {
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(R.string.message_empty_list_general),
                                null
                            )
                        }
                    } else {
                        showHidePlaceHolder(true, LottieIconEnum.Empty, it.message, null)
                    }
                } else {
                    showHidePlaceHolder(true, LottieIconEnum.Error, it.message, null)
                }
            } catch (e: Exception) {
                showHidePlaceHolder(true, LottieIconEnum.Error, e.message, null)
            }
        }
    }

    override fun events() {
        // The toolbar's navigation icon pops the navigation back stack instead of calling
        // dismiss().
        binding.toolbarCategories.blueToolbar.setNavigationOnClickListener(View.OnClickListener {
            findNavController().popBackStack()
        })

    }

    override fun showData(items: List<Category>) {
        // Each call builds a new adapter with the current list and the click listener, then
        // attaches it with a vertical layout manager.
        categorysAdapter = CategoriesAdapter(true,onCategoryListener)
        categorysAdapter.setItemsList(items as List<Category>)
        binding.rvCategories.adapter = categorysAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            // Only Empty and Error are handled, so calling with show set to true and a null or
            // other type throws.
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
            binding.placeholder.root.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

}
