/*
 * Holds ClinicScreens, the base class shared by CentresTest and ClinicsTest, and ClinicsTest
 * itself. ClinicsTest drives a speciality's clinic list with paging, sort, search and the place
 * filter; nearby clinics ordered by location; a clinic's profile with its tabs and appointment
 * hours; and that clinic's services, search and questions. Every test instance owns an AppRun that
 * starts the app and is stopped after each test. The helpers wait instead of assuming: goTo polls
 * for a destination by name, and assertRows re-reads a list until it shows exactly the expected
 * rows. While doing so it scrolls each row into view, so paged lists load their later pages along
 * the way.
 */
package com.quanovan.smartyclinicapp

import android.Manifest
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.TimeZone

/** The app started against the stand-in server, and the ways ClinicsTest and CentresTest find and drive its screens. */
abstract class ClinicScreens {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh AppRun, which tearDown
     * stops.
     */
    protected val run = AppRun()

    @After
    fun tearDown() = run.stop()

    protected fun host(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    protected fun screen(main: FragmentActivity): View = host(main).childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * Reads the id argument of the current back-stack entry. A destination opened without
     * arguments makes this throw.
     */
    protected fun arg(main: FragmentActivity) = host(main).navController.currentBackStackEntry!!.arguments!!.getInt("id")
    /**
     * Home counts as ready once the first clinic's name appears, which means the home data has
     * loaded.
     */
    protected fun home(): FragmentActivity = run.launchMain().also { main -> run.waitFor { "Sample Dental Clinic" in AppRun.texts(main) } }
    protected fun goTo(main: FragmentActivity, dest: String) = assertTrue(AppRun.destination(main), run.waitFor { AppRun.destination(main) == dest })
    protected fun list(main: FragmentActivity, id: Int): RecyclerView? = screen(main).findViewById(id)

    /** What [each] reads from each row of [list] (each row scrolled into view; null for a row not laid out). */
    private fun <T> rows(list: RecyclerView, each: (View) -> T): List<T?> = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
        list.scrollToPosition(i)
        // Waits at most one second for the row to be bound. A row that never binds gives null
        // here, and the comparison in assertRows then fails instead.
        run.waitFor(1.0) { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)?.itemView?.let(each)
    }

    /** Asserts that the view [row] (else the first text) of each row of the list [list] shows [expected], waiting for it. */
    protected fun assertRows(main: FragmentActivity, list: Int, row: Int?, expected: List<String>) {
        var shown = listOf<String?>()
        run.waitFor {
            val l = list(main, list)
            // A missing or hidden list counts as empty, so a list replaced by the placeholder
            // never matches expected rows.
            shown = if (l == null || !l.isShown) emptyList() else rows(l) { v ->
                if (row == null) AppRun.texts(v).firstOrNull() else v.findViewById<TextView>(row).text.toString()
            }
            // Equality needs the same rows in the same order and nothing extra, so a page loaded
            // twice fails.
            shown == expected
        }
        // Asserting on the last read reports the rows actually seen when the wait ran out.
        assertEquals(expected, shown)
    }

    /** Clicks the row of [rv] that shows [text] where it listens (the row, or the view around the text that does). */
    protected fun tapRow(rv: RecyclerView?, text: String) {
        val list = rv!!
        var i = -1
        // A row matches when one of its texts is exactly text, and i keeps the first such row. A
        // row not yet bound gives null and is skipped.
        assertTrue(text, run.waitFor { i = rows(list) { AppRun.texts(it) }.indexOfFirst { it != null && text in it }; i >= 0 })
        list.scrollToPosition(i)
        run.waitFor(1.0) { list.findViewHolderForAdapterPosition(i) != null }
        var v: View = find(list.findViewHolderForAdapterPosition(i)!!.itemView, text)!!
        // Climbs from the text to the nearest ancestor that has a click listener, stopping at the
        // row view, whose parent is the list. An inner card that listens is clicked there, and a
        // plain row is clicked whole.
        while (!v.hasOnClickListeners() && v.parent !== list) v = v.parent as View
        v.performClick()
    }

    private fun find(v: View, text: String): View? = when {
        // Hidden text views are skipped, so only a visible copy of the text is tapped.
        v is TextView && v.isShown && v.text.toString() == text -> v
        // The search is depth-first in child order, and the first view found wins.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The sort sheet of the list screen [dest]: taps its row [row], lets its half-second pause pass and waits for the list screen. */
    protected fun sort(main: FragmentActivity, sortButton: View, row: Int, dest: String) {
        sortButton.performClick()
        goTo(main, "sortFragment")
        // The sort sheet is a dialog, so its rows are found through the latest dialog and not
        // through the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(row).performClick()
        // idleFor moves the paused main looper's clock forward by 500 ms and runs every task
        // posted within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        goTo(main, dest)
    }
}

/** A speciality's clinics, the place filter, nearby, a clinic's profile, its services, search in it, its Q&A. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class ClinicsTest : ClinicScreens() {
    private fun clinics(main: FragmentActivity, vararg names: String) = assertRows(main, R.id.rvStores, R.id.tvBranchName, names.toList())
    private fun areas(main: FragmentActivity, vararg names: String) = assertRows(main, R.id.recycler_view, R.id.areaName, names.toList())
    private fun services(main: FragmentActivity, vararg names: String) = assertRows(main, R.id.rvProducts, R.id.tvTitle, names.toList())

    private fun search(main: FragmentActivity, word: String) =
        screen(main).findViewById<View>(R.id.searchToolbar).findViewById<EditText>(R.id.txtSearchWord).run {
            setText(word)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

    /**
     * The placeholder include shows a message where the list would be.
     */
    private fun placeholder(main: FragmentActivity) = screen(main).findViewById<View>(R.id.placeholder).findViewById<TextView>(R.id.tvMessage)

    /** Home → a speciality tile → its clinics. */
    private fun speciality(name: String): FragmentActivity = home().also { main ->
        tapRow(list(main, R.id.rvBranchesTypes), name)
        goTo(main, "storeSearchCategoryResultFragment")
    }

    /** Home → the nearby card of [clinic] → its profile. */
    private fun profile(clinic: String): FragmentActivity = home().also { main -> openFromHome(main, clinic) }

    private fun openFromHome(main: FragmentActivity, clinic: String) {
        tapRow(screen(main).findViewById<View>(R.id.include_home_nearby_section).findViewById(R.id.rvNearBy), clinic)
        goTo(main, "storeDetailsFragment")
        // Reaching storeDetailsFragment is not enough: the clinic's name appearing shows that its
        // data loaded.
        assertTrue(run.waitFor { clinic in AppRun.texts(main) })
    }

    private fun sort(main: FragmentActivity, row: Int) =
        sort(main, screen(main).findViewById<View>(R.id.searchToolbar).findViewById(R.id.btnSort), row, "storeSearchCategoryResultFragment")

    @Test
    fun aSpecialityTileListsItsClinicsPagedSortedAndACardOpensTheClinic() {
        // A page size of 1 makes each clinic its own page.
        run.server.store().setSetting("pagination_limit", JsonPrimitive("1"))
        val main = speciality("Dentistry")
        // one clinic a page: the second comes when the list is scrolled to its end
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")
        // Waiting times are shown with one decimal, as in 15.0 min.
        assertRows(main, R.id.rvStores, R.id.waiting_time, listOf("Waiting time: 15.0 min", "Waiting time: 30.0 min"))

        // the sort holds for the later pages too
        sort(main, R.id.dateDesLayout)
        // Descending puts the other clinic first. Both must still appear, so the second page is
        // fetched in the chosen sort.
        clinics(main, "Placeholder Dental Care", "Sample Dental Clinic")
        sort(main, R.id.dateAscLayout)
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")

        // and a searched word holds through a sort
        search(main, "care")
        // The word care matches just one of the speciality's two clinics.
        clinics(main, "Placeholder Dental Care")
        sort(main, R.id.dateDesLayout)
        clinics(main, "Placeholder Dental Care")

        tapRow(list(main, R.id.rvStores), "Placeholder Dental Care")
        goTo(main, "storeDetailsFragment")
        assertTrue(run.waitFor { "Another demo dental clinic." in AppRun.texts(main) })
    }

    @Test
    fun aWordWithoutClinicsShowsTheEmptyMessageAndHidesSortAnEmptyWordReloadsAll() {
        val main = speciality("Dentistry")
        val sortButton = screen(main).findViewById<View>(R.id.searchToolbar).findViewById<View>(R.id.btnSort)
        // The sort button appears once clinics are listed, which sets the baseline for its hiding
        // below.
        assertTrue(run.waitFor { sortButton.isShown })

        search(main, "orthopaedic")
        assertTrue(run.waitFor { placeholder(main).isShown })
        // With no matches, the placeholder shows the general empty-list message, and the sort
        // button is GONE, not merely hidden.
        assertEquals(main.getString(com.quanovan.style.R.string.message_empty_list_general), placeholder(main).text.toString())
        assertEquals(View.GONE, sortButton.visibility)

        // An empty word lists every clinic again and brings the sort button back.
        search(main, "")
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")
        assertTrue(sortButton.isShown)
    }

    @Test
    fun thePlaceLabelFiltersByCityAreaAllCitiesAndLocation() {
        val main = speciality("Dentistry")
        // This is a lambda because it is evaluated on each call, after every return from the
        // filter screens.
        val place = { screen(main).findViewById<View>(R.id.toolbarSearchingPlaces).findViewById<TextView>(R.id.searching_place) }
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")

        // a city, then one of its areas (found with the area screen's own search box)
        place().performClick()
        goTo(main, "clinicAreasFilterFragment")
        // The city list puts Detect location and All cities ahead of the cities themselves.
        areas(main, "Detect location", "All cities", "Cairo", "Giza")
        tapRow(list(main, R.id.recycler_view), "Giza")
        goTo(main, "clinicRegionFilterFragment")
        areas(main, "Detect location", "All areas", "Dokki")
        // Setting the text alone filters the areas, with no search action; Detect location stays
        // at the top.
        screen(main).findViewById<View>(R.id.search_bar).findViewById<EditText>(R.id.txtSearchWord).setText("dok")
        areas(main, "Detect location", "Dokki")
        tapRow(list(main, R.id.recycler_view), "Dokki")
        goTo(main, "storeSearchCategoryResultFragment")
        clinics(main, "Placeholder Dental Care")
        // After an area is picked, the place label shows that area.
        assertEquals("Dokki", place().text.toString())

        // a whole city, then all cities
        place().performClick()
        goTo(main, "clinicAreasFilterFragment")
        tapRow(list(main, R.id.recycler_view), "Cairo")
        goTo(main, "clinicRegionFilterFragment")
        // All areas under Cairo filters by the whole city, and the label shows the city name.
        tapRow(list(main, R.id.recycler_view), "All areas")
        goTo(main, "storeSearchCategoryResultFragment")
        clinics(main, "Sample Dental Clinic")
        assertEquals("Cairo", place().text.toString())
        place().performClick()
        goTo(main, "clinicAreasFilterFragment")
        // All cities returns straight to the results from the city screen, with no area step.
        tapRow(list(main, R.id.recycler_view), "All cities")
        goTo(main, "storeSearchCategoryResultFragment")
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")
    }

    @Test
    fun theDevicesLastLocationOrdersHomesNearbyClinicsAndDetectLocationNearestFirst() {
        // location allowed, and a fix next to Placeholder Dental Care (the fallback 31.111111, 31.222222 orders them the other way
        // round); Robolectric keeps a fix per context, so it is given to each activity's own as it is created
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.039; longitude = 31.213 }
        // This is registered before home() launches, so every activity's LocationManager gets the
        // fix as the activity is created.
        run.onEachActivityCreated { shadowOf(it.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix) }

        val main = home()
        // From the fix, the nearby cards start with Placeholder Dental Care.
        assertRows(main, R.id.rvNearBy, R.id.tvTitle, listOf("Placeholder Dental Care", "Sample Dental Clinic", "Demo Eye Center", "Example Family Clinic"))

        // the place filter's "Detect location": the speciality's clinics around the fix, nearest first
        tapRow(list(main, R.id.rvBranchesTypes), "Dentistry")
        goTo(main, "storeSearchCategoryResultFragment")
        val place = screen(main).findViewById<View>(R.id.toolbarSearchingPlaces).findViewById<TextView>(R.id.searching_place)
        // Before Detect location, the speciality list keeps its usual order, with Sample Dental
        // Clinic first.
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")
        place.performClick()
        goTo(main, "clinicAreasFilterFragment")
        tapRow(list(main, R.id.recycler_view), "Detect location")
        goTo(main, "storeSearchCategoryResultFragment")
        // Detect location reorders the list by distance from the fix, so the order flips.
        clinics(main, "Placeholder Dental Care", "Sample Dental Clinic")
        assertEquals("Detect location", place.text.toString())
    }

    @Test
    fun nearbyMoreListsTheClinicsNearestFirstPagedAndSearchesThem() {
        // With two a page, four clinics take two pages; the last two arrive after scrolling to the
        // end.
        run.server.store().setSetting("pagination_limit", JsonPrimitive("2"))
        val main = home()
        screen(main).findViewById<View>(R.id.include_home_nearby_section).findViewById<View>(R.id.tvMore).performClick()
        goTo(main, "storeSearchNearByResultFragment")
        // from the fallback location 31.111111, 31.222222, two a page
        clinics(main, "Example Family Clinic", "Demo Eye Center", "Sample Dental Clinic", "Placeholder Dental Care")

        search(main, "dental")
        // The search keeps nearest-first order among the clinics that match.
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")
        tapRow(list(main, R.id.rvStores), "Placeholder Dental Care")
        goTo(main, "storeDetailsFragment")
        assertTrue(run.waitFor { "Another demo dental clinic." in AppRun.texts(main) })
    }

    @Test
    fun nearbyWithoutCoordinatesShowsTheLocationError() {
        // The saved location has a latitude but no longitude. With it, the nearby results show the
        // location error instead of clinics.
        GlobalContext.get().get<SharedPreferences>().edit().putString("CURRENT_LATLNG", """{"lat":"30.0385"}""").commit()
        val main = run.launchMain()
        // A fixed two seconds lets home settle, because no loaded text is waited for here.
        run.waitFor(2.0)
        screen(main).findViewById<View>(R.id.include_home_nearby_section).findViewById<View>(R.id.tvMore).performClick()
        goTo(main, "storeSearchNearByResultFragment")
        assertTrue(run.waitFor { placeholder(main).isShown })
        assertEquals(main.getString(com.quanovan.style.R.string.message_error_loading_location), placeholder(main).text.toString())
        // The list itself is GONE, not just empty.
        assertEquals(View.GONE, list(main, R.id.rvStores)!!.visibility)
    }

    @Test
    fun aClinicsProfileShowsItsHeaderTabsBranchesMapAndChatWhenEnabled() {
        // Giving the server the JVM's default zone lets the day's hours be checked as plain local
        // times.
        run.server.store().setSetting("timezone", JsonPrimitive(TimeZone.getDefault().id))
        val main = profile("Sample Dental Clinic")
        val texts = AppRun.texts(main)
        // texts.toString() is the failure message, so a failure lists what the screen did show.
        assertTrue(texts.toString(), texts.containsAll(listOf("A demo dental clinic.", "10 Sample Street , Downtown - Cairo -Egypt")))
        assertTrue(screen(main).findViewById<View>(R.id.btnStartChat).isShown)

        // services, then ratings, then branches with the clinic's phone, its service types and its other branch
        val tabs = screen(main).findViewById<ViewPager>(R.id.container)
        assertRows(main, R.id.rvCategories, null, listOf("Check-ups", "Cleaning"))
        // Setting currentItem switches the tab directly, without tapping the tab strip.
        tabs.currentItem = 1
        assertTrue(run.waitFor { AppRun.texts(tabs).containsAll(listOf("Very clean.", "Short wait.")) })
        tabs.currentItem = 2
        assertTrue(AppRun.texts(tabs).toString(), run.waitFor { AppRun.texts(tabs).containsAll(listOf("01000000001", "Clinic visit", "Home visit", "Placeholder Dental Care")) })

        // a service type and today: the clinic's hours that day
        val appointment = tabs.findViewById<View>(R.id.include_store_details_branch_default)
        // The hours below are checked after choosing this service type and confirming the picker's
        // preselected date.
        tapRow(appointment.findViewById(R.id.service_type_r_v), "Clinic visit")
        appointment.findViewById<View>(R.id.select_date).performClick()
        assertTrue(run.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(com.google.android.material.R.id.confirm_button) != null })
        // Confirming without changing the picker accepts the date it opened on.
        ShadowDialog.getLatestDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        val hours = appointment.findViewById<TextView>(R.id.from_to_time)
        assertTrue(hours.text.toString(), run.waitFor { hours.isShown && hours.text.toString() == "From 09:00 - To 22:00" })

        screen(main).findViewById<View>(R.id.include_store_details_general_data).findViewById<View>(R.id.tvAddress).performClick()
        val maps = shadowOf(main).nextStartedActivity
        // The address starts a maps intent with a loc: query built from the clinic's coordinates
        // to four decimals, addressed to the maps app package.
        assertEquals("http://maps.google.com/maps?q=loc:30.0450,31.2360" to "com.google.android.apps.maps", maps.dataString to maps.`package`)

        // another clinic, which has no chat
        main.onBackPressedDispatcher.onBackPressed()
        goTo(main, "homeFragment")
        openFromHome(main, "Demo Eye Center")
        // Chat is turned off for this clinic, so its button is GONE.
        assertEquals(View.GONE, screen(main).findViewById<View>(R.id.btnStartChat).visibility)
    }

    @Test
    fun anUnknownClinicShowsTheServersMessageAndHidesTheContent() {
        val main = home()
        // 99 is an id the server does not know, and the error message comes from its response.
        host(main).navController.navigate(R.id.display_store_details, Bundle().apply { putInt("id", 99) })
        goTo(main, "storeDetailsFragment")
        assertTrue(run.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("The selected clinic is invalid.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
        // Every content block plus the search and questions buttons are GONE, so nothing of the
        // missing clinic is shown.
        for (id in listOf(R.id.include_store_details_general_data, R.id.include_store_details_tabs, R.id.btnSearch, R.id.btnOpenQuestions)) {
            assertEquals(View.GONE, screen(main).findViewById<View>(id).visibility)
        }
    }

    @Test
    fun aCategoryTileListsItsServicesAndSubCategoryChipsFilterThem() {
        val main = profile("Sample Dental Clinic")
        tapRow(screen(main).findViewById<View>(R.id.include_home_categories_section).findViewById(R.id.rvCategories), "Check-ups")
        goTo(main, "storeProductsByCategoryFragment")
        services(main, "Dental Check-up", "Child Dental Check-up")
        // The chips list the category itself first and then its subcategories. Tapping the
        // category chip again clears the subcategory filter, as the lines below check.
        assertRows(main, R.id.rvCategories, null, listOf("Check-ups", "Adults", "Children"))

        tapRow(list(main, R.id.rvCategories), "Children")
        services(main, "Child Dental Check-up")
        tapRow(list(main, R.id.rvCategories), "Check-ups")
        services(main, "Dental Check-up", "Child Dental Check-up")

        tapRow(list(main, R.id.rvProducts), "Child Dental Check-up")
        goTo(main, "productDetailsFragment")
        // Tapping a service opens its details with its id, 101 for Child Dental Check-up.
        assertEquals(101, arg(main))
    }

    @Test
    fun theSearchButtonFindsTheClinicsServicesAndAnEmptyWordListsAll() {
        val main = profile("Sample Dental Clinic")
        screen(main).findViewById<View>(R.id.btnSearch).performClick()
        goTo(main, "findInStoreFragment")
        services(main, "Dental Check-up", "Teeth Cleaning", "Child Dental Check-up")

        search(main, "child")
        services(main, "Child Dental Check-up")
        // As on the clinic list, an empty word lists every service again.
        search(main, "")
        services(main, "Dental Check-up", "Teeth Cleaning", "Child Dental Check-up")

        tapRow(list(main, R.id.rvProducts), "Teeth Cleaning")
        goTo(main, "productDetailsFragment")
        assertEquals(2, arg(main))
    }

    @Test
    fun theQuestionsButtonShowsTheClinicsQuestionsWithTheirAnswers() {
        val main = profile("Sample Dental Clinic")
        screen(main).findViewById<View>(R.id.btnOpenQuestions).performClick()
        goTo(main, "storeQuestionHistoryFragment")
        assertRows(main, R.id.rvQuestions, R.id.tvQuestion, listOf("Does teeth cleaning hurt?", "How often should I have a dental check-up?"))
        // An unanswered question keeps its row with an empty answer, so the answers line up with
        // the questions above.
        assertRows(main, R.id.rvQuestions, R.id.tvAnswer, listOf("", "Every six months is enough for most adults."))

        // a profile given a page_type opens its questions at once
        host(main).navController.navigate(R.id.action_storeQuestionHistoryFragment_to_storeDetailsFragment, Bundle().apply {
            putInt("id", 2)
            putString("page_type", "questions")
        })
        assertRows(main, R.id.rvQuestions, R.id.tvQuestion, listOf("Can I drive after an eye test?"))
        assertEquals("storeQuestionHistoryFragment", AppRun.destination(main))
    }
}
