/*
 * Tests sign-in, terms, sign-up, password recovery, password change and sign-out by driving the
 * app's screens with the helpers inherited from ProfileScreens, then checking the result on the
 * server over HTTP. Accounts are made with a direct register call before the screens are opened,
 * and canSignIn checks credentials with a login call. Static fields on AuthUI and
 * PhoneAuthProvider choose the Google user, the phone failure and the accepted SMS code. Tests set
 * them where needed, and tearDown clears them, since they outlive a single test.
 */
package com.quanovan.smartyclinicapp

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.StandInSignInActivity
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.UserInfo
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.shared.enums.LoginStateEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.quanovan.style.R as S

/** Sign in, terms, sign up, password recovery, password change, sign out. */
@RunWith(RobolectricTestRunner::class)
class AuthTest : ProfileScreens() {
    /**
     * A getter, so every use looks up the manager in the current Koin context. That context
     * changes from test to test because it is stopped at the end of each one.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferencesManager>()

    @After
    fun tearDown() {
        // Static values carry over between tests in the same JVM, so they are reset here to keep
        // the next test unaffected.
        AuthUI.standInUser = null
        PhoneAuthProvider.standInFailure = null
    }

    @Test
    fun signInWithEmailAndPasswordKeepsTheSessionAndGoesBack() {
        // The account must already exist on the server when the form is submitted.
        register()
        openLogin()
        // Without the terms box ticked, sign-in stops at the terms message, as signInMistakes
        // shows.
        click(R.id.terms_conditions_checkbox)
        type(R.id.email_or_phone_edt, "ann@example.com")
        type(R.id.password_edt, PASSWORD)
        tap(str(S.string.signin))

        expectMessage(str(S.string.signin_succeeded))
        go("profileFragment")
        assertEquals(str(S.string.signout), view<TextView>(R.id.sign_in).text.toString())
        // The token the app stored is accepted by the server, which shows that the session was
        // really kept.
        assertEquals(200, run.call("GET", "profile", token = prefs.getToken()).first)
    }

    @Test
    fun signInMistakes() {
        register()
        openLogin()
        // With both fields empty, the email or phone check fails first.
        tap(str(S.string.signin))
        expectMessage(str(S.string.check_your_email_and_try_again))
        type(R.id.email_or_phone_edt, "01011112222")
        type(R.id.password_edt, "Wrong#123")
        tap(str(S.string.signin))
        // A phone number and a password get past the input checks, but the unticked terms box
        // stops the attempt before any request is sent.
        expectMessage(str(S.string.accept_terms_and_conditions))
        click(R.id.terms_conditions_checkbox)
        tap(str(S.string.signin))
        // Only now does the request reach the server, whose refusal text is shown as is.
        expectMessage("These credentials do not match our records.")
        // The logged-in flag is kept as the string "false", not a boolean.
        assertEquals("false", prefs.isLoggedIn())
    }

    @Test
    fun googleSignInGoesOnToTheServersSocialLogin() {
        // The Google user handed back carries a uid and one provider entry with a name and an
        // email.
        AuthUI.standInUser = FirebaseUser("google-uid-7", listOf(UserInfo("Omar Said", "omar@example.com")))
        openLogin()
        click(R.id.terms_conditions_checkbox)
        tap(str(S.string.signin_google))
        // Google sign-in starts an activity for a result. The test builds that activity from the
        // same intent and passes its result code and intent back to main, so main receives the
        // answer as if it had come from that activity.
        val started = shadowOf(main).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(StandInSignInActivity::class.java, Intent(started.intent)).setup().get()
        shadowOf(main).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)

        expectMessage(str(S.string.signin_succeeded))
        // The profile shows that the name and email from the provider entry reached the server's
        // social login.
        val user = run.api("GET", "profile", token = prefs.getToken())["data"].asJsonObject
        assertEquals("Omar Said", user["name"].asString)
        assertEquals("omar@example.com", user["email"].asString)
    }

    @Test
    fun termsLinkShowsTheServersTermsAndOkAcceptsThem() {
        openLogin()
        click(R.id.terms_conditions_textview)
        // The dialog only appears after the terms come back, so the test waits for its WebView.
        wait { ShadowDialog.getLatestDialog()?.findViewById<WebView>(R.id.terms_conditions_webview) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The terms page is looked up in the server's store by page_name. first() throws if it is
        // missing.
        val terms = run.server.store().list("pages").map { it.asJsonObject }.first { it["page_name"].asString == "terms_condition" }
        assertEquals(terms["description"].asString,
            shadowOf(dialog.findViewById<WebView>(R.id.terms_conditions_webview)).lastLoadDataWithBaseURL.data)

        // The dialog's OK is its sign_btn_progress view.
        tap(str(S.string.ok), dialog.findViewById(R.id.sign_btn_progress))
        wait { view<CheckBox>(R.id.terms_conditions_checkbox).isChecked }
        assertTrue(view<CheckBox>(R.id.terms_conditions_checkbox).isChecked)
        // Acceptance is also persisted in preferences, not only shown on the checkbox.
        assertTrue(prefs.isTermsAccepted)
    }

    @Test
    fun signUpCreatesTheAccount() {
        // Opens login, then follows the sign-up link to signUpFragment.
        openLogin(R.id.navto_signup_btn, "signUpFragment")
        fillSignUp("Sara Adel", "sara@example.com", PASSWORD, PASSWORD, "01022223333", "5 Nile Street")
        click(R.id.terms_conditions_checkbox)
        tap(str(S.string.sign_up))

        expectMessage(str(S.string.signin_succeeded))
        go("loginFragment")
        assertEquals("true", prefs.isLoggedIn())
        // Checks over HTTP that the new account signs in with the password given.
        assertTrue(canSignIn("sara@example.com", PASSWORD))
    }

    @Test
    fun signUpMistakesInTheCodesOrder() {
        // Registered first, so that the last attempt, which uses this account's email, is a
        // duplicate.
        register()
        openLogin(R.id.navto_signup_btn, "signUpFragment")
        // Each row fills the six fields in fillSignUp's order: name, email, password, confirm,
        // phone and address. Each row corrects one more field than the one before, so the next
        // check in the screen's order is the one that fails, ending at the terms box.
        val steps = listOf(
            arrayOf("", "", "", "", "", "") to str(S.string.enter_valid_name),
            arrayOf("Sara", "", "", "", "", "") to str(S.string.check_your_email_and_try_again),
            arrayOf("Sara", "sara@example.com", "secret12", "secret12", "", "") to str(S.string.check_your_password_and_try_again),
            arrayOf("Sara", "sara@example.com", PASSWORD, "Secret#124", "", "") to str(S.string.confirm_password_isincorrect),
            arrayOf("Sara", "sara@example.com", PASSWORD, PASSWORD, "", "") to str(S.string.phone_not_correct),
            arrayOf("Sara", "sara@example.com", PASSWORD, PASSWORD, "01022223333", "") to str(S.string.please_add_address),
            arrayOf("Sara", "sara@example.com", PASSWORD, PASSWORD, "01022223333", "5 Nile St") to str(S.string.accept_terms_and_conditions))
        // fillSignUp types all six fields every time, so each step replaces what the previous one
        // left behind.
        for ((fields, message) in steps) {
            fillSignUp(*fields)
            tap(str(S.string.sign_up))
            expectMessage(message)
        }
        // Everything here is valid, but the email belongs to the account registered above, so the
        // server refuses it.
        fillSignUp("Sara", "ann@example.com", PASSWORD, PASSWORD, "01022223333", "5 Nile St")
        click(R.id.terms_conditions_checkbox)
        tap(str(S.string.sign_up))
        expectMessage("The email has already been taken.")
    }

    @Test
    fun recoverByEmailShowsTheServersMessage() {
        register()
        openLogin(R.id.forget_password, "forgetPasswordFragment")
        type(R.id.email_or_phone_edt, "ann@example.com")
        tap(str(S.string.send))
        // The server's message, which includes the email, is shown unchanged.
        expectMessage("We have emailed your password reset link to ann@example.com.")
    }

    @Test
    fun recoverByPhoneSetsANewPasswordAndReturnsToSignIn() {
        register()
        openLogin(R.id.forget_password, "forgetPasswordFragment")
        // A phone number sends recovery down the SMS path instead of the email link.
        type(R.id.email_or_phone_edt, "01011112222")
        tap(str(S.string.send))
        go("verficationCodeFragment")
        // The code held in PhoneAuthProvider.standInSmsCode is the one verification accepts.
        // recoveryMistakes shows "000000" being refused.
        typeCode(PhoneAuthProvider.standInSmsCode)
        tap(str(S.string.verify_code))
        go("newPasswordFragment")
        type(R.id.password_edt, "Fresh#2024")
        type(R.id.confirm_password_edt, "Fresh#2024")
        tap(str(S.string.change_pass))

        expectMessage("Your password has been reset.")
        go("loginFragment")
        // The new password works and the old one no longer does.
        assertTrue(canSignIn("01011112222", "Fresh#2024"))
        assertFalse(canSignIn("01011112222", PASSWORD))
    }

    @Test
    fun recoveryMistakes() {
        register()
        openLogin(R.id.forget_password, "forgetPasswordFragment")
        // With the field empty, the email check fails first.
        tap(str(S.string.send))
        expectMessage(str(S.string.check_your_email_and_try_again))
        // Unknown email addresses and unknown phone numbers get different answers from the server.
        for ((input, message) in listOf("nobody@example.com" to "We can't find a user with that email address.",
                "01099998888" to "We can't find a user with that phone number.")) {
            type(R.id.email_or_phone_edt, input)
            tap(str(S.string.send))
            expectMessage(message)
        }
        // Set before sending, so the phone verification fails with this exception's message.
        PhoneAuthProvider.standInFailure = FirebaseAuthInvalidCredentialsException("The phone number is invalid.")
        type(R.id.email_or_phone_edt, "01011112222")
        tap(str(S.string.send))
        expectMessage("The phone number is invalid.")

        // Cleared, and the number is still in the field, so the next tap gets through to the code
        // screen.
        PhoneAuthProvider.standInFailure = null
        tap(str(S.string.send))
        go("verficationCodeFragment")
        typeCode("000000")
        tap(str(S.string.verify_code))
        expectMessage("The SMS verification code is invalid.")
        typeCode(PhoneAuthProvider.standInSmsCode)
        tap(str(S.string.verify_code))
        go("newPasswordFragment")
        // The first pair fails the password check. The second pair passes it, but the confirmation
        // differs.
        for ((passwords, message) in listOf(("fresh2024" to "fresh2024") to str(S.string.check_your_password_and_try_again),
                ("Fresh#2024" to "Fresh#2025") to str(S.string.confirm_password_isincorrect))) {
            type(R.id.password_edt, passwords.first)
            type(R.id.confirm_password_edt, passwords.second)
            tap(str(S.string.change_pass))
            expectMessage(message)
        }
        // None of the refused attempts changed the stored password.
        assertTrue(canSignIn("01011112222", PASSWORD))
    }

    @Test
    fun changePasswordFromEditProfile() {
        val dialog = openChangePassword()
        fillChangePassword(dialog, PASSWORD, "Fresh#2024", "Fresh#2024")
        expectMessage("Password updated successfully.")
        assertTrue(canSignIn("ann@example.com", "Fresh#2024"))
    }

    @Test
    fun changePasswordMistakes() {
        val dialog = openChangePassword()
        // Checks run in this order: the old-password field, the new password, the confirmation,
        // and finally the server's check of the old password.
        for ((fields, message) in listOf(
                arrayOf("", "Fresh#2024", "Fresh#2024") to str(S.string.invalid_old_password),
                arrayOf(PASSWORD, "fresh2024", "fresh2024") to str(S.string.invalid_new_password),
                arrayOf(PASSWORD, "Fresh#2024", "Fresh#2025") to str(S.string.confirm_password_isincorrect),
                arrayOf("Wrong#123", "Fresh#2024", "Fresh#2024") to "The old password is incorrect.")) {
            fillChangePassword(dialog, *fields)
            expectMessage(message)
        }
        // After all the mistakes, the original password still signs in.
        assertTrue(canSignIn("ann@example.com", PASSWORD))
    }

    @Test
    fun signOutEndsTheSessionAndOpensSignIn() {
        // The token is kept so the test can check, after sign-out, that the server refuses it.
        val token = register()
        launchSignedIn(token)
        openProfile()
        assertEquals(str(S.string.signout), view<TextView>(R.id.sign_in).text.toString())
        click(R.id.sign_in_layout)

        expectMessage("Logged out successfully.")
        go("loginFragment")
        assertEquals("false", prefs.isLoggedIn())
        // Sign-out also resets the login state to LoginStateEnum.Other.
        assertEquals(LoginStateEnum.Other.value, prefs.loginState)
        // A 401 shows that the server ended the session, not just the app.
        assertEquals(401, run.call("GET", "profile", token = token).first)
    }

    // ---- the app's screens ------------------------------------------------------------------

    private fun launchSignedIn(token: String) {
        // Only writes the token and the logged-in flag, the same two calls AppRun.signIn makes. It
        // must run before the screens read them.
        prefs.saveToken(token)
        prefs.loggedIn("true")
    }

    /** Profile tab → sign-in row → Login; then its [link] → [dest]. */
    private fun openLogin(link: Int? = null, dest: String = "") {
        // Reaches the login screen through the Profile tab's sign-in row.
        openProfile()
        click(R.id.sign_in_layout)
        go("loginFragment")
        // With no link, it stays on loginFragment and dest is not used.
        link?.let { click(it); go(dest) }
    }

    /** Signed in as a new user, Profile → edit profile → change password: the dialog. */
    private fun openChangePassword(): android.app.Dialog {
        // The new account's token is stored before the profile opens, so the profile loads signed
        // in.
        launchSignedIn(register())
        openProfile()
        // the edit screen fills from the user that the profile's answer stores
        wait { view<TextView>(R.id.user_name).text.toString() == "Ann Lee" }
        click(R.id.profile)
        go("updateProfileFragment")
        click(R.id.change_pass)
        // The dialog is shown asynchronously. Its old_pass field marks that it is on screen.
        wait { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.old_pass) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun fillChangePassword(dialog: android.app.Dialog, vararg fields: String) {
        // Fields go by position: old, new and confirm. Fewer than three values throws an index
        // error.
        listOf(R.id.old_pass, R.id.new_password, R.id.confirm_pass).forEachIndexed { i, id ->
            dialog.findViewById<EditText>(id).setText(fields[i])
        }
        // Submits the dialog, and the caller then checks the message.
        dialog.findViewById<View>(R.id.sign_btn_progress).performClick()
    }

    private fun fillSignUp(vararg fields: String) {
        // The six values go in by position, and fewer than six throws.
        listOf(R.id.name_edt, R.id.email_edt, R.id.password_edt, R.id.confirm_password_edt, R.id.phone_edt, R.id.address_edt)
            .forEachIndexed { i, id -> type(id, fields[i]) }
    }

    private fun typeCode(code: String) {
        // Each character goes into its own box, so the code must have at least six characters.
        listOf(R.id.input_code1, R.id.input_code2, R.id.input_code3, R.id.input_code4, R.id.input_code5, R.id.input_code6)
            .forEachIndexed { i, id -> type(id, code[i].toString()) }
    }

    // ---- the stand-in server, over HTTP as the app reaches it ----------------------------------

    /** Registers Ann (ann@example.com, 01011112222, [PASSWORD], Egypt); her token. */
    private fun register(): String = run.api("POST", "register", """{"name":"Ann Lee","email":"ann@example.com","phone":"01011112222",
        "password":"$PASSWORD","password_confirmation":"$PASSWORD","address":"1 Nile St","country_code":"EG","country_id":1}""")["data"]
        .asJsonObject["token"].asString

    /**
     * True only for a 200 answer. A refusal gives false instead of throwing.
     */
    private fun canSignIn(username: String, password: String) =
        run.call("POST", "login", """{"username":"$username","password":"$password","country_code":"EG"}""").first == 200

    companion object {
        /**
         * Meets every password check that the tests exercise.
         */
        const val PASSWORD = "Secret#123"
    }
}
