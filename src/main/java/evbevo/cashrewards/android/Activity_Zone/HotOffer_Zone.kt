/*
 * Shows a "Hot Offer" screen with the stored point balance and a back button. onCreate inflates
 * the layout, binds views with ButterKnife, sets the title and calls AdManager.showAd. onResume
 * re-reads the balance from AppConfig.appPointKey, so the label tracks points earned elsewhere.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import evbevo.cashrewards.android.R

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.PreferenceHelper

class HotOffer_Zone : AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.tv_coin_zone)
    lateinit var tv_coin_zone: TextView

    @BindView(R.id.tv_title_zone)
    lateinit var tv_title_zone: TextView

    @BindView(R.id.lv_back_zone)
    lateinit var lv_back_zone: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the sibling screens, no FEATURE_NO_TITLE request is made here before the content
        // is set.
        setContentView(R.layout.hotoffer_zone)

        // Must follow setContentView so the @BindView fields resolve.
        ButterKnife.bind(this)

        context = this
        tv_title_zone.text = "Hot Offer"

        AdManager.showAd(context)
    } // end of onCreate method

    /**
     * Only the back view is bound, so the when has a single branch.
     */
    @OnClick(R.id.lv_back_zone)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_back_zone -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing key falls back to "0"; the "" + prefix turns the value into the label text.
        tv_coin_zone.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

}
