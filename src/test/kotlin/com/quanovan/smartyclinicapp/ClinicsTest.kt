package com.quanovan.smartyclinicapp

import android.content.SharedPreferences
import android.os.Bundle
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J14 a speciality's clinics, J15 the place filter, J16 nearby, J17 a clinic's profile, J18 its services, J19 search in it, J20 its Q&A. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class ClinicsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.stop()

    private fun host(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    private fun screen(main: FragmentActivity): View = host(main).childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun home(): FragmentActivity = run.launchMain().also { main -> run.waitFor { "Sample Dental Clinic" in AppRun.texts(main) } }
    private fun goTo(main: FragmentActivity, dest: String) = assertTrue(AppRun.destination(main), run.waitFor { AppRun.destination(main) == dest })
    private fun list(main: FragmentActivity, id: Int) = screen(main).findViewById<RecyclerView>(id)

    /** The texts of [list]'s rows, row by row (each row scrolled into view). */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
        list.scrollToPosition(i)
        run.waitFor(1.0) { list.findViewHolderForAdapterPosition(i) != null }
        AppRun.texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /** The text of the view [id] (else the first text) in each row of [list], once it is [expected] (or the time is up). */
    private fun names(list: () -> RecyclerView, id: Int?, expected: List<String>): List<String> {
        var shown = listOf<String>()
        run.waitFor {
            val l = list()
            shown = if (!l.isShown) emptyList() else (0 until (l.adapter?.itemCount ?: 0)).map { i ->
                l.scrollToPosition(i)
                run.waitFor(1.0) { l.findViewHolderForAdapterPosition(i) != null }
                val row = l.findViewHolderForAdapterPosition(i)?.itemView
                if (row == null) "" else if (id == null) AppRun.texts(row).first() else row.findViewById<TextView>(id).text.toString()
            }
            shown == expected
        }
        return shown
    }

    private fun assertRows(main: FragmentActivity, list: Int, row: Int?, expected: List<String>) =
        assertEquals(expected, names({ list(main, list) }, row, expected))

    private fun clinics(main: FragmentActivity, vararg names: String) = assertRows(main, R.id.rvStores, R.id.tvBranchName, names.toList())
    private fun areas(main: FragmentActivity, vararg names: String) = assertRows(main, R.id.recycler_view, R.id.areaName, names.toList())
    private fun services(main: FragmentActivity, vararg names: String) = assertRows(main, R.id.rvProducts, R.id.tvTitle, names.toList())

    /** Clicks the row of [list] that shows [text] where its row listens (the row, or the view of the text's that does). */
    private fun tapRow(list: RecyclerView, text: String) {
        assertTrue(text, run.waitFor { rows(list).any { text in it } })
        val i = rows(list).indexOfFirst { text in it }
        list.scrollToPosition(i)
        run.waitFor(1.0) { list.findViewHolderForAdapterPosition(i) != null }
        var v: View = find(list.findViewHolderForAdapterPosition(i)!!.itemView, text)!!
        while (!v.hasOnClickListeners() && v.parent !== list) v = v.parent as View
        v.performClick()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun search(main: FragmentActivity, word: String) =
        screen(main).findViewById<View>(R.id.searchToolbar).findViewById<EditText>(R.id.txtSearchWord).run {
            setText(word)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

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
        assertTrue(run.waitFor { clinic in AppRun.texts(main) })
    }

    private fun sort(main: FragmentActivity, row: Int) {
        screen(main).findViewById<View>(R.id.searchToolbar).findViewById<View>(R.id.btnSort).performClick()
        goTo(main, "sortFragment")
        ShadowDialog.getLatestDialog().findViewById<View>(row).performClick()
        goTo(main, "storeSearchCategoryResultFragment")
    }

    @Test
    fun aSpecialityTileListsItsClinicsPagedSortedAndACardOpensTheClinic() {
        run.server.store().setSetting("pagination_limit", JsonPrimitive("1"))
        val main = speciality("Dentistry")
        // one clinic a page: the second comes when the list is scrolled to its end
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")

        // (the app sends the sort with the first page only)
        run.server.store().setSetting("pagination_limit", JsonPrimitive("10"))
        sort(main, R.id.dateDesLayout)
        clinics(main, "Placeholder Dental Care", "Sample Dental Clinic")
        sort(main, R.id.dateAscLayout)
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")

        tapRow(list(main, R.id.rvStores), "Placeholder Dental Care")
        goTo(main, "storeDetailsFragment")
        assertTrue(run.waitFor { "Another demo dental clinic." in AppRun.texts(main) })
    }

    @Test
    fun aWordWithoutClinicsShowsTheEmptyMessageAndHidesSortAnEmptyWordReloadsAll() {
        val main = speciality("Dentistry")
        val sortButton = screen(main).findViewById<View>(R.id.searchToolbar).findViewById<View>(R.id.btnSort)
        assertTrue(run.waitFor { sortButton.isShown })

        search(main, "orthopaedic")
        assertTrue(run.waitFor { placeholder(main).isShown })
        assertEquals(main.getString(com.quanovan.style.R.string.message_empty_list_general), placeholder(main).text.toString())
        assertEquals(View.GONE, sortButton.visibility)

        search(main, "")
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")
        assertTrue(sortButton.isShown)
    }

    @Test
    fun thePlaceLabelFiltersByCityAreaAllCitiesAndLocation() {
        val main = speciality("Dentistry")
        val place = { screen(main).findViewById<View>(R.id.toolbarSearchingPlaces).findViewById<TextView>(R.id.searching_place) }
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")

        // a city, then one of its areas (found with the area screen's own search box)
        place().performClick()
        goTo(main, "clinicAreasFilterFragment")
        areas(main, "Detect location", "All cities", "Cairo", "Giza")
        tapRow(list(main, R.id.recycler_view), "Giza")
        goTo(main, "clinicRegionFilterFragment")
        areas(main, "Detect location", "All areas", "Dokki")
        screen(main).findViewById<View>(R.id.search_bar).findViewById<EditText>(R.id.txtSearchWord).setText("dok")
        areas(main, "Detect location", "Dokki")
        tapRow(list(main, R.id.recycler_view), "Dokki")
        goTo(main, "storeSearchCategoryResultFragment")
        clinics(main, "Placeholder Dental Care")
        assertEquals("Dokki", place().text.toString())

        // a whole city, then all cities
        place().performClick()
        goTo(main, "clinicAreasFilterFragment")
        tapRow(list(main, R.id.recycler_view), "Cairo")
        goTo(main, "clinicRegionFilterFragment")
        tapRow(list(main, R.id.recycler_view), "All areas")
        goTo(main, "storeSearchCategoryResultFragment")
        clinics(main, "Sample Dental Clinic")
        assertEquals("Cairo", place().text.toString())
        place().performClick()
        goTo(main, "clinicAreasFilterFragment")
        tapRow(list(main, R.id.recycler_view), "All cities")
        goTo(main, "storeSearchCategoryResultFragment")
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")

        // the stored location: the clinics around it, nearest first
        GlobalContext.get().get<SharedPreferences>().edit().putString("CURRENT_LATLNG", """{"lat":"30.0385","lng":"31.2123"}""").commit()
        place().performClick()
        goTo(main, "clinicAreasFilterFragment")
        tapRow(list(main, R.id.recycler_view), "Detect location")
        goTo(main, "storeSearchCategoryResultFragment")
        clinics(main, "Placeholder Dental Care", "Sample Dental Clinic")
        assertEquals("Detect location", place().text.toString())
    }

    @Test
    fun nearbyMoreListsTheClinicsNearestFirstAndSearchesThem() {
        val main = home()
        screen(main).findViewById<View>(R.id.include_home_nearby_section).findViewById<View>(R.id.tvMore).performClick()
        goTo(main, "storeSearchNearByResultFragment")
        // from the fallback location 31.111111, 31.222222
        clinics(main, "Example Family Clinic", "Demo Eye Center", "Sample Dental Clinic", "Placeholder Dental Care")

        search(main, "dental")
        clinics(main, "Sample Dental Clinic", "Placeholder Dental Care")
        tapRow(list(main, R.id.rvStores), "Placeholder Dental Care")
        goTo(main, "storeDetailsFragment")
        assertTrue(run.waitFor { "Another demo dental clinic." in AppRun.texts(main) })
    }

    @Test
    fun nearbyWithoutCoordinatesShowsTheLocationError() {
        GlobalContext.get().get<SharedPreferences>().edit().putString("CURRENT_LATLNG", """{"lat":"30.0385"}""").commit()
        val main = run.launchMain()
        run.waitFor(2.0)
        screen(main).findViewById<View>(R.id.include_home_nearby_section).findViewById<View>(R.id.tvMore).performClick()
        goTo(main, "storeSearchNearByResultFragment")
        assertTrue(run.waitFor { placeholder(main).isShown })
        assertEquals(main.getString(com.quanovan.style.R.string.message_error_loading_location), placeholder(main).text.toString())
        assertEquals(View.GONE, list(main, R.id.rvStores).visibility)
    }

    @Test
    fun aClinicsProfileShowsItsHeaderTabsBranchesMapAndChatWhenEnabled() {
        val main = profile("Sample Dental Clinic")
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("A demo dental clinic.", "10 Sample Street , Downtown - Cairo -Egypt")))
        assertTrue(screen(main).findViewById<View>(R.id.btnStartChat).isShown)

        // services, then ratings, then branches with the clinic's phone, its service types and its other branch
        val tabs = screen(main).findViewById<ViewPager>(R.id.container)
        assertRows(main, R.id.rvCategories, null, listOf("Check-ups", "Cleaning"))
        tabs.currentItem = 1
        assertTrue(run.waitFor { AppRun.texts(tabs).containsAll(listOf("Very clean.", "Short wait.")) })
        tabs.currentItem = 2
        assertTrue(AppRun.texts(tabs).toString(), run.waitFor { AppRun.texts(tabs).containsAll(listOf("01000000001", "Clinic visit", "Home visit", "Placeholder Dental Care")) })

        screen(main).findViewById<View>(R.id.include_store_details_general_data).findViewById<View>(R.id.tvAddress).performClick()
        val maps = shadowOf(main).nextStartedActivity
        assertEquals("http://maps.google.com/maps?q=loc:30.0450,31.2360" to "com.google.android.apps.maps", maps.dataString to maps.`package`)

        // another clinic, which has no chat
        main.onBackPressedDispatcher.onBackPressed()
        goTo(main, "homeFragment")
        openFromHome(main, "Demo Eye Center")
        assertEquals(View.GONE, screen(main).findViewById<View>(R.id.btnStartChat).visibility)
    }

    @Test
    fun anUnknownClinicShowsTheServersMessageAndHidesTheContent() {
        val main = home()
        host(main).navController.navigate(R.id.display_store_details, Bundle().apply { putInt("id", 99) })
        goTo(main, "storeDetailsFragment")
        assertTrue(run.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("The selected clinic is invalid.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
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
        assertRows(main, R.id.rvCategories, null, listOf("Check-ups", "Adults", "Children"))

        tapRow(list(main, R.id.rvCategories), "Children")
        services(main, "Child Dental Check-up")
        tapRow(list(main, R.id.rvCategories), "Check-ups")
        services(main, "Dental Check-up", "Child Dental Check-up")

        tapRow(list(main, R.id.rvProducts), "Child Dental Check-up")
        goTo(main, "productDetailsFragment")
        assertEquals(101, host(main).navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun theSearchButtonFindsTheClinicsServicesAndAnEmptyWordListsAll() {
        val main = profile("Sample Dental Clinic")
        screen(main).findViewById<View>(R.id.btnSearch).performClick()
        goTo(main, "findInStoreFragment")
        services(main, "Dental Check-up", "Teeth Cleaning", "Child Dental Check-up")

        search(main, "child")
        services(main, "Child Dental Check-up")
        search(main, "")
        services(main, "Dental Check-up", "Teeth Cleaning", "Child Dental Check-up")

        tapRow(list(main, R.id.rvProducts), "Teeth Cleaning")
        goTo(main, "productDetailsFragment")
        assertEquals(2, host(main).navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun theQuestionsButtonShowsTheClinicsQuestionsWithTheirAnswers() {
        val main = profile("Sample Dental Clinic")
        screen(main).findViewById<View>(R.id.btnOpenQuestions).performClick()
        goTo(main, "storeQuestionHistoryFragment")
        assertRows(main, R.id.rvQuestions, R.id.tvQuestion, listOf("Does teeth cleaning hurt?", "How often should I have a dental check-up?"))
        assertRows(main, R.id.rvQuestions, R.id.tvAnswer, listOf("", "Every six months is enough for most adults."))
    }
}
