/*
 * Tests booking, the appointment lists and details, the wallet's forms and an appointment's chat
 * by launching the app through AppRun and reading its visible texts as server answers arrive.
 * screen and tab find the current fragment inside the NavHostFragment and a child fragment of it.
 * Failed lookups throw, which is why waits over tabs use runCatching. pickTodayAt,
 * fillInThePatient and pay follow the booking path in order: service details, date and time, the
 * confirm screen, payment, then the appointment's details. Where a time slot is picked, the
 * server's timezone setting is set to the JVM default first, so the server and the device agree on
 * what today's slots are.
 */
package com.quanovan.smartyclinicapp

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonPrimitive
import com.quanovan.smartyclinicapp.ui.views.chat.fragments.orderchat.ChatRoomsFragment
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.history.CurrentOrdersFragment
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.history.PastOrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

/** Booking, appointments, an appointment's details, its chat, the wallet. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    /**
     * One run per test, and tearDown stops it.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.stop()

    /** The seed's patient, whose appointments the seed holds. */
    private fun signIn() = run.signIn()

    /**
     * The navigation host's primary navigation fragment is the screen on display. The !! operators
     * throw until the host and its first screen exist.
     */
    private fun FragmentActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The view of the first child fragment of type T inside the current screen. first() throws if
     * there is none, and requireView() throws before that fragment has a view.
     */
    private inline fun <reified T : Fragment> FragmentActivity.tab(): View =
        screen().childFragmentManager.fragments.first { it is T }.requireView()

    private fun texts(v: View) = AppRun.texts(v)

    /**
     * The graph's controller, used to jump straight to a destination.
     */
    private fun FragmentActivity.nav() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    /** In a service's appointment section: the service [type] (else the first, chosen already), today in the date picker, then [time]. */
    private fun pickTodayAt(main: FragmentActivity, time: String, type: String? = null) {
        val details = main.screen().requireView()
        // Searches two levels deep, each row's children, for the first view whose text matches,
        // and clicks it. It throws if a child is not a TextView or if nothing matches.
        fun RecyclerView.tap(text: String) = children.flatMap { (it as ViewGroup).children }.first { (it as TextView).text == text }.performClick()
        // With no type given, the service type already selected stays.
        type?.let { details.findViewById<RecyclerView>(R.id.service_type_r_v).tap(it) }
        details.findViewById<View>(R.id.select_date).performClick()
        val fragments = main.screen().childFragmentManager
        // The date picker is added as a child fragment asynchronously, so the test waits for it.
        run.waitFor { fragments.fragments.any { it is MaterialDatePicker<*> } }
        (fragments.fragments.first { it is MaterialDatePicker<*> } as DialogFragment).requireDialog()
            .findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        val times = details.findViewById<RecyclerView>(R.id.book_time_r_v)
        // The time slots arrive from the server only after a date is chosen.
        run.waitFor { times.children.any { time in AppRun.texts(it) } }
        times.tap(time)
        // Gives the app a second to react to the chosen slot.
        run.waitFor(1.0)
    }

    /**
     * An empty coupon leaves the coupon field blank.
     */
    private fun fillInThePatient(main: FragmentActivity, coupon: String = "") =
        mapOf(R.id.first_name to "Sample", R.id.last_name to "Patient", R.id.birth_date to "1990-02-03", R.id.phone_edt to "01000000099",
            R.id.coupon_code to coupon).forEach { (id, text) -> main.findViewById<EditText>(id).setText(text) }

    /** From the confirm screen: confirm, the payment [method] (cash unless told), confirm the payment. */
    private fun pay(main: FragmentActivity, method: Int = R.id.pay_cash) {
        // Confirming on the cart screen moves on to payment when the form passes its checks.
        main.findViewById<View>(R.id.btn_confirm_reservation).performClick()
        run.waitFor { AppRun.destination(main) == "paymentInCartFragment" }
        main.findViewById<View>(method).performClick()
        (main.findViewById<View>(R.id.progressBar2).parent as View).performClick()
        // The wait ends either on the appointment's details or on a dialog, such as a server
        // error. The caller checks which one happened.
        run.waitFor { AppRun.destination(main) == "myOrderDetailsFragment" || ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun aServicesTimeSlotIsBookedThroughTheConfirmAndPaymentScreens() {
        // The token is kept to read the new appointment back from the server.
        val token = signIn()
        run.server.store().setSetting("timezone", JsonPrimitive(TimeZone.getDefault().id))
        val main = run.launchMain()
        // Goes straight to service 1's details instead of tapping through lists.
        main.nav().navigate(R.id.productDetailsFragment, bundleOf("id" to 1))
        run.waitFor { "Clinic visit" in AppRun.texts(main) }
        pickTodayAt(main, "18:00 - 18:30")
        run.waitFor { AppRun.destination(main) == "cartFragment" }
        // The texts are passed as the failure message, so a failed check shows what was on screen.
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(listOf("Clinic visit", "18:00 - 18:30", "150.0 EGP")))

        // the confirm screen's checks: nothing is filled in, so each field says so and nothing goes on
        main.findViewById<View>(R.id.btn_confirm_reservation).performClick()
        // Half a second is enough to see that the screen did not move on.
        run.waitFor(0.5)
        assertEquals("cartFragment", AppRun.destination(main))
        assertEquals("first name required", main.findViewById<TextInputLayout>(R.id.first_name_cont).error)
        assertEquals("last name required", main.findViewById<TextInputLayout>(R.id.last_name_cont).error)
        assertEquals("birth date required", main.findViewById<TextInputLayout>(R.id.date_cont).error)
        assertEquals("phone required", main.findViewById<EditText>(R.id.phone_edt).error)

        // With the coupon, the finished appointment shows 30 EGP and 120 EGP, which together make
        // up the slot's 150.0 EGP.
        fillInThePatient(main, "DENTAL20")
        pay(main, R.id.vodafon)
        // The appointment code is awaited before the texts are checked.
        run.waitFor { "APT-00004" in AppRun.texts(main) }
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(listOf("APT-00004", "pending", "Sample Dental Clinic",
            "18:00 - 18:30", "30 EGP", "120 EGP", main.getString(com.quanovan.style.R.string.order_done))))
        // the payment method chosen goes with the appointment
        assertEquals("vodafone_cash", run.api("GET", "order/detail/4", token = token)["data"].asJsonObject["payment_method"].asString)
    }

    @Test
    fun aHomeVisitNeedsOneOfTheUsersAddresses() {
        val token = signIn()
        // The address is stored before launch, so the confirm screen's address list includes it.
        run.api("POST", "location/store", """{"first_name":"Sample","last_name":"Patient","phone":"01000000099","lat":"30.05","lng":"31.24",
            "address":"1 Street","country_id":1,"governorate_id":1,"region_id":1,"building_type":"House"}""", token)
        run.server.store().setSetting("timezone", JsonPrimitive(TimeZone.getDefault().id))
        val main = run.launchMain()
        main.nav().navigate(R.id.productDetailsFragment, bundleOf("id" to 1))
        run.waitFor { "Home visit" in AppRun.texts(main) }
        pickTodayAt(main, "12:00 - 13:00", "Home visit")
        // the confirm screen, once its list of the user's addresses has come back
        val confirmWithTheAddress = { AppRun.destination(main) == "cartFragment" && "Egypt\nCairo\nDowntown" in AppRun.texts(main) }
        run.waitFor(done = confirmWithTheAddress)
        // The add-address button is still offered alongside the listed address.
        assertTrue(main.findViewById<View>(R.id.btn_add_address).isShown)

        // without an address chosen the server refuses the appointment
        fillInThePatient(main)
        // No address is selected yet, so this payment ends on the server's error dialog.
        pay(main)
        assertEquals("The location id field is required.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // Goes back from payment to the confirm screen, which reloads the address list.
        main.onBackPressed()
        run.waitFor(done = confirmWithTheAddress)

        // Selects the listed address, so the next payment is accepted.
        main.findViewById<View>(R.id.radio_selected).performClick()
        pay(main)
        assertEquals("myOrderDetailsFragment", AppRun.destination(main))
        // the appointment the details screen opened, read with the user's token (today's slot may have begun: it is read, not listed)
        val booked = run.api("GET", "order/detail/${main.nav().currentBackStackEntry!!.arguments!!.getInt("order_id")}", token = token)["data"].asJsonObject
        assertEquals("APT-00004", booked["order_code"].asString)
        assertEquals("Home visit", booked["order_detail"].asJsonObject["service_type"].asJsonObject["name"].asString)
    }

    @Test
    fun loggedOutATimeSlotOpensLogin() {
        // No sign-in here, so choosing a slot has to lead to login.
        run.server.store().setSetting("timezone", JsonPrimitive(TimeZone.getDefault().id))
        val main = run.launchMain()
        main.nav().navigate(R.id.productDetailsFragment, bundleOf("id" to 1))
        run.waitFor { "Clinic visit" in AppRun.texts(main) }
        pickTodayAt(main, "10:00 - 10:30")
        run.waitFor { AppRun.destination(main) == "loginFragment" }
        assertEquals("loginFragment", AppRun.destination(main))
    }

    @Test
    fun theAppointmentsTabListsCurrentAndPastAppointmentsAndSearchFiltersThem() {
        signIn()
        val main = run.launchMain()
        main.findViewById<View>(R.id.ordersFragment).performClick()
        // The tabs and their views appear later, so lookups that throw simply count as not ready
        // yet.
        run.waitFor { runCatching { "Sample Dental Clinic" in texts(main.tab<CurrentOrdersFragment>()) && "Demo Eye Center" in texts(main.tab<PastOrdersFragment>()) }.getOrDefault(false) }

        val current = texts(main.tab<CurrentOrdersFragment>())
        val past = main.tab<PastOrdersFragment>()
        assertTrue(current.toString(), current.containsAll(listOf("Sample Dental Clinic", "2030-05-04", "pending")))
        // A past appointment must not show among the current ones.
        assertFalse(current.toString(), "Demo Eye Center" in current)
        assertTrue(texts(past).toString(), texts(past).containsAll(listOf("Demo Eye Center", "completed", "Placeholder Dental Care", "cancelled")))

        val search = past.findViewById<EditText>(R.id.txtSearchWord)
        search.setText("EYE")
        // The search runs on the keyboard's search action, not as the text changes. "EYE" is in a
        // different case from the clinic's name and still matches it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        run.waitFor { "Placeholder Dental Care" !in texts(past) }
        assertTrue("Demo Eye Center" in texts(past))
        assertFalse("Placeholder Dental Care" in texts(past))
    }

    @Test
    fun loggedOutTheAppointmentsTabAsksToSignIn() {
        val main = run.launchMain()
        main.findViewById<View>(R.id.ordersFragment).performClick()

        // The text both tabs show when nobody is signed in.
        val signIn = main.getString(com.quanovan.style.R.string.message_error_loading_login_required)
        run.waitFor { runCatching { signIn in texts(main.tab<CurrentOrdersFragment>()) && signIn in texts(main.tab<PastOrdersFragment>()) }.getOrDefault(false) }
        assertTrue(signIn in texts(main.tab<CurrentOrdersFragment>()))
        assertTrue(signIn in texts(main.tab<PastOrdersFragment>()))
    }

    @Test
    fun aCardOpensTheAppointmentsDetailsFromTheServer() {
        signIn()
        val main = run.launchMain()
        main.findViewById<View>(R.id.ordersFragment).performClick()
        // Waits until the list has at least one row before tapping it.
        run.waitFor { runCatching { main.tab<CurrentOrdersFragment>().findViewById<RecyclerView>(R.id.current_recycleview).childCount > 0 }.getOrDefault(false) }

        main.tab<CurrentOrdersFragment>().findViewById<RecyclerView>(R.id.current_recycleview).getChildAt(0).performClick()
        run.waitFor { "APT-00001" in AppRun.texts(main) }

        assertEquals("myOrderDetailsFragment", AppRun.destination(main))
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(listOf("APT-00001", "pending", "Sample Dental Clinic", "10 Sample Street",
            "Saturday, 04-05-2030", "10:00 - 10:30", "150 EGP")))
        // The chat button is shown on this appointment's details.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.chat_on).visibility)
    }

    @Test
    fun theWalletOpensTheCardFormOrTheVodafoneCashForm() {
        signIn()
        val main = run.launchMain()
        main.findViewById<View>(R.id.profileFragment).performClick()
        run.waitFor { AppRun.destination(main) == "profileFragment" }
        main.screen().requireView().findViewById<View>(R.id.my_wallet).performClick()
        run.waitFor { AppRun.destination(main) == "myWalletFragment" }

        // Each payment choice must open its own form. progressBar2's parent is the button that
        // submits the choice.
        for ((choice, form) in listOf(R.id.credit to "creditCardFragment", R.id.vodafon to "vodafonCashFragment")) {
            main.findViewById<View>(choice).performClick()
            (main.findViewById<View>(R.id.progressBar2).parent as View).performClick()
            run.waitFor { AppRun.destination(main) == form }
            assertEquals(form, AppRun.destination(main))
            // Types into the form before going back, so leaving a filled-in form is covered too.
            main.findViewById<EditText>(R.id.card_no).setText("01012345678")
            main.onBackPressed()
            run.waitFor { AppRun.destination(main) == "myWalletFragment" }
        }
        // Back on the wallet, its title and both choices are still shown.
        assertTrue(AppRun.texts(main).containsAll(listOf(main.getString(com.quanovan.style.R.string.my_wallet), "Credit card", "Vodafone Cash")))
    }

    @Test
    fun theAppointmentsChatListsItsMessagesAndSendsOne() {
        signIn()
        val main = run.launchMain()
        main.findViewById<View>(R.id.profileFragment).performClick()
        run.waitFor { AppRun.destination(main) == "profileFragment" }
        main.screen().requireView().findViewById<View>(R.id.chat).performClick()
        run.waitFor { AppRun.destination(main) == "chatTabsFragment" }
        // Switches the pager to its second page, which holds the chat rooms.
        main.screen().requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        run.waitFor { "Please arrive ten minutes early." in AppRun.texts(main) }

        val rooms = main.tab<ChatRoomsFragment>().findViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(texts(rooms).toString(), texts(rooms).containsAll(listOf("APT-00001", "Sample Dental Clinic", "1")))
        // Opens the first room listed.
        rooms.getChildAt(0).performClick()
        run.waitFor { AppRun.destination(main) == "orderChatHistoryFragment" && "Please arrive ten minutes early." in AppRun.texts(main) }
        assertTrue(AppRun.texts(main).toString(), "Hello Sample Patient, this is the chat of appointment APT-00001, opened on 05/01/2026." in AppRun.texts(main))

        main.findViewById<EditText>(R.id.txtMessage).setText("See you then")
        // The sent message must appear in the history shown on screen.
        main.findViewById<View>(R.id.btnSend).performClick()
        run.waitFor { "See you then" in AppRun.texts(main) }
        assertTrue(AppRun.texts(main).toString(), "See you then" in AppRun.texts(main))
    }
}
