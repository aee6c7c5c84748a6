/*
 * Drives Profile's rows through the whole app and checks both what the screens show and what the
 * server's store keeps. The join-us and contact-us tests type into the forms, send them, and
 * compare the single stored request with what was typed. The "mistakes" tests fill one more field
 * before each send and expect the next message, so their step lists fix the order in which the
 * forms check their fields. The other tests check that static pages match the store's `pages`
 * entries and follow the rate and share rows to the intents they start. `main` and `run` come from
 * `ProfileScreens`, and `openRow` starts the app only once per test.
 */
package com.quanovan.smartyclinicapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.quanovan.style.R as S

/** Join us, contact us, static pages, rate the app, share the app: Profile's rows. */
@RunWith(RobolectricTestRunner::class)
class PagesTest : ProfileScreens() {
    /**
     * `Autocomplete.standInPlace` is set on the class, not on an instance, so a place chosen by
     * `choosePlace` would otherwise still be set when the next test opens a picker.
     */
    @After
    fun tearDown() {
        Autocomplete.standInPlace = null
    }

    @Test
    fun joinUsSendsTheRequestAndTheServerKeepsIt() {
        openRow(R.id.join_us, "joinUsFragment")
        type(R.id.gallery_name, "Smile Dental")
        type(R.id.b_count, "2")
        // the specialities are picked twice: the request holds the second pick's only
        for (speciality in listOf("Ophthalmology", "Dentistry")) {
            // Each pass opens the speciality list dialog and waits until a showing dialog contains
            // the name. It ticks the checkbox in the row that holds that text (the text view's
            // parent), then confirms with the dialog's yes button.
            click(R.id.gellery_type)
            wait { dialogWith(speciality) != null }
            dialogWith(speciality)!!.let { d ->
                (find(d, speciality)!!.parent as View).findViewById<CheckBox>(R.id.checkbox).performClick()
                tap(str(S.string.yes), d)
            }
            // The field must read exactly the last pick, so a second pick that was added to the
            // first instead of replacing it fails here.
            wait { view<EditText>(R.id.gellery_type).text.toString().trim() == speciality }
        }
        pickPlaceAndArea()
        // Riyadh's regions were asked for with the form's country, not the app's (Egypt): the server refused none
        // (the form's message sheet is one dialog whose text each message replaces, so this looks before the next)
        assertTrue(ShadowDialog.getShownDialogs().none {
            it.findViewById<TextView>(R.id.alert_message)?.text?.toString() == "The selected governorate id is invalid." })
        type(R.id.owner_name, "Hana Fathy")
        type(R.id.phone_edt, "01055556666")
        type(R.id.email, "hana@example.com")
        // This comes after the check on shown dialogs above, because the next message would
        // replace the text of the sheet that check reads.
        tap(str(S.string.send_details))

        expectMessage("Thank you, Hana Fathy. We have received the request for Smile Dental and will contact you soon.")
        // `single()` fails on zero stored requests and also on two, so a double send is caught as
        // well as a lost one.
        val kept = requests("join_requests").single()
        assertEquals("Smile Dental", kept["clinic_name"].asString)
        assertEquals(2, kept["branches_count"].asInt)
        // A one-element array confirms that only the second speciality pick reached the server.
        assertEquals("[1]", kept["specialization_id"].toString())
        // These are the store's ids for the country, governorate and region chosen in
        // `pickPlaceAndArea`, not the app's own country.
        assertEquals(listOf(3, 3, 4), listOf("country_id", "governorate_id", "region_id").map { kept[it].asInt })
        assertEquals("12 Nile Corniche", kept["address"].asString)
        // The latitude comes from the `LatLng(30.05, 31.23)` that `choosePlace` hands to the
        // picker; the server keeps it as a string.
        assertEquals("30.05", kept["lat"].asString)
    }

    @Test
    fun joinUsMistakesInTheCodesOrder() {
        // Each step fills one more field and then sends. The first step fills nothing and expects
        // the phone message, so the phone is checked before the clinic name. The last step passes
        // every check the app makes, so the expected text is the server's refusal of the
        // speciality that was never picked.
        openRow(R.id.join_us, "joinUsFragment")
        val steps = listOf<Pair<() -> Unit, String>>(
            {} to str(S.string.phone_not_correct),
            { type(R.id.phone_edt, "01055556666") } to str(S.string.please_check_gallery_name),
            { type(R.id.gallery_name, "Smile Dental") } to str(S.string.please_check_branches_count),
            { type(R.id.b_count, "2") } to str(S.string.please_Check_country),
            { pick(R.id.country, "Egypt") } to str(S.string.please_Check_governorate),
            { pick(R.id.governerate, "Cairo") } to str(S.string.please_Check_region),
            { pick(R.id.region, "Downtown") } to str(S.string.enter_valid_name),
            { type(R.id.owner_name, "Hana Fathy") } to str(S.string.please_add_address),
            { choosePlace() } to "The specialization id field is required.")
        for ((fill, message) in steps) {
            fill()
            tap(str(S.string.send_details))
            expectMessage(message)
        }
        // No step got past validation, so the store holds no join request.
        assertTrue(requests("join_requests").isEmpty())
    }

    @Test
    fun contactUsSendsTheMessageAndTheServerKeepsIt() {
        openRow(R.id.call_us, "callUsFragment")
        fillContact("Mona", "Ali", "mona@example.com", "01077778888", "Do you open on Fridays?")
        tap(str(S.string.send))

        // The thank-you text uses the first name and the e-mail that were typed, which shows they
        // reached the server together.
        expectMessage("Thank you, Mona. We have received your message and will reply to mona@example.com.")
        val kept = requests("contact_messages").single()
        assertEquals(listOf("Mona", "Ali", "mona@example.com", "01077778888", "Do you open on Fridays?"),
            listOf("first_name", "last_name", "email", "phone", "message").map { kept[it].asString })
    }

    @Test
    fun contactUsMistakesInTheCodesOrder() {
        openRow(R.id.call_us, "callUsFragment")
        // Each array follows `fillContact`'s order: first name, last name, e-mail, phone, notes.
        // The app lets "mona@" through, so the last expected text is a server validation message
        // rather than a string resource.
        for ((fields, message) in listOf(
                arrayOf("", "", "", "", "") to str(S.string.phone_not_correct),
                arrayOf("", "", "", "01077778888", "") to str(S.string.please_check_first_name),
                arrayOf("Mona", "", "", "01077778888", "") to str(S.string.please_check_last_name),
                arrayOf("Mona", "Ali", "", "01077778888", "") to str(S.string.please_Check_notes),
                arrayOf("Mona", "Ali", "", "01077778888", "Hello") to str(S.string.check_your_email_and_try_again),
                arrayOf("Mona", "Ali", "mona@", "01077778888", "Hello") to "The email must be a valid email address.")) {
            // Every field is typed each round, empty strings too, so each round replaces all of
            // the previous round's values.
            fillContact(*fields)
            tap(str(S.string.send))
            expectMessage(message)
        }
        assertTrue(requests("contact_messages").isEmpty())
    }

    @Test
    fun staticPagesShowTheServersPages() {
        // Each page is compared with the store entry that has the same `page_name`, and `back()`
        // returns to Profile between pages.
        openRow(R.id.know_us, "aboutUsFragment")
        assertPage("about_us", str(S.string.know_us))
        back()
        openRow(R.id.terms_conditions, "termsAndConditionsFragment")
        assertPage("terms_condition", str(S.string.terms_and_conditions))
        back()
        // no row leads to these three: the graph's actions from Profile, and the share page's own destination
        navigate(R.id.action_profileFragment_to_privacyPolicyFragment, "privacyPolicyFragment")
        assertPage("privacy_policy", "Privacy policy")
        back()
        navigate(R.id.action_profileFragment_to_rateAppFragment, "rateAppFragment")
        assertPage("footer", str(S.string.rate_app))
        back()
        // The destination id is looked up by its name at run time, not taken from a compiled
        // `R.id` constant.
        navigate(main.resources.getIdentifier("shareAppFragment", "id", main.packageName), "shareAppFragment")
        assertPage("sharing_point", str(S.string.share_app))
    }

    @Test
    fun rateAppRowAsksForStarsAndLowStarsLeadToAFeedbackEmail() {
        openProfile()
        // "Maybe later" must close the rating dialog without starting anything.
        rateDialog().requireView().findViewById<View>(R.id.bt_maybeLater).performClick()
        wait { rateDialogOrNull() == null }
        assertTrue(rateDialogOrNull() == null)

        // Five stars start a view intent for the store page built from the package name, with no
        // feedback dialog.
        rate(5f)
        assertEquals("https://play.google.com/store/apps/details?id=${main.packageName}",
            shadowOf(main).nextStartedActivity.dataString)

        rate(2f)
        // Two stars open the feedback dialog instead. Unlike the rating dialog, it sits in the
        // activity's own fragment manager under the tag `fragment_rate`.
        wait { main.supportFragmentManager.findFragmentByTag("fragment_rate") != null }
        // the feedback dialog is made again with the activity (as after a rotation) and keeps the stars and the address
        main = run.recreate(main) as FragmentActivity
        wait { main.supportFragmentManager.findFragmentByTag("fragment_rate")?.view != null }
        val feedback = main.supportFragmentManager.findFragmentByTag("fragment_rate") as DialogFragment
        feedback.requireView().findViewById<EditText>(R.id.et_feedback).setText("Booking took too long")
        feedback.requireView().findViewById<View>(R.id.bt_feedbackSend).performClick()
        // The feedback dialog starts a chooser, so the e-mail intent is read from the chooser's
        // `EXTRA_INTENT`.
        val email = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:support@healthapp.example", email.dataString)
        // The rating is a `Float`, so 2 stars print as "2.0", followed by "/5", a newline and the
        // typed text. That text is `DialogFeedback`'s `"$rating/5\n…"`, filled from arguments that
        // survived the recreate.
        assertEquals("2.0/5\nBooking took too long", email.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun shareAppRowOffersTheStoreLink() {
        openProfile()
        click(R.id.share_app)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent comes wrapped in a chooser, like the feedback e-mail, and carries the
        // same store link as plain text.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=${main.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    // ---- the screens ----------------------------------------------------------------------------

    private fun openRow(row: Int, dest: String) {
        // The app is started only if it is not yet running, so a second `openRow` in one test,
        // after `back()`, reuses the same activity.
        if (!launched()) openProfile()
        click(row)
        go(dest)
    }

    private fun navigate(id: Int, dest: String) {
        (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.navigate(id)
        go(dest)
    }

    private fun back() {
        // Every page opened in these tests is one step from Profile, so a single back press must
        // land there.
        main.onBackPressed()
        go("profileFragment")
    }

    private fun assertPage(name: String, title: String) {
        // The expected HTML is the store's `description` for the page, so the check follows the
        // seed data instead of a fixed text.
        val page = run.server.store().list("pages").map { it.asJsonObject }.first { it["page_name"].asString == name }
        val web = view<WebView>(R.id.cool_webview_id)
        // The WebView gets its data only after the page arrives, so this waits until the shadow
        // has recorded a `loadDataWithBaseURL` call.
        wait { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertEquals(page["description"].asString, shadowOf(web).lastLoadDataWithBaseURL.data)
        assertEquals(title, view<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /**
     * The rating dialog lives in the current screen's child fragment manager, two levels below the
     * activity, under the tag `rating`. The `!!` calls throw if no host or no current screen
     * exists.
     */
    private fun rateDialogOrNull() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("rating") as DialogFragment?

    private fun rateDialog(): DialogFragment {
        click(R.id.rate_app)
        // Each call taps the row again and returns only once the dialog has built its view, so the
        // callers can read its buttons.
        wait { rateDialogOrNull()?.view != null }
        return rateDialogOrNull()!!
    }

    private fun rate(stars: Float) = rateDialog().requireView().let {
        it.findViewById<RatingBar>(R.id.bt_ratingBar).rating = stars
        it.findViewById<View>(R.id.bt_ratingSend).performClick()
        // Sending must close the rating dialog before the caller looks at what was started.
        wait { rateDialogOrNull() == null }
    }

    /**
     * Field `i` goes into the `i`-th id, so callers must pass all five values in this order; fewer
     * would throw.
     */
    private fun fillContact(vararg fields: String) =
        listOf(R.id.first_name, R.id.last_name, R.id.email, R.id.phone_edt, R.id.additional_notes)
            .forEachIndexed { i, id -> type(id, fields[i]) }

    /** Saudi Arabia (not the app's country) / Riyadh / Olaya in the pickers, and a place from the place picker as the address. */
    private fun pickPlaceAndArea() {
        // The pickers are filled top to bottom: country, then governorate, then region.
        pick(R.id.country, "Saudi Arabia")
        pick(R.id.governerate, "Riyadh")
        pick(R.id.region, "Olaya")
        choosePlace()
    }

    /** The place picker (its stand-in) answers with a place on the Nile. */
    private fun choosePlace() {
        // The place is set before the tap so that the picker activity, once built, answers with
        // it.
        Autocomplete.standInPlace = Place("12 Nile Corniche", LatLng(30.05, 31.23))
        click(R.id.address)
        // Takes the intent the form started for a result; that intent names the picker activity.
        val started = shadowOf(main).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>,
            Intent(started.intent)).setup().get()
        // The picker's result code and intent are handed back to `main` with the same intent, so
        // the form receives them as the answer to its own request.
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The address field shows the place's name once the result has been handled.
        wait { view<EditText>(R.id.address).text.toString() == "12 Nile Corniche" }
    }

    /** Taps [field], then [item] in the list dialog it opens. */
    private fun pick(field: Int, item: String) {
        click(field)
        wait { dialogWith(item) != null }
        // The tap looks inside the dialog that holds the item, not inside the screen.
        tap(item, dialogWith(item))
        // The field shows the picked item only after the dialog has closed and the form has taken
        // the choice.
        wait { view<EditText>(field).text.toString() == item }
    }

    /**
     * Looks only at the latest dialog and only while it shows, and returns it only if it holds the
     * text. Polling this waits until a list dialog has loaded its items.
     */
    private fun dialogWith(text: String): View? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { find(it, text) != null }

    /**
     * Each entry of the named store section is read as a JSON object, in the order the store lists
     * them.
     */
    private fun requests(section: String): List<JsonObject> = run.server.store().list(section).map { it.asJsonObject }
}
