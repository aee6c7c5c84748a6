/*
 * Drives a package section with two linked dropdowns, one showing package names and the other
 * package numbers, both backed by the same list. Choosing an entry in either dropdown runs
 * onItemSelected. That call syncs both texts, stores the package id and reports the position to
 * the listener. packageId stays -1 until initDropdownList has selected a package.
 */
package com.quanovan.smartyclinicapp.common

import android.content.Context
import android.text.InputType
import android.view.View

import com.quanovan.data.model.pojo.Packages
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.databinding.IncludePackageSectionBinding
import com.quanovan.smartyclinicapp.ui.dropdownlistadapter.PackageAdapter
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

 class PackageController(
    private val context: Context,
    private val listener: OnItemsChangedListener,
    view: View
) {

    private val binding: IncludePackageSectionBinding = IncludePackageSectionBinding.bind(view)
    private lateinit var packagesAdapter: PackageAdapter
    private lateinit var numbersAdapter: PackageAdapter
    /**
     * A value of -1 means no package is chosen; it is exposed through packageId.
     */
    private var selectedPackageId = -1
    private var packages: List<Packages>? = null

    fun initDropdownList(packages: List<Packages>?) {
        this.packages = packages
        // TYPE_NULL stops typing, so both fields work only as pick lists.
        binding.packagesDropdownList.inputType = InputType.TYPE_NULL
        binding.numberDropdownList.inputType = InputType.TYPE_NULL
        if (packages != null && packages.size > 0) {
            binding.root.visibility = View.VISIBLE
            if (packages.size > 0) {
                // Preselects the first package before the adapters are attached, so both fields
                // show it and the listener hears position 0 at once.
                onItemSelected(0)
                setPackage()
                setNumber()
            }
        } else {
            binding.root.visibility = View.GONE
            // With no packages, the section is hidden and the listener gets -1 instead of a
            // position.
            listener.getSelectedPrice(-1)
        }
    }

    private fun setPackage() {
        packages?.let {
            packagesAdapter = PackageAdapter(
                context,
                R.layout.item_dropdown_list,
                it,
                false
            )

            binding.packagesDropdownList.setAdapter(packagesAdapter)
            binding.packagesDropdownList.setOnItemClickListener { _, _, position, _ ->
                onItemSelected(position)
            }
        }
    }

    private fun setNumber() {
        packages?.let {
            // The true flag is the only difference from the packages adapter built in setPackage.
            numbersAdapter = PackageAdapter(
                context,
                R.layout.item_dropdown_list,
                it,
                true
            )

            binding.numberDropdownList.setAdapter(numbersAdapter)
            binding.numberDropdownList.setOnItemClickListener { _, _, position, _ ->
                onItemSelected(position)
            }
        }
    }

    /**
     * Example: picking position 2 in either dropdown sets both texts from packages[2] and passes
     * 2, not the package id, to getSelectedPrice.
     */
    private fun onItemSelected(position: Int) {
        binding.packagesDropdownList
            .setText(packages?.get(position)?.name ?: "", false)
        binding.numberDropdownList
            .setText(packages?.get(position)?.number.toString(), false)
        selectedPackageId = packages?.get(position)?.packageId ?: -1
        listener.getSelectedPrice(position)
    }

    val packageId: Int get() {
        return selectedPackageId
    }
}
