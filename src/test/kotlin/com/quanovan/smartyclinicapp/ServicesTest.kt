/*
 * Tests how services are browsed: a speciality's service list, word search, the filter screen
 * (price range, speciality, five stars), a service's details, and the three deal kinds. Expected
 * names are computed from the server's store by `services()`, so the assertions follow the seed
 * instead of fixed lists. The filter is always used in the same sequence: `filter()` opens it,
 * `speciality()` picks one and returns, and `accept()` applies it and checks the list. `main`,
 * `run` and the screen helpers come from `SectionsScreens`. One test changes the JVM's default
 * time zone, and `deviceZoneBack` puts it back after every test.
 */
package com.quanovan.smartyclinicapp

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.slider.RangeSlider
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** A speciality's services, search and filter, a service's details, a deal's details. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : SectionsScreens() {
    /**
     * Read when the test instance is created, before any test body changes the zone.
     */
    private val deviceZone = TimeZone.getDefault()

    @After
    fun deviceZoneBack() = TimeZone.setDefault(deviceZone)

    private fun list(): RecyclerView = screen().findViewById(R.id.rvProducts)
    /**
     * All rows' texts in one list, prices and labels included; callers filter it down to service
     * names.
     */
    private fun shown() = rows(list()).flatten()

    /** Names of the services in Egypt (the app's country) that [keep] holds. */
    private fun services(keep: (com.google.gson.JsonObject) -> Boolean): List<String> {
        // Keeps only clinics whose `country_id` is 1, and `services` then keeps only their
        // services. A clinic elsewhere with a matching service adds nothing to the expected names.
        val egypt = run.server.store().list("clinics").map { it.asJsonObject }.filter { it["country_id"].asInt == 1 }.map { it["id"].asInt }
        return run.server.store().list("services").map { it.asJsonObject }.filter { it["clinic_id"].asInt in egypt && keep(it) }.map { it["name"].asString }
    }

    /**
     * Case-insensitive: any service whose name contains "check" counts, which is what
     * `wordSearch("check")` expects to list.
     */
    private fun checkNames() = services { "check" in it["name"].asString.lowercase() }

    /** Home, the specialities, the word [word]: its services. */
    private fun wordSearch(word: String) {
        home()
        specialities()
        search(word)
        goTo("productSearchWordResultFragment")
    }

    /** The services list's filter icon to the filter screen. */
    private fun filter() {
        // The filter icon sits inside the search toolbar, so the tap is given both views.
        tap(R.id.searchToolbar, R.id.btnFilter)
        goTo("productsFilterFragment")
    }

    private fun slider(): RangeSlider = screen().findViewById(R.id.rangeSlider)

    /** The filter's speciality section: picks the speciality at [position] and comes back to the filter with it. */
    private fun speciality(position: Int) {
        // The category list is waited for in full before the pick, so `position` lines up with
        // `names("categories")`.
        screen().findViewById<View>(R.id.include_category_section).performClick()
        goTo("selectClinicCategoryInFilterFragment")
        val specialities = screen().findViewById<RecyclerView>(R.id.rvCategories)
        assertTrue(run.waitFor { AppRun.texts(specialities).containsAll(names("categories")) })
        row(specialities, position).performClick()
        screen().findViewById<View>(R.id.btnSearch).performClick()
        pass(1500)
        goTo("productsFilterFragment")
        // The filter shows the chosen speciality in its own list once it is back.
        assertTrue(run.waitFor { names("categories")[position] in AppRun.texts(screen().findViewById<View>(R.id.catRV)) })
    }

    /** The filter's Accept, back on [dest]: the services it lists are [results]. */
    private fun accept(results: List<String>, dest: String = "productSearchWordResultFragment") {
        screen().findViewById<View>(R.id.btnSearch).performClick()
        pass(1500)
        goTo(dest)
        // `dest` changes where Accept returns, because a speciality search returns to its category
        // result screen.
        assertListed(results)
    }

    /** The services the list shows are [results] (reading each row scrolls on to the next pages). */
    private fun assertListed(results: List<String>) {
        // The wait's result is ignored and the assertion repeats the comparison, so a failure
        // reports the actual names. Texts that are not service names are dropped, and both sides
        // are sorted, so order does not count.
        run.waitFor { shown().filter { it in services { true } }.sorted() == results.sorted() }
        assertEquals(results.sorted(), shown().filter { it in services { true } }.sorted())
    }

    @Test
    fun aSpecialityListsItsServicesPagedThatOpenTheirDetailsClinicAndFilter() {
        // One row a page, so every service after the first comes from a later page.
        run.server.store().setSetting("pagination_limit", JsonPrimitive("1"))
        home()
        specialities()
        // The second speciality row. Its expected services are those with `category_id` 2.
        row(screen().findViewById(R.id.rvCategories), 1).performClick()
        goTo("productSearchCategoryResultFragment")
        val cleaning = services { it["category_id"].asInt == 2 }
        // Scrolls on until all of the speciality's services have been loaded page by page.
        pageTo(list(), cleaning.size)
        assertTrue(run.waitFor { shown().containsAll(cleaning) })

        row(list(), 0).performClick()
        goTo("productDetailsFragment")
        val first = run.server.store().list("services").map { it.asJsonObject }.first { it["name"].asString == cleaning[0] }
        // The details screen receives the service's store id as its `id` argument.
        assertEquals(first["id"].asInt, args().getInt("id"))
        back("productSearchCategoryResultFragment")

        // The clinic part of the row opens the clinic's page, separately from the row itself.
        row(list(), 0).findViewById<View>(R.id.branch_container).performClick()
        goTo("storeDetailsFragment")
        assertEquals(first["clinic_id"].asInt, args().getInt("id"))
        back("productSearchCategoryResultFragment")

        // a word within the speciality
        search("whitening")
        // Only the speciality's services are kept from the shown texts, so other rows cannot pass
        // or fail the check.
        run.waitFor { shown().filter { it in cleaning } == listOf("Whitening Session") }
        assertEquals(listOf("Whitening Session"), shown().filter { it in cleaning })

        // the filter's speciality in place of the word: its services, page after page (not the speciality's own)
        filter()
        speciality(0)
        accept(services { it["category_id"].asInt == 1 }, "productSearchCategoryResultFragment")
    }

    @Test
    fun aWordSearchIsNarrowedByPriceThenBySpecialityAndStars() {
        wordSearch("check")
        assertTrue(shown().toString(), run.waitFor { shown().containsAll(checkNames()) })

        filter()
        // Upper bound 100000 is the slider's maximum, as `btnClear`'s reset shows later, so only
        // the minimum of 130 narrows the results.
        slider().setValues(130f, 100000f)
        assertEquals("130 EGP", screen().findViewById<TextView>(R.id.tvStart).text.toString())
        // A price equal to 130 is kept.
        accept(services { "check" in it["name"].asString.lowercase() && it["price"].asDouble >= 130 })

        // a speciality replaces the word: Cleaning's services with five stars
        filter()
        speciality(1)
        // Five stars together with Cleaning leaves a single service.
        screen().findViewById<CheckBox>(R.id.five_start).performClick()
        accept(listOf("Teeth Cleaning"))
    }

    @Test
    fun aFilteredWordSearchPagesOnWithinItsFilter() {
        run.server.store().setSetting("pagination_limit", JsonPrimitive("1"))
        wordSearch("check")
        assertTrue(shown().toString(), run.waitFor { shown().containsAll(checkNames()) })

        // Cleaning's services, one a page: the second page is Cleaning's too, not the word's
        filter()
        speciality(1)
        accept(services { it["category_id"].asInt == 2 })

        // a new word after it: the word's services, page after page, not the filter's
        search("check")
        assertListed(checkNames())
    }

    @Test
    fun aServicesDetailsShowItsPackagesClinicRatingsAndVideo() {
        wordSearch("Teeth Cleaning")
        assertTrue(run.waitFor { "Teeth Cleaning" in shown() })
        row(list(), 0).performClick()
        goTo("productDetailsFragment")
        val details = screen()
        val price = details.findViewById<TextView>(R.id.price)
        assertTrue(run.waitFor { price.text.toString() == "800 EGP" })
        val texts = AppRun.texts(details)
        assertTrue(texts.toString(), texts.containsAll(listOf("Teeth Cleaning", "Scaling and polishing.", "Sample Dental Clinic", "Three sessions", "Good value.", "Gentle and quick.")))

        // the package dropdown changes the price
        // (the pick in its popup list)
        details.findViewById<AutoCompleteTextView>(R.id.packages_dropdown_list).onItemClickListener.onItemClick(null, null, 1, 1L)
        // The second package changes both the price and the number of sessions shown.
        assertEquals("1,250 EGP", price.text.toString())
        assertEquals("5", details.findViewById<TextView>(R.id.number_dropdown_list).text.toString())

        // two images and the video, whose player stays empty here
        val pager = details.findViewById<ViewPager2>(R.id.view_pager2)
        // Two images and one video make 3 pages.
        assertEquals(3, pager.adapter!!.itemCount)
        pager.setCurrentItem(2, false)
        run.waitFor(1.0)
        // A ViewPager2's only child is its inner RecyclerView, so the holder at adapter position 2
        // is the video page.
        val video = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        assertEquals(View.VISIBLE, video.visibility)
        // Full screen is a destination of its own. It gets the video id as `vid_id` and turns the
        // activity to landscape; going back restores portrait.
        video.enterFullScreen()
        goTo("youtubeFullScreenFragment")
        assertEquals("Dem0Vide0Id", args().getString("vid_id"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        main.onBackPressedDispatcher.onBackPressed()
        goTo("productDetailsFragment")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)

        screen().findViewById<View>(R.id.rating_container).performClick()
        goTo("ratingFragment")
        assertTrue(run.waitFor { AppRun.texts(screen()).containsAll(listOf("Good value.", "Gentle and quick.")) })
        back("productDetailsFragment")

        screen().findViewById<View>(R.id.branch_container).performClick()
        goTo("storeDetailsFragment")
        // This service belongs to the clinic with id 1.
        assertEquals(1, args().getInt("id"))
    }

    @Test
    fun eachDealsDetailsShowItsDealClinicAndAppointments() {
        home()
        // Each deal kind differs only in its Home section, list screen, RecyclerView, details
        // screen and expected texts.
        class Deal(val more: Int, val list: String, val rv: Int, val details: String, val title: String, val clinic: String)
        val deals = listOf(
            Deal(R.id.include_home_offers_section, "offersFragment", R.id.rvOffers, "offerDetailsFragment", "Two Eye Tests", "Demo Eye Center"),
            Deal(R.id.include_home_saves_section, "savesFragment", R.id.rvSaves, "saveDetailsFragment", "Family Check-up Days", "Example Family Clinic"),
            Deal(R.id.include_home_discounts_section, "discountsFragment", R.id.rvDiscounts, "discountDetailsFragment", "Family Check-up", "Example Family Clinic"),
        )
        for (deal in deals) {
            tap(deal.more, R.id.tvMore)
            goTo(deal.list)
            val cards = screen().findViewById<RecyclerView>(deal.rv)
            assertTrue(run.waitFor { deal.title in AppRun.texts(cards) })
            row(cards, 0).performClick()
            goTo(deal.details)
            assertTrue(run.waitFor { AppRun.texts(screen()).containsAll(listOf(deal.title, deal.clinic, "Clinic visit")) })
            if (deal.details == "saveDetailsFragment") {
                // Only save deals show a countdown, so only there do the seconds have to become
                // digits.
                assertTrue(run.waitFor { screen().findViewById<TextView>(R.id.tvSeconds).text.matches(Regex("\\d+")) })
            }
            screen().findViewById<View>(R.id.branch_container).performClick()
            goTo("storeDetailsFragment")
            // Non-inclusive pop: Home stays, and each deal starts from it again.
            host().navController.popBackStack(R.id.homeFragment, false)
            goTo("homeFragment")
            run.waitFor(1.0)
        }
    }

    @Test
    fun aMedicalOffersClockKeepsItsWholeHoursFromNoneUnderAnHourToAFullDayOnHomeAndItsDetails() {
        // medical offers that began an hour ago (in the server's time zone, where the device is too) and end in 30 minutes
        // and in a day and 30 minutes: the clocks count what is left, on Home, the details and the clinic's page; the
        // shorter one has no pictures and no services
        val zone = ZoneId.of(run.api("GET", "setting").getAsJsonObject("data")["timezone"].asString)
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        val start = LocalDateTime.now(zone).minusMinutes(60)
        val time = DateTimeFormatter.ofPattern("HH:mm:ss")
        // Start is an hour ago. For 90 minutes, the end is 30 minutes from now, so the clock reads
        // 0 hours. For 25·60+30 = 1530 minutes, what is left is 1470 minutes, that is 24 h 30 m.
        // Both are copies of the second seeded save under new ids.
        for ((id, name, minutes) in listOf(Triple(4, "Half-hour Check-up", 90L), Triple(5, "Day-long Check-up", 25 * 60 + 30L)))
            run.server.store().add("saves", run.server.store().list("saves")[1].asJsonObject.deepCopy().apply {
                for (key in listOf("id", "save_id")) addProperty(key, id)
                addProperty("name", name)
                addProperty("slug", name.lowercase().replace(" ", "-"))
                addProperty("start_date", start.toLocalDate().toString())
                addProperty("from_time", start.format(time))
                addProperty("end_date", start.plusMinutes(minutes).toLocalDate().toString())
                addProperty("to_time", start.plusMinutes(minutes).format(time))
                // Only the shorter offer (id 4) gets empty `images` and `products`.
                if (id == 4) for (key in listOf("images", "products")) add(key, JsonArray())
            })
        fun clock(view: View) = listOf(R.id.tvHours, R.id.tvMinutes, R.id.tvSeconds).joinToString(":") { view.findViewById<TextView>(it).text }

        home()
        for ((name, hours) in listOf("Half-hour Check-up" to "0", "Day-long Check-up" to "24")) {
            // With under 30 minutes left, the clock reads something like "0:29:47", so a minutes
            // field of 0–39 with two digits is accepted.
            val clockReads = Regex("$hours:[0-3]\\d:\\d\\d")
            val saves = screen().findViewById<View>(R.id.include_home_saves_section).findViewById<RecyclerView>(R.id.rvSaves)
            assertTrue(run.waitFor { rows(saves).any { name in it } })
            // The card is found by name, because the copies join the seeded saves on the list.
            val card = row(saves, rows(saves).indexOfFirst { name in it })
            assertTrue(clock(card), run.waitFor { clock(card).matches(clockReads) })

            card.performClick()
            goTo("saveDetailsFragment")
            assertTrue(clock(screen()), run.waitFor { name in AppRun.texts(screen()) && clock(screen()).matches(clockReads) })
            // Confirms that the screen is still the details screen once its clock has been read.
            assertEquals("saveDetailsFragment", AppRun.destination(main))

            screen().findViewById<View>(R.id.branch_container).performClick()
            goTo("storeDetailsFragment")
            // The clinic's page shows the same saves section and clock as Home.
            val clinicSaves = screen().findViewById<View>(R.id.include_home_saves_section).findViewById<RecyclerView>(R.id.rvSaves)
            assertTrue(run.waitFor { rows(clinicSaves).any { name in it } })
            val clinicCard = row(clinicSaves, rows(clinicSaves).indexOfFirst { name in it })
            assertTrue(clock(clinicCard), run.waitFor { clock(clinicCard).matches(clockReads) })
            host().navController.popBackStack(R.id.homeFragment, false)
            goTo("homeFragment")
        }
    }

    @Test
    fun aBlankWordIsIgnoredClearResetsThePriceRangeAndSpecialityAndAnUnknownDealShowsTheEmptyBox() {
        wordSearch("check")
        assertTrue(run.waitFor { shown().containsAll(checkNames()) })
        // A blank word must leave the list as the word "check" made it.
        search("   ")
        run.waitFor(1.0)
        assertEquals(checkNames().sorted(), shown().filter { it in services { true } }.sorted())

        filter()
        speciality(1)
        slider().setValues(500f, 2000f)
        // Clear sets the slider back to 100–100000. The labels show "100 EGP" and, with grouping,
        // "100,000 EGP".
        screen().findViewById<View>(R.id.btnClear).performClick()
        assertEquals(listOf(100f, 100000f), slider().values)
        assertEquals("100 EGP", screen().findViewById<TextView>(R.id.tvStart).text.toString())
        assertEquals("100,000 EGP", screen().findViewById<TextView>(R.id.tvEnd).text.toString())
        // After Clear, Accept lists the word's services again, so Clear also removed the
        // speciality.
        accept(checkNames())

        for (deal in listOf(R.id.offerDetailsFragment, R.id.saveDetailsFragment, R.id.discountDetailsFragment)) {
            // No deal has id 99, so each details screen has nothing to load.
            host().navController.navigate(deal, bundleOf("id" to 99))
            val empty = run.waitFor { screen().findViewById<View>(R.id.scroll_view).visibility == View.GONE }
            // An unknown deal hides the scroll view and shows the animation instead, without the
            // message view.
            assertTrue(empty && screen().findViewById<View>(R.id.animation).visibility == View.VISIBLE)
            assertFalse(screen().findViewById<View>(R.id.tvMessage).visibility == View.VISIBLE)
            host().navController.popBackStack()
        }
    }
}
