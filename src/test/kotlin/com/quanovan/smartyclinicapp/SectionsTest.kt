/*
 * Robolectric UI tests that drive the clinic app through its navigation graph against the local
 * server that AppRun runs, whose store supplies both the data the screens load and the names the
 * assertions expect. SectionsScreens holds the shared steps: home() launches and waits for Home's
 * data, tap, search and row act on views, and goTo waits until the NavController's destination
 * matches before asserting it. Every click is followed by a goTo before the next screen is read.
 * screen() always resolves the fragment the NavHostFragment shows now. AppRun.stop runs after each
 * test.
 */
package com.quanovan.smartyclinicapp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the tests of SectionsTest and ServicesTest share: the app's start and the user's way through its screens. */
abstract class SectionsScreens {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppRun, stopped
     * in tearDown.
     */
    val run = AppRun()
    /**
     * Set only by home(); host() and everything built on it throw if a test reads a screen before
     * home() has run.
     */
    lateinit var main: FragmentActivity

    @After
    fun tearDown() = run.stop()

    /**
     * The cast fails if the activity's container holds anything but a NavHostFragment.
     */
    fun host() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    /**
     * The !! and requireView throw if no destination is shown yet or its view is not created.
     */
    fun screen(): View = host().childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * The tests compare screen texts with these store names rather than with fixed strings; the
     * order is the store's order.
     */
    fun names(section: String) = run.server.store().list(section).map { it.asJsonObject["name"].asString }
    /**
     * Read to check the id or word that a click handed on to the next screen.
     */
    fun args(): Bundle = host().navController.currentBackStackEntry!!.arguments!!

    /** Starts the app and waits for Home's data. */
    fun home() {
        main = run.launchMain()
        // The first clinic's name on screen marks Home as loaded; an empty clinics list makes [0]
        // throw.
        run.waitFor { names("clinics")[0] in AppRun.texts(main) }
    }

    /** Clicks the view [id] inside the view [section] of the current screen. */
    fun tap(section: Int, id: Int) = screen().findViewById<View>(section).findViewById<View>(id).performClick()

    /**
     * Waits, then asserts, so a wait that ran out fails here with both labels rather than later on
     * a missing view.
     */
    fun goTo(dest: String) {
        run.waitFor { AppRun.destination(main) == dest }
        assertEquals(dest, AppRun.destination(main))
    }

    fun back(dest: String) {
        // Pops one entry, then waits for [dest] and half a second more so the screen shown again
        // can reload before it is read.
        host().navController.popBackStack()
        goTo(dest)
        run.waitFor(0.5)
    }

    /** Lets [millis] of the main thread's clock pass (the app's delays run on it). */
    fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The row at [position] of [list], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        // The scroll is repeated inside the wait because a holder exists only once the row is laid
        // out; findViewHolderForAdapterPosition gives null for rows off screen.
        run.waitFor { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of each row of [list]. */
    fun rows(list: RecyclerView): List<List<String>> =
        if (!list.isShown) emptyList() else (0 until (list.adapter?.itemCount ?: 0)).map { AppRun.texts(row(list, it)) }

    /** Scrolls [list] to its end until it holds [count] rows (the next page is asked for at the end). */
    fun pageTo(list: RecyclerView, count: Int) = assertTrue(run.waitFor(8.0) {
        // Scrolling to the last row is what makes the list ask for a page, so each poll scrolls
        // again until the adapter holds [count]. A list with no adapter yet counts as not there.
        // With one row a page and count 3, the count goes 1, 2, 3 as each end is reached.
        list.adapter?.let { list.scrollToPosition(it.itemCount - 1); it.itemCount == count } ?: false
    })

    /** Pages [list] to its end and asserts that its rows show [titles] in that order, each once. */
    fun assertPaged(list: RecyclerView, titles: List<*>) {
        // Paging first makes every row reachable, so rows() can read all of them.
        pageTo(list, titles.size)
        // Each row maps to the first of its texts that is in [titles]. The comparison therefore
        // checks order and that no title is repeated or missing; first throws if a row holds none.
        assertEquals(titles, rows(list).map { row -> row.first { it in titles } })
    }

    /** Types [word] into the screen's search field and presses the keyboard's search key. */
    fun search(word: String) = screen().findViewById<View>(R.id.searchToolbar).findViewById<EditText>(R.id.txtSearchWord).run {
        // setText alone does not search.
        setText(word)
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener,
        // as the keyboard's search key would.
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Home's search bar to the specialities. */
    fun specialities() {
        // Tapping Home's search field opens the specialities screen rather than searching.
        tap(R.id.include_home_toolbar, R.id.txtSearchWord)
        goTo("categoriesFragment")
    }
}

/** Specialities, deal lists, partners, sister apps, notifications. */
@RunWith(RobolectricTestRunner::class)
class SectionsTest : SectionsScreens() {
    @Test
    fun theSearchBarListsSpecialitiesThatOpenTheirServicesOrAWordSearch() {
        home()
        specialities()
        val list = screen().findViewById<RecyclerView>(R.id.rvCategories)
        // waitFor's result is asserted, so a timeout fails here.
        assertTrue(run.waitFor { AppRun.texts(list).containsAll(names("categories")) })

        // The second row must open with id "cleaning", so the store's second category must be that
        // one.
        row(list, 1).performClick()
        goTo("productSearchCategoryResultFragment")
        assertEquals("cleaning", args().getString("id"))

        back("categoriesFragment")
        // The spaces around the word are trimmed: " clean " arrives as "clean".
        search(" clean ")
        goTo("productSearchWordResultFragment")
        assertEquals("clean", args().getString("word"))
    }

    @Test
    fun eachDealListPagesAndOpensItsDealAndItsClinic() {
        // With one item a page, every list needs several page requests before it shows all of its
        // deals.
        run.server.store().setSetting("pagination_limit", JsonPrimitive("1"))
        home()
        // the "more" link, the list screen, its list, the deal's screen and the deals it shows, by price
        val lists = listOf(
            listOf(R.id.include_home_offers_section, "offersFragment", R.id.rvOffers, "offerDetailsFragment", listOf("Two Eye Tests", "Check-up and Cleaning")),
            listOf(R.id.include_home_saves_section, "savesFragment", R.id.rvSaves, "saveDetailsFragment", listOf("Family Check-up Days", "Whitening Week")),
            listOf(R.id.include_home_discounts_section, "discountsFragment", R.id.rvDiscounts, "discountDetailsFragment", listOf("Family Check-up", "Eye Test", "Teeth Cleaning")),
        )
        // The entries are destructured by position and their elements are typed Any, hence the
        // casts below.
        for ((more, dest, rv, details, shown) in lists) {
            tap(more as Int, R.id.tvMore)
            goTo(dest as String)
            val list = screen().findViewById<RecyclerView>(rv as Int)
            val titles = shown as List<*>
            assertPaged(list, titles)
            // Only save cards carry a countdown, and its hours field must hold digits only.
            if (dest == "savesFragment") {
                // each card counts down
                val hours = row(list, 0).findViewById<TextView>(R.id.tvHours)
                assertTrue(hours.text.toString(), hours.text.matches(Regex("\\d+")))
            }

            row(list, 0).performClick()
            goTo(details as String)
            // Coming back rebuilds the list, so paging is checked again below.
            back(dest)
            // the list loads again and pages on, each deal once
            assertPaged(screen().findViewById(rv), titles)
            // The card's branch area opens the deal's clinic, not the deal.
            row(screen().findViewById(rv), 0).findViewById<View>(R.id.branch_container).performClick()
            goTo("storeDetailsFragment")
            // inclusive=false keeps Home on the stack, so the next loop starts from its sections.
            host().navController.popBackStack(R.id.homeFragment, false)
            goTo("homeFragment")
            // Gives Home a second to settle before its next section is tapped.
            run.waitFor(1.0)
        }
    }

    @Test
    fun partnersPageOnAndALogoOpensItsLink() {
        home()
        tap(R.id.includeHomePartnersSection, R.id.tvMore)
        goTo("partnersFragment")
        val list = screen().findViewById<RecyclerView>(R.id.rvPartners)
        // Twelve partners in all, reached only by paging.
        pageTo(list, 12)

        // The twelfth logo is expected to start an ACTION_VIEW intent for its link; Robolectric
        // records started activities instead of running them.
        row(list, 11).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://partner-twelve.example.com", started.dataString)
    }

    @Test
    fun theSisterAppTilesStartTheAppOrElseItsStorePage() {
        // The pharmacy package is installed with a launcher activity, so the app can find a launch
        // intent for it. The beauty package is not installed, so its tile falls back to a market
        // URI for its store page.
        val pharmacy = "com.quanovan.smartypharmaapp"
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pharmacy })
        val launcher = ComponentName(pharmacy, "$pharmacy.Start")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        home()

        tap(R.id.include_home_pharmacy_section, R.id.tvClick)
        // nextStartedActivity takes the earliest recorded start not yet read, so each tap is
        // checked against its own intent.
        assertEquals(launcher, shadowOf(main).nextStartedActivity.component)

        tap(R.id.include_home_beautycenter_section, R.id.tvClick)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.quanovan.beautycareapp", store.dataString)
    }

    @Test
    fun theBellListsTheNotificationsThatOpenTheirClinicQuestionsOrAccessHistory() {
        // The bell lists notifications only for a signed-in user; the last test covers the guest.
        run.signIn()
        home()
        // a notification's title, where it leads and the clinic it hands on (a Q&A one opens the clinic, then its Q&A)
        val cases = listOf(
            Triple("Clinic news", "storeDetailsFragment", 1),
            Triple("Your question was answered", "storeQuestionHistoryFragment", 2),
            Triple("Access request", "accessHistoryFragment", null),
        )
        for ((title, dest, clinic) in cases) {
            tap(R.id.include_home_toolbar, R.id.btnNotifications)
            goTo("notificationsFragment")
            // The list's fragment is looked up among the host's child fragments rather than
            // through screen(); the last one found is the one just opened.
            val sheet = host().childFragmentManager.fragments.filterIsInstance<NotificationsFragment>().last()
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvNotifications)
            assertTrue(run.waitFor { title in AppRun.texts(list) })
            (0 until list.childCount).map { list.getChildAt(it) }.first { title in AppRun.texts(it) }.performClick()
            goTo(dest)
            // Only clinic notifications carry an id; the access request passes null and skips the
            // check.
            if (clinic != null) assertEquals(clinic, args().getInt("id"))
            host().navController.popBackStack(R.id.homeFragment, false)
            goTo("homeFragment")
        }
    }

    @Test
    fun aBlankSearchIsIgnoredAndTheBellAsksAGuestToSignIn() {
        home()
        specialities()
        // A blank word must not navigate: a second later the screen is still the specialities.
        search("   ")
        run.waitFor(1.0)
        assertEquals("categoriesFragment", AppRun.destination(main))

        back("homeFragment")
        tap(R.id.include_home_toolbar, R.id.btnNotifications)
        run.waitFor(1.0)
        assertEquals("homeFragment", AppRun.destination(main))
        // A guest who taps the bell stays on Home and gets a dialog whose text is the app's
        // sign-in-required string resource.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.texts(dialog.window!!.decorView).contains(main.getString(com.quanovan.style.R.string.message_error_loading_login_required)))
    }
}
