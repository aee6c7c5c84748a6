/*
 * Keeps the app's session, locale, location and profile settings in one SharedPreferences store,
 * each under a fixed string key with a small read and save pair. Writes go through the androidx
 * edit extension, which applies changes asynchronously by default. The user, lists and coordinates
 * are stored as Gson JSON text and decoded again on each read, so every read builds new objects.
 * Location IDs are keyed by the saved user ID, so saveUserID has to run before location values are
 * read or saved. updateLocale both saves the language and changes the process-wide default Locale.
 */
package com.quanovan.data.local

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanovan.data.model.pojo.Country
import com.quanovan.data.model.pojo.Latlng
import com.quanovan.data.model.pojo.SocialUser
import com.quanovan.data.model.pojo.User
import com.quanovan.shared.enums.LoginStateEnum
import java.util.Locale

class SharedPreferencesManager(private val prefs: SharedPreferences) {
    /**
     * These strings are the key names written to disk, so renaming one leaves values saved under
     * the old name unread. LOGGED is "user" and getUser reads "USER"; keys are case sensitive, so
     * these are two separate entries.
     */
    private val COUNTRYID: String = "COUNTRYID"
    private val MOBILECODE: String = "MOBILECODE"
     private val TOKEN = "TOKEN"
        private  val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        private  val LANGUAGE = "language"
        private  val LOGGED = "user"
        private  val COUNTRYCODE = "COUNTRYCODE"
        private  val NAME = "NAME"
        private  val PASSWORD = "PASSWORD"
        private  val ADDRESS = "ADDRESS"
        private  val USER_ID = "USER_ID"
        private  val ID = "ID"
    // Token getter/setter
    fun getToken(): String? {
        // Gives "" when no token is saved.
        return prefs.getString(TOKEN, "")
    }

    val token: String?
        @JvmName("token") get() = getToken()

    /**
     * Passing null to putString removes the key, so saveToken(null) clears the token and getToken
     * then gives "".
     */
    fun saveToken(value: String?) {
        prefs.edit {
            putString(
                TOKEN, value
            )
        }
    }

    // Firebase token getter/setter
    fun getFireBaseToken(): String {
        return prefs.getString(FIREBASE_TOKEN, "")!!
    }

    fun saveFireBaseToken(value: String) {
        prefs.edit {
            putString(FIREBASE_TOKEN, value)
        }
    }
    /**
     * Because updateLocale saves the code again, calling this with nothing stored writes the
     * device's current language into preferences.
     */
    fun updateBaseContextLocale(context: Context): Context {
        val language = getLanguage()
        return updateLocale(context, language)
    }
    fun updateLocale(context: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        saveLanguage(languageCode)
        // From API 24 a new configuration context is returned and the caller must use that result.
        // The legacy path changes the existing resources in place and returns the same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale)
        } else {
            updateResourcesLocaleLegacy(context, locale)
        }

    }
    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
    fun saveLanguage(value: String) {
        prefs.edit {
            putString(LANGUAGE, value)
        }
    }

    fun loggedIn(value: String) {
        prefs.edit { putString(LOGGED, value) }
    }

    /**
     * The flag is text, not a Boolean: "false" when unset, otherwise whatever string loggedIn last
     * saved.
     */
    fun isLoggedIn(): String {
        return prefs.getString(LOGGED, "false")!!
    }

    val isLoggedIn: String
        @JvmName("isLoggedInValue") get() = isLoggedIn()

    fun getLanguage(): String {
        return prefs.getString(LANGUAGE, Locale.getDefault().language)!!
    }

    val language: String
        @JvmName("language") get() = getLanguage()

    fun saveMobileCode(value: String) {
        prefs.edit { putString(MOBILECODE, value) }
    }

    val mobileCode: String get() {
        // Gives "+20" until a mobile code is saved.
        return prefs.getString(MOBILECODE, "+20")!!
    }

    fun saveCountryCode(value: String) {
        prefs.edit { putString(COUNTRYCODE, value) }
    }

    /**
     * Four country names map to a two-letter code and also save a country ID. For example,
     * "Turkey" saves ID "2" and code "TR". Any other value is stored unchanged as the code, and
     * the saved country ID stays as it was.
     */
    fun convertCountryCode(value: String) {
        var temp = value
        when (value) {
            "Egypt" -> {
                saveCountryID("1")
                temp = "EG"
            }
            "Turkey" -> {
                saveCountryID("2")
                temp = "TR"
            }
            "Saudi Arabia" -> {
                saveCountryID("3")
                temp = "SA"
            }
            "Germany" -> {
                saveCountryID("4")
                temp = "DE"
            }
        }


        prefs.edit {
            putString(
                COUNTRYCODE, temp
            )
        }
    }

    fun getCountryCode(): String {
        // Gives "EG" until a code is saved; getCountryID likewise gives "1".
        return prefs.getString(COUNTRYCODE, "EG")!!
    }

    val countryCode: String
        @JvmName("countryCode") get() = getCountryCode()

    fun saveCountryID(value: String) {
        prefs.edit { putString(COUNTRYID, value) }
    }

    fun getCountryID(): String {
        return prefs.getString(COUNTRYID, "1")!!
    }

    val countryID: String
        @JvmName("countryID") get() = getCountryID()

    fun saveRegionID(value: String) {
        prefs.edit { putString("REGIONID", value) }
    }

    fun getRegionID(): String {
        return prefs.getString("REGIONID", "1")!!
    }

    fun saveMobileCodeWithoutPlus(value: String) {
        prefs.edit { putString("MobileCodeWithoutPlus", value) }
    }

    fun getLocationID(): Int {
        // The key carries the user ID: user 42 uses "location_id42". With no user saved, userID is
        // -1 and the key becomes "location_id-1". The default -1 means no location stored.
        return prefs.getInt("location_id" + userID, -1)
    }

    fun saveLocationID(value: Int) {
        prefs.edit { putInt("location_id" + userID, value) }
    }

    fun getMobileCodeWithoutPlus(): String {
        return prefs.getString("MobileCodeWithoutPlus", "20")!!
    }

    fun saveGovernerateID(value: String) {
        prefs.edit { putString("GOVERNERATE", value) }
    }

    fun getGovernerateID(): String {
        return prefs.getString("GOVERNERATE", "1")!!
    }

    fun saveAddress(value: String) {
        prefs.edit { putString(ADDRESS, value) }
    }

    fun getAddress(): String {
        return prefs.getString(ADDRESS, "NOT Assigned")!!
    }

    fun getName(): String {
        return prefs.getString(NAME, "")!!
    }

    fun saveName(value: String) {
        prefs.edit { putString(NAME, value) }
    }

    fun getPassword(): String {
        return prefs.getString(PASSWORD, "")!!
    }

    fun savePassword(value: String) {
        prefs.edit { putString(PASSWORD, value) }
    }

    /**
     * The list is turned into JSON and saved through the set operator, so it can be read back with
     * Gson and the matching element type.
     */
    fun <T> saveList(key: String?, list: List<T>?) {
        set(key, Gson().toJson(list))
    }

    operator fun set(key: String?, value: String?) {
        prefs.edit { putString(key, value) }
    }

    fun <T> saveObject(key: String?, obj: T) {
        prefs.edit {
            putString(key, Gson().toJson(obj) ?: "EMPTYOBJECT")
        }
    }

    /**
     * Reads the "USER" key, which saveObject can fill when given that same key text.
     */
    fun getUser(): User {
        // Before the profile has been saved, an empty user stands in for it.
        return Gson().fromJson(prefs.getString("USER", "")!!, User::class.java) ?: User()
    }

    val user: User
        @JvmName("user") get() = getUser()

    fun getListOfCountries(): List<Country> {
        // Nothing saved means an empty string, which Gson decodes to null, so an empty list is
        // returned. The same holds for getListOfLanguages with "LANGUAGEList".
        return Gson().fromJson(
            prefs.getString("LISTCOUNTRIES", "")!!,
            object : TypeToken<List<Country>>() {}.type
        ) ?: emptyList()
    }

    fun getListOfLanguages(): List<String> {
        return Gson().fromJson(
            prefs.getString("LANGUAGEList", "")!!,
            object : TypeToken<List<String>>() {}.type
        ) ?: emptyList()
    }

    /**
     * Declared nullable but never null: an unset ID gives -1. getID behaves the same way.
     */
    val userID: Int? get() {
        return prefs.getInt(USER_ID, -1)
    }

    fun saveUserID(value: Int?) {
        // putInt needs a real Int, so a null argument throws a NullPointerException at the !!
        // assertion. saveID behaves the same way.
        prefs.edit { putInt(USER_ID, value!!) }
    }

    fun getID(): Int? {
        return prefs.getInt(ID, -1)
    }

    fun saveID(value: Int?) {
        prefs.edit { putInt(ID, value!!) }
    }

    fun getCurrentLatlng(): Latlng {
        val jsonLatlng = Gson()
        // When nothing is saved, a fixed default coordinate pair is used instead. It goes through
        // JSON like a saved value, so both branches return a newly decoded Latlng.
        return if (prefs.getString("CURRENT_LATLNG", "").isNullOrEmpty()) {
            val json = jsonLatlng.toJson(Latlng("31.111111", "31.222222"))
            jsonLatlng.fromJson(json, Latlng::class.java)
        } else {
            jsonLatlng.fromJson(prefs.getString("CURRENT_LATLNG", ""), Latlng::class.java)
        }
    }

    val currentLatlng: Latlng
        @JvmName("currentLatlng") get() = getCurrentLatlng()

    fun saveCurrentLatlng(value: Latlng) {
        prefs.edit { putString("CURRENT_LATLNG", Gson().toJson(value)) }
    }

    fun getChoosenLatlng(): Latlng? {
        val jsonLatlng = Gson()
        // Returns null when no chosen location has been stored, because Gson decodes an empty
        // string to null.
        return jsonLatlng.fromJson(prefs.getString("CHOOSEN_LATLNG", "")!!, Latlng::class.java)
    }

    fun getSocialUser(): SocialUser? {
        return Gson().fromJson(prefs.getString("SOCIAL_USER", "")!!, SocialUser::class.java)
    }

    fun isSocialLoggin(): Boolean {
        // The key text "SOCAIL_LOGIN" must stay identical in this getter and in socailLogin.
        return prefs.getBoolean("SOCAIL_LOGIN", false)
    }

    fun socailLogin(value: Boolean) {
        prefs.edit { putBoolean("SOCAIL_LOGIN", value) }
    }

    val isTermsAccepted: Boolean get() {
        return prefs.getBoolean("terms", false)
    }

    fun setTerms(value: Boolean) {
        prefs.edit { putBoolean("terms", value) }
    }

    val loginState: String get() {
        // Gives the value of LoginStateEnum.Other until setLoginState saves a state.
        return prefs.getString("login_state",LoginStateEnum.Other.value)!!
    }

    fun setLoginState(state: String) {
        prefs.edit { putString("login_state", state) }
    }


}
