/*
 * Shows a product's colours and keeps one selected colour id shared by all rows. Each holder gets
 * function references to read and write that id and to rebind every row, plus the
 * OnItemsChangedListener. A choice made in one row can therefore be reflected across the whole
 * list.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.ColorObject
import com.quanovan.smartyclinicapp.databinding.ItemColorBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.ProductDetailsColorViewHolder
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener

class ProductDetailsColorsAdapter(
	var items: List<ColorObject>,
	val onColorSelected: OnItemsChangedListener
) :
	RecyclerView.Adapter<ProductDetailsColorViewHolder>() {

	/**
	 * Starts at the first colour's id, or 0 when the list is empty; setItemsList resets it by the
	 * same rule.
	 */
	var selectedColorId: Int = if (items.isNotEmpty()) items[0].colorID else 0

	fun setItemsList(_items: List<ColorObject>) {
		// Removal uses the old itemCount before items is replaced, and insertion uses the new one:
		// 4 old colours and 2 new give removed(0,4) and then inserted(0,2).
		this.notifyItemRangeRemoved(0, itemCount)
		this.items = _items
		selectedColorId = if (_items.isNotEmpty()) items[0].colorID else 0
		this.notifyItemRangeInserted(0, itemCount)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailsColorViewHolder {
		return ProductDetailsColorViewHolder(
			ItemColorBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			),
			parent.context,
			::setColorId,
			::getColorId,
			::updateAdapterOnSelectColor,
			onColorSelected
		)
	}

	override fun onBindViewHolder(holder: ProductDetailsColorViewHolder, position: Int) {
		holder.bind(items[position])
	}

	override fun getItemCount(): Int = items.size

	private fun setColorId(selectedColorId: Int) {
		this.selectedColorId = selectedColorId
	}

	private fun getColorId(): Int {
		return selectedColorId
	}

	private fun updateAdapterOnSelectColor() {
		// Rebinds every row so each holder can redraw against the current selectedColorId.
		notifyItemRangeChanged(0, itemCount)
	}
}
