/*
 * Fills one answer row with the answer text, the date and time joined by a space, and the doctor's
 * name, phone and avatar.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.questions

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Answer
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.databinding.ItemAnswerBinding

class AnswerHolderItem(
    val binding: ItemAnswerBinding,
    val context: Context,
    val onClickListener: IOnAdapterItemClickHandler
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Answer) {
        binding.apply {
            tvAnswer.text = data.answer
            // A null date or time prints as the word null here, because string templates render
            // null that way.
            tvDateTime.text = "${data.date} ${data.time}"
            // With no doctor, name and phone are set to null, which a TextView shows as empty.
            tvBranchName.text = data.doctor?.name
            tvPhone.text = data.doctor?.phone

            // Image loading runs only when both doctor and avatar are present.
            data.doctor?.avatar?.let {
                Helper.loadImage(context, it, logo)
            }

            branchContainer.setOnClickListener {
            }
        }
    }
}
