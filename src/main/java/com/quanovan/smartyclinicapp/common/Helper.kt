package com.quanovan.smartyclinicapp.common

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Px

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.quanovan.style.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

object Helper {

    /**
     * All dialog helpers share this one field, so opening a new dialog replaces the reference and
     * closeDialog only dismisses the most recent one. closeDialog before any dialog was shown
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    private val TAG = "Helper"

    /**
     * this method to load an online image or local image from the device
     * @param context: context from activity
     * @param path: the path of image online or local path
     * @param photo: the image view to hold the image inside
     * it's loading process by using Glide Library
     */
    fun loadImage(context:Context, path:String, photo: ImageView){
        Glide.with(context)
            .load(path)
            .placeholder(R.drawable.portrait_placeholder)
            .error(R.drawable.portrait_placeholder)
            .fallback(R.drawable.portrait_placeholder)
            .into(photo)
    }

    /**
     * this method to set the margins of a view
     */
    fun setMargin(
        view: View,
        @Px left: Int,
        @Px top: Int,
        @Px right: Int,
        @Px bottom: Int
    ): ViewGroup.MarginLayoutParams {
        // The cast throws if the view is not yet attached with margin-capable layout params; the
        // returned params must still be applied or a layout requested for the change to show.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        return params
    }

    /**
     * this method to prepare string time 00:00:00
     * to display it's time in digital clock [Chronometer view]
     * - for not add hours if it's 0 hrs
     * - if hrs it's 0 & min it's not 0 , show digital clock: 00:10
     * - if hrs and min is 0 and sec it's not 0 , show digital clock: 00:10
     */
    fun formatToDigitalClock(miliSeconds:Long): String {
        // Convert total duration into time
        var hrs = TimeUnit.MILLISECONDS.toHours(miliSeconds).toInt()
        var min = TimeUnit.MILLISECONDS.toMinutes(miliSeconds).toInt() % 60
        var sec = TimeUnit.MILLISECONDS.toSeconds(miliSeconds).toInt() % 60
        // Example: 3 725 000 ms is 1 h, 2 min, 5 s and gives "1:02:05"; 65 000 ms gives "01:05"; 5
        // 000 ms gives "00:05". Zero or any negative value falls through to "00:00:00".
        return if (hrs > 0) {
            String.format(Locale.US,"%d:%02d:%02d", hrs, min, sec)
        }else if (min > 0) {
            String.format(Locale.US,"%02d:%02d", min, sec )
        }else if (sec > 0) {
            String.format(Locale.US,"00:%02d", sec )
        }else{
            "00:00:00"
        }
    }

    /** The hours, minutes and seconds of [formatToDigitalClock]; under an hour it has no hour part, which reads 0. */
    fun formatToClockParts(miliSeconds: Long): List<String> =
        formatToDigitalClock(miliSeconds).split(":").let { if (it.size < 3) listOf("0") + it else it }

    /**
     * this method to show toast
     */
    fun showDialog(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * this method to change design of view from code
     */
    fun customView(v: View, backgroundColor: Int, borderColor: Int, borderWidth: Int) {
        val d = GradientDrawable()
        d.shape = GradientDrawable.OVAL
        d.setColor(backgroundColor)
        d.setStroke(borderWidth, borderColor) // width and color
        v.background = d
    }

    /**
     * this method to display dialog with message
     */
    fun ShowLoadingDialog(context: Context, message: String?) {
        // Dialog needs an Activity-based context so it has a window token to attach to.
        dialog = Dialog(context)
        dialog.setContentView(com.quanovan.smartyclinicapp.R.layout.dialog_message)
        val btnClose = dialog.findViewById<ImageButton>(com.quanovan.smartyclinicapp.R.id.btnClose)
        val imageView = dialog.findViewById<LottieAnimationView>(com.quanovan.smartyclinicapp.R.id.img)
        val tvMessage = dialog.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.tvMessage)
        val btnUpdate = dialog.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.btnUpdate)
        btnClose.visibility = View.GONE
        btnUpdate.visibility = View.GONE
        imageView.setAnimation(com.quanovan.style.R.raw.lottie_pager_loading)
        tvMessage.text = message

        // Not cancelable and no close button, so the loading dialog stays until closeDialog is
        // called.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * this method to display dialog with message
     */
    fun ShowErrorDialog(context: Context, message: String?) {

        dialog = Dialog(context)
        dialog.setContentView(com.quanovan.smartyclinicapp.R.layout.dialog_message)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val btnClose = dialog.findViewById<ImageButton>(com.quanovan.smartyclinicapp.R.id.btnClose)
        val imageView = dialog.findViewById<LottieAnimationView>(com.quanovan.smartyclinicapp.R.id.img)
        val tvMessage = dialog.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.tvMessage)
        val btnUpdate = dialog.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.btnUpdate)
        btnUpdate.visibility = View.GONE
        imageView.setAnimation(com.quanovan.style.R.raw.lottie_error)
        tvMessage.text = message
        // The listener dismisses whatever the shared field holds when clicked, which is this
        // dialog only if no other helper dialog was opened after it.
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * this method to display update dialog with message
     */
    fun ShowUpdateDialog(context: Context, message: String?) {
        dialog = Dialog(context)
        dialog.setContentView(com.quanovan.smartyclinicapp.R.layout.dialog_message)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val btnClose = dialog.findViewById<ImageButton>(com.quanovan.smartyclinicapp.R.id.btnClose)
        val imageView = dialog.findViewById<LottieAnimationView>(com.quanovan.smartyclinicapp.R.id.img)
        val tvMessage = dialog.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.tvMessage)
        val btnUpdate = dialog.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.btnUpdate)
        imageView.setAnimation(com.quanovan.style.R.raw.lottie_update)
        tvMessage.text = message
        btnUpdate.setOnClickListener {
            val appPackageName: String = "com.quanovan.smartyclinicapp"
            // The market: scheme needs a store app; without one ActivityNotFoundException is
            // thrown and the web page is opened instead.
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        btnClose.visibility = View.GONE
        // The update dialog has no close button and cannot be cancelled, so the only way out is
        // the store button or leaving the app.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * this method to close dialog
     */
    fun closeDialog(){
        dialog.dismiss()
    }

    /**
     * this method to display dialog with message
     */
    fun ShowSuccessDialog(context: Context, message: String?) {
        dialog = Dialog(context)
        dialog.setContentView(com.quanovan.smartyclinicapp.R.layout.dialog_message)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val btnClose = dialog.findViewById<ImageButton>(com.quanovan.smartyclinicapp.R.id.btnClose)
        val imageView = dialog.findViewById<LottieAnimationView>(com.quanovan.smartyclinicapp.R.id.img)
        val tvMessage = dialog.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.tvMessage)
        val btnUpdate = dialog.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.btnUpdate)
        btnUpdate.visibility = View.GONE
        imageView.setAnimation(com.quanovan.style.R.raw.lottie_success)
        tvMessage.text = message
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * this method to share link
     */
    fun shareLink(context: Context, link: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        shareIntent.type = "text/plain"
        // A null chooser title uses the system default.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * this method to full screen
     */
    fun full(context: Context, hideNavigation: Boolean? = true){
        // The cast throws ClassCastException if the context is not an Activity itself, for example
        // a ContextThemeWrapper; getActivity below walks wrappers instead.
        val activity = context as Activity
        val SDK_INT = Build.VERSION.SDK_INT
        // This block only runs on API 19 and 20.
        if (SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // before android 5.0 translucentStatus and translucentNavigation need to be set as true to draw image all around the window.
            if (hideNavigation == true) {
                setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, true)
            } else {
                setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // lay the content out behind the status bar, hiding the navigation bar when requested
            if (hideNavigation == true) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // after android 5.0, we need to set the translucent status to false to make the fullscreen window
            // to span behind the navigation and status bar
            setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            activity.window.statusBarColor = Color.TRANSPARENT

            if (hideNavigation == true) {
                activity.window.navigationBarColor = Color.TRANSPARENT
            } else {
                activity.window.navigationBarColor = activity.resources.getColor(R.color.ghost_white)
            }
        }
    }

    /**
     * this method to exit full screen
     */
    fun exitFullScreen(context:Context) {
        val activity = context as Activity
        // Light status and navigation bar flags exist from API 23; older versions just restore the
        // default visible state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            )
        }else{
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
        }

        // Clears flags that full or setWindowFlag may have set, so the window returns to normal
        // layout.
        activity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )

        activity.window.statusBarColor = activity.resources.getColor(R.color.white)
        activity.window.navigationBarColor = activity.resources.getColor(R.color.ghost_white)
    }

    /**
     * this method to set window flag
     */
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.getWindow()
        val winParams = win.getAttributes()
        if (on) {
            // Adding uses OR and removing uses AND with the inverted bits, so other flags already
            // in the window are kept.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // Window attributes are copied out and must be set back for the change to take effect.
        win.setAttributes(winParams)
    }

    /**
     * this method to open map and display location
     */
    fun openMap(context: Context, latitude:String, longitude:String){
        val uri = "http://maps.google.com/maps?q=loc:$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Restricting to the maps package makes startActivity throw ActivityNotFoundException when
        // that app is absent.
        intent.setPackage("com.google.android.apps.maps")
        context.startActivity(intent)
    }

    /**
     * visibility if ViewGroup is null and need to control visibility
     */
    fun loadingAnimationVisibility(isVisible: Int, loadingAnimation: View){
        loadingAnimation.visibility = isVisible
    }

    /**
     * this method for return activity
     * return activity object, null if no activity is found behind the context
     */
    fun Context.getActivity(): Activity? {
        var context = this
        // Unwraps nested ContextWrapper layers until an Activity is found; an application or
        // service context ends the loop and yields null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    @JvmName("getActivityOf")
    fun getActivity(context: Context) = context.getActivity()

    /**
     * this method to convert bitmap to file
     */
    @Throws(IOException::class)
    fun bitmapToFile(context: Context, bitmap: Bitmap?, fileNameToSave: String): File {
        val file = File(context.cacheDir, fileNameToSave)
        // createNewFile returns false and leaves an existing file in place, so a repeated name
        // overwrites the same cached file when the stream below is opened.
        file.createNewFile()

        //Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        // A null bitmap skips compression, so bitmapdata is empty and the returned file exists in
        // the cache directory with zero length. Quality 50 trades size for detail.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        val bitmapdata = bos.toByteArray()

        //write the bytes in file
        val fos: FileOutputStream? = try {
            FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
        // The write is attempted only after the file was created and the bytes encoded; if the
        // stream could not be opened, fos is null and the NullPointerException is not an
        // IOException, so it escapes this catch.
        try {
            fos!!.write(bitmapdata)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    fun hideSystemUIWithNavigation(window: Window) {
        // Sticky immersive hides the status bar until the user swipes, keeping the navigation bar
        // visible with light styling.
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                SYSTEM_UI_FLAG_FULLSCREEN or
                SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun hideSystemUI(window: Window) {
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                SYSTEM_UI_FLAG_FULLSCREEN or
                // Hides both bars while the layout flags keep content sized as if they were shown,
                // so the view does not jump when they reappear.
                SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun showSystemUIWithNavigation(window: Window) {
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun showSystemUI(window: Window) {
        // Keeps the same layout flags as hideSystemUI but drops the hide flags, so the bars return
        // without a relayout.
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * this method for open app
     */
    fun openApp(context: Context, packageName: String) {
        try {
            // A null launch intent makes startActivity throw, which is how an app that is not
            // installed reaches the store fallback below.
            context.startActivity(context.packageManager.getLaunchIntentForPackage(packageName))
        } catch (e: Exception) {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            // Only a missing app leads to the store; any other launch failure is swallowed.
            if (intent == null) {
                // open the store page, falling back to the web page when no store app is present
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (ex: Exception) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }
        }
    }

    /**
     * this method to open url on browser
     */
    fun openUrl(context: Context, url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).setData(webpage)
        // No handler check is made, so a URL no app can open throws ActivityNotFoundException.
        context.startActivity(intent)
    }


}
