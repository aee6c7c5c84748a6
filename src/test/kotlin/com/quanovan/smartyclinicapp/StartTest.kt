/*
 * Robolectric tests of start-up: the home dashboard's first load, the forced-update check and an
 * expired stored session, each run against the local server that AppRun starts. Settings and
 * preferences are changed before launch because the app reads them while starting. The second part
 * of run.launch's result is the activity start that followed, checked against null when start-up
 * stops at a dialog or against MainActivity.
 */
package com.quanovan.smartyclinicapp

import com.google.gson.JsonPrimitive
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.shared.enums.LoginStateEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Launch and home dashboard. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.stop()

    private fun names(section: String) = run.server.store().list(section).map { it.asJsonObject["name"].asString }

    @Test
    fun startOpensTheHomeDashboardWithTheServersData() {
        val main = run.launchMain()
        val clinic = names("clinics").first()
        val specialities = names("specializations")
        // Not asserted itself; the asserts below report the screen texts if the wait ran out.
        run.waitFor { AppRun.texts(main).let { clinic in it && it.containsAll(specialities) } }

        assertEquals("homeFragment", AppRun.destination(main))
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(specialities))
        assertTrue(texts.toString(), clinic in texts)
    }

    @Test
    fun aServerVersionAboveTheAppsShowsTheUpdateDialogAndStopsThere() {
        // the server's flag in any case ("YES" as well as "yes")
        run.server.store().setSetting("must_user_check_android_version", JsonPrimitive("YES"))
        // One above the app's own version code, so the server's version is newer.
        run.server.store().setSetting("version_android", JsonPrimitive(BuildConfig.VERSION_CODE + 1))

        // Waits 6 seconds; the update dialog stops start-up, so no next activity is started.
        val (_, next) = run.launch(6.0)

        assertNull(next)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(AppRun.texts(dialog.window!!.decorView).contains(dialog.context.getString(com.quanovan.style.R.string.message_new_version)))
    }

    @Test
    fun aTokenTheServerNoLongerKnowsExpiresTheSessionAndMainStillOpens() {
        // Taken from the Koin graph, so the token is stored where the app reads it at start.
        val prefs = GlobalContext.get().get<SharedPreferencesManager>()
        prefs.saveToken("a-token-from-an-old-session")
        prefs.loggedIn("true")

        val (_, next) = run.launch()

        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The server no longer knows the stored token, so the login state becomes SessionExpired
        // while start-up still goes on to MainActivity.
        assertEquals(LoginStateEnum.SessionExpired.value, prefs.loginState)
    }
}
