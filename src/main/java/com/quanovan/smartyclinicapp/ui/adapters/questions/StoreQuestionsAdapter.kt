/*
 * Displays StoreQuestion items, with StoreQuestionHolderItem.bind filling each row; unlike the
 * other question adapters, no click handler is handed to the holders. Because items is lateinit,
 * setItemsList has to be called before getItemCount is first used.
 */
package com.quanovan.smartyclinicapp.ui.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.StoreQuestion
import com.quanovan.smartyclinicapp.databinding.ItemStoreQuestionBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.questions.StoreQuestionHolderItem

class StoreQuestionsAdapter : RecyclerView.Adapter<StoreQuestionHolderItem>() {
    lateinit var items: List<StoreQuestion>
    lateinit var itemBinding: ItemStoreQuestionBinding

    fun setItemsList(_items: List<StoreQuestion>) {
        // Only the reference is stored and no notify call follows, so a list set after display
        // needs the caller to refresh the adapter.
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreQuestionHolderItem {
        itemBinding =
            ItemStoreQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreQuestionHolderItem(itemBinding, parent.context)
    }


    override fun onBindViewHolder(holder: StoreQuestionHolderItem, position: Int) {

        holder.bind(items[position])

    }


    override fun getItemCount(): Int = items.size
}
