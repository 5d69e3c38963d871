/*
 * Covers the reward screens: daily gift, hot offer and app task, the three video screens and lucky
 * spin. The paying screens add coins through a win dialog. Where a wait follows, the tests check
 * the stored flag, the alarm for the matching receiver and the countdown shown while the wait
 * runs. Waits are moved forward by writing a start time with secondsAgo, so no clock has to be
 * advanced.
 */
package evbevo.cashrewards.android

import android.app.AlarmManager
import android.content.ComponentName
import android.content.pm.PackageManager
import evbevo.cashrewards.android.Activity_Zone.DailyGift_Zone
import evbevo.cashrewards.android.Activity_Zone.LuckySpin_Zone
import evbevo.cashrewards.android.Activity_Zone.WatchVideo_Zone
import evbevo.cashrewards.android.Receiver_Zone.DailyGiftReceiver_Zone
import evbevo.cashrewards.android.Receiver_Zone.LuckySpinReceiver_Zone
import evbevo.cashrewards.android.Receiver_Zone.VideoReceiver_Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig
import unnamed.PrizeChance

class RewardScreensTest : ZoneTestBase() {

    /**
     * Takes the next scheduled alarm and checks that it targets receiver and that receiver is
     * enabled, then returns the alarm's repeat interval for the caller to check; the !! fails the
     * test if nothing is scheduled.
     */
    private fun assertAlarmFor(receiver: Class<*>): Long {
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(receiver.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.packageManager.getComponentEnabledSetting(ComponentName(app, receiver)))
        return alarm.intervalMs
    }

    @Test
    fun dailyGiftIsCollectedOnceADay() {
        store(AppConfig.appPointKey, "1000")
        val gift = fromMain(0, R.id.list_quick_offer, 0)
        assertEquals("Daily Gift Bonus", text(gift, R.id.tv_title_zone))
        tap(gift, R.id.tv_dailygift_zone)
        val won = Regex("You have earn (\\d+) Coins").matchEntire(text(dialog(), R.id.tv_dailygift_win_desc))!!
        val coins = won.groupValues[1].toInt()
        // The prize is one of these seven amounts, so the win text is parsed rather than compared
        // to a fixed value.
        assertTrue(coins in listOf(50, 100, 150, 200, 170, 80, 70))
        tap(dialog(), R.id.tv_dailygift_win_done)
        assertEquals("${1000 + coins}", balance())
        assertEquals("${1000 + coins}", text(gift, R.id.tv_coin_zone))
        assertEquals("1", stored(AppConfig.dailyGiftTimeValueKey))
        assertEquals(AlarmManager.INTERVAL_DAY, assertAlarmFor(DailyGiftReceiver_Zone::class.java))

        tap(gift, R.id.tv_dailygift_zone)
        // A second tap on the same day gets the time-left dialog, and closing it finishes the
        // screen.
        assertTrue(text(dialog(), R.id.tv_dailygift_timeleft_desc).startsWith("Try to next daily bonus after\n"))
        tap(dialog(), R.id.tv_dailygift_timeleft_done)
        assertTrue(gift.isFinishing)
    }

    @Test
    fun dailyGiftWaitCountsDownAndEndsAfterADay() {
        store(AppConfig.dailyGiftTimeValueKey, "1")
        // With 2 h 30 min 30 s gone out of 24 h, 21 : 29 : 30 is left; 21 : 29 : 29 is also
        // accepted in case a second passes before the text is read.
        store(AppConfig.dailyGiftKey, secondsAgo(2 * 3600 + 30 * 60 + 30))
        open(DailyGift_Zone::class.java)
        assertTrue(text(dialog(), R.id.tv_dailygift_timeleft_desc).endsWith("\n21 : 29 : 30") ||
                text(dialog(), R.id.tv_dailygift_timeleft_desc).endsWith("\n21 : 29 : 29"))

        // Once 24 hours have passed, opening the screen clears the stored start and the win dialog
        // shows again.
        store(AppConfig.dailyGiftKey, secondsAgo(24 * 3600 + 5))
        open(DailyGift_Zone::class.java)
        assertEquals("", stored(AppConfig.dailyGiftKey))
        assertTrue(text(dialog(), R.id.tv_dailygift_win_desc).startsWith("You have earn "))
    }

    @Test
    fun hotOfferAndAppOfTheDayShowTitleAndBalance() {
        store(AppConfig.appPointKey, "75")
        for ((position, title) in listOf(1 to "Hot Offer", 2 to "App Task")) {
            val screen = fromMain(0, R.id.list_quick_offer, position)
            assertEquals(title, text(screen, R.id.tv_title_zone))
            assertEquals("75", text(screen, R.id.tv_coin_zone))
            tap(screen, R.id.lv_back_zone)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun watchVideoPaysOnceAnHour() {
        val video = fromMain(0, R.id.list_quick_offer, 4) as WatchVideo_Zone
        tap(video, R.id.tv_watch_video_zone)
        tap(dialog(), R.id.tv_watchvideo_win_done)
        // With no balance stored, one watched video pays 150.
        assertEquals("150", balance())
        assertEquals("150", text(video, R.id.tv_coin_zone))
        assertEquals("1", stored(AppConfig.watchVideoTimeValueKey))
        assertAlarmFor(VideoReceiver_Zone::class.java)

        store(AppConfig.watchVideoTimeKey, secondsAgo(30 * 60 + 30))
        tap(video, R.id.tv_watch_video_zone)
        // With 30 min 30 s gone out of an hour, 0 : 29 : and some seconds are left.
        assertTrue(text(dialog(), R.id.tv_watchvideo_timeleft_desc).startsWith("Try to watch next video after\n0 : 29 : "))

        store(AppConfig.watchVideoTimeKey, secondsAgo(3600 + 5))
        tap(video, R.id.tv_watch_video_zone)
        tap(dialog(), R.id.tv_watchvideo_win_done)
        assertEquals("300", balance())

        // A start more than a day back still counts as an ended wait, and the video pays again.
        store(AppConfig.watchVideoTimeKey, secondsAgo(24 * 3600 + 30 * 60))
        tap(video, R.id.tv_watch_video_zone)
        tap(dialog(), R.id.tv_watchvideo_win_done)
        assertEquals("450", balance())
    }

    @Test
    fun greatAndEpicVideosPayFifty() {
        store(AppConfig.appPointKey, "10")
        for ((position, button, done) in listOf(Triple(5, R.id.tv_great_video_zone, R.id.tv_greatvideo_done),
                Triple(6, R.id.tv_epic_video_zone, R.id.tv_epicvideo_done))) {
            val before = balance().toInt()
            val video = fromMain(0, R.id.list_quick_offer, position)
            tap(video, button)
            tap(dialog(), done)
            assertEquals("${before + 50}", balance())
            assertEquals("${before + 50}", text(video, R.id.tv_coin_zone))
        }
    }

    private fun spin(spin: LuckySpin_Zone): Int {
        tap(spin, R.id.tv_spin_now)
        // The idle call lets the spin finish before the result dialog is read.
        idle(7)
        val won = Regex("You Have Earn \\+ (\\d+) Coins").matchEntire(text(dialog(), R.id.tv_spintask_desc))!!
        return won.groupValues[1].toInt()
    }

    @Test
    fun luckySpinPaysTwiceThenWaitsTwoHours() {
        val spin = fromMain(1, R.id.list_extra_coin, 0) as LuckySpin_Zone
        val prizes = PrizeChance.getDefaultPrizes().map { it.points }
        // The default prize chances must add up to 1, within 1e-6.
        assertEquals(1.0, PrizeChance.getDefaultPrizes().sumOf { it.chance.toDouble() }, 1e-6)

        val first = spin(spin)
        assertTrue(first in prizes)
        tap(dialog(), R.id.tv_spintask_done)
        assertEquals("$first", balance())
        // The first spin starts no wait; the flag is set and the LuckySpinReceiver_Zone alarm
        // scheduled only after the second spin.
        assertEquals("", stored(AppConfig.luckySpinTimeValueKey))

        val second = spin(spin)
        tap(dialog(), R.id.tv_spintask_done)
        assertEquals("${first + second}", text(spin, R.id.tv_coin_zone))
        assertEquals("1", stored(AppConfig.luckySpinTimeValueKey))
        assertAlarmFor(LuckySpinReceiver_Zone::class.java)

        store(AppConfig.luckySpinKey, secondsAgo(30 * 60 + 30))
        tap(spin, R.id.tv_spin_now)
        // With 30 min 30 s gone out of the two-hour wait, 1 : 29 : and some seconds are left.
        assertTrue(text(dialog(), R.id.tv_spintask_timeleft_desc).startsWith("Sorry! try to some times\n1 : 29 : "))
        store(AppConfig.luckySpinKey, secondsAgo(2 * 3600 + 5))
        // Once two hours have passed, a freshly opened screen spins again and clears the stored
        // start.
        assertTrue(spin(open(LuckySpin_Zone::class.java)) in prizes)
        assertEquals("", stored(AppConfig.luckySpinKey))

        // With the flag set and a start 25 hours back, the ended wait still allows a spin.
        store(AppConfig.luckySpinTimeValueKey, "1")
        store(AppConfig.luckySpinKey, secondsAgo(25 * 3600))
        assertTrue(spin(open(LuckySpin_Zone::class.java)) in prizes)
    }
}
