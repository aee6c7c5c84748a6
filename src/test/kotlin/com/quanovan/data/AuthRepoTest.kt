/*
 * Runs AuthRepoImpl against a local AppServer under Robolectric, with a real SharedPreferences
 * file behind SharedPreferencesManager. Each test starts a fresh server and publishes its base URL
 * as the app.base.url system property before building the repository from a RetrofitBuilder that
 * shares the same preferences. The server is stopped after each test.
 */
package com.quanovan.data

import android.content.Context
import appserver.AppServer
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.requests.auth.LoginRequest
import com.quanovan.data.model.requests.auth.RegisterRequest
import com.quanovan.data.remote.RetrofitBuilder
import com.quanovan.data.repos.auth.AuthRepoImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepoTest {
    private lateinit var server: AppServer
    private lateinit var prefs: SharedPreferencesManager
    private lateinit var repo: AuthRepoImpl

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty("app.base.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        prefs = SharedPreferencesManager(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        repo = AuthRepoImpl(RetrofitBuilder(prefs), prefs)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun registerThenLoginStoresTheToken() = runBlocking {
        repo.register(RegisterRequest("Mona Adel", "mona@example.com", "1001234567", "secret123", "secret123", "Cairo", "+20", 1))
        // Clearing the token first means the value compared below can only come from the login
        // call.
        prefs.saveToken(null)

        val login = repo.login(LoginRequest("mona@example.com", "secret123", "+20"))

        assertNotNull(login.data?.token)
        // The token in the login answer must equal the one the repository left in the preferences.
        assertEquals(login.data?.token, prefs.getToken())
    }

    @Test
    fun aWrongPasswordGivesTheServersMessage() = runBlocking {
        repo.register(RegisterRequest("Mona Adel", "mona@example.com", "1001234567", "secret123", "secret123", "Cairo", "+20", 1))

        val login = repo.login(LoginRequest("mona@example.com", "wrong-password", "+20"))

        // A wrong password must give status false and exactly the server's message text.
        assertFalse(login.status!!)
        assertEquals("These credentials do not match our records.", login.message)
    }
}
