/*
 * Tests the three reminder receivers that run on boot. Each one is declared for BOOT_COMPLETED,
 * and boot re-arms an alarm only while its wait flag is set. Once the wait has passed, the
 * receiver clears its keys, disables itself and posts a notification that opens Main_Zone. The
 * Reminder table holds, for each receiver, its flag key, start-time key, wait length and expected
 * notification.
 */
package evbevo.cashrewards.android

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import evbevo.cashrewards.android.Activity_Zone.Main_Zone
import evbevo.cashrewards.android.Receiver_Zone.DailyGiftReceiver_Zone
import evbevo.cashrewards.android.Receiver_Zone.LuckySpinReceiver_Zone
import evbevo.cashrewards.android.Receiver_Zone.VideoReceiver_Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig

class ReceiversTest : ZoneTestBase() {

    /**
     * flagKey holds "1" while a wait runs, timeKey holds the start time written by secondsAgo, and
     * waitSeconds is the wait length, for example 24 * 3600 = 86400 for the daily gift.
     */
    private class Reminder(val receiver: Class<*>, val flagKey: String, val timeKey: String, val waitSeconds: Int,
                           val title: String, val text: String, val channel: String)

    private val reminders = listOf(
            Reminder(DailyGiftReceiver_Zone::class.java, AppConfig.dailyGiftTimeValueKey, AppConfig.dailyGiftKey, 24 * 3600,
                    "Daily Bonus", "Hurry up !!! Now Collect again Daily Bonus!!", "1002"),
            Reminder(LuckySpinReceiver_Zone::class.java, AppConfig.luckySpinTimeValueKey, AppConfig.luckySpinKey, 2 * 3600,
                    "Lucky Spin", "Hurry up !!! Now Collect again lucky spin Coins!!", "1003"),
            Reminder(VideoReceiver_Zone::class.java, AppConfig.watchVideoTimeValueKey, AppConfig.watchVideoTimeKey, 3600,
                    "Great Video", "Hurry up !!! Now Open Watch Video Offer!!", "1004"))

    /**
     * These are getters, so each access takes a fresh shadow of the current system service.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun boot() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
    }

    @Test
    fun eachReceiverIsDeclaredForBoot() {
        val declared = app.packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_BOOT_COMPLETED), 0).map { it.activityInfo.name }
        assertEquals(reminders.map { it.receiver.name }.toSet(), declared.toSet())
    }

    @Test
    fun bootReArmsOnlyPendingWaitsAndPostsNothingBeforeTheirEnd() {
        for (reminder in reminders) {
            store(reminder.flagKey, "1")
            // Setting the start one minute short of the wait leaves 60 seconds to go, so boot must
            // schedule exactly one alarm, for this receiver.
            store(reminder.timeKey, secondsAgo(reminder.waitSeconds - 60))
            boot()
            val alarm = alarms.nextScheduledAlarm!!
            assertEquals(reminder.receiver.name, shadowOf(alarm.operation).savedIntent.component!!.className)
            assertNull(alarms.nextScheduledAlarm)
            // Clearing the flag before the next round keeps only one receiver armed per boot; the
            // final boot, with every flag cleared, must schedule nothing.
            store(reminder.flagKey, "")
        }
        boot()
        assertNull(alarms.nextScheduledAlarm)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun endedWaitClearsStateDisablesReceiverAndPostsReminder() {
        // Each receiver runs twice: once just past its wait (+5 s) and once at 88200 s (24.5 h),
        // which is longer than all three waits of 86400, 7200 and 3600 s.
        for (reminder in reminders) for (elapsed in listOf(reminder.waitSeconds + 5, 24 * 3600 + 30 * 60)) {
            // The receiver is re-enabled each round because the previous round's ended wait left
            // it disabled.
            app.packageManager.setComponentEnabledSetting(ComponentName(app, reminder.receiver),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
            store(reminder.flagKey, "1")
            store(reminder.timeKey, secondsAgo(reminder.waitSeconds - 60))
            boot()
            // The start is moved back only after boot has armed the alarm, so the direct broadcast
            // sees a wait that has already ended.
            store(reminder.timeKey, secondsAgo(elapsed))
            app.sendBroadcast(Intent(app, reminder.receiver))
            idle()
            assertTrue(alarms.scheduledAlarms.isEmpty())
            assertEquals("", stored(reminder.flagKey))
            assertEquals("", stored(reminder.timeKey))
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    app.packageManager.getComponentEnabledSetting(ComponentName(app, reminder.receiver)))
            val posted = notifications.getNotification(0)
            assertEquals(reminder.title, posted.extras.getString(Notification.EXTRA_TITLE))
            assertEquals(reminder.text, posted.extras.getString(Notification.EXTRA_TEXT))
            assertEquals(reminder.channel, posted.channelId)
            assertEquals(Main_Zone::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        }
    }
}
