/*
 * Shows the categories chosen in a product filter as a list of names. Tapping any row opens the
 * category selection screen through the Navigation component. The adapter inflates a row binding
 * and wraps it in the holder, and on bind it writes the category name into the holder's itemName
 * view.
 */
package com.quanovan.smartyclinicapp.ui.adapters.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Category
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.databinding.ItemCategorySelectedInfilterBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.product.CategorySelectedInfilterHolderItem

class CategorySelectedInFilterAdapter(
    private val context: Context,
    private val categorySelectedList : List<Category>
): RecyclerView.Adapter<CategorySelectedInfilterHolderItem>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySelectedInfilterHolderItem {
        val _binding = ItemCategorySelectedInfilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategorySelectedInfilterHolderItem(_binding)
    }

    override fun onBindViewHolder(holder: CategorySelectedInfilterHolderItem, position: Int) {
        holder.itemName.text = categorySelectedList[position].name
        // Every row navigates to the same id, so which category was tapped does not change where
        // it goes. findNavController needs the clicked view to sit inside a NavHost, or it throws.
        holder.itemView.setOnClickListener {
                Navigation.findNavController(it).navigate(R.id.productsFilterFragment_selectCategory)
        }

    }

    override fun getItemCount(): Int = categorySelectedList.size
}
