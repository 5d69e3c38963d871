/*
 * Drives the login screen through its email field and done button, then checks the stored
 * preferences, the toast text and which screen opens. Each test opens a fresh Login_Zone, and
 * submit sets the text before tapping done, so the tap sees the new value.
 */
package evbevo.cashrewards.android

import android.widget.EditText
import evbevo.cashrewards.android.Activity_Zone.Login_Zone
import evbevo.cashrewards.android.Activity_Zone.Main_Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig

class LoginTest : ZoneTestBase() {

    private fun submit(login: Login_Zone, email: String) {
        find<EditText>(login, R.id.et_login_email_zone).setText(email)
        tap(login, R.id.tv_login_done_zone)
    }

    @Test
    fun goodEmailIsStoredAndOpensMain() {
        val login = open(Login_Zone::class.java)
        // The spaces around the address must be trimmed before it is stored, and the value flag is
        // set to "1".
        submit(login, " user@example.com ")
        assertEquals("1", stored(AppConfig.emailValueKey))
        assertEquals("user@example.com", stored(AppConfig.emailAddressKey))
        assertEquals("Login Successfully", toast())
        assertOpened(login, Main_Zone::class.java)
    }

    @Test
    fun emptyOrMalformedEmailIsRefused() {
        val login = open(Login_Zone::class.java)
        // A blank entry counts as empty, so it gets the missing-address toast rather than the
        // malformed-address one.
        submit(login, "  ")
        assertEquals("Enter Email Address", toast())
        submit(login, "abc")
        assertEquals("Enter Valid Email Address", toast())
        assertEquals("", stored(AppConfig.emailValueKey))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun offlineLoginStoresNothing() {
        offline()
        val login = open(Login_Zone::class.java)
        submit(login, "user@example.com")
        assertEquals("Internet Connection Required", toast())
        assertEquals("", stored(AppConfig.emailAddressKey))
    }
}
