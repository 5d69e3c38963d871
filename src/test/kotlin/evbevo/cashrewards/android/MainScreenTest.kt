/*
 * Checks the main screen after login: the coin balance, the three tabs kept in step with the
 * pager, and, for each of the three pages, the row texts, the icons and the screen that each row
 * tap opens. main() calls login() before opening Main_Zone, so every test here starts from that
 * point. Row views are built straight from each list's adapter with no recycled view, so the
 * checks read every row without scrolling.
 */
package evbevo.cashrewards.android

import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.ListView
import evbevo.cashrewards.android.Activity_Zone.AppOfDay_Zone
import evbevo.cashrewards.android.Activity_Zone.DailyGift_Zone
import evbevo.cashrewards.android.Activity_Zone.EpicVideo_Zone
import evbevo.cashrewards.android.Activity_Zone.GiftCardSelection_Zone
import evbevo.cashrewards.android.Activity_Zone.GreatVideo_Zone
import evbevo.cashrewards.android.Activity_Zone.HotOffer_Zone
import evbevo.cashrewards.android.Activity_Zone.InviteFriends_Zone
import evbevo.cashrewards.android.Activity_Zone.LuckySpin_Zone
import evbevo.cashrewards.android.Activity_Zone.Main_Zone
import evbevo.cashrewards.android.Activity_Zone.Profile_Zone
import evbevo.cashrewards.android.Activity_Zone.WatchVideo_Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig

class MainScreenTest : ZoneTestBase() {

    private fun main(): Main_Zone {
        login()
        return open(Main_Zone::class.java)
    }

    /**
     * Builds every row through the adapter and reads the text of view id from each one, in
     * position order; an empty adapter gives an empty list.
     */
    private fun rowTexts(list: ListView, id: Int) =
        (0 until list.adapter.count).map { text(list.adapter.getView(it, null, list), id) }

    /**
     * Reports which drawable resource the row's image was created from, so icons are compared by
     * resource id rather than by pixels.
     */
    private fun rowIcon(list: ListView, position: Int, id: Int) =
        shadowOf(find<ImageView>(list.adapter.getView(position, null, list), id).drawable).createdFromResId

    /**
     * Taps each row in map order and checks the started screen after each tap; mapOf keeps
     * insertion order, so rows are checked as listed.
     */
    private fun assertRowsOpen(main: Main_Zone, list: ListView, screens: Map<Int, Class<*>>) {
        for ((position, screen) in screens) {
            tapRow(list, position)
            assertOpened(main, screen)
        }
    }

    @Test
    fun mainShowsBalanceAndKeepsTabsAndPagerInStep() {
        store(AppConfig.appPointKey, "420")
        val main = main()
        assertEquals("420", text(main, R.id.tv_coin_zone))
        val tabs = find<TabLayout>(main, R.id.tablayout_zone)
        assertEquals(listOf("Quick Offer", "Extra Coins", "Reward Money"), (0..2).map { tabs.getTabAt(it)!!.text })
        val pager = find<ViewPager>(main, R.id.viewpager_zone)
        assertEquals(3, pager.adapter!!.count)
        // Selection is checked both ways: choosing tab 2 moves the pager, and setting the pager to
        // page 1 selects tab 1.
        tabs.getTabAt(2)!!.select()
        assertEquals(2, pager.currentItem)
        pager.currentItem = 1
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun quickOfferRowsOpenTheirScreens() {
        val main = main()
        val list = page(main, 0, R.id.list_quick_offer)
        assertEquals(AppConfig.rewardTitles.toList(), rowTexts(list, R.id.tv_offer_name))
        assertEquals(R.drawable.watchvideo_zone, rowIcon(list, 4, R.id.iv_offer_icon))
        val screens = mapOf(0 to DailyGift_Zone::class.java, 1 to HotOffer_Zone::class.java, 2 to AppOfDay_Zone::class.java,
                4 to WatchVideo_Zone::class.java, 5 to GreatVideo_Zone::class.java, 6 to EpicVideo_Zone::class.java)
        assertRowsOpen(main, list, screens)
        // Row 3 is left out of the screen map because it starts a view intent for the app's store
        // page instead of an app screen.
        tapRow(list, 3)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=evbevo.cashrewards.android", store.dataString)
    }

    @Test
    fun offlineRowsShowToastAndOpenNothing() {
        val main = main()
        // Going offline after the main screen is open means the rows must check connectivity when
        // tapped; only the first page's toast is read, and none of the three taps may start
        // anything.
        offline()
        tapRow(page(main, 0, R.id.list_quick_offer), 0)
        assertEquals("Internet Connection Required", toast())
        tapRow(page(main, 1, R.id.list_extra_coin), 0)
        tapRow(page(main, 2, R.id.list_gift_card), 0)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun extraCoinsRowsOpenTheirScreens() {
        val main = main()
        val list = page(main, 1, R.id.list_extra_coin)
        assertEquals(listOf("Lucky Spin", "Invite Friends", "Profile Task"), rowTexts(list, R.id.tv_extra_name))
        assertEquals(R.drawable.profile_zone, rowIcon(list, 2, R.id.iv_extracoin_icon))
        assertRowsOpen(main, list, mapOf(0 to LuckySpin_Zone::class.java, 1 to InviteFriends_Zone::class.java, 2 to Profile_Zone::class.java))
    }

    @Test
    fun rewardMoneyStoreOpensItsGiftCards() {
        val main = main()
        val list = page(main, 2, R.id.list_gift_card)
        assertEquals(AppConfig.storeTitles.toList(), rowTexts(list, R.id.tv_extra_name))
        assertEquals(R.drawable.xbox_zone, rowIcon(list, 7, R.id.iv_extracoin_icon))
        tapRow(list, 1)
        // The started screen must be GiftCardSelection_Zone, or the cast fails the test.
        val cards = next(main) as GiftCardSelection_Zone
        val amounts = find<ListView>(cards, R.id.list_select_gift_card)
        assertEquals("Gift Card", text(cards, R.id.tv_title_zone))
        // The second store row fills the amounts list with eight rows, whose coin texts follow
        // AppConfig.storePoints in order.
        assertEquals(8, amounts.adapter.count)
        assertEquals("\$15 Netflix", rowTexts(amounts, R.id.tv_dollor)[1])
        assertEquals(AppConfig.storePoints.toList(), rowTexts(amounts, R.id.tv_coin))
        assertEquals(R.drawable.netflix_zone, rowIcon(amounts, 0, R.id.iv_select_giftcard_icon))
    }
}
