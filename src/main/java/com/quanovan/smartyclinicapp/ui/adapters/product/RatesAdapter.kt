/*
 * Lists rating entries, one RatesViewHolder per Rates item, and every holder shares the same click
 * listener; updateRates replaces the whole list.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Rates
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemRateBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.RatesViewHolder

class RatesAdapter(
    var context: Context,
    var rates: List<Rates>,
    val listener: IOnAdapterItemClickHandler
) : RecyclerView.Adapter<RatesViewHolder>() {

    fun updateRates(rates: List<Rates>) {
        // Removal is announced with the old count before rates is replaced, since itemCount reads
        // the current list, and the insertion afterwards uses the new count.
        notifyItemRangeRemoved(0, itemCount)
        this.rates = rates
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RatesViewHolder(context, ItemRateBinding.inflate(LayoutInflater.from(context), parent, false), listener)

    override fun onBindViewHolder(holder: RatesViewHolder, position: Int) {
        holder.setData(rates[position])
    }

    override fun getItemCount() = rates.size
}
