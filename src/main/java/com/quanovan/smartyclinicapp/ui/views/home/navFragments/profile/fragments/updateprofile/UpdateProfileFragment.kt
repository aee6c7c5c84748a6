/*
 * Shows and edits the signed-in user's profile. When the view is created, it fills the name,
 * phone, email, birth date, gender and avatar fields from the locally stored user, wires up the
 * date picker, gallery picker and password popup, and asks the auth view model to check the
 * session. Tapping the progress button turns any picked bitmap into a cached JPEG on an IO
 * coroutine, validates the fields on the main thread, then builds an UpdateProfileRequest for the
 * profile view model. Two LiveData observers handle the session check and the update result, and
 * each resets its LiveData to null once it has handled a value. The bitmap field carries the
 * gallery pick from onActivityResult to the submit click.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.updateprofile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.requests.auth.UpdatePasswordRequest
import com.quanovan.data.model.requests.profile.UpdateProfileRequest
import com.quanovan.shared.enums.GenderEnum
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentUpdateProfileBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateProfileFragment : Fragment() {

    internal lateinit var updateProfileBinding: FragmentUpdateProfileBinding
    private val profileViewModel: ProfileViewModel by viewModel()
    internal lateinit var progressBtn: ProgressButton
    /**
     * Set only by a successful gallery pick in onActivityResult. While it stays null, submit sends
     * the request with a null file.
     */
    internal var bitmap: Bitmap? = null
    private var uriFilePath: Uri? = null
    private val authViewModel: AuthViewModel by viewModel()
    /**
     * Handed to popupDialog.showDialog together with authViewModel when the change-password text
     * is tapped. This fragment never observes it itself.
     */
    private var updatePasswordResetMutableLiveData: MutableLiveData<UpdatePasswordRequest> =
        MutableLiveData<UpdatePasswordRequest>()
    internal lateinit var popupDialog: PopupDialog
    internal lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    internal val sharedPreferencesManager: SharedPreferencesManager by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initViews and observeViews. The dialogs are assigned after
        // those calls, which works because they are used only from click listeners and observers
        // that run later.
        updateProfileBinding = FragmentUpdateProfileBinding.inflate(inflater, container, false)
        progressBtn = ProgressButton(requireContext())
        progressBtn.init(updateProfileBinding.signBtnProgress)
        initViews()
        observeViews()
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        return updateProfileBinding.root

    }

    private fun observeViews() {
        authViewModel.checkAuthorizationMutableLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                if (response != null) {
                    // Only the session-expired and server-error messages get handled here; any
                    // other non-null response, one without a message too, is just cleared below.
                    if (response.message?.contains(getString(R.string.unauthenticated)) == true) {
                        //session expired
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Hides the form so that only the session-expired dialog is visible
                            // during the wait.
                            updateProfileBinding.updateprofileLayout.visibility = View.GONE
                            popupDialog.showSessionExpiredDialog(requireContext())
                            // Keeps the dialog on screen for 1200 ms before it is dismissed and
                            // the user is sent to login.
                            delay(1200)
                            popupDialog.onDismiss()
                            Navigation.findNavController(requireView())
                                .navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                        }
                    } else if (response.message?.contains("server_error") == true) {
                        Helper.ShowErrorDialog(
                            requireContext(),
                            getString(R.string.server_error)
                        )
                    }


                    // LiveData replays its last value to a new observer. Clearing it stops the
                    // same response from being handled again when the view is recreated.
                    authViewModel.checkAuthorizationMutableLiveData.value = null

                }
            })
        profileViewModel.updateProfileMutableLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Any response that reaches here must carry a status, and a message, because both
                // are unwrapped with !!.
                if (it.status!!) {
                    CoroutineScope(Dispatchers.Main).launch {
                        progressBtn.btnFinishedSuccessfully(getString(R.string.change), null)
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }

                } else {
                    // A message containing "server_error" gets the generic server-error dialog.
                    // Any other failure message is shown to the user as it is.
                    if (it.message!!.contains("server_error")) {
                        progressBtn.btnFinishedFailed(getString(R.string.change), null)
                        Helper.ShowErrorDialog(
                            requireContext(),
                            getString(R.string.server_error)
                        )
                    } else {
                        progressBtn.btnFinishedFailed(getString(R.string.change), null)
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }
                }
                // Cleared for the same reason as the authorization result, so a recreated view
                // does not replay an old outcome.
                profileViewModel.updateProfileMutableLiveData.value = null
            }
        })

    }

    /**
     * Runs again on every resume, so the status bar keeps the app color and its icons are drawn in
     * the light style.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        WindowCompat.getInsetsController(
            window,
            window.decorView
        )?.isAppearanceLightStatusBars = false
    }

    private fun initViews() {
        checkAutherization()
        updateProfileBinding.signBtnProgress.textView.text = getString(R.string.change)
        updateProfileBinding.toolbar.tvTitle.text = getString(R.string.main_page_adjustement)
        updateProfileBinding.toolbar.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        initCalender()
        val localStorageData = sharedPreferencesManager.getUser()
        if (localStorageData.name != null) {
            // Splits on single whitespace characters. "Ana Maria Lopez" gives first "Ana" and last
            // "Maria", and later words are not shown. "Ana  Lopez" with two spaces gives an empty
            // last name.
            val names = localStorageData.name!!.split("\\s".toRegex())
            if (names.size >= 2) {
                updateProfileBinding.firstName.setText(names[0])
                updateProfileBinding.lastName.setText(names[1])
            } else {
                updateProfileBinding.firstName.setText(localStorageData.name)
            }
        }

        updateProfileBinding.phoneNumber.setText(localStorageData.phone)
        updateProfileBinding.email.setText(localStorageData.email)
        updateProfileBinding.dateBirth.setText(localStorageData.birthday)
        var userGender = localStorageData.gender

        // A stored gender that is null is treated as male, so one radio button is always checked
        // at start.
        if (userGender == GenderEnum.Male.value || userGender == null)
            updateProfileBinding.male.isChecked = true
        else
            updateProfileBinding.female.isChecked = true
        Log.i("clothes", "value of male enum" + GenderEnum.Male.value)

        if (localStorageData.avatar != null) {
            Helper.loadImage(requireContext(), localStorageData.avatar!!, updateProfileBinding.profilePic)
        } else {
            //avatar is null
            updateProfileBinding.profilePic.setImageResource(R.drawable.portrait_placeholder)
        }

        // Tapping the text field itself only shows a hint. The picker opens from the calendar
        // icon, which initCalender wires up.
        updateProfileBinding.dateBirth.setOnClickListener {
            Log.i("here", "clicked")
            bottomSheetAlertDialog.showDialog(getString(R.string.choose_from_calender))
        }
        updateProfileBinding.ivCamera.setOnClickListener {
            val permission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // From API 29 up, the gallery opens without asking for write access. Below that, the
            // permission is requested with code 1 and the gallery is not opened on this tap.
            if (permission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // We have permission to access external storage, or the picker needs none
                openGallery()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }
        updateProfileBinding.signBtnProgress.constraintsLayout.setOnClickListener {
            // Compressing and writing the file is disk work, so it runs on IO first. The block
            // then switches to Main, because validation reads views and shows dialogs. The file is
            // written even when validation later fails.
            CoroutineScope(Dispatchers.IO).launch {
                var file: File? = if (bitmap == null) null else bitmapToFile(
                    bitmap,
                    "userPhoto"
                )

                Log.i("here", "file value" + file)
                withContext(Dispatchers.Main) {
                    if (checkUiValidity()) {

                        var userChoiceGender = initGender()
                        // Puts the button into its progress state. The update observer ends it
                        // with btnFinishedSuccessfully or btnFinishedFailed.
                        progressBtn.btnActivated()
                        // The main coroutine waits here until updateProfileCall returns, and only
                        // then logs the gender.
                        withContext(Dispatchers.IO) {
                            // The stored country ID must be a decimal integer string, or parseInt
                            // throws NumberFormatException.
                            var countryId = Integer.parseInt(sharedPreferencesManager.getCountryID())
                            // The two fields are always joined with one space, so first "Ana" with
                            // an empty last name becomes "Ana ".
                            var fullName = "${updateProfileBinding.firstName.text} ${updateProfileBinding.lastName.text}"
                            var email = updateProfileBinding.email.text.toString()
                            var phone = updateProfileBinding.phoneNumber.text.toString()
                            var address = sharedPreferencesManager.getAddress()
                            var birthDay = updateProfileBinding.dateBirth.text.toString()
                            var countryCode = sharedPreferencesManager.getCountryCode()
                            profileViewModel.updateProfileCall(
                                UpdateProfileRequest(
                                    countryId,
                                    fullName,
                                    email,
                                    phone,
                                    file,
                                    address,
                                    userChoiceGender,
                                    birthDay,
                                    countryCode
                                )
                            )

                        }
                        Log.i("here", userChoiceGender)
                    }
                }

            }
        }

        updateProfileBinding.changePass.setOnClickListener {
            popupDialog.showDialog(updatePasswordResetMutableLiveData, viewLifecycleOwner,authViewModel)
        }

    }

    /**
     * Opens a blocking network connection to the avatar URL and decodes the stream. BitmapFactory
     * returns null if the bytes are not an image, and a malformed URL string throws. This must not
     * run on the main thread.
     */
    private fun getBitmapFromURL(avatar: String): Bitmap? {
        val url = URL(avatar)
        return BitmapFactory.decodeStream(url.openConnection().getInputStream())

    }


    /**
     * Returns an empty string if neither radio button is checked. initViews always checks one, so
     * normally one of the two enum values comes back.
     */
    internal fun initGender(): String {
        var gender = ""
        if (updateProfileBinding.male.isChecked) {
            gender = GenderEnum.Male.value
        } else if (updateProfileBinding.female.isChecked) {
            gender = GenderEnum.Female.value
        }
        return gender
    }

    /**
     * The listener and the click handler share one Calendar. It starts at today, and after a pick
     * the dialog reopens on the last chosen date.
     */
    private fun initCalender() {
        // Create a calendar instance to get the current date
        val calendar = Calendar.getInstance()

        // Create a DatePickerDialog listener to handle the date selection
        val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            // Update the calendar object with the chosen date
            calendar.set(Calendar.YEAR, year)
            // DatePicker months are zero-based, like Calendar.MONTH, so the value is stored
            // without an offset.
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Call the function to update the TextView with the new date
            updateDateTextView(calendar)
        }
        updateProfileBinding.dateBirthImg.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.MySpinnerDatePickerStyle,
                datePickerListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

    }

    /**
     * Formats as year-month-day with zero padding. For example, year 1990, month index 2 and day 5
     * become "1990-03-05". Locale.UK keeps Western digits whatever the device locale is.
     */
    private fun updateDateTextView(myCalender: Calendar) {
        val myFormat = "yyyy-MM-dd"
        val dateFormat = SimpleDateFormat(myFormat, Locale.UK)
        updateProfileBinding.dateBirth.setText(dateFormat.format(myCalender.time))

    }

    /**
     * Request code 10 is the one that onActivityResult checks before it reads the picked image.
     */
    private fun openGallery() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "image/*"
        startActivityForResult(intent, 10)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick, or one with another request code, leaves any earlier bitmap and
        // preview as they were.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            uriFilePath = data?.data
            if (uriFilePath != null) {
                Log.i("here", "uri path" + uriFilePath)
                // The preview loads straight from the URI. The bitmap decoded below is kept
                // separately for upload.
                Helper.loadImage(requireContext(), uriFilePath.toString(), updateProfileBinding.profilePic)

                try {
                    // Decodes the full-size image through the content resolver. If an IOException
                    // occurs, bitmap keeps its previous value while the preview already shows the
                    // new image.
                    bitmap =
                        MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uriFilePath)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }


    }

    /**
     * Checks phone, then email, then first name, in that order. The first failure shows its own
     * message and returns false, so only one dialog appears per tap. Last name and birth date are
     * not checked.
     */
    internal fun checkUiValidity(): Boolean {
        if (updateProfileBinding.phoneNumber.text.isNullOrEmpty() || !AuthUtils.validatePhone(
                updateProfileBinding.phoneNumber.text.toString(),
                sharedPreferencesManager.getMobileCodeWithoutPlus()
            )
        ) {
            bottomSheetAlertDialog.showDialog(getString(R.string.phone_not_correct))
            return false
        } else if (!AuthUtils.validateEmail(updateProfileBinding.email.text.toString()) || updateProfileBinding.email.text.isNullOrEmpty()) {
            bottomSheetAlertDialog.showDialog(getString(R.string.check_your_email_and_try_again))
            return false

        } else if (updateProfileBinding.firstName.text.isNullOrEmpty()) {
            bottomSheetAlertDialog.showDialog(getString(R.string.please_check_first_name))
            return false

        }
        return true
    }


    /**
     * The stored login flag is compared as the string "true". Any other value skips the
     * server-side session check.
     */
    private fun checkAutherization() {
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }


    /**
     * The file name is fixed inside cacheDir, so every save overwrites the same "userPhoto" file.
     * createNewFile does nothing if the file already exists.
     */
    internal fun bitmapToFile(bitmap: Bitmap?, fileNameToSave: String): File {
        val file: File =
            File(requireContext().cacheDir, fileNameToSave)
        file.createNewFile() //Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        // Writes JPEG at quality 50. If the bitmap is null, no bytes are produced and the file
        // ends up empty.
        bitmap?.compress(
            Bitmap.CompressFormat.JPEG,
            50,
            bos
        )
        // The whole compressed image is held in memory before it is written to disk in one call.
        val bitmapdata: ByteArray = bos.toByteArray()

//write the bytes in file
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos!!.write(bitmapdata)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Hides the host's navigation bar while this screen is showing. The host activity must
     * implement NavigationBarVisibilityListener, or this cast throws ClassCastException.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

}
