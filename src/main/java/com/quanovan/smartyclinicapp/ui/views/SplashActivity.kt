/*
 * Shows the splash logo and then decides how the user enters MainActivity. When online it fetches
 * settings. The settings observer may stop on an update dialog, ask for an authorization check
 * when the stored state says logged in, or mark the user as Other. The authorization observer then
 * stores SessionExpired or LoggedIn. Each path that navigates waits four seconds before it starts
 * MainActivity and finishes. A connectivity receiver lives from onCreate to onDestroy.
 */
package com.quanovan.smartyclinicapp.ui.views

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.SettingData
import com.quanovan.shared.enums.LoginStateEnum
import com.quanovan.smartyclinicapp.MainActivity
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.home.viewmodels.HomeFragmentViewModel
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private val TAG = "SplashActivityTst"
    private var splashLayout: ConstraintLayout? = null
    /**
     * Holds the login state and token that drive the routing choices below.
     */
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    private lateinit var logo: ImageView
    private lateinit var networkReceiver: NetworkChangeReceiver
    private val authViewModel: AuthViewModel by viewModel()
    private val homeViewModel: HomeFragmentViewModel by viewModel()



    /**
     * initViews may request settings before observeViews attaches the observers; LiveData still
     * hands an active observer its latest value, so a reply that arrives early is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Helper.full(this)

        // Register the network change receiver
        networkReceiver = NetworkChangeReceiver(this)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, intentFilter)

        initViews()
        observeViews()
        // Logs only whether a token exists, never its value.
        Log.d(TAG, "onCreate: token " + if (sharedPreferencesManager.getToken().isNullOrEmpty()) "missing" else "present")

    }


    /**
     * Immersive mode is dropped while the window loses focus, for example when one of the dialogs
     * below is shown, and is restored on regain.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            Helper.hideSystemUI(window)
        } else {
            Helper.showSystemUI(window)
        }
    }


    private fun observeViews() {
        // The session is treated as expired only when the reply message contains the localized
        // unauthenticated string.
        authViewModel.checkAuthorizationMutableLiveData.observe(this) {
            // A null response or a reply without a message takes the logged-in branch.
            if (it?.message?.contains(getString(com.quanovan.style.R.string.unauthenticated)) == true) {
                // The session has expired, the user has to log in again
                sharedPreferencesManager.setLoginState(LoginStateEnum.SessionExpired.value)
                Log.i("clothes", "from splash unautherized")

                // The delay keeps the splash on screen for 4000 ms before navigation, and this
                // coroutine is not tied to the activity lifecycle.
                GlobalScope.launch {
                    delay(4000)

                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }

            } else {
                sharedPreferencesManager.setLoginState(LoginStateEnum.LoggedIn.value)
                GlobalScope.launch {
                    delay(4000)

                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                    // Runs after finish has been called, so the FCM upload is started by an
                    // activity that is already closing.
                    updateFCMToken()
                }
            }

        }
        homeViewModel.updateFirebaseTokenResponse.observe(this) {
            Log.w(TAG, "Updated FCM token ")
        }
        authViewModel.settingsMutableLiveData.observe(this) { it ->
            try {
                // A null status makes the !! throw, and the catch below then shows the exception
                // message in an error dialog.
                if (it?.status!!) {
                    // When data is null, no branch runs, so no dialog appears and no navigation
                    // starts.
                    if (it?.data as SettingData? != null) {

                        if ((it?.data as SettingData?)!!.version != null) {
                            // The comparison ignores case, so "YES" also forces the version check.
                            if ((it?.data as SettingData?)!!.must_user_check_android_version.equals(
                                    "yes",
                                    true
                                )
                            ) {
                                val packageInfo = this.packageManager.getPackageInfo(this.packageName, 1)
                                // With a server version of 12 and an installed versionCode of 10,
                                // the update dialog is shown and navigation stops here.
                                if (((it?.data as SettingData?)!!.version!!) > packageInfo.versionCode) {
                                    Helper.ShowUpdateDialog(
                                        this,
                                        getString(com.quanovan.style.R.string.message_new_version)
                                    )
                                } else {
                                    // The stored flag is a string, so only the exact text "true"
                                    // counts as logged in.
                                    if (sharedPreferencesManager.isLoggedIn() == "true") {
                                        authViewModel.checkAuthorization()
                                    } else {

                                        GlobalScope.launch {
                                            delay(4000)

                                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                                            finish()
                                        }
                                    }
                                }
                            } else {
                                // This branch routes like the forced-check branch, except that a
                                // guest is also marked Other before navigating.
                                if (sharedPreferencesManager.isLoggedIn() == "true") {
                                    authViewModel.checkAuthorization()
                                } else {
                                    sharedPreferencesManager.setLoginState(LoginStateEnum.Other.value)
                                    GlobalScope.launch {
                                        delay(4000)


                                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                                        finish()
                                    }
                                }
                            }
                        } else {
                            // A missing version shows the server message instead of continuing.
                            Helper.ShowErrorDialog(this, it?.message)
                        }
                    }
                } else {
                    Helper.ShowErrorDialog(this, getString(com.quanovan.style.R.string.server_error))
                }
            } catch (exception: Exception) {
                Helper.ShowErrorDialog(this, exception.message)
            }
        }


    }

    private fun initViews() {
        logo = findViewById(R.id.logo)
        Glide.with(this)
            .load(com.quanovan.style.R.raw.smart_logo)
            .into(logo)

        // When offline, the settings and authorization steps are skipped and the stored login
        // state is left unchanged.
        if (NetworkChangeReceiver.isOnline(this)) {
            authViewModel.getSettings()
        } else {

            GlobalScope.launch {
                delay(4000)

                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Pairs with the registration in onCreate, so the receiver is released once per activity
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister the network change receiver
        unregisterReceiver(networkReceiver)
    }



     /**
      * The token fetch is asynchronous, and a failed task sends nothing to the server.
      */
     fun updateFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            Log.i(TAG, "onCreate")
            if (task.isSuccessful) {
                val token = task.result // Retrieve the FCM token
                Log.i(TAG, "onCreate: FCM token received")
                homeViewModel.updateFCMToken(token.toString()
                )

            }
        }
    }



}
