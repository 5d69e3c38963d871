/*
 * Checks the launcher entry point: the package's launch intent must name Splesh_Zone, and the main
 * looper's clock is advanced in steps to see where the splash goes, and when. It goes to
 * Login_Zone without a stored login, goes to Main_Zone with one, and stays put when offline.
 */
package evbevo.cashrewards.android

import evbevo.cashrewards.android.Activity_Zone.Login_Zone
import evbevo.cashrewards.android.Activity_Zone.Main_Zone
import evbevo.cashrewards.android.Activity_Zone.Splesh_Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : ZoneTestBase() {

    private fun launch(): Splesh_Zone {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splesh_Zone::class.java.name, launcher.component!!.className)
        return open(Splesh_Zone::class.java, launcher)
    }

    @Test
    fun splashOpensLoginWithoutStoredLoginAndMainWithOne() {
        val splash = launch()
        idle(2)
        // Peeking leaves the started intent in place, so assertOpened can still read it once the
        // third second has passed.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        idle(1)
        assertOpened(splash, Login_Zone::class.java)
        assertTrue(splash.isFinishing)

        // The stored login outlives the first splash, so the second launch in the same test sees
        // it.
        login()
        val again = launch()
        idle(3)
        assertOpened(again, Main_Zone::class.java)
    }

    @Test
    fun splashOfflineShowsToastAndStays() {
        offline()
        val splash = launch()
        idle(3)
        assertEquals("Internet Connection Required", toast())
        // This call takes the intent off the queue, unlike peek.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
