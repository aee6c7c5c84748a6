/*
 * Builds and shows modal popups on one reused Dialog: list pickers backed by RecyclerView
 * adapters, a session-expired spinner, a banner, a terms page in a WebView, a multi-choice list
 * and a change-password form. init must run before anything else, because dialog and mcontext are
 * lateinit. Each show method calls setContentView on that same dialog, so a new popup replaces the
 * previous one. In the password form, a button click validates the fields and posts a request to
 * the caller's LiveData. An observer forwards that request to AuthViewModel.updatePassword, and
 * the view model's result LiveData then drives the green or red button feedback and the alert
 * sheet.
 */
package com.quanovan.smartyclinicapp.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.BannerData
import com.quanovan.data.model.pojo.DeliveryAreaId
import com.quanovan.data.model.pojo.Governerate
import com.quanovan.data.model.pojo.Regoin
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.data.model.requests.auth.UpdatePasswordRequest
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.ui.adapters.profile.BranchesAdapter
import com.quanovan.smartyclinicapp.ui.adapters.profile.CountryAdapter
import com.quanovan.smartyclinicapp.ui.adapters.profile.GovernerateAdapter
import com.quanovan.smartyclinicapp.ui.adapters.profile.RegionAdapter
import com.quanovan.smartyclinicapp.ui.adapters.profile.SingleTextLineAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupDialog {
    lateinit var dialog: Dialog
    /**
     * Read by the password flow and the button feedback for strings, drawables and the theme. It
     * is set only by init, so those paths throw UninitializedPropertyAccessException if init never
     * ran.
     */
    lateinit var mcontext:Context
    /**
     * Shows the validation and server messages for the password form. init and showDialog both
     * configure it with the stored context.
     */
    private var bottomSheetAlertDialog=BottomSheetAlertDialog()
    /**
     * Counter bumped on each showDialog call. Every call adds new observers that stay registered
     * for the lifecycle owner, and each one captures its own number. Only the observer whose
     * number still equals the counter reacts: after the form is opened twice, observers 1 and 2
     * exist and only 2 handles a result.
     */
    private var passwordDialogGeneration=0
    /**
     * Must run before any show method. Calling it again replaces the dialog, so a popup already
     * showing on the old one can no longer be closed through dismiss or onDismiss.
     */
    fun init(context: Context) {
        dialog= Dialog(context)
        mcontext=context
        bottomSheetAlertDialog.init(context)
    }

    /**
     * The given layout must contain a RecyclerView with id langRV. SingleTextLineAdapter receives
     * the list, the progress bar, the caller's LiveData and the dialog itself.
     */
    fun showLanguageDialog(
        progressbar: ProgressBar,
        context: Context,
        languagePopup: Int,
        itemList: List<String>,
        popupMenuItemLiveData: MutableLiveData<String>
    ) {
        dialog.setContentView(languagePopup)
        val langRV=dialog.findViewById<RecyclerView>(R.id.langRV)
        langRV.adapter =SingleTextLineAdapter(progressbar,
            context,
            itemList,
            popupMenuItemLiveData,
            dialog
        )
        dialog.show()
        // Window size and background are set right after show. WRAP_CONTENT keeps the window to
        // the size of its content, and the transparent drawable removes the default window
        // background.
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (dialog.window != null) {
            dialog.setCancelable(true)
        }
    }

    /**
     * Same pattern as the language picker, but with RegionAdapter. With zero regions the list is
     * hidden and the empty_region text is shown instead. The adapter is still attached in that
     * case.
     */
    fun showRegionDialog(
        context: Context,
        languagePopup: Int,
        itemList: ArrayList<Regoin>,
        popupMenuItemLiveData: MutableLiveData<Regoin>
    ) {
        dialog.setContentView(languagePopup)
        val langRV=dialog.findViewById<RecyclerView>(R.id.langRV)
        val emptyRegion=dialog.findViewById<TextView>(R.id.empty_region)
        if (itemList.isEmpty()) {
            emptyRegion.visibility=View.VISIBLE
            langRV.visibility=View.GONE
        }
        langRV.adapter =RegionAdapter(context, itemList, popupMenuItemLiveData, dialog)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (dialog.window != null) {
            dialog.setCancelable(true)
        }
    }

    /**
     * Shows only the visible progress bar from dialog_session_expired and attaches no listener.
     * setCancelable is not called here, so the dialog keeps whatever cancelable setting it last
     * had.
     */
    fun showSessionExpiredDialog(context: Context) {
        dialog.setContentView(R.layout.dialog_session_expired)
        val bar=dialog.findViewById<ProgressBar>(R.id.session_expired_progressbar)
        bar.visibility=View.VISIBLE
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * listOfCountries is checked only when TAG equals "add". In that mode it is treated as a list
     * of DeliveryAreaId. Other tags pass the list straight to CountryAdapter, which also receives
     * the progress bar, the RecyclerView, the tag and the dialog.
     */
    fun showCounrtyDialog(
        context: Context,
        countryPopup: Int,
        listOfCountries: List<Any>?,
        popupMenuItemLiveData: MutableLiveData<Any>,
        TAG: String
    ) {
        dialog.setContentView(countryPopup)
        val countryRV=dialog.findViewById<RecyclerView>(R.id.countryRV)
        val bar=dialog.findViewById<ProgressBar>(R.id.progress_bar)
        val emptyRegion=dialog.findViewById<TextView>(R.id.empty_region)
        if(TAG.equals("add")){
            // Conditions are evaluated left to right, so an empty list never reaches the [0]
            // access. A single entry whose deliveryAreaId is null also counts as empty and shows
            // the empty message.
            if ((listOfCountries as List<DeliveryAreaId>).size<=0||listOfCountries.isEmpty()||listOfCountries[0].deliveryAreaId==null) {
                emptyRegion.visibility=View.VISIBLE
                countryRV.visibility=View.GONE
            }
        }
        countryRV.adapter = CountryAdapter(context, listOfCountries, popupMenuItemLiveData,bar,countryRV,TAG,dialog)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (dialog.window != null) {
            dialog.setCancelable(true)
        }
    }

    /**
     * Same as the region picker, using GovernerateAdapter: an empty list swaps the RecyclerView
     * for the empty_region text.
     */
    fun showGovernerateDialog(
        context: Context,
        languagePopup: Int,
        list: ArrayList<Governerate>,
        popupMenuItemLiveData: MutableLiveData<Governerate>
    ) {
        dialog.setContentView(languagePopup)
        val langRV=dialog.findViewById<RecyclerView>(R.id.langRV)
        val emptyRegion=dialog.findViewById<TextView>(R.id.empty_region)
        if (list.isEmpty()) {
            emptyRegion.visibility=View.VISIBLE
            langRV.visibility=View.GONE
        }
        langRV.adapter = GovernerateAdapter(context, list, popupMenuItemLiveData, dialog)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (dialog.window != null) {
            dialog.setCancelable(true)
        }
    }
    /**
     * Builds the change-password form. The rule hints update on every edit, and the button
     * validates the fields and posts a request into mutableliveDate. The two observers registered
     * here complete the round trip through authViewModel.
     */
    fun showDialog(mutableliveDate:MutableLiveData<UpdatePasswordRequest>, viewLifecycleOwner: LifecycleOwner, authViewModel: AuthViewModel) {
        bottomSheetAlertDialog.init(mcontext)
        // Captured by the result observer below, so results arriving for an older form are
        // ignored.
        val generation=++passwordDialogGeneration
        dialog.setContentView(R.layout.dialog_changepassword)
        val oldPass=dialog.findViewById<EditText>(R.id.old_pass)
        val newPass=dialog.findViewById<EditText>(R.id.new_password)
        val confirmPass=dialog.findViewById<EditText>(R.id.confirm_pass)
        // The button is a ConstraintLayout that holds a progress bar and a label. These same three
        // views are what btnFinishedSuccessfully and btnFinishedFailed restyle.
        val layout=dialog.findViewById<ConstraintLayout>(R.id.sign_btn_progress)
        val bar=layout.findViewById<ProgressBar>(R.id.progressBar2)
        val textview=layout.findViewById<TextView>(R.id.textView)
        val validatePassGroup=dialog.findViewById<LinearLayout>(R.id.validate_pass_group)
        val specialchar=validatePassGroup.findViewById<TextView>(R.id.specialchar)
        val atoz=validatePassGroup.findViewById<TextView>(R.id.AtoZ)
        val num=validatePassGroup.findViewById<TextView>(R.id.num)
        val charcount=validatePassGroup.findViewById<TextView>(R.id.charcount)
        textview.text=mcontext.getString(com.quanovan.style.R.string.change)
        // The password rule hints are visible only while the new password field has focus.
        newPass.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                validatePassGroup.visibility = View.VISIBLE
            } else {
                validatePassGroup.visibility = View.GONE
            }
        }
        newPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-runs AuthUtils.validatePassword with the current text and the four hint views on
            // every edit. Its Boolean result is not used here.
            override fun afterTextChanged(s: Editable?) {
                AuthUtils.validatePassword(
                    newPass.text.toString(),
                    specialchar, atoz, num, charcount
                )
            }

        })
        // The button switches to the spinner and posts a request with check=true only when
        // checkUiValidity passes. On failure the button stays unchanged, and checkUiValidity has
        // already shown a message.
        layout.setOnClickListener {
           if( checkUiValidity(oldPass,newPass,confirmPass, specialchar,
               atoz,
               num,
               charcount)){
               bar.visibility=View.VISIBLE
               textview.visibility=View.GONE
               mutableliveDate.postValue(UpdatePasswordRequest(true,
                   oldPass.text.toString(),newPass.text.toString(),confirmPass.text.toString()))
           }
        }
        // Forwards a posted request to the view model only when check is true. It then writes null
        // so the same request is not sent again when the observer becomes active again. That null
        // write triggers this observer once more, and the null guard ignores it.
        mutableliveDate.observe(viewLifecycleOwner){
            if(it!=null){
                if(it.check){
                    authViewModel.updatePassword(UpdatePasswordRequest(true,it.old_password,
                        it.password, it.password_confirmation))
                }
                mutableliveDate.value=null
            }
        }
        // Handles a non-null result only while this form is the newest one (generation matches). A
        // successful status turns the button green, which then dismisses the dialog, and shows the
        // message in the alert sheet.
        authViewModel.updatePasswordResetMutableLiveData.observe(viewLifecycleOwner){
            if(it!=null&&generation==passwordDialogGeneration){
                if (it.status!!) {
                    btnFinishedSuccessfully(layout, textview, bar)
                    bottomSheetAlertDialog.showDialog(it.message!!)
                } else {
                    // A message containing "server_error" is replaced by the generic server error
                    // dialog from Helper. Any other failure message is shown as it is in the alert
                    // sheet. Both paths turn the button red first.
                    if(it.message!!.contains("server_error")){
                        btnFinishedFailed(layout,textview,bar)
                        Helper.ShowErrorDialog(mcontext, mcontext.getString(com.quanovan.style.R.string.server_error))
                    }else{
                        btnFinishedFailed(layout,textview,bar)
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }
                }
                // Cleared after handling so that the same result is not delivered again to this or
                // a later form's observer.
                authViewModel.updatePasswordResetMutableLiveData.value=null
            }
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (dialog.window != null) {
            dialog.setCancelable(true)
        }
    }
    /**
     * Loads the image through Helper.loadImage. Only the close button has a listener, and
     * cancelable is left as the dialog last had it.
     */
    fun showBannerDialog(context: Context, data: BannerData) {
        dialog.setContentView(R.layout.dialog_banner)
        val bannerImage=dialog.findViewById<ImageView>(R.id.bannerImage)
        val closeBtn=dialog.findViewById<ImageView>(R.id.close_btn)
        val bannerTv=dialog.findViewById<TextView>(R.id.banner_tv)
        Helper.loadImage(context, data.image, bannerImage)
        // toString() drops the spans that Html.fromHtml produces, so the banner shows the HTML
        // content as plain text without formatting.
        bannerTv.text=Html.fromHtml(data.content).toString()
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * Renders the terms HTML in a WebView. Pressing OK shows the spinner for one second, then
     * stores acceptance through setTerms(true), ticks the caller's checkbox and runs the success
     * feedback, which dismisses the dialog.
     */
    fun showTermsAndConditionsDialog(
        context: Context,
        termsAndConditionsData: String,
        sharedPreferencesManager: SharedPreferencesManager,
        termsConditionsCheckbox: CheckBox
    ) {
        dialog.setContentView(R.layout.dialog_terms_and_conditions)
        val layout=dialog.findViewById<ConstraintLayout>(R.id.sign_btn_progress)
        val bar=layout.findViewById<ProgressBar>(R.id.progressBar2)
        val textview=layout.findViewById<TextView>(R.id.textView)
        val webview=dialog.findViewById<WebView>(R.id.terms_conditions_webview)
        textview.text=context.getString(com.quanovan.style.R.string.ok)
        layout.setOnClickListener {
            // Runs on the main dispatcher because it touches views between suspensions; the
            // delay(1000) suspends without blocking the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                bar.visibility=View.VISIBLE
                textview.visibility=View.GONE
                delay(1000)
                sharedPreferencesManager.setTerms(true)
                termsConditionsCheckbox.isChecked=true
                btnFinishedSuccessfully(layout, textview, bar)
            }
        }
        // Loaded with no base URL and no history URL, as UTF-8 HTML.
        webview.loadDataWithBaseURL(null,termsAndConditionsData, "text/html",
            "utf-8",null)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    /**
     * The layout must contain shoptypeRV and the yes and no buttons. Those buttons and the dialog
     * are handed to BranchesAdapter, and no listener is set on them here.
     */
    fun multiChoiceDialog(
        context: Context,
        shopTypePopup: Int,
        itemList: List<Specializations>,
        popupMenuItemLiveData: MutableLiveData<ArrayList<Specializations>>
    ) {
        dialog.setContentView(shopTypePopup)
        val shoptypeRV=dialog.findViewById<RecyclerView>(R.id.shoptypeRV)
        val yesButton=dialog.findViewById<AppCompatButton>(R.id.yes)
        val noButton=dialog.findViewById<AppCompatButton>(R.id.no)
        shoptypeRV.adapter = BranchesAdapter(context, itemList, popupMenuItemLiveData,yesButton,noButton,dialog)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    /**
     * Launches a new main-thread coroutine and returns at once. The button turns green and shows
     * done for 1.5 s, then returns to btn_style with the change label, and the shared dialog is
     * dismissed.
     */
    fun btnFinishedSuccessfully(constraintLayout: ConstraintLayout, textview: TextView, progressbar: ProgressBar) {
        CoroutineScope(Dispatchers.Main).launch {
            constraintLayout.background=ResourcesCompat.getDrawable(mcontext.resources,com.quanovan.style.R.drawable.btn_green,mcontext.theme)
            progressbar.visibility=View.GONE
            textview.visibility=View.VISIBLE
            textview.text=mcontext.getString(com.quanovan.style.R.string.done)
            delay(1500)
            constraintLayout.background=ResourcesCompat.getDrawable(mcontext.resources,com.quanovan.style.R.drawable.btn_style,mcontext.theme)
            progressbar.visibility=View.GONE
            textview.text=mcontext.getString(com.quanovan.style.R.string.change)
            dialog.dismiss()
        }

    }
    /**
     * Turns the button red with the fail label for 1.5 s, then restores btn_style and the change
     * label. Unlike the success path it does not dismiss the dialog, so the form stays open for
     * another attempt.
     */
    fun btnFinishedFailed(constraintLayout: ConstraintLayout, textview: TextView, progressbar: ProgressBar) {
        CoroutineScope(Dispatchers.Main).launch {
            constraintLayout.background=ResourcesCompat.getDrawable(mcontext.resources,com.quanovan.style.R.drawable.btn_red,mcontext.theme)
            progressbar.visibility=View.GONE
            textview.visibility=View.VISIBLE
            textview.text=mcontext.getString(com.quanovan.style.R.string.fail)
            delay(1500)
            constraintLayout.background=ResourcesCompat.getDrawable(mcontext.resources, com.quanovan.style.R.drawable.btn_style,mcontext.theme)
            progressbar.visibility=View.GONE
            textview.text=mcontext.getString(com.quanovan.style.R.string.change)
        }

    }

    /**
     * Checks the fields in order and stops at the first failure, showing one message. Example: old
     * password "a", a new password that passes, and a confirmation that differs leads to
     * confirm_password_isincorrect and a return of false. An empty old password returns false
     * before the new password is checked.
     */
    fun checkUiValidity(
        oldPass: EditText,
        newPass: EditText,
        confirmPass: EditText,
        specialchar: TextView,
        Atoz: TextView,
        num: TextView,
        charcount: TextView
    ): Boolean {
        if(oldPass.text==null|| oldPass.text.isEmpty()){
            bottomSheetAlertDialog.showDialog(mcontext.getString(com.quanovan.style.R.string.invalid_old_password))
            return false
        }else{
            // AuthUtils.validatePassword is handed the four hint views along with the text. A
            // result of false, or an empty new password, leads to invalid_new_password.
            if (AuthUtils.validatePassword(
                    newPass.text.toString(),
                    specialchar, Atoz, num, charcount
                )
                &&newPass.text!=null&&!newPass.text.isEmpty()) {
                // An empty confirmation never equals a new password that has already passed the
                // non-empty check, so the empty case ends up here too.
                if(!confirmPass.text.toString().equals(newPass.text.toString())
                    ||confirmPass.text==null||confirmPass.text.isEmpty()){
                    bottomSheetAlertDialog.showDialog(mcontext.getString(com.quanovan.style.R.string.confirm_password_isincorrect))
                    return false
                }
            }else{
                bottomSheetAlertDialog.showDialog(mcontext.getString(com.quanovan.style.R.string.invalid_new_password))
                return false
            }
        }
        return true
    }
    /**
     * Closes whichever popup the shared dialog is currently showing.
     */
    fun onDismiss(){
        dialog.dismiss()
    }
}
