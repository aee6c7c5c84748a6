/*
 * Displays Answer items in a RecyclerView; AnswerHolderItem.bind fills each row, and every holder
 * gets the click handler passed to the constructor. items is lateinit, so setItemsList must run
 * before the RecyclerView first asks for the item count, or reading items throws.
 */
package com.quanovan.smartyclinicapp.ui.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Answer
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemAnswerBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.questions.AnswerHolderItem

class AnswersAdapter(
    val onClickListener: IOnAdapterItemClickHandler) : RecyclerView.Adapter<AnswerHolderItem>() {
    lateinit var items: List<Answer>
    lateinit var itemBinding: ItemAnswerBinding
    fun setItemsList(_items: List<Answer>) {
        items = _items
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnswerHolderItem {
        // Each inflate overwrites itemBinding, so it holds only the binding of the most recently
        // created row.
        itemBinding = ItemAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerHolderItem(itemBinding, parent.context,onClickListener)
    }


    override fun onBindViewHolder(holder: AnswerHolderItem, position: Int) {

        holder.bind(items[position])

    }


    override fun getItemCount(): Int = items.size
}
