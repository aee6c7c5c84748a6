package com.quanovan.smartyclinicapp

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import appserver.AppServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanovan.data.local.SharedPreferencesManager
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/**
 * The host's part of a run: the stand-in server on loopback, the app started from its manifest's launcher activity
 * as a device would start it, and the main looper run while the app's own threads answer.
 */
class AppRun {
    val server: AppServer = AppServer.start(0)

    init {
        System.setProperty("app.base.url", server.baseUrl())
    }

    /** Runs the main looper until [done] holds or [seconds] pass; returns whether it holds. */
    fun waitFor(seconds: Double = 10.0, done: () -> Boolean = { false }): Boolean {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Starts the launcher activity; returns it and the intent it starts within [seconds], if any. */
    fun launch(seconds: Double = 8.0): Pair<Activity, Intent?> {
        val context = RuntimeEnvironment.getApplication()
        // as the system does before the app's first activity: the manifest's content providers (Firebase's start-up)
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = start(intent)
        var next: Intent? = null
        waitFor(seconds) { next = shadowOf(splash).nextStartedActivity; next != null }
        return splash to next
    }

    /** Starts the launcher activity, lets the splash pass and starts the activity it hands on to. */
    fun launchMain(): FragmentActivity {
        val (_, next) = launch()
        val main = start(next!!) as FragmentActivity
        waitFor(2.0)
        return main
    }

    private val started = mutableListOf<ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { started += it }.setup().get()

    /** Makes [activity] again as after a rotation: its state is saved, it is destroyed, and the new one restores the state. */
    fun recreate(activity: Activity): Activity = started.first { it.get() === activity }.recreate().get()

    /** Calls the stand-in server as the app does (JSON body, bearer token); returns its status and answer, an error one too. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonObject> {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        return code to JsonParser.parseString((if (code < 400) c.inputStream else c.errorStream).reader().readText()).asJsonObject
    }

    /** The answer of [call]. */
    fun api(method: String, path: String, body: String? = null, token: String? = null): JsonObject = call(method, path, body, token).second

    /** Registers a user and keeps the session as a sign-in does (before the app starts); returns the token. */
    fun signIn(email: String = "patient@example.invalid", name: String = "Sample Patient", phone: String = "01000000099"): String {
        val token = api("POST", "register", """{"name":"$name","email":"$email","phone":"$phone","password":"secret123",""" +
                """"password_confirmation":"secret123","address":"1 Street","country_code":"EG","country_id":1}""")
            .getAsJsonObject("data")["token"].asString
        GlobalContext.get().get<SharedPreferencesManager>().apply { saveToken(token); loggedIn("true") }
        return token
    }

    /** Hands each activity the app creates from now on to [created], as it is created. */
    fun onEachActivityCreated(created: (Activity) -> Unit) =
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) = created(a)
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })

    /**
     * Ends the run as the device would close the app: its activities are destroyed first, so an answer still on its
     * way reaches no screen (it would land in the next test's set-up, before that test's app exists).
     */
    fun stop() {
        started.asReversed().forEach { it.close() }
        server.stop()
        stopKoin()
    }

    companion object {
        /** The texts of the visible views of [activity], in screen order. */
        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The resource name of the navigation graph's current destination. */
        fun destination(activity: FragmentActivity): String? {
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            return host.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
        }
    }
}
