/*
 * Shows a bottom sheet of date sort choices and reports the picked one to a callback passed in the
 * navigation arguments. onCreateView inflates the binding, then runs init, events and observers in
 * that order, so listeners see ready views. Each row and its radio button check that radio, wait
 * 500 ms, call onSort with 1 and a SortTypesEnum, then dismiss the sheet.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanovan.shared.enums.SortTypesEnum
import com.quanovan.smartyclinicapp.common.IPageBehaviour
import com.quanovan.smartyclinicapp.databinding.FragmentSortBinding
import com.quanovan.style.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class sortFragment : BottomSheetDialogFragment(),IPageBehaviour{

    /**
     * Assigned in onCreateView. Reading it before then throws.
     */
    private lateinit var binding: FragmentSortBinding

    /**
     * Resolved lazily from the navigation arguments. onClick receives the chosen sort.
     */
    private val args: sortFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.LiveChatAppBottomSheetDialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding= FragmentSortBinding.inflate(inflater,container,false)
        init()
        events()
        observers()
        return binding.root
    }

    override fun init() {
    }

    override fun events() {
        binding.dateDesLayout.setOnClickListener {
            binding.radioDateDesc.isChecked=true
                // The 500 ms pause lets the radio button show as checked before the sheet closes.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in the view lifecycle scope, so if the view is destroyed during the
                    // delay, neither onSort nor dismiss runs.
                    delay(500)
                    args.onClick.onSort(1, SortTypesEnum.DownTop)
                    dismiss()
                }

        }
        // Tapping the radio itself repeats the row's action, so both targets give the same (1,
        // DownTop) result.
        binding.radioDateDesc.setOnClickListener {
            binding.radioDateDesc.isChecked=true
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                args.onClick.onSort(1, SortTypesEnum.DownTop)
                dismiss()
            }
        }
        // The ascending row and its radio send TopDown instead of DownTop.
        binding.dateAscLayout.setOnClickListener {
            binding.radioDateAsc.isChecked=true
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                args.onClick.onSort(1, SortTypesEnum.TopDown)
                dismiss()
            }
        }
        binding.radioDateAsc.setOnClickListener {
            binding.radioDateAsc.isChecked=true
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                args.onClick.onSort(1, SortTypesEnum.TopDown)
                dismiss()
            }
        }
        // Closes the sheet without calling onSort.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
    override fun observers() {
    }
}
