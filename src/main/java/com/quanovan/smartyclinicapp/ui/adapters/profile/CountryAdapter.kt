/*
 * Drives a picker dialog whose rows are countries, language codes or delivery areas, chosen by the
 * TAG string. The constructor casts the incoming list to the element type for that mode, and
 * getItemCount and onBindViewHolder branch on the same TAG values. A tapped row writes its item to
 * the LiveData and closes the dialog. In language mode it also asks MainActivity to switch locale
 * when the stored language differs.
 */
package com.quanovan.smartyclinicapp.ui.adapters.profile

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Country
import com.quanovan.data.model.pojo.DeliveryAreaId
import com.quanovan.smartyclinicapp.MainActivity
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.ItemCountryBinding
import com.quanovan.smartyclinicapp.ui.adapters.holders.profile.CountryHolderItem
import org.koin.java.KoinJavaComponent
import java.util.Locale

class CountryAdapter (
    private val context: Context,
    private val listOfCountries : List<Any>?,
    private val popupMenuItemLiveData: MutableLiveData<Any>,
    private val progressBar: ProgressBar,
    private val country_rv: RecyclerView,
    private val TAG :String,
    private val dialog: Dialog

) : RecyclerView.Adapter<CountryHolderItem>(){

    /**
     * init assigns only the list that matches TAG, so the other two stay uninitialised. They are
     * never read, because every access branches on TAG the same way.
     */
    private lateinit var list_language :List<String>
    private lateinit var list_Add :List<DeliveryAreaId>
    private lateinit var list_Join :List<Country>


    init {
        // Any TAG other than these three values selects delivery-area mode. The casts are
        // unchecked, so the element type is only checked once an item is bound.
        if (TAG.equals("join") || TAG.equals("profile")){
            list_Join = listOfCountries as List<Country>
        }else if (TAG.equals("LANGUAGE")){
            list_language = listOfCountries as List<String>

        }else{
            list_Add = listOfCountries as List<DeliveryAreaId>
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolderItem {
        // The first holder is created once data is present, so the loading spinner is hidden and
        // the list is shown.
        progressBar.visibility = View.GONE
        country_rv.visibility = View.VISIBLE
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CountryHolderItem(binding)
    }

    override fun onBindViewHolder(holder: CountryHolderItem, position: Int) {
        if (TAG.equals("join")){
            holder.itemName.text = list_Join[position]?.name
            Helper.loadImage(context,list_Join[position]?.flag!!,holder.image)

            holder.itemView.setOnClickListener {
                popupMenuItemLiveData.value = list_Join[position]
                dialog.dismiss()
            }
        }else if (TAG.equals("profile")){
            holder.itemName.text = list_Join[position]?.name
            Helper.loadImage(context,list_Join[position]?.flag!!,holder.image)

            holder.itemView.setOnClickListener {
                popupMenuItemLiveData.value = list_Join[position]
                dialog.dismiss()
            }
        }else  if (TAG.equals("LANGUAGE")){

            // Only "ar" and "en" get a label and flag. Any other code leaves the row's text and
            // image as they were inflated or last recycled.
            if (list_language[position] == "ar"){
                holder.itemName.text = context.getString(com.quanovan.style.R.string.arabic)
                holder.image.setImageResource(com.quanovan.style.R.drawable.ic_egypt)

            }else
            if (list_language[position] == "en") {
                holder.itemName.text = context.getString(com.quanovan.style.R.string.english)
                holder.image.setImageResource(com.quanovan.style.R.drawable.uk)

            }

            holder.itemView.setOnClickListener {
                popupMenuItemLiveData.value = list_language[position]
                dialog.dismiss()
                // The LiveData is set before the locale switch, so observers see the chosen code
                // first.
                chooseLanguage(list_language[position])
            }
        }
        else{
            holder.itemName.setText(list_Add[position]?.country?.name)
            Helper.loadImage(context,list_Add[position]?.country?.flag!!,holder.image)
            holder.itemView.setOnClickListener {
                popupMenuItemLiveData.value = list_Add[position]
                dialog.dismiss()
            }
        }

    }

    override fun getItemCount(): Int {
        return  if (TAG.equals("join") || TAG.equals("profile")) list_Join.size else if (TAG.equals("LANGUAGE")) list_language.size else list_Add.size
    }

    /**
     * This is evaluated at construction, after the init block, so creating the adapter throws
     * ClassCastException unless the context is a MainActivity.
     */
    val maincontext  = context as MainActivity
    /**
     * Koin's inject resolves lazily, so the manager is looked up on the first language tap, not at
     * construction.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by KoinJavaComponent.inject(SharedPreferencesManager::class.java)

    /**
     * Switches locale only for "ar" and "en", and only when the stored language differs. For
     * example, tapping "ar" while "ar" is stored does nothing, and "tr", "de" or any other code
     * changes nothing.
     */
    private fun chooseLanguage(newValue: String) {
        when (newValue) {
            "tr" -> {
            }

            "ar" -> {
                if (!sharedPreferencesManager.getLanguage().equals("ar")) {
                    maincontext.updateLocale(Locale("ar"))
                }
            }

            "en" -> {
                if (!sharedPreferencesManager.getLanguage().equals("en")) {
                    maincontext.updateLocale(Locale("en"))
                }
            }

            "de" -> {
            }
        }
    }


}
