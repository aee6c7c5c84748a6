/*
 * Shows a store question and its answer text in one row. A question without an answer passes null
 * to tvAnswer, so that view shows empty.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.questions

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.StoreQuestion
import com.quanovan.smartyclinicapp.databinding.ItemStoreQuestionBinding

data class StoreQuestionHolderItem(
    val binding: ItemStoreQuestionBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: StoreQuestion) {
        binding.apply {
            tvQuestion.text = data.question
            tvAnswer.text = data.answer?.answer
        }
    }
}
