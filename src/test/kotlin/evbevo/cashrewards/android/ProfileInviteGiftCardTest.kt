/*
 * Covers three screens reached from the main lists: the invite screen's share chooser, the profile
 * form with its one-time reward, and the gift card amounts, which are granted or refused by the
 * stored balance. fromMain(page, list, row) reaches each screen through a main-screen row. Checks
 * read dialog() after each tap, so the order of taps decides which dialog a check sees.
 */
package evbevo.cashrewards.android

import android.content.Intent
import android.widget.EditText
import evbevo.cashrewards.android.Activity_Zone.GiftCardSelection_Zone
import evbevo.cashrewards.android.Activity_Zone.Main_Zone
import evbevo.cashrewards.android.Activity_Zone.Profile_Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig

class ProfileInviteGiftCardTest : ZoneTestBase() {

    @Test
    fun inviteFriendsSharesTheAppText() {
        val invite = fromMain(1, R.id.list_extra_coin, 1)
        assertEquals("Invite Friends", text(invite, R.id.tv_title_zone))
        tap(invite, R.id.tv_invite_friends_zone)
        val chooser = shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; only the start and end of its
        // text are checked, with the store link after a blank line.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        val body = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body.startsWith("Cash Rewards\nOur Best Online"))
        assertTrue(body.endsWith("\n\nhttps://play.google.com/store/apps/details?id=evbevo.cashrewards.android"))
    }

    /**
     * Maps each profile field to the preference key it must be saved under; mapOf keeps insertion
     * order, which the zip with the five values below relies on.
     */
    private val fields = mapOf(R.id.et_profile_firstname to AppConfig.firstNameKey, R.id.et_profile_lastname to AppConfig.lastNameKey,
            R.id.et_profile_emailaddress to AppConfig.emailAddressKey, R.id.et_profile_mobilenumber to AppConfig.mobileNumberKey,
            R.id.et_profile_country to AppConfig.countryKey)

    @Test
    fun profileSavesValidFieldsAndRewardsOnce() {
        store(AppConfig.emailAddressKey, "user@example.com")
        val profile = fromMain(1, R.id.list_extra_coin, 2)
        // profileValueKey is not set here, so opening the profile shows an info dialog first, and
        // it must be closed before the form is used.
        val info = dialog()
        tap(info, R.id.tv_profile_info_done)
        assertEquals("user@example.com", text(profile, R.id.et_profile_emailaddress))
        listOf("Ann", "Lee", "ann@example.com", "555 0100", "Peru").zip(fields.keys).forEach { (value, id) ->
            find<EditText>(profile, id).setText(" $value ")
        }
        tap(profile, R.id.tv_profile_save)
        assertEquals("Profile Save Successfully", toast())
        // Values were entered with spaces around them and must be stored trimmed, in field order.
        assertEquals(listOf("Ann", "Lee", "ann@example.com", "555 0100", "Peru"), fields.values.map { stored(it) })
        tap(dialog(), R.id.tv_profile_done)
        assertEquals("50", balance())
        assertEquals("50", text(profile, R.id.tv_coin_zone))

        // Neither a second save nor reopening the screen may show a new dialog or pay again: the
        // same dialog object stays current and the balance stays 50.
        val win = dialog()
        tap(profile, R.id.tv_profile_save)
        assertSame(win, dialog())
        assertEquals("50", balance())
        open(Profile_Zone::class.java)
        assertSame(win, dialog())
    }

    @Test
    fun profileChecksEachField() {
        // Marking the reward as taken skips the opening dialog, so the first tap goes straight to
        // validation.
        store(AppConfig.profileValueKey, "1")
        val profile = open(Profile_Zone::class.java)
        val checks = listOf(R.id.et_profile_firstname to "Enter First Name", R.id.et_profile_lastname to "Enter Last Name",
                R.id.et_profile_emailaddress to "Enter Email Address", R.id.et_profile_mobilenumber to "Enter Mobile Number",
                R.id.et_profile_country to "Enter Country Name")
        // Fields are checked in form order. Each save stops at the first empty field, which is
        // then filled, so the next save reaches the following field. The email first gets a
        // malformed value to trigger the format check.
        for ((id, message) in checks) {
            tap(profile, R.id.tv_profile_save)
            assertEquals(message, toast())
            find<EditText>(profile, id).setText(if (id == R.id.et_profile_emailaddress) "ann@" else "x")
            if (id == R.id.et_profile_emailaddress) {
                tap(profile, R.id.tv_profile_save)
                assertEquals("Enter Valid Email Address", toast())
                find<EditText>(profile, id).setText("ann@example.com")
            }
        }
        // No save got past validation, so the first name key is still empty.
        assertEquals("", stored(AppConfig.firstNameKey))
    }

    @Test
    fun giftCardIsGrantedFromItsPrice() {
        // 14999 is one coin short of the first card's price of 15000, so the failure dialog
        // appears and the balance is left untouched.
        store(AppConfig.appPointKey, "14999")
        val cards = fromMain(2, R.id.list_gift_card, 0) as GiftCardSelection_Zone
        tapRow(find(cards, R.id.list_select_gift_card), 0)
        assertTrue(text(dialog(), R.id.tv_requestfailed_desc).startsWith("You don't have enough coins"))
        assertEquals("14999", balance())
        tap(dialog(), R.id.tv_requestfailed_rateus)
        assertEquals("https://play.google.com/store/apps/details?id=evbevo.cashrewards.android",
                shadowOf(cards).nextStartedActivity.dataString)

        // At exactly 15000 the purchase goes through and the full price is taken, leaving 0.
        store(AppConfig.appPointKey, "15000")
        val failed = dialog()
        tapRow(find(cards, R.id.list_select_gift_card), 0)
        assertNotSame(failed, dialog())
        assertTrue(text(dialog(), R.id.tv_requestsucess_desc).startsWith("Thank You"))
        assertEquals("0", balance())
        assertEquals("0", text(cards, R.id.tv_coin_zone))
        // The more-coins button returns to Main_Zone and finishes the card screen.
        tap(dialog(), R.id.tv_requestsucess_morecoins)
        assertOpened(cards, Main_Zone::class.java)
        assertTrue(cards.isFinishing)
    }
}
