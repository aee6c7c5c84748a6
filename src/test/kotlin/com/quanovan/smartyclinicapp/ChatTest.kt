/*
 * Drives the live chat with a clinic and the support chat under Robolectric, checking both what
 * the screens show and what the server has stored. A test signs in, writes the user id and user
 * into the app's preferences as a login would, launches the main activity and navigates from
 * Profile. get() reads server data with the same token so the test can compare against it. send()
 * types and taps, then waits a fixed half second, because a blank message changes nothing on
 * screen that could be waited for.
 */
package com.quanovan.smartyclinicapp

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.User
import com.quanovan.smartyclinicapp.ui.views.chat.fragments.livechat.LiveChatRoomsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Live chat with a clinic, support chat. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val run = AppRun()
    /**
     * The token is set by the sign-in at the start of each test. get() sends it, so any server
     * check must come after signing in.
     */
    private var token = ""

    @After
    fun tearDown() = run.stop()

    private fun host(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    /**
     * primaryNavigationFragment is the current destination's fragment, and each screen's widgets
     * are found under its view.
     */
    private fun screen(main: FragmentActivity): View = host(main).childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun goTo(main: FragmentActivity, dest: String) =
        assertTrue(AppRun.destination(main), run.waitFor { AppRun.destination(main) == dest })
    private fun texts(main: FragmentActivity) = AppRun.texts(screen(main))
    /**
     * Keeps the data array of a GET response as objects. A path whose data is not an array would
     * throw here.
     */
    private fun get(path: String) = run.api("GET", path, token = token)["data"].asJsonArray.map { it.asJsonObject }

    /** Signs in as a login does (token, flag, user id, user), opens Profile and taps the row [row]. */
    private fun profileRow(row: Int): FragmentActivity {
        token = run.signIn()
        val user = run.api("GET", "profile", token = token)["data"].asJsonObject
        // The user id and the USER object are written before launchMain so that the screens find
        // them when they start.
        GlobalContext.get().get<SharedPreferencesManager>().apply {
            saveUserID(user["user_id"].asInt)
            saveObject("USER", User(name = "Sample Patient", email = "patient@example.invalid", phone = "01000000099"))
        }
        val main = run.launchMain()
        main.findViewById<View>(R.id.profileFragment).performClick()
        goTo(main, "profileFragment")
        screen(main).findViewById<View>(row).performClick()
        return main
    }

    /** Types [text] in the send box and taps send. */
    private fun send(main: FragmentActivity, text: String) {
        screen(main).findViewById<EditText>(R.id.txtMessage).setText(text)
        screen(main).findViewById<View>(R.id.btnSend).performClick()
        // This is a fixed wait, because a blank send shows nothing to wait for. The server count
        // checked next needs any request to have finished.
        run.waitFor(0.5)
    }

    @Test
    fun aClinicsConversationOpensFromTheRoomsAndAMessageIsSentButNotABlankOne() {
        val main = profileRow(R.id.chat)
        goTo(main, "chatTabsFragment")
        // The rooms list lives in a tab fragment nested inside the chat tabs destination. It is
        // looked up afresh on each call because the tab may not exist yet.
        val rooms = { host(main).childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<LiveChatRoomsFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvHistory) }
        assertTrue(run.waitFor { rooms()?.childCount == 1 })
        // A room row shows the clinic, the last message, its time and an unseen count of 1.
        assertEquals(listOf("Demo Eye Center", "Yes, from 10 to 4.", "2025-06-01 10:05:00", "1"), AppRun.texts(rooms()!!.getChildAt(0)))
        rooms()!!.getChildAt(0).performClick()
        goTo(main, "liveChatFragment")
        assertTrue(run.waitFor { "Yes, from 10 to 4." in texts(main) })
        assertTrue(texts(main).containsAll(listOf("Demo Eye Center", "Hello, are you open on Friday?")))
        // Opening the conversation marks it seen on the server, so chats_un_seen drops to 0.
        assertEquals(0, get("live-chat")[0]["chats_un_seen"].asInt)

        send(main, "   ")
        // The blank message was not stored: the conversation still holds its two messages.
        assertEquals(2, get("live-chat/chats/2").size)
        // Surrounding spaces are trimmed before sending. The stored message reads See you then,
        // and the send box is cleared afterwards.
        send(main, " See you then ")
        assertTrue(run.waitFor { "See you then" in texts(main) })
        val sent = get("live-chat/chats/2").last()
        assertEquals("See you then", sent["message"].asString)
        assertEquals("", screen(main).findViewById<EditText>(R.id.txtMessage).text.toString())
    }

    @Test
    fun aClinicsProfileWithChatOpensTheConversationWithThatClinic() {
        token = run.signIn()
        val main = run.launchMain()
        host(main).navController.navigate(R.id.display_store_details, bundleOf("id" to 1))
        goTo(main, "storeDetailsFragment")
        val chat = { screen(main).findViewById<View>(R.id.btnStartChat) }
        assertTrue(run.waitFor { chat().isShown })
        chat().performClick()
        goTo(main, "liveChatFragment")
        // The live chat opens with the clinic's id, 1, as its argument.
        assertEquals(1, host(main).navController.currentBackStackEntry!!.arguments!!.getInt("id"))
        assertTrue(run.waitFor { "Sample Dental Clinic" in texts(main) })
    }

    @Test
    fun supportGreetsWithTheUsersDetailsThenKeepsTheMessagesButNotABlankOne() {
        val main = profileRow(R.id.support)
        goTo(main, "supportChatHistoryFragment")
        // The greeting is a single text that carries the saved user's name, email and phone
        // together.
        assertTrue(run.waitFor { texts(main).any { "Sample Patient" in it && "patient@example.invalid" in it && "01000000099" in it } })

        send(main, " \n ")
        // Spaces and a newline count as blank, so no ticket is created.
        assertEquals(0, get("ticket").size)
        send(main, "I cannot find my booking.")
        assertTrue(run.waitFor { "I cannot find my booking." in texts(main) })
        assertEquals(listOf("I cannot find my booking."), get("ticket").map { it["message"].asString })
    }
}
