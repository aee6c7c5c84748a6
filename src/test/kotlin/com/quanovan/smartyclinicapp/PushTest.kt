/*
 * Feeds MyFirebaseMessagingService data-only RemoteMessages and checks the notification it posts
 * and where tapping it lands. push compares the notification manager's list before and after the
 * call to find the one new notification. open starts the activity from that notification's saved
 * content intent through AppRun. The info field carries JSON whose notification_type chooses the
 * destination and whose clinic_id becomes the target's id argument.
 */
package com.quanovan.smartyclinicapp

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.quanovan.smartyclinicapp.services.MyFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A data message as FCM delivers it becomes a notification whose tap opens its target in MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.stop()

    /** Hands the service a message built with Firebase's own builder; returns the posted notification. */
    private fun push(info: String): Notification {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Kept so a notification from an earlier push in the same test is not taken for the new
        // one.
        val before = manager.allNotifications.toSet()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "A new answer").addData("body", "Your question was answered").addData("info", info)
                .build()
        )
        // single fails if the message posted no notification or more than one.
        return (manager.allNotifications - before).single()
    }

    private fun open(notification: Notification): FragmentActivity {
        // savedIntent is the Intent inside the notification's PendingIntent, so this starts what a
        // tap would.
        val main = run.start(shadowOf(notification.contentIntent).savedIntent) as FragmentActivity
        run.waitFor(1.0)
        return main
    }

    @Test
    fun aClinicNoticeOpensThatClinicsProfile() {
        val notification = push("""{"notification_type":"notification_clinic","clinic_id":2}""")

        assertEquals("A new answer", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your question was answered", notification.extras.getString(Notification.EXTRA_TEXT))
        val main = open(notification)
        assertEquals("storeDetailsFragment", AppRun.destination(main))
        // The activity's primary navigation fragment is the host; the host's own primary fragment
        // holds the target's arguments.
        assertEquals(2, main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!.requireArguments().getInt("id"))
    }

    @Test
    fun eachOtherTypeOpensItsOwnTarget() {
        // Several pushes in one test; the before set in push keeps each check on its own
        // notification.
        assertEquals("storeQuestionHistoryFragment", AppRun.destination(open(push("""{"notification_type":"question-answer","clinic_id":3}"""))))

        assertEquals("accessHistoryFragment", AppRun.destination(open(push("""{"notification_type":"access-profile"}"""))))
        assertEquals("notificationsFragment", AppRun.destination(open(push("""{"notification_type":"global"}"""))))
    }
}
