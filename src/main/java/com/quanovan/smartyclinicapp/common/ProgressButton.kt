/*
 * Drives the busy, success and failure looks of four button layouts through view bindings that the
 * screen hands in: a plain one, a round one and two social sign-in ones. Each binding is stored in
 * a lateinit field by its own init call. Any later call on that kind of button therefore needs
 * that init first, or it throws. An "activated" call swaps the label for the spinner. A "finished"
 * call then launches a main-thread coroutine that tints the button green or red with a done or
 * fail label, waits, and restores the normal background with the caller's text and optional text
 * appearance. The saved language is read only for the round button's icon side.
 */
package com.quanovan.smartyclinicapp.common

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.smartyclinicapp.databinding.BtnFbProgressBinding
import com.quanovan.smartyclinicapp.databinding.BtnGoogleProgressBinding
import com.quanovan.smartyclinicapp.databinding.BtnProgressBinding
import com.quanovan.smartyclinicapp.databinding.BtnProgressRoundBinding
import com.quanovan.style.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Uses the one Context for every string, drawable and theme lookup. One instance can drive all
 * four button kinds at once, because each kind has its own binding field.
 */
class ProgressButton(private val context: Context) {

    @OptIn(KoinInternalApi::class)
    private val sharedPreferencesManager: SharedPreferencesManager by lazy {
        Helper.getActivity(context)!!.getKoinScope().get()
    }

    /**
     * Plain button layout. It is set by init and read by btnActivated, btnActivateWithoutText,
     * hide and the plain finished methods.
     */
    lateinit var binding: BtnProgressBinding
    /**
     * Round button layout. It is set by initRoundButton, which also fills in its label and icon.
     */
    lateinit var binding2: BtnProgressRoundBinding
    /**
     * Social layouts. btnSocialActivated picks between them by tag, and each layout has its own
     * finished methods.
     */
    lateinit var fbProgressBinding: BtnFbProgressBinding
    lateinit var googleProgressBinding: BtnGoogleProgressBinding


    fun init(progressBtnLayoutBinding: BtnProgressBinding) {
        this.binding = progressBtnLayoutBinding
    }

    /**
     * Stores the round binding and also resets it to its idle look: title text, spinner hidden and
     * icon placed by language. The title and icon default to resources from the style module.
     */
    fun initRoundButton(
        roundBinding: BtnProgressRoundBinding,
        title: Int = R.string.order_now,
        icon: Int = R.drawable.ic_navbar_cart2
    ) {
        binding2 = roundBinding
        binding2.textView.text = context.getString(title)
        // A recycled row may still show the spinner of the row it held before.
        binding2.progressBar2.visibility = View.GONE
        binding2.textView.visibility = View.VISIBLE
        // Right-to-left languages show the icon at the end of the text
        when (sharedPreferencesManager.language) {
            "ar", "eg", "sa" -> binding2.textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                icon,
                0
            )

            else -> binding2.textView.setCompoundDrawablesWithIntrinsicBounds(
                icon,
                0,
                0,
                0
            )
        }
    }

    fun initFbButton(facebookBtnProgressBinding: BtnFbProgressBinding) {
        this.fbProgressBinding = facebookBtnProgressBinding
    }

    fun initGoogleButton(googleBtnProgressBinding: BtnGoogleProgressBinding) {
        this.googleProgressBinding = googleBtnProgressBinding
    }

    /**
     * Shows the spinner in place of the label. The background is left as it is until a finished
     * call changes it.
     */
    fun btnActivated() {
        binding.progressBar2.visibility = View.VISIBLE
        binding.textView.visibility = View.GONE
    }

    /**
     * Nothing in this class makes the root visible again.
     */
    fun hide() {
        binding.root.visibility = View.GONE
    }

    fun hideRound() {
        binding2.root.visibility = View.GONE
    }

    fun btnRoundActivated() {
        binding2.progressBar2.visibility = View.VISIBLE
        binding2.textView.visibility = View.GONE
    }

    /**
     * Only the exact string "facebook" selects the Facebook layout. Any other tag, including an
     * empty or differently cased one, goes to the Google layout, whose init must then have run.
     * The logo is hidden along with the label.
     */
    fun btnSocialActivated(tag: String) {
        if (tag == "facebook") {
            fbProgressBinding.progressBar2.visibility = View.VISIBLE
            fbProgressBinding.img.visibility = View.GONE
            fbProgressBinding.textView.visibility = View.GONE
        } else {
            googleProgressBinding.progressBar2.visibility = View.VISIBLE
            googleProgressBinding.img.visibility = View.GONE
            googleProgressBinding.textview.visibility = View.GONE
        }
    }

    /**
     * Has the same effect as btnActivated.
     */
    fun btnActivateWithoutText() {
        binding.progressBar2.visibility = View.VISIBLE
        binding.textView.visibility = View.GONE
    }


    /**
     * Launches its own coroutine on a fresh main-dispatcher scope and returns at once, so the
     * caller does not wait out the 2000 ms. After the restore the label stays visible, because
     * only the spinner is hidden again. Example: btnFinishedSuccessfully("Save", null) shows
     * "done" on green for 2 seconds, then "Save" on btn_style with the label's current text
     * appearance.
     */
    fun btnFinishedSuccessfully(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_green, context.theme)
            binding.progressBar2.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = context.getString(R.string.done)
            delay(2000)
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_style, context.theme)
            binding.progressBar2.visibility = View.GONE
            binding.textView.text = btnText
            // A null style keeps whatever text appearance the label already had. A non-null style
            // is applied after the new text is set.
            style?.let {
                binding.textView.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }

    /**
     * The logo hidden by btnSocialActivated stays hidden during the done phase. It comes back only
     * after the delay, together with the Google ripple background.
     */
    fun btnGoogleSocialFinishedSuccessfully(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            googleProgressBinding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_green, context.theme)
            googleProgressBinding.progressBar2.visibility = View.GONE
            googleProgressBinding.textview.visibility = View.VISIBLE
            googleProgressBinding.textview.text = context.getString(R.string.done)
            delay(2000)
            googleProgressBinding.constraintsLayout.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.btn_google_ripple,
                context.theme
            )
            googleProgressBinding.progressBar2.visibility = View.GONE
            googleProgressBinding.textview.text = btnText
            googleProgressBinding.img.visibility = View.VISIBLE
            style?.let {
                googleProgressBinding.textview.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }

    /**
     * Does the same as the Google version on the Facebook layout and its ripple background, with
     * the same 2000 ms wait.
     */
    fun btnFacebookSocialFinishedSuccessfully(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            fbProgressBinding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_green, context.theme)
            fbProgressBinding.progressBar2.visibility = View.GONE
            fbProgressBinding.textView.visibility = View.VISIBLE
            fbProgressBinding.textView.text = context.getString(R.string.done)
            delay(2000)
            fbProgressBinding.constraintsLayout.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.btn_facebook_ripple,
                context.theme
            )
            fbProgressBinding.progressBar2.visibility = View.GONE
            fbProgressBinding.textView.text = btnText
            fbProgressBinding.img.visibility = View.VISIBLE
            style?.let {
                fbProgressBinding.textView.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }

    /**
     * Differs from btnFinishedSuccessfully only in waiting 1500 ms instead of 2000.
     */
    fun btnFinishedSuccessfullyWithoutText(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_green, context.theme)
            binding.progressBar2.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = context.getString(R.string.done)
            delay(1500)
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_style, context.theme)
            binding.progressBar2.visibility = View.GONE
            binding.textView.text = btnText
            style?.let {
                binding.textView.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }

    /**
     * Failure path for the plain button: red background and the fail label for 2000 ms, then the
     * same restore as the success path.
     */
    fun btnFinishedFailed(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_red, context.theme)
            binding.progressBar2.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = context.getString(R.string.fail)
            delay(2000)
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_style, context.theme)
            binding.progressBar2.visibility = View.GONE
            binding.textView.text = btnText
            style?.let {
                binding.textView.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }

    /**
     * Same as btnFinishedFailed, but with a 1500 ms wait.
     */
    fun btnFinishedFailedWithoutText(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_red, context.theme)
            binding.progressBar2.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = context.getString(R.string.fail)
            delay(1500)
            binding.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_style, context.theme)
            binding.progressBar2.visibility = View.GONE
            binding.textView.text = btnText
            style?.let {
                binding.textView.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }

    /**
     * Round success shows the green round background for 1500 ms, then the gray rounded ripple.
     * The icon defaults to null, which keeps the icon set by initRoundButton. A non-null icon
     * replaces it on the side chosen by language, and reading the language triggers the
     * preferences lookup if it has not happened yet.
     */
    fun btnRoundFinishedSuccessfully(btnText: String, style: Int?, icon: Int? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            binding2.constraintsLayout.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.btn_round_green,
                context.theme
            )
            binding2.progressBar2.visibility = View.GONE
            binding2.textView.visibility = View.VISIBLE
            binding2.textView.text = context.getString(R.string.done)
            delay(1500)
            binding2.constraintsLayout.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.btn_ripple_rounded_gray,
                context.theme
            )
            binding2.progressBar2.visibility = View.GONE
            binding2.textView.text = btnText
            style?.let {
                binding2.textView.setTextAppearance(
                    context,
                    it
                )
            }
            icon?.let {
                when (sharedPreferencesManager.language) {
                    "ar", "eg", "sa" ->
                        binding2.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)

                    else -> binding2.textView.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Round failure uses the same 1500 ms timing and restore background as round success, but
     * never changes the icon.
     */
    fun btnROundFinishedFailed(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            binding2.constraintsLayout.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.btn_round_red, context.theme)
            binding2.progressBar2.visibility = View.GONE
            binding2.textView.visibility = View.VISIBLE
            binding2.textView.text = context.getString(R.string.fail)
            delay(1500)
            binding2.constraintsLayout.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.btn_ripple_rounded_gray,
                context.theme
            )
            binding2.progressBar2.visibility = View.GONE
            binding2.textView.text = btnText
            style?.let {
                binding2.textView.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }

    /**
     * Hides the logo itself at the start, so the fail look is the same whether or not
     * btnSocialActivated ran. It uses the round red background, then after 1500 ms restores the
     * Google ripple, the logo and the caller's text.
     */
    fun btnGoogleFinishedFailed(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            googleProgressBinding.constraintsLayout.background =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.btn_round_red,
                    context.theme
                )
            googleProgressBinding.progressBar2.visibility = View.GONE
            googleProgressBinding.img.visibility = View.GONE
            googleProgressBinding.textview.visibility = View.VISIBLE
            googleProgressBinding.textview.text = context.getString(R.string.fail)
            delay(1500)
            googleProgressBinding.constraintsLayout.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.btn_google_ripple,
                context.theme
            )
            googleProgressBinding.progressBar2.visibility = View.GONE
            googleProgressBinding.img.visibility = View.VISIBLE
            googleProgressBinding.textview.text = btnText
            style?.let {
                googleProgressBinding.textview.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }

    /**
     * Facebook counterpart of btnGoogleFinishedFailed: it also hides the logo up front and uses
     * the round red background, but restores the Facebook ripple after 1500 ms.
     */
    fun btnFacebookFinishedFailed(btnText: String, style: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            fbProgressBinding.constraintsLayout.background =
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.btn_round_red,
                    context.theme
                )
            fbProgressBinding.progressBar2.visibility = View.GONE
            fbProgressBinding.textView.visibility = View.VISIBLE
            fbProgressBinding.img.visibility = View.GONE
            fbProgressBinding.textView.text = context.getString(R.string.fail)
            delay(1500)
            fbProgressBinding.constraintsLayout.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.btn_facebook_ripple,
                context.theme
            )
            fbProgressBinding.progressBar2.visibility = View.GONE
            fbProgressBinding.img.visibility = View.VISIBLE
            fbProgressBinding.textView.text = btnText
            style?.let {
                fbProgressBinding.textView.setTextAppearance(
                    context,
                    it
                )
            }
        }
    }
}
