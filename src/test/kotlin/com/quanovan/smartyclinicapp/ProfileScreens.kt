/*
 * Gives Robolectric UI tests one app run per test and helpers that drive whatever screen the
 * navigation host currently shows. openProfile launches the activity once and taps the profile
 * tab. screen resolves the host's primary navigation fragment, and view, type, click and tap act
 * inside it. Every wait goes through wait, which advances the main looper's clock in 100 ms steps
 * so posted delays fire. expectMessage and messages share the seen counter, so each check looks
 * only at dialogs shown after the previous match. Call openProfile before any helper that reads
 * main.
 */
package com.quanovan.smartyclinicapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app started against the stand-in server, and the ways AuthTest and PagesTest reach Profile's screens and fill their forms. */
abstract class ProfileScreens {
    /**
     * Created per instance, so every test gets its own run, which stopRun stops after the test.
     */
    protected val run = AppRun()
    protected lateinit var main: FragmentActivity

    @After
    fun stopRun() = run.stop()

    /**
     * True once openProfile has set the lateinit main, so a second openProfile reuses the same
     * activity instead of launching again.
     */
    protected fun launched() = ::main.isInitialized

    /** Starts the app if it isn't yet and opens the bottom bar's profile tab. */
    protected fun openProfile() {
        if (!launched()) main = run.launchMain()
        main.findViewById<View>(R.id.profileFragment).performClick()
        go("profileFragment")
    }

    /**
     * Null until the host has a primary navigation fragment whose view is created, and go waits on
     * that.
     */
    protected fun screen(): View? = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        ?.childFragmentManager?.primaryNavigationFragment?.view

    protected fun <T : View> view(id: Int): T = screen()!!.findViewById(id)

    protected fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    protected fun click(id: Int) = view<View>(id).performClick()

    protected fun str(id: Int) = main.getString(id)

    /** Runs the main looper, letting its clock (the app's delays) pass too, until [done] holds or the wait's time is up. */
    protected fun wait(done: () -> Boolean) = run.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Waits for the destination [name] and its view. */
    protected fun go(name: String) {
        // The destination switches before the new fragment's view exists, so both conditions must
        // hold.
        wait { AppRun.destination(main) == name && screen() != null }
        assertEquals(name, AppRun.destination(main))
    }

    /** Clicks the visible label [text] (waiting for it, as a button shows "fail" a while) or the first clickable view around it. */
    protected fun tap(text: String, root: View? = null) {
        wait { find(root ?: screen()!!, text) != null }
        var v = find(root ?: screen()!!, text) ?: error("no \"$text\" in ${AppRun.texts(root ?: screen()!!)}")
        // Climbs parents until one has a click listener, so a label inside a clickable row clicks
        // the row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * Searches depth-first in child order and returns the first match; a view that is not VISIBLE
     * hides its whole subtree.
     */
    protected fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** How many dialog shows the last [expectMessage] had seen. */
    private var seen = 0

    /**
     * Waits until a bottom sheet shown since the last check holds [expected]: the app hides its sheets on timers (and
     * the sign-in's before it goes back), so a sheet that came and went in one step of the looper counts as shown.
     */
    protected fun expectMessage(expected: String) {
        wait { expected in messages() }
        assertTrue("\"$expected\" not in ${messages()}", expected in messages())
        // Counted after the match, so the next check ignores this sheet and needs a newly shown
        // one.
        seen = ShadowDialog.getShownDialogs().size
    }

    private fun messages(): List<String?> = ShadowDialog.getShownDialogs().drop(seen)
        .mapNotNull { it.findViewById<TextView>(R.id.alert_message) }.map { it.text?.toString() }
}
