/*
 * Shows a product's sizes, with one selected size id kept in the adapter. Holders receive the
 * OnItemsChangedListener along with function references that set and read that id and rebind all
 * rows. This lets a size picked in one row update the others.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Size
import com.quanovan.smartyclinicapp.databinding.ItemSizeBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.ProductSizeViewHolder
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

class ProductSizesAdapter(
	var items: List<Size>,
	private val onSizeSelected: OnItemsChangedListener
) :
	RecyclerView.Adapter<ProductSizeViewHolder>() {

	/**
	 * Defaults to the first size's id, or 0 for an empty list; setItemsList applies the same rule
	 * to each new list.
	 */
	var selectedSizeId: Int = if (items.isNotEmpty()) items[0].sizeID else 0

	fun setItemsList(_items: List<Size>) {
		// Called before the swap so itemCount still counts the old sizes; the insert after the
		// swap counts the new ones.
		this@ProductSizesAdapter.notifyItemRangeRemoved(0, itemCount)
		items = _items
		selectedSizeId = if (_items.isNotEmpty()) items[0].sizeID else 0
		this.notifyItemRangeInserted(0, itemCount)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSizeViewHolder {
		return ProductSizeViewHolder(
			ItemSizeBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			),
			parent.context,
			onSizeSelected,
			::setSelectedSize,
			::getSelectedSize,
			::updateSelectedSize
		)
	}

	override fun onBindViewHolder(holder: ProductSizeViewHolder, position: Int) {
		holder.bind(items[position])
	}

	override fun getItemCount(): Int = items.size

	private fun updateSelectedSize() {
		// Changing all positions makes every visible holder bind again after the selection
		// changes.
		this@ProductSizesAdapter.notifyItemRangeChanged(0, itemCount)
	}

	private fun setSelectedSize(selectedSizeId: Int) {
		this.selectedSizeId = selectedSizeId
	}

	private fun getSelectedSize(): Int {
		return selectedSizeId
	}

}
