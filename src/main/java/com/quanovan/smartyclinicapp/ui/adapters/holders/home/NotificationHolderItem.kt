/*
 * Binds one notification to a list row: the creation timestamp becomes a time-then-date label, the
 * title and description come from the nested data, and a tap reports the notification type and
 * clinic id.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.model.pojo.Notification
import com.quanovan.smartyclinicapp.common.NotificationClickListener
import com.quanovan.smartyclinicapp.databinding.ItemNotificationBinding
import java.text.SimpleDateFormat

class NotificationHolderItem(
    val binding: ItemNotificationBinding,
    val context: Context,
    val onClickListener: NotificationClickListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: Notification) {
        // The patterns use the device's default locale and time zone. parse throws ParseException
        // if created_at doesn't start with this layout.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(data.created_at)
        val ourDate = SimpleDateFormat("dd/MM/yyyy").format(date)
        val time = SimpleDateFormat("hh:mm aa").format(date)

        // The time comes first. For example, 14:05 on the parsed day shows as 02:05 plus the
        // locale's PM marker, then dd/MM/yyyy.
        binding.tvDateTime.text = "$time $ourDate"
        binding.tvTitle.text = data.data.title
        binding.tvMessage.text = data.data.description

        binding.root.setOnClickListener {
            onClickListener.onClick(data.notifyType, data.data.clinic_id)
        }
    }

}
