/*
 * Binds a user's question row: the question text, how many answers it has, and a show control that
 * passes the whole answers list to the QuestionClickListener.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.questions

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Question
import com.quanovan.smartyclinicapp.common.QuestionClickListener
import com.quanovan.smartyclinicapp.databinding.ItemUserQuestionBinding

class UserQuestionHolderItem(
    val binding: ItemUserQuestionBinding,
    val context: Context,
    val onClick : QuestionClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Question) {
        binding.apply {
            tvQuestion.text = data.question
            tvNumberOfAnswrs.text = data.answers.size.toString()

            // The listener is replaced on every bind, so a recycled row always reports the answers
            // of the question bound last.
            tvShow.setOnClickListener{
                onClick.onShow(data.answers)
            }
        }
    }
}
