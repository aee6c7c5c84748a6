/*
 * Drives Profile's screens in Robolectric against the server each AppRun starts, checking both the
 * UI and, through run.api with the signed-in token, what the server stored. Tests that need a user
 * sign in first, which sets token, then launch MainActivity and open the profile tab. Helpers look
 * up views in the navigation host's current fragment, wait on destinations, and read the dialogs
 * still showing, including the rows of lists inside them, to pick countries, governorates, regions
 * and languages. Waits go through run.waitFor, whose Boolean result the assertions check.
 */
package com.quanovan.smartyclinicapp

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.quanovan.data.local.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import com.quanovan.style.R as S

/** Profile, edit profile, country, language, addresses. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val run = AppRun()
    /**
     * Set by run.signIn in the tests that need a user; the api helpers pass it on each call.
     */
    private var token = ""

    @After
    fun tearDown() = run.stop()

    /**
     * Resolved from Koin's global context on each access, so tests can read the country the app
     * stored.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferencesManager>()

    /** Calls the stand-in server as the signed-in user (a POST when [json] is given); the answer's JSON. */
    private fun user() = run.api("GET", "profile", token = token)["data"].asJsonObject
    /**
     * Tests use its size and fields to prove what saving, editing or deleting did on the server.
     */
    private fun addresses() = run.api("GET", "location?country_id=1&country_code=EG", token = token)["data"].asJsonArray.map { it.asJsonObject }
    /**
     * Creates an address directly on the server so a test starts with addresses already listed;
     * gov and region go into the JSON unquoted, as numbers.
     */
    private fun addAddress(first: String, gov: Int, region: Int) = run.api("POST", "location/store", """{"first_name":"$first","last_name":"Adel",
        "phone":"01012345678","lat":"30.05","lng":"31.24","address":"$first Street","country_id":1,"governorate_id":$gov,"region_id":$region,
        "building_type":"House","building_number":"4","floor_no":"2","apartment_number":"7","notes":"","phone_verified":"+20","country_code":"EG"}""", token)

    /**
     * Throws if the host has no primary navigation fragment or its view is not created yet, so
     * callers reach the destination first.
     */
    private fun screen(main: FragmentActivity): View =
        (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * The waitFor result is dropped and the destination read again, so a timeout fails with the
     * actual destination in the message.
     */
    private fun goTo(main: FragmentActivity, dest: String) = assertEquals(dest, run.waitFor { AppRun.destination(main) == dest }.let { AppRun.destination(main) })

    private fun tap(main: FragmentActivity, id: Int) = screen(main).findViewById<View>(id).performClick()
    private fun type(main: FragmentActivity, id: Int, text: String) = screen(main).findViewById<EditText>(id).setText(text)
    private fun field(main: FragmentActivity, id: Int) = screen(main).findViewById<TextView>(id).text.toString()
    /**
     * Both the profile form and the address form save through this same button id.
     */
    private fun save(main: FragmentActivity) = tap(main, R.id.sign_btn_progress)

    /** Starts the app and opens the bottom bar's profile tab. */
    private fun profile(): FragmentActivity = run.launchMain().also {
        // The tab is clicked on the activity, not on the current screen, since the bottom bar sits
        // outside the navigation host's fragment.
        it.findViewById<View>(R.id.profileFragment).performClick()
        goTo(it, "profileFragment")
    }

    /**
     * Only dialogs still showing count, and distinct drops a dialog listed more than once.
     */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()
    private fun dialogTexts() = shownDialogs().flatMap { AppRun.texts(it.window!!.decorView) }
    /**
     * Waits for the text in a showing dialog; on timeout the message lists the texts that were
     * there.
     */
    private fun says(text: String) = assertTrue("$text: ${dialogTexts()}", run.waitFor { text in dialogTexts() })

    /**
     * Stops descending at a RecyclerView and returns its children, so each list row is one entry;
     * views outside any list add nothing.
     */
    private fun rows(v: View): List<View> = when (v) {
        is RecyclerView -> (0 until v.childCount).map(v::getChildAt)
        is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of the lists in the dialogs on screen. */
    private fun dialogRows() = shownDialogs().flatMap { rows(it.window!!.decorView) }.map { AppRun.texts(it).joinToString() }

    /**
     * The rows must match exactly and in order across all open dialogs' lists.
     */
    private fun offers(vararg rows: String) = assertEquals(rows.toList(), run.waitFor { dialogRows() == rows.toList() }.let { dialogRows() })

    /** Taps the row of a dialog's list that shows [text]. */
    private fun pick(text: String) {
        // Kept as a lambda so the lookup is redone after the wait; it takes the first row whose
        // texts include text.
        val row = { shownDialogs().flatMap { rows(it.window!!.decorView) }.firstOrNull { text in AppRun.texts(it) } }
        assertTrue("$text: ${dialogRows()}", run.waitFor { row() != null })
        row()!!.performClick()
        // Pauses through run.waitFor(0.5) so the app can handle the pick before the next step.
        run.waitFor(0.5)
    }

    @Test
    fun theProfileTabShowsTheUserAndItsRowsOpenTheirScreens() {
        // The token is obtained before launch, so the profile opens signed in with this name and
        // email.
        token = run.signIn("rana@example.com", "Rana Adel", "01012345678")
        val main = profile()
        assertTrue(run.waitFor { "Rana Adel" in AppRun.texts(screen(main)) })
        assertTrue(AppRun.texts(screen(main)).containsAll(listOf("rana@example.com", main.getString(S.string.signout))))

        // Each row must open its screen, and back must return to the profile so the next row can
        // be tapped.
        for ((row, dest) in listOf(R.id.profile to "updateProfileFragment", R.id.addresses to "myAddressesFragment",
                R.id.mypurchases to "prescriptionsFragment")) {
            tap(main, row)
            goTo(main, dest)
            main.onBackPressedDispatcher.onBackPressed()
            goTo(main, "profileFragment")
        }
    }

    @Test
    fun loggedOutTheProfileHidesThePersonalRowsAndOffersSignIn() {
        val main = profile()
        // Nothing appears to wait for here, so a fixed wait lets the screen settle before the
        // visibilities are read.
        run.waitFor(1.0)
        for (id in listOf(R.id.profile_data, R.id.profile, R.id.user_services, R.id.chat)) {
            assertEquals(View.GONE, screen(main).findViewById<View>(id).visibility)
        }
        assertEquals(main.getString(S.string.signin), field(main, R.id.sign_in))
        tap(main, R.id.sign_in_layout)
        goTo(main, "loginFragment")
    }

    @Test
    fun editProfileSendsTheFormWithAGalleryAvatarAndTheServerKeepsIt() {
        token = run.signIn("rana@example.com", "Rana Adel", "01012345678")
        val main = profile()
        assertTrue(run.waitFor { "Rana Adel" in AppRun.texts(screen(main)) })
        tap(main, R.id.profile)
        goTo(main, "updateProfileFragment")
        // The server's name "Rana Adel" is shown split into first and last name.
        assertEquals(listOf("Rana", "Adel", "01012345678", "rana@example.com"),
            listOf(R.id.first_name, R.id.last_name, R.id.phone_number, R.id.email).map { field(main, it) })

        type(main, R.id.first_name, "Rania")
        type(main, R.id.phone_number, "01098765432")
        screen(main).findViewById<RadioButton>(R.id.female).isChecked = true
        tap(main, R.id.date_birth_img)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so month 4 is May and the field reads 1992-05-17.
            updateDate(1992, 4, 17)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        assertTrue(run.waitFor { field(main, R.id.date_birth) == "1992-05-17" })

        // the gallery hands back a picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = Uri.parse("content://media/external/images/media/7")
        // An 8×8 PNG encoded in memory; the supplier below builds a new stream from its bytes
        // whenever the URI is opened.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png.toByteArray()) }
        tap(main, R.id.iv_camera)
        // The camera button must start an ACTION_GET_CONTENT picker for a result, which the test
        // answers with the photo URI.
        val gallery = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(photo))

        save(main)
        says("Profile updated successfully.")
        val user = user()
        // The changed first name and the unchanged last name come back joined as name, and the
        // checked radio button is stored as female.
        assertEquals(listOf("Rania Adel", "01098765432", "female", "1992-05-17"),
            listOf("name", "phone", "gender", "birthday").map { user[it].asString })
        // The avatar is only checked to end in .jpg, although a PNG was picked.
        assertTrue(user.toString(), user["avatar"].asString.endsWith(".jpg"))
    }

    @Test
    fun editProfileNamesAMissingPhoneEmailOrFirstNameAndPointsToTheCalendar() {
        token = run.signIn("rana@example.com", "Rana Adel", "01012345678")
        val main = profile()
        assertTrue(run.waitFor { "Rana Adel" in AppRun.texts(screen(main)) })
        tap(main, R.id.profile)
        goTo(main, "updateProfileFragment")

        // Each field is emptied alone and restored afterwards, so each save fails for exactly that
        // field and shows its message.
        for ((id, message) in listOf(R.id.phone_number to S.string.phone_not_correct, R.id.email to S.string.check_your_email_and_try_again,
                R.id.first_name to S.string.please_check_first_name)) {
            val was = field(main, id)
            type(main, id, "")
            save(main)
            says(main.getString(message))
            type(main, id, was)
        }
        // Tapping the date text, not its icon, only shows a hint to use the calendar.
        tap(main, R.id.date_birth)
        says(main.getString(S.string.choose_from_calender))
        // None of the failed saves changed the stored name.
        assertEquals("Rana Adel", user()["name"].asString)
    }

    @Test
    fun theChosenCountryIsStoredAndHomeThenShowsThatCountrysDeals() {
        val main = profile()
        tap(main, R.id.country)
        pick("Saudi Arabia")
        // The message is the selected_country string, a space and the country's name.
        says(main.getString(S.string.selected_country) + " Saudi Arabia")
        // Preferences keep both the id and the code as strings.
        assertEquals("3" to "SA", prefs.getCountryID() to prefs.getCountryCode())

        main.findViewById<View>(R.id.homeFragment).performClick()
        goTo(main, "homeFragment")
        assertTrue(run.waitFor { "Family Visit Pack" in AppRun.texts(screen(main)) })
        // Home must list the deal for the chosen country and not this other deal.
        assertFalse("Check-up and Cleaning" in AppRun.texts(screen(main)))
    }

    @Test
    fun anotherLanguageBringsTheActivityBackInItAndLaterRequestsCarryIt() {
        var created: Activity? = null
        // Records every created activity, so the one recreated after the language change can be
        // caught.
        run.onEachActivityCreated { created = it }
        val main = profile()
        tap(main, R.id.language)
        offers("English", "العربية")
        pick("العربية")

        // A new MainActivity instance, not main, shows the activity was recreated.
        assertTrue(run.waitFor { created is MainActivity && created !== main })
        val again = created as FragmentActivity
        assertEquals("ar", again.resources.configuration.locales[0].language)
        goTo(again, "profileFragment")
        tap(again, R.id.country)
        // Country names now come in Arabic; picking this one still stores country id 3.
        pick("السعودية")
        assertEquals("3", prefs.getCountryID())
    }

    @Test
    fun theAddressFormNamesEachMissingFieldInOrderThenSavesTheAddressTheListShows() {
        token = run.signIn("rana@example.com", "Rana Adel", "01012345678")
        val main = profile()
        tap(main, R.id.addresses)
        goTo(main, "myAddressesFragment")
        // A newly signed-in user has no addresses, so the list shows the general empty message.
        assertTrue(run.waitFor { main.getString(S.string.message_empty_list_general) in AppRun.texts(screen(main)) })
        tap(main, R.id.btn_add_address)
        goTo(main, "addAddressFragment")

        // Each pair is the message a save should show and the action that fills the field it
        // names, in the order the form checks its fields.
        val steps = listOf<Pair<Int, () -> Unit>>(
            S.string.phone_not_correct to { type(main, R.id.phone_edt, "01012345678") },
            S.string.please_check_first_name to { type(main, R.id.first_name, "Rana") },
            S.string.please_check_last_name to { type(main, R.id.last_name, "Adel") },
            S.string.please_Check_country to { tap(main, R.id.country); pick("Egypt") },
            S.string.please_Check_governorate to { tap(main, R.id.governerate); pick("Cairo") },
            S.string.please_Check_region to { tap(main, R.id.region); pick("Nasr City") },
            S.string.please_Check_building_type to { tap(main, R.id.building_type); pick(main.getString(S.string.house)) },
            S.string.please_add_address to {
                // the address field opens the place search, whose stand-in hands back this place
                Autocomplete.standInPlace = Place("12 Tahrir Square", LatLng(30.0444, 31.2357))
                tap(main, R.id.address)
                val search = shadowOf(main).nextStartedActivityForResult.intent
                // Building the search activity from the same intent lets it finish with its
                // result, whose code and intent are then handed back to main.
                val picker = Robolectric.buildActivity(AutocompleteActivity::class.java, search).setup().get()
                shadowOf(main).receiveResult(search, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            })
        // Every failed save must leave the server with no address before the next field is filled.
        for ((message, mend) in steps) {
            save(main)
            says(main.getString(message))
            assertTrue(addresses().isEmpty())
            mend()
        }
        // The picked place's name fills the address field.
        assertEquals("12 Tahrir Square", field(main, R.id.address))
        type(main, R.id.building_no, "12")
        save(main)
        says("Address added successfully.")
        goTo(main, "myAddressesFragment")
        // A row shows country, governorate and region on separate lines.
        assertTrue(run.waitFor { "Egypt\nCairo\nNasr City" in AppRun.texts(screen(main)) })
        val saved = addresses().single()
        // The building number typed last is what is sent, and lat and lng come from the picked
        // place.
        assertEquals(listOf("Rana", "Adel", "01012345678", "House", "12", "12 Tahrir Square", "30.0444", "31.2357"),
            listOf("first_name", "last_name", "phone", "building_type", "building_number", "address", "lat", "lng").map { saved[it].asString })
    }

    @Test
    fun anAddressIsEditedAndAnotherDeletedAfterConfirmingButTheOneInUseOnlyWarns() {
        token = run.signIn("rana@example.com", "Rana Adel", "01012345678")
        addAddress("Home", 1, 1)
        addAddress("Work", 2, 3)
        val main = profile()
        tap(main, R.id.addresses)
        goTo(main, "myAddressesFragment")
        val list = { screen(main).findViewById<RecyclerView>(R.id.addressRV) }
        assertTrue(run.waitFor { list().childCount == 2 })
        // Rows follow server order, so the address added first is row 0.
        assertEquals(listOf("Egypt\nCairo\nDowntown", "Egypt\nGiza\nDokki"), (0..1).map { AppRun.texts(list().getChildAt(it)).first() })

        // edit the second
        list().getChildAt(1).findViewById<View>(R.id.edit).performClick()
        goTo(main, "addAddressFragment")
        // Waits for the first name before reading the other fields, since the form is filled after
        // navigation.
        assertTrue(run.waitFor { field(main, R.id.first_name) == "Work" })
        assertEquals(listOf("Giza", "Dokki", "House", "4"), listOf(R.id.governerate, R.id.region, R.id.building_type, R.id.building_no).map { field(main, it) })
        type(main, R.id.floor_no, "5")
        save(main)
        says("Address updated successfully.")
        // Only floor_no changed; index 1 is the edited Work address.
        assertEquals("5", addresses()[1]["floor_no"].asString)
        main.onBackPressedDispatcher.onBackPressed()
        goTo(main, "myAddressesFragment")
        assertTrue(run.waitFor { list().childCount == 2 })

        // delete it after confirming
        list().getChildAt(1).findViewById<View>(R.id.delete).performClick()
        // Deleting asks first: an AlertDialog with a yes button must show before anything is
        // removed.
        assertTrue(run.waitFor { shownDialogs().any { it is AlertDialog } })
        shownDialogs().first { it is AlertDialog }.findViewById<View>(R.id.yes).performClick()
        says("Address deleted successfully.")
        assertTrue(run.waitFor { list().childCount == 1 })
        assertEquals(listOf("Home"), addresses().map { it["first_name"].asString })

        // the one in use stays, with a warning
        list().getChildAt(0).findViewById<View>(R.id.delete).performClick()
        // The remaining Home address is the one in use, so deleting it only shows this warning and
        // the server still holds one address.
        says(main.getString(S.string.change_address_warning))
        assertEquals(1, addresses().size)
    }

    @Test
    fun fromABookingTheFormOffersOnlyTheClinicsDeliveryAreas() {
        // Signed out; the form is opened directly with a clinic_id, as a booking would open it.
        val main = run.launchMain()
        (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
            .navigate(R.id.addAddressFragment, bundleOf("fragTag" to "add", "clinic_id" to 1))
        goTo(main, "addAddressFragment")
        tap(main, R.id.country)
        // With a clinic_id the country, governorate and region lists hold only that clinic's
        // areas.
        offers("Egypt", "Saudi Arabia")
        pick("Egypt")
        tap(main, R.id.governerate)
        offers("Cairo", "Giza")
        pick("Cairo")
        tap(main, R.id.region)
        offers("Nasr City")
    }
}
