/*
 * Renders a fixed list of Order objects and reports taps through a MutableLiveData that the caller
 * observes. Each bind copies the order's clinic logo, name, address, rating and rating count, plus
 * its status, date and time, into the OrdersHolderItem views, then tints the status text by its
 * value. The list comes in through the constructor and is never replaced, so getItemCount is just
 * its size.
 */
package com.quanovan.smartyclinicapp.ui.adapters.order

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.model.pojo.Order
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemOrderBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.order.OrdersHolderItem
import com.quanovan.style.R

class OrdersAdapter(
    private val context: Context,
    private val listOfAppointements: List<Order>,
    private val itemClickedLiveData : MutableLiveData<Order>
) : RecyclerView.Adapter<OrdersHolderItem>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersHolderItem {
        val itemBinding = ItemOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrdersHolderItem(itemBinding)
    }

    override fun onBindViewHolder(holder: OrdersHolderItem, position: Int) {
        // The logo load starts only when both clinic and logo are non-null.
        listOfAppointements[position].clinic?.logo?.let {
            Helper.loadImage(
                context,
                it,
                holder.imageView
            )
        }
        holder.clinicName.text = listOfAppointements[position].clinic?.name
        holder.clinicLocation.text = listOfAppointements[position].clinic?.address
        // When the order has no clinic or the clinic has no rate, the rating stays empty, like
        // the name and address above.
        holder.ratingBar.rating = listOfAppointements[position].clinic?.rate ?: 0f
        holder.tvRating.text = listOfAppointements[position].clinic?.rateCount?.toString()
        holder.status.text = listOfAppointements[position].orderStatus
        holder.date.text = listOfAppointements[position].date
        holder.time.text = listOfAppointements[position].time

        // Matching is exact and case-sensitive, so a null or unlisted status such as "Pending"
        // leaves the text color as it was. processing, delivered and completed share one color
        // resource.
        when (listOfAppointements[position].orderStatus) {
            "pending" -> {
                holder.status.setTextColor(context.resources.getColor(R.color.salmon))
            }
            "cancelled" -> {
                holder.status.setTextColor(context.resources.getColor(R.color.pred))
            }
            "onway" -> {
                holder.status.setTextColor(context.resources.getColor(R.color.pyellow))
            }
            "processing" -> {
                holder.status.setTextColor(context.resources.getColor(R.color.pgreen))
            }
            "delivered" -> {
                holder.status.setTextColor(context.resources.getColor(R.color.pgreen))
            }
            "completed" -> {
                holder.status.setTextColor(context.resources.getColor(R.color.pgreen))
            }
        }

        holder.itemView.setOnClickListener {
            // postValue hands the value to the main thread later, so quick taps may arrive as only
            // the last order. position is the one captured at bind time.
            itemClickedLiveData.postValue(listOfAppointements[position])
        }
    }

    override fun getItemCount(): Int = listOfAppointements.size

}
