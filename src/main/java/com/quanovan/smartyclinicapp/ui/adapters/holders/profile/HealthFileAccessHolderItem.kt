/*
 * Binds one health-file access request to a row: background and avatar images, doctor name, brand
 * and phone, plus a round ProgressButton on btnGrant whose icon and click action both follow
 * data.agree. A click goes to the optional IOnAdapterItemClickHandler with the request id, an
 * action string and the button, but only while the user is logged in.
 */
package com.quanovan.smartyclinicapp.ui.adapters.holders.profile

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.HealthFileRequest
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.ItemHealthFileAccessBinding
import com.quanovan.style.R

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class HealthFileAccessHolderItem(
    val binding: ItemHealthFileAccessBinding,
    val context: Context,
    val onClickListener: IOnAdapterItemClickHandler? = null
) : RecyclerView.ViewHolder(binding.root) {

    private var intent: Intent? = null
    private val TAG = HealthFileAccessHolderItem::class.java.simpleName
    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        Helper.getActivity(context)!!.getKoinScope().get()
    }

    fun bind(data: HealthFileRequest) = with(binding) {
        // Both image fields are forced non-null, so a request without a background or an avatar
        // throws here.
        Helper.loadImage(context, data.backgroundImage!!, this.imgBackground)
        Helper.loadImage(context, data.avatar!!, this.logo as ImageView)

        tvDoctorName.text = data.name
        tvBrandName.text = data.brandName
        tvPhone.text = data.phone

        val btn = ProgressButton(context)
        // Comparing with false sends null to the else branch: agree = null shows ic_accept, and a
        // click sends "delete".
        if (data.agree == false) {
            btn.initRoundButton(
                btnGrant,
                R.string.request_grant,
                R.drawable.ic_pause
            )
        } else {
            btn.initRoundButton(
                btnGrant,
                R.string.request_grant,
                R.drawable.ic_accept
            )
        }

        btnGrant.constraintsLayout.setOnClickListener {
            // Compared with the string "true"; any other value makes the tap do nothing, and the
            // button is not activated.
            if (sharedPreferencesManager.isLoggedIn() == "true") {
                if (data.agree == false) {
                    btn.btnRoundActivated()
                    onClickListener?.onItemClicked(data.id, "grant", btn)
                } else {
                    btn.btnRoundActivated()
                    onClickListener?.onItemClicked(data.id, "delete", btn)

                }
            }
        }

    }


}
