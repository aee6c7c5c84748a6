/*
 * Drives the running app under Robolectric through the favourites tab, the favourite hearts,
 * ratings and reviews, reporting a review and sharing, and checks both the screens and the
 * server's stored data. Each test gets a fresh AppRun, signs in where needed, launches the main
 * activity and moves by tapping views or calling the NavController directly. The small extension
 * helpers reach the current destination's view through the NavHostFragment, so they must run after
 * a screen has settled. Polling with run.waitFor stands in for fixed timing, and server state is
 * read back through run.api.
 */
package com.quanovan.smartyclinicapp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.ivbaranov.mfb.MaterialFavoriteButton
import com.google.gson.JsonPrimitive
import com.quanovan.data.model.pojo.FavouriteProduct
import com.quanovan.data.model.pojo.RatesData
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductsAdapter
import com.quanovan.smartyclinicapp.ui.adapters.product.RatesAdapter
import com.quanovan.smartyclinicapp.ui.adapters.product.RatingsAdapter
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.fragments.FavoritesProductsFragment
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.favorites.fragments.FavoritesStoresFragment
import com.quanovan.smartyclinicapp.ui.views.stores.details.ReportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Favourites, favourite, rate, report a review, share. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    /**
     * One AppRun per test instance; JUnit creates a new instance for every test, so server data
     * and sign-in never carry over, and tearDown stops it after each test.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.stop()

    /**
     * The NavHostFragment inside the main activity's container; every navigation and screen lookup
     * in this class goes through it.
     */
    private fun FragmentActivity.host() = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    /**
     * The primary navigation fragment is the destination on screen, so this is the current
     * screen's root view; the !! and requireView throw if no destination has been shown yet.
     */
    private fun FragmentActivity.screen(): View = host().childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * Finds a tab among the current screen's child fragments by type, e.g. the services or the
     * clinics page of the favourites screen; first throws while that tab is not attached yet.
     */
    private inline fun <reified T : Fragment> FragmentActivity.tab(): View =
        host().childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is T }.requireView()

    /**
     * Reads the favourites straight from the server, as names in the order the server returns
     * them, so a test can check what was stored rather than what the screen shows.
     */
    private fun favourites(token: String, type: String) =
        run.api("GET", "my-favourites?type=$type", token = token).getAsJsonArray("data").map { it.asJsonObject["name"].asString }

    /**
     * Adds a favourite through the API before the app starts, so the screens load it as existing
     * data; the id goes into the JSON unquoted, as a number.
     */
    private fun like(token: String, type: String, id: Int) =
        run.api("POST", "add-favourite", """{"favourite_type":"$type","favourite_id":$id}""", token)

    /** Opens a screen another job leads to (a clinic's profile, a service's or a deal's details) with its id. */
    private fun FragmentActivity.open(destination: Int, id: Int, shown: String) {
        // The destination receives its item id through the "id" argument.
        host().navController.navigate(destination, bundleOf("id" to id))
        // The assertion fails the test if the expected text never appears, for example when the
        // wrong id is passed.
        assertTrue(run.waitFor { shown in AppRun.texts(this) })
    }

    /** A clinic's profile, on its ratings tab. */
    private fun FragmentActivity.ratings(clinic: Int, shown: String): View {
        // The ViewPager's second page (index 1) holds the ratings; the fixed wait lets that page
        // lay out before its views are looked up.
        open(R.id.storeDetailsFragment, clinic, shown)
        screen().findViewById<ViewPager>(R.id.container).currentItem = 1
        run.waitFor(1.0)
        return screen().findViewById<ViewPager>(R.id.container)
    }

    /**
     * Texts of the newest dialog, but only while it is still showing; empty when there is none, so
     * a dismissed dialog never satisfies a later check.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppRun.texts(it.window!!.decorView) }.orEmpty()

    @Test
    fun theFavouritesTabListsTheUsersServicesAndClinicsAHeartRemovesARowAndARowOpensItsClinic() {
        // Three favourites are seeded: services 1 and 3, then clinic 2.
        val token = run.signIn()
        like(token, "service", 1)
        like(token, "service", 3)
        like(token, "clinic", 2)
        // one a page: the services tab shows its second page before a heart is tapped
        run.server.store().setSetting("pagination_limit", JsonPrimitive("1"))
        val main = run.launchMain()
        main.findViewById<View>(R.id.favoritesFragment).performClick()
        val services = { main.tab<FavoritesProductsFragment>().findViewById<RecyclerView>(R.id.rvProducts) }
        val names = { (services().adapter as ProductsAdapter<*>).items.map { (it as FavouriteProduct).name } }
        // With one item per page, scrolling to the last row makes the list ask for the next page;
        // runCatching turns "tab not attached yet" into false so the wait keeps polling until both
        // services are loaded.
        run.waitFor { runCatching { services().scrollToPosition(names().size - 1); names().size == 2 }.getOrDefault(false) }
        // The later favourite comes first: service 3 was added after service 1.
        assertEquals(listOf("Eye Test", "Dental Check-up"), names())
        val clinics = main.tab<FavoritesStoresFragment>().findViewById<RecyclerView>(R.id.rvStores)
        assertTrue(AppRun.texts(clinics).toString(), run.waitFor { "Demo Eye Center" in AppRun.texts(clinics) })

        // the latest first: the heart on the Eye Test row takes it out, on the server too
        services().getChildAt(0).findViewById<View>(R.id.btnAddFav).performClick()
        // The row goes only after the server answers, so the test waits for the adapter to shrink.
        run.waitFor { names().size == 1 }
        assertEquals(listOf("Dental Check-up"), names())
        // The removal reached the server as well, not just the list.
        assertEquals(listOf("Dental Check-up"), favourites(token, "service"))

        // Row 0 of the clinics tab is the only favourite clinic; tapping it must open the clinic's
        // profile, which shows its description once loaded.
        clinics.getChildAt(0).performClick()
        run.waitFor { AppRun.destination(main) == "storeDetailsFragment" && "A demo eye center." in AppRun.texts(main) }
        assertEquals("storeDetailsFragment", AppRun.destination(main))
    }

    @Test
    fun loggedOutBothFavouritesTabsAskToSignIn() {
        val main = run.launchMain()
        main.findViewById<View>(R.id.favoritesFragment).performClick()
        // The same sign-in message is expected on both tabs when no one is signed in.
        val signIn = main.getString(com.quanovan.style.R.string.message_error_loading_login_required)
        // A longer wait than the default, since both tabs must finish their failing loads;
        // runCatching covers tabs not attached yet.
        assertTrue(run.waitFor(10.0) {
            runCatching { signIn in AppRun.texts(main.tab<FavoritesProductsFragment>()) && signIn in AppRun.texts(main.tab<FavoritesStoresFragment>()) }.getOrDefault(false)
        })
    }

    @Test
    fun theHeartOnAClinicsProfileAndOnAServiceTogglesItForTheUser() {
        val token = run.signIn()
        val main = run.launchMain()
        main.open(R.id.storeDetailsFragment, 1, "A demo dental clinic.")
        // The heart sits in the profile's toolbar, so it is looked up there.
        val heart = main.screen().findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.btnAddFav)
        heart.performClick()
        // The first tap adds the clinic on the server; the fixed wait then lets the icon change
        // before the drawable's resource is compared.
        assertTrue(run.waitFor { favourites(token, "clinic") == listOf("Sample Dental Clinic") })
        run.waitFor(1.0)
        assertEquals(com.quanovan.style.R.drawable.ic_remove_favorite, shadowOf(heart.drawable).createdFromResId)
        heart.performClick()
        // A second tap removes it again, and the icon goes back to the outline.
        assertTrue(run.waitFor { favourites(token, "clinic").isEmpty() })
        run.waitFor(1.0)
        assertEquals(com.quanovan.style.R.drawable.ic_add_favorite_outline, shadowOf(heart.drawable).createdFromResId)

        // a service's details reload after the toggle and show the server's state
        main.open(R.id.productDetailsFragment, 2, "Teeth Cleaning")
        // On a service's details the heart is a MaterialFavoriteButton, whose isFavorite is
        // checked after the details reload.
        val serviceHeart = main.screen().findViewById<MaterialFavoriteButton>(R.id.is_fav)
        serviceHeart.performClick()
        assertTrue(run.waitFor { favourites(token, "service") == listOf("Teeth Cleaning") })
        run.waitFor(1.0)
        assertTrue(serviceHeart.isFavorite)
    }

    @Test
    fun aClinicRatingIsAddedAndCountedAndAServiceReviewReloadsTheDetails() {
        run.signIn()
        val main = run.launchMain()
        // Clinic 2's profile, switched to its ratings page.
        val tabs = main.ratings(2, "A demo eye center.")
        val form = tabs.findViewById<View>(R.id.include_rate_section)
        form.findViewById<RatingBar>(R.id.rate_bar).rating = 4f
        form.findViewById<EditText>(R.id.etComment).setText("Friendly staff.")
        form.findViewById<View>(R.id.btnRate).performClick()
        // The rate form hides itself once the rating is sent, which marks the end of the request.
        run.waitFor { form.visibility == View.GONE }
        assertEquals(View.GONE, form.visibility)
        val rates = tabs.findViewById<RecyclerView>(R.id.rvRates)
        // The new rating is appended after the one already there, and the count above reads 2.
        assertEquals(listOf("Fine.", "Friendly staff."), (rates.adapter as RatingsAdapter<*>).items.map { (it as RatesData).comment })
        assertEquals("2 " + main.getString(com.quanovan.style.R.string.rate_title), tabs.findViewById<TextView>(R.id.tvNumOfRates).text)

        main.open(R.id.productDetailsFragment, 2, "Teeth Cleaning")
        main.screen().findViewById<RatingBar>(R.id.your_rating).rating = 5f
        main.screen().findViewById<EditText>(R.id.comment).setText("Very gentle.")
        main.screen().findViewById<View>(R.id.btn_review).performClick()
        // Evaluated afresh each poll because the details screen reloads and its adapter changes.
        val reviews = { (main.screen().findViewById<RecyclerView>(R.id.reviews_recycler_view).adapter as RatesAdapter).rates.map { it.comment } }
        // Three reviews means the reload has happened: the new one plus the two already there.
        run.waitFor { reviews().size == 3 }
        assertTrue(dialogText().toString(), "Thank you for your rating." in dialogText())
        // On a service the newest review is listed first, unlike the clinic's ratings above.
        assertEquals(listOf("Very gentle.", "Good value.", "Gentle and quick."), reviews())
    }

    @Test
    fun aServiceReviewWithoutStarsOrWithoutACommentIsNotSent() {
        run.signIn()
        val main = run.launchMain()
        main.open(R.id.productDetailsFragment, 1, "Dental Check-up")
        val warning = main.getString(com.quanovan.style.R.string.rate_warning)
        // Two invalid forms: no stars with a comment, then stars with an empty comment; each must
        // show the warning.
        for ((stars, comment) in listOf(0f to "Good.", 3f to "")) {
            main.screen().findViewById<RatingBar>(R.id.your_rating).rating = stars
            main.screen().findViewById<EditText>(R.id.comment).setText(comment)
            main.screen().findViewById<View>(R.id.btn_review).performClick()
            run.waitFor(0.5)
            assertTrue(dialogText().toString(), warning in dialogText())
            // Dismissed so that dialogText in the next round only sees a new dialog.
            ShadowDialog.getLatestDialog().dismiss()
        }
        // Neither attempt reached the server: no stored rate for service 1.
        assertEquals(0, run.server.store().list("rates").count { it.asJsonObject["model_type"].asString == "service" && it.asJsonObject["model_id"].asInt == 1 })
    }

    @Test
    fun reportingARatingNeedsACategoryThenSendsIt() {
        run.signIn()
        val main = run.launchMain()
        val tabs = main.ratings(1, "A demo dental clinic.")
        // Waits for the seeded ratings before tapping the first row's report link.
        run.waitFor { "Very clean." in AppRun.texts(tabs) }
        tabs.findViewById<RecyclerView>(R.id.rvRates).getChildAt(0).findViewById<View>(R.id.reportLayout).performClick()
        // The report sheet is a child of the NavHostFragment, not of the current screen, and may
        // not exist yet, hence the nullable lookup.
        val sheet = { main.host().childFragmentManager.fragments.filterIsInstance<ReportFragment>().firstOrNull()?.view }
        run.waitFor { sheet()?.let { "Spam or advertising" in AppRun.texts(it) } == true }

        // The same send button is used for both attempts; the sheet stays open after the refusal.
        val send = sheet()!!.findViewById<View>(R.id.btnSend)
        send.performClick()
        run.waitFor(0.5)
        // Sending with no category chosen only shows a warning.
        assertTrue(dialogText().toString(), main.getString(com.quanovan.style.R.string.report_must_choose_category) in dialogText())
        ShadowDialog.getLatestDialog().dismiss()

        // The second category row is chosen before sending again.
        sheet()!!.findViewById<RecyclerView>(R.id.rvCategories).getChildAt(1).performClick()
        send.performClick()
        // the sheet paces its success: the button, then the server's message, then it closes
        run.waitFor(4.0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Thank you, your report was sent." in dialogText() }
        assertTrue(dialogText().toString(), "Thank you, your report was sent." in dialogText())
    }

    @Test
    fun shareOpensTheChooserWithTheServersLinkOfAClinicAServiceAndADeal() {
        val main = run.launchMain()
        // Taps a share button and returns the text of the intent wrapped in the chooser, or null
        // if none started.
        fun shared(button: View): String? {
            button.performClick()
            var chooser: Intent? = null
            // nextStartedActivity takes the intent off the queue, so polling stops at the first
            // one found.
            run.waitFor { chooser = shadowOf(main).nextStartedActivity; chooser != null }
            return chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
        }
        main.open(R.id.storeDetailsFragment, 1, "A demo dental clinic.")
        // Clinic and service links end in their slugs, the deal's in its id, all as given by the
        // server.
        assertEquals("https://example.invalid/share/clinic/sample-dental-clinic",
            shared(main.screen().findViewById<View>(R.id.toolbar).findViewById(R.id.btnShare)))
        main.open(R.id.productDetailsFragment, 1, "Dental Check-up")
        assertEquals("https://example.invalid/share/service/dental-check-up", shared(main.screen().findViewById(R.id.btnShare)))
        main.open(R.id.discountDetailsFragment, 1, "Teeth Cleaning")
        assertEquals("https://example.invalid/share/discount/1", shared(main.screen().findViewById(R.id.btnShare)))
    }
}
