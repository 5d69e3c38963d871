/*
 * Drives the app under Robolectric with one shared state and clock. Values go in and come out
 * through PreferenceHelper. After each tap or newly opened screen, the main looper runs so posted
 * work completes. A screen the app starts is read from the starting activity's shadow and then
 * built for real through open. The app's delays run only when a test advances the clock with idle.
 */
package evbevo.cashrewards.android

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.ListView
import android.widget.TextView
import evbevo.cashrewards.android.Activity_Zone.Main_Zone
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.PreferenceHelper
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** Drives the app as a user would: taps, screens that the app itself starts, dialogs and toasts. */
@RunWith(RobolectricTestRunner::class)
abstract class ZoneTestBase {

    val app: Context get() = RuntimeEnvironment.getApplication()

    fun store(key: String, value: String) = PreferenceHelper.saveValue(app, key, value)

    /**
     * The !! fails the call if PreferenceHelper returns null instead of the empty default.
     */
    fun stored(key: String) = PreferenceHelper.getValue(app, key, "")!!

    fun balance() = stored(AppConfig.appPointKey)

    /**
     * This advances the paused looper clock and runs whatever is due by then; with zero, it runs
     * only work already due. Example: a task posted 2500 ms ahead stays queued after idle(2) and
     * runs during a following idle(1).
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun tap(view: View) {
        view.performClick()
        idle()
    }

    fun tap(root: Any, id: Int) = tap(find<View>(root, id))

    fun tapRow(list: ListView, position: Int) {
        shadowOf(list).performItemClick(position)
        idle()
    }

    /**
     * A root that is not an Activity, Dialog or View fails the cast, and a missing id fails with
     * "no view".
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(root: Any, id: Int): T = when (root) {
        is Activity -> root.findViewById<T>(id)
        is Dialog -> root.findViewById<T>(id)
        else -> (root as View).findViewById<T>(id)
    } ?: error("no view $id")

    fun text(root: Any, id: Int) = find<TextView>(root, id).text.toString()

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Opens the screen that [from] started, as Android would, and fails if it started none. */
    fun next(from: Activity): Activity {
        // Reading the intent consumes it, so a second call needs a second start.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing was started")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * This works only for toasts whose view holds R.id.toast_text.
     */
    fun toast() = (ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)).text.toString()

    fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    fun login() = store(AppConfig.emailValueKey, "1")

    /** A stored time, in the app's format, the given number of seconds before now. */
    fun secondsAgo(seconds: Int): String {
        // Example: called with 90 at 10:00:00, it returns that day's date and 09:58:30, in the
        // default time zone.
        val time = Calendar.getInstance()
        time.add(Calendar.SECOND, -seconds)
        return SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(time.time)
    }

    fun page(main: Main_Zone, tab: Int, list: Int): ListView {
        // Idling after the tab select lets the page load before its list is looked up.
        main.findViewById<TabLayout>(R.id.tablayout_zone).getTabAt(tab)!!.select()
        idle()
        return find(main, list)
    }

    /** Logs in, opens the main screen and the row at [position] of the list on [tab]. */
    fun fromMain(tab: Int, list: Int, position: Int): Activity {
        // The login is stored first so that Main_Zone sees it when it opens.
        login()
        val main = open(Main_Zone::class.java)
        tapRow(page(main, tab, list), position)
        return next(main)
    }

    fun assertOpened(from: Activity, type: Class<*>) =
        assertEquals(type.name, shadowOf(from).nextStartedActivity?.component?.className)
}
