/*
 * Tests the prescriptions screens for a signed-in patient against the server's seeded data: a
 * prescription's details and its PDF, the paged list of requests to read the health file, and what
 * a signed-out user sees. Each test builds its own `AppRun` and stops it afterwards. The helpers
 * read the current screen as the NavHostFragment's primary navigation fragment, and `goTo`
 * confirms the destination before a step goes on. `prescriptions()` signs in before the app starts
 * and keeps the token, so the tests can call the same API as that user.
 */
package com.quanovan.smartyclinicapp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.quanovan.data.local.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import com.quanovan.style.R as S

/** Prescriptions (list, details, PDF), requests to read the health file. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and app.
     */
    private val run = AppRun()
    private var token = ""

    @After
    fun tearDown() = run.stop()

    private fun host(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    private fun screen(main: FragmentActivity): View = host(main).childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * The boolean that `waitFor` returns is ignored. The destination is read again after the wait,
     * so a failure names the screen actually reached.
     */
    private fun goTo(main: FragmentActivity, dest: String) = assertEquals(dest, run.waitFor { AppRun.destination(main) == dest }.let { AppRun.destination(main) })
    private fun texts(main: FragmentActivity) = AppRun.texts(screen(main))
    private fun list(main: FragmentActivity, id: Int) = screen(main).findViewById<RecyclerView>(id)

    /** Signs in, starts the app and opens Profile's prescriptions row. */
    private fun prescriptions(): FragmentActivity {
        // Signing in must come before `launchMain`, because `AppRun.signIn` keeps the session the
        // way a sign-in does, before the app starts.
        token = run.signIn() // the seed's patient, whose prescriptions and requests the seed holds
        val main = run.launchMain()
        // This view is looked up on the activity, outside the current screen, under the
        // destination's own id.
        main.findViewById<View>(R.id.profileFragment).performClick()
        goTo(main, "profileFragment")
        screen(main).findViewById<View>(R.id.mypurchases).performClick()
        goTo(main, "prescriptionsFragment")
        return main
    }

    /** The chooser the app started last, and the intent it offers. */
    private fun chosen(main: FragmentActivity): Intent {
        // `nextStartedActivity` takes the started intent off the shadow's queue, so each call
        // reads the next one. The call fails if that intent is not a chooser.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun aPrescriptionOpensWithItsDetailsAndIsDownloadedAndSharedAsAPdf() {
        val main = prescriptions()
        // The list has loaded once this reference text appears among its rows.
        assertTrue(run.waitFor { "APT-00002" in texts(main) })
        list(main, R.id.prescriptionRV).getChildAt(0).performClick()
        goTo(main, "prescriptionDetailsFragment")
        assertTrue(run.waitFor { "Demo Eye Center" in texts(main) })
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Sample Patient", "patient@example.invalid", "1 Street",
            "2025-08-20", "3", "Eye Test", "Diagnosis", "Mild short sight", "Lenses", "-1.25 both eyes")))
        // This prescription carries exactly one attachment.
        assertEquals(1, list(main, R.id.pres_attachements_RV).adapter!!.itemCount)

        screen(main).findViewById<View>(R.id.dowenload_btn).performClick()
        val open = chosen(main)
        assertEquals(Intent.ACTION_VIEW to "application/pdf", open.action to open.type)
        val pdf = File(open.data!!.path!!)
        // The file must have this name and start with the 5-byte PDF header.
        assertTrue(pdf.path, pdf.name == "prescription-PDF.pdf" && pdf.readBytes().decodeToString(0, 5) == "%PDF-")
        val card = screen(main).findViewById<View>(R.id.pdf_container)
        // ISO-8859-1 turns every byte into one character, so binary stream bytes cannot break the
        // decoding of the text operators.
        val content = pdf.readText(Charsets.ISO_8859_1)
        // The page box equals the card view's pixel size, so the PDF page follows
        // `pdf_container`'s laid-out size. Text appears as `Tj` show operators.
        assertTrue(content, "/MediaBox [0 0 ${card.width} ${card.height}]" in content && "(Demo Eye Center) Tj" in content && "(Mild short sight) Tj" in content)

        screen(main).findViewById<View>(R.id.share_btn).performClick()
        val share = chosen(main)
        assertEquals(Intent.ACTION_SEND, share.action)
        // Sharing offers the same file URI that the download opened.
        assertEquals(open.data, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun theRequestsAreListedPagedGrantedAndRemoved() {
        // With 2 rows a page and 3 seeded requests, the first page holds rows 1–2 and the second
        // holds row 3. A count of 3 therefore shows that the second page was asked for.
        run.server.store().setSetting("pagination_limit", JsonPrimitive(2))
        val main = prescriptions()
        screen(main).findViewById<View>(R.id.btnOpenRequests).performClick()
        goTo(main, "accessHistoryFragment")
        val rows = { list(main, R.id.rvHistory) }
        // two a page: the list's end, on screen at once, asks for the second
        assertTrue(run.waitFor { rows().adapter?.itemCount == 3 })
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Dr. Sample Dentist", "Sample Dental Clinic", "01000000011")))

        // grant the first: its button becomes Remove
        val first = { rows().getChildAt(0) }
        first().findViewById<View>(R.id.btnGrant).performClick()
        // The grant is confirmed on the server: its first permission's `agree` becomes true.
        assertTrue(run.waitFor { run.api("GET", "permissions", token = token)["data"].asJsonArray[0].asJsonObject["agree"].asBoolean })
        // (the app's 1.2 s pause before the button changes: the main looper's clock is let run)
        assertTrue(run.waitFor {
            // Each poll moves the main looper's clock on by 200 ms, so the app's delayed label
            // change happens within `waitFor`'s real-time limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            first().findViewById<TextView>(R.id.textView).text == "Remove"
        })

        // remove it: the row goes, and the one in its place shows its button's label, not the spinner
        first().findViewById<View>(R.id.btnGrant).performClick()
        // Both conditions are needed: the adapter shrinks, and the removed doctor's name leaves
        // the screen.
        assertTrue(run.waitFor { rows().adapter!!.itemCount == 2 && "Dr. Sample Dentist" !in texts(main) })
        // The server keeps ids 2 and 3, so the removed row was the first one.
        assertEquals(listOf(2, 3), run.api("GET", "permissions", token = token)["data"].asJsonArray.map { it.asJsonObject["id"].asInt })
        assertEquals("Dr. Demo Optician", first().findViewById<TextView>(R.id.tvDoctorName).text.toString())
        val label = first().findViewById<TextView>(R.id.textView)
        assertEquals(View.VISIBLE to main.getString(S.string.request_grant), label.visibility to label.text.toString())
        assertEquals(View.GONE, first().findViewById<View>(R.id.progressBar2).visibility)

        // the session ends while the list is open: a grant shows the session notice and goes to sign in
        GlobalContext.get().get<SharedPreferencesManager>().saveToken("a-token-from-an-old-session")
        first().findViewById<View>(R.id.btnGrant).performClick()
        assertTrue(run.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            AppRun.destination(main) == "loginFragment"
        })
    }

    @Test
    fun loggedOutBothScreensSayTheServerAsksForASignIn() {
        // No `signIn` here, so the app runs without a session.
        val main = run.launchMain()
        val unauthorized = main.getString(S.string.unauthenticated)
        host(main).navController.navigate(R.id.prescriptionsFragment)
        goTo(main, "prescriptionsFragment")
        // The prescriptions screen shows the notice in a dialog, so the shown dialogs are searched
        // instead of the screen.
        assertTrue(run.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && unauthorized in AppRun.texts(it.window!!.decorView) } })

        host(main).navController.navigate(R.id.accessHistoryFragment, bundleOf())
        goTo(main, "accessHistoryFragment")
        // The access history shows the same notice inside the screen's own views.
        assertTrue(run.waitFor { unauthorized in texts(main) })
    }
}
