/*
 * Drives the ask-a-doctor flow and the question history in Robolectric against the server each
 * AppRun starts. start signs in and saves a display name before launch; ask then opens the ask
 * screen from home, and pickCategory goes through the category screen and back. After send, the
 * tests read the server's question list with the same token to check what was stored. That list
 * puts the newest question first and already holds one question for this user.
 */
package com.quanovan.smartyclinicapp

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.smartyclinicapp.ui.views.questions.fragments.ChooseCategoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.quanovan.style.R as S

/** Ask a doctor, my questions and their answers. */
@RunWith(RobolectricTestRunner::class)
class QuestionsTest {
    private val run = AppRun()
    private var token = ""

    @After
    fun tearDown() = run.stop()

    private fun host(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    /**
     * Throws until the primary navigation fragment's view is created, so callers reach the
     * destination first.
     */
    private fun screen(main: FragmentActivity): View = host(main).childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * The current destination is the assertion message, so a timeout shows where the app is.
     */
    private fun goTo(main: FragmentActivity, dest: String) =
        assertTrue(AppRun.destination(main), run.waitFor { AppRun.destination(main) == dest })
    private fun texts(main: FragmentActivity) = AppRun.texts(screen(main))
    private fun mine() = run.api("GET", "question", token = token)["data"].asJsonArray.map { it.asJsonObject }

    /** Signs in as a login does (token, flag, name) before the app starts. */
    private fun start(): FragmentActivity {
        // The returned token is kept for mine and for direct run.api calls.
        token = run.signIn()
        GlobalContext.get().get<SharedPreferencesManager>().saveName("Sample Patient")
        return run.launchMain()
    }

    /** Home's ask button → the ask screen. */
    private fun ask(): FragmentActivity {
        val main = start()
        // Found on the whole activity, since home is the screen MainActivity starts on.
        main.findViewById<View>(R.id.tvAsk).performClick()
        goTo(main, "sendQuestionFragment")
        return main
    }

    /** Opens the category sheet and picks the category at [index]. */
    private fun pickCategory(main: FragmentActivity, index: Int) {
        screen(main).findViewById<View>(R.id.etCategory).performClick()
        goTo(main, "chooseCategoryFragment")
        // Looks the category fragment up among the host's children each time; null until it and
        // its list exist.
        val rv = { host(main).childFragmentManager.fragments.filterIsInstance<ChooseCategoryFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rvCategories) }
        // Waits for more rows than index, so the row at index exists before it is clicked.
        assertTrue(run.waitFor { (rv()?.childCount ?: 0) > index })
        rv()!!.getChildAt(index).performClick()
        // Picking a row returns to the ask screen.
        goTo(main, "sendQuestionFragment")
    }

    private fun type(main: FragmentActivity, id: Int, text: String) = screen(main).findViewById<EditText>(id).setText(text)
    /**
     * The half-second pause lets the app check the form or send it before the next assertion.
     */
    private fun send(main: FragmentActivity) = screen(main).findViewById<View>(R.id.btnSend).performClick().also { run.waitFor(0.5) }
    /**
     * Only the most recent dialog is checked, and only while it is still showing.
     */
    private fun shows(text: String) =
        ShadowDialog.getLatestDialog()?.let { it.isShowing && AppRun.texts(it.window!!.decorView).contains(text) } == true
    private fun dialogSays(text: String) = run.waitFor { shows(text) }

    @Test
    fun aQuestionForAnotherPersonIsSentStoredAndTheScreenCloses() {
        val main = ask()
        pickCategory(main, 2)
        assertEquals("Vision Tests", screen(main).findViewById<EditText>(R.id.etCategory).text.toString())
        screen(main).findViewById<View>(R.id.anotherContainer).performClick()
        screen(main).findViewById<View>(R.id.maleContainer).performClick()
        type(main, R.id.etName, "Omar Hassan") // the form shows the user's name; the other person's replaces it
        type(main, R.id.etAge, "34")
        // The leading and trailing spaces must be trimmed before the question is stored.
        type(main, R.id.etQuestion, "  My father has blurred vision at night.  ")
        send(main)
        // The server already held one question, so a count of two means this one arrived.
        assertTrue(run.waitFor { mine().size == 2 })
        // Newest first, so index 0 is the question just sent.
        val q: JsonObject = mine()[0]
        // The row at index 2, Vision Tests, is stored as category_id 3, and the chosen gender as
        // male.
        assertEquals(listOf("another_person", "3", "My father has blurred vision at night.", "Omar Hassan", "34", "male"),
            listOf("question_type", "category_id", "question", "name", "age", "gender").map { q[it].asString })
        // the screen's success steps take ~3 s of the main clock
        val later = { done: () -> Boolean -> run.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() } }
        // Each check advances the main looper by 100 ms, so the success sheet and the return home
        // happen within the wait.
        assertTrue(later { shows("Your question has been sent; a doctor will answer it soon.") })
        assertTrue(later { AppRun.destination(main) == "homeFragment" })
    }

    @Test
    fun theFormsMistakesAreShownAndNothingIsSentUntilTheyAreMended() {
        val main = ask()
        // The checks come in order: category, then message, then age, each shown only once the one
        // before is met.
        send(main)
        assertTrue(dialogSays(main.getString(S.string.ask_must_choose_category)))
        pickCategory(main, 0)
        send(main)
        assertTrue(dialogSays(main.getString(S.string.ask_must_enter_message)))
        type(main, R.id.etQuestion, "Is a yearly check-up enough?")
        send(main)
        assertTrue(dialogSays("Enter your age"))
        // Only the question already on the server; none of the failed sends stored anything.
        assertEquals(1, mine().size)

        // for myself: name, age and gender go and are not needed
        screen(main).findViewById<View>(R.id.meContainer).performClick()
        // Choosing myself hides the age field.
        assertEquals(View.GONE, screen(main).findViewById<View>(R.id.ageLayout).visibility)
        send(main)
        assertTrue(run.waitFor { mine().size == 2 })
        val q = mine()[0]
        assertEquals(listOf("yourself", "1", "Is a yearly check-up enough?"), listOf("question_type", "category_id", "question").map { q[it].asString })
        // For a question about oneself, name and age are stored as JSON null.
        assertTrue(q["age"].isJsonNull && q["name"].isJsonNull)
    }

    @Test
    fun myQuestionsListTheirAnswerCountsAndOpenTheDoctorsAnswers() {
        val main = start()
        // Posted directly to the server after launch; the history screen loads it when opened.
        run.api("POST", "question", """{"question_type":"yourself","category_id":2,"question":"Does whitening hurt?"}""", token)
        main.findViewById<View>(R.id.profileFragment).performClick()
        goTo(main, "profileFragment")
        screen(main).findViewById<View>(R.id.myquestions).performClick()
        goTo(main, "questionHistoryFragment")
        val rows = { screen(main).findViewById<RecyclerView>(R.id.rvQuestions) }
        assertTrue(run.waitFor { rows().childCount == 2 })
        // Each row shows answer count, question and its show button, newest first; the screen's
        // own ask button text is filtered out.
        assertEquals(listOf("0", "Does whitening hurt?", "Show answers", "2", "Are blue-light glasses worth it?", "Show answers"),
            texts(main).filter { it != main.getString(S.string.ask_my_question) })

        // Row 1 is the older question, which has two answers.
        rows().getChildAt(1).findViewById<TextView>(R.id.tvShow).performClick()
        goTo(main, "answersFragment")
        assertTrue(run.waitFor { screen(main).findViewById<RecyclerView>(R.id.rvAnswers).childCount == 2 })
        // Each answer shows its text, doctor, time and phone number.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("They help little; take screen breaks instead.",
            "Dr. Sample Optometrist", "2025-05-02 11:15", "01000000021", "Blink often and keep the screen at arm's length.",
            "Dr. Demo Ophthalmologist", "2025-05-03 16:40", "01000000022")))
    }
}
