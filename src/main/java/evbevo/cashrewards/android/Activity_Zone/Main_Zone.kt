/*
 * Shows a configured splash ad, then builds three tabs (Quick Offer, Extra Coins, Reward Money)
 * tied to a ViewPager whose adapter creates one fragment per tab position. Tabs and pages stay in
 * sync both ways: swiping the pager selects the matching tab, and tapping a tab moves the pager.
 * The coin balance shown at the top is reread from preferences each time the activity resumes, so
 * it reflects changes made on other screens.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import evbevo.cashrewards.android.Fragment_Zone.ExtraCoins_Zone
import evbevo.cashrewards.android.Fragment_Zone.QuickOffer_Zone
import evbevo.cashrewards.android.Fragment_Zone.RewardMoney_Zone
import evbevo.cashrewards.android.R

import com.startapp.android.publish.ads.splash.SplashConfig
import com.startapp.android.publish.adsCommon.StartAppAd

import unnamed.AppConfig
import unnamed.PreferenceHelper

class Main_Zone : AppCompatActivity() {

    lateinit var quickofferTab: TabLayout.Tab
    lateinit var extraCoinsTab: TabLayout.Tab
    lateinit var rewardMoneyTab: TabLayout.Tab

    @BindView(R.id.viewpager_zone)
    lateinit var viewpager_zone: ViewPager

    @BindView(R.id.tablayout_zone)
    lateinit var tablayout_zone: TabLayout

    @BindView(R.id.tv_coin_zone)
    lateinit var tv_coin_zone: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature above must run before setContentView, or the platform throws; the
        // splash is likewise configured before the layout is set.
        StartAppAd.showSplash(this, savedInstanceState,
                SplashConfig()
                        .setTheme(SplashConfig.Theme.OCEAN)
                        .setAppName(getResources().getString(R.string.app_name))
                        .setLogo(R.drawable.ic_launcher)
                        .setOrientation(SplashConfig.Orientation.PORTRAIT))
        setContentView(R.layout.main_zone)
        // Binding must follow setContentView so the annotated fields find their views; touching
        // those lateinit fields before this line throws.
        ButterKnife.bind(this)
        quickofferTab = tablayout_zone.newTab().setText("Quick Offer");
        tablayout_zone.addTab(quickofferTab)
        extraCoinsTab = tablayout_zone.newTab().setText("Extra Coins");
        tablayout_zone.addTab(extraCoinsTab)
        rewardMoneyTab = tablayout_zone.newTab().setText("Reward Money");
        tablayout_zone.addTab(rewardMoneyTab)

        val fragmentManager = getSupportFragmentManager()
        // The count comes from the three tabs just added, so it is 3, matching the positions 0 to
        // 2 handled in getItem.
        val pageCount = tablayout_zone.getTabCount()
        viewpager_zone.setAdapter(ZonePagerAdapter(fragmentManager, pageCount))
        // This listener moves the selected tab when the user swipes; the tab listener below covers
        // the opposite direction.
        viewpager_zone.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tablayout_zone))
        tablayout_zone.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                getViewpagerZone().setCurrentItem(tab.position);
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    fun getViewpagerZone(): ViewPager
    {return viewpager_zone}

    override fun onResume() {
        super.onResume()
        // The balance is stored as a string under AppConfig.appPointKey, with "0" shown when
        // nothing is saved yet.
        tv_coin_zone.setText("" + PreferenceHelper.getValue(this, AppConfig.appPointKey, "0")!!)

    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    inner class ZonePagerAdapter : FragmentPagerAdapter {
        private val pageCount: Int

        constructor(fragmentManager: FragmentManager, pageCount: Int) : super(fragmentManager) {
            this.pageCount = pageCount;
        }

        /**
         * Any position other than 0, 1 or 2 yields null, so a new tab needs a matching case here
         * and in the tab setup above.
         */
        override fun getItem(position: Int): Fragment? {
            var fragment: Fragment? = null
            when (position) {
                0 -> fragment = QuickOffer_Zone()
                1 -> fragment = ExtraCoins_Zone()
                2 -> fragment = RewardMoney_Zone()
            }
            return fragment
        }

        override fun getCount(): Int {
            return pageCount
        }
    }
}
