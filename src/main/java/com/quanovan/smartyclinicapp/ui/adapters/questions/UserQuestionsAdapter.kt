/*
 * Displays Question items, delegating row content to UserQuestionHolderItem and giving each holder
 * the QuestionClickListener so taps reach the caller. setItemsList must run before the first
 * layout pass, since items is lateinit and reading it earlier throws.
 */
package com.quanovan.smartyclinicapp.ui.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Question
import com.quanovan.smartyclinicapp.common.QuestionClickListener
import com.quanovan.smartyclinicapp.databinding.ItemUserQuestionBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.questions.UserQuestionHolderItem

class UserQuestionsAdapter(
        val onClick: QuestionClickListener
): RecyclerView.Adapter<UserQuestionHolderItem>() {
    lateinit var items: List<Question>
    lateinit var itemBinding: ItemUserQuestionBinding

    fun setItemsList(_items: List<Question>) {
        items = _items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserQuestionHolderItem {
        // Each inflate replaces itemBinding, so it refers to the newest row only, not to the row
        // at any particular bound position.
        itemBinding =
                ItemUserQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserQuestionHolderItem(itemBinding, parent.context, onClick)
    }


    override fun onBindViewHolder(holder: UserQuestionHolderItem, position: Int) {

        holder.bind(items[position])

    }


    override fun getItemCount(): Int = items.size
}
