/*
 * Lists gift cards built from the parallel arrays AppConfig.storeAmounts and
 * AppConfig.storePoints, and on a row tap compares the stored coin balance with that row's cost.
 * If the balance covers the cost, the cost is deducted, saved and shown, and a success dialog
 * appears; otherwise a failure dialog appears and the balance is untouched. Both dialogs have one
 * button that restarts Main_Zone as a fresh task and one that opens the app's Play Store page. The
 * dialog and its text-view fields are shared by both dialog builders, and each build overwrites
 * them.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick

import evbevo.cashrewards.android.Adapter_Zone.SelectGiftMoneyAdapter_Zone
import evbevo.cashrewards.android.R

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper

class GiftCardSelection_Zone : AppCompatActivity() {
    @JvmField
    @BindView(R.id.lv_back_zone)
    var lv_back_zone: LinearLayout? = null
    @JvmField
    @BindView(R.id.tv_coin_zone)
    var tv_coin_zone: TextView? = null
    @JvmField
    @BindView(R.id.tv_title_zone)
    var tv_title_zone: TextView? = null
    @JvmField
    @BindView(R.id.list_select_gift_card)
    var list_select_gift_card: ListView? = null
    /**
     * Built once in onCreate from the two store arrays.
     */
    private var adapter: SelectGiftMoneyAdapter_Zone? = null
    lateinit var context: Context
    /**
     * Click listeners read this field when tapped, so they act on the most recently built dialog.
     */
    private var dialog: Dialog? = null
    private var tvDesc: TextView? = null
    private var tvMoreCoins: TextView? = null
    private var tvRateUs: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selectgiftcard_zone)
        ButterKnife.bind(this)
        context = this
        tv_title_zone!!.text = "Gift Card"
        AdManager.showAd(context)
        // Row position indexes both arrays, so onItemClick depends on storePoints being in the
        // same order as the list rows.
        val descriptions = AppConfig.storeAmounts
        val points = AppConfig.storePoints
        adapter = SelectGiftMoneyAdapter_Zone(context,descriptions, points)
        list_select_gift_card!!.adapter = adapter
    }

    @OnClick(R.id.lv_back_zone)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_back_zone -> finish()
        }
    }

    @OnItemClick(R.id.list_select_gift_card)
    internal fun onItemClick(position: Int) {
        // Both the balance and the cost are stored as strings; parseInt throws
        // NumberFormatException on text that is not an integer.
        val coins = Integer.parseInt(PreferenceHelper.getValue(context, AppConfig.appPointKey, "0"))
        val requiredCoins = Integer.parseInt(AppConfig.storePoints[position])
        // An exact match counts as enough: a balance of 500 and a cost of 500 leaves 0.
        if (coins >= requiredCoins) {
            // The dialog is shown first; the deduction and the counter refresh follow in the same
            // call.
            showSuccessDialog()
            // For example, 1200 coins minus a 1000-coin card saves "200".
            val newCoins = coins - requiredCoins
            PreferenceHelper.saveValue(context, AppConfig.appPointKey, "$newCoins")
            //show coin on top
            tv_coin_zone!!.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
        } else {
            // The balance is not changed when the request fails.
            showFailedDialog()
        }
    }

    private fun showSuccessDialog() {
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(R.layout.giftcardrequest_success_zone)
        tvDesc = dialog!!.findViewById(R.id.tv_requestsucess_desc) as TextView
        // The same fixed text is shown whichever card was chosen.
        tvDesc!!.text = "Thank You, Your Requested Gift Card was successfully generated. your gift card will send your registered email address after 3 to 4 working days."
        tvMoreCoins = dialog!!.findViewById(R.id.tv_requestsucess_morecoins) as TextView
        tvMoreCoins!!.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                dialog!!.dismiss()
                val intent: Intent = Intent(context, Main_Zone::class.java)
                // The setFlags call on the next line replaces all flags, including CLEAR_TOP,
                // leaving NEW_TASK|CLEAR_TASK, so Main_Zone starts as the root of a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                // This screen is also finished after Main_Zone is launched.
                finish()
            }
        })
        tvRateUs = dialog!!.findViewById(R.id.tv_requestsucess_rateus) as TextView
        tvRateUs!!.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                dialog!!.dismiss()
                if (NetworkUtil.isOnline(context)) {
                    // The https store URL is tried first; if no activity can handle it, the
                    // market: scheme is tried instead.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())))
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())))
                    }
                } else {
                    NetworkUtil.showNoInternetToast(context)
                }
            }
        })
        dialog!!.show()
    }

    /**
     * Mirrors showSuccessDialog with the failure layout and view ids; both buttons behave the same
     * way.
     */
    private fun showFailedDialog() {
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(R.layout.giftcardrequest_failed_zone)
        tvDesc = dialog!!.findViewById(R.id.tv_requestfailed_desc) as TextView
        tvDesc!!.text = "You don't have enough coins to get this card at the moment. Required a little bit more efforts and you will get it."
        tvMoreCoins = dialog!!.findViewById(R.id.tv_requestfailed_morecoins) as TextView
        tvMoreCoins!!.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                dialog!!.dismiss()
                val intent: Intent = Intent(context, Main_Zone::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        })
        tvRateUs = dialog!!.findViewById(R.id.tv_requestfailed_rateus) as TextView
        tvRateUs!!.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                dialog!!.dismiss()
                if (NetworkUtil.isOnline(context)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())))
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())))
                    }
                } else {
                    NetworkUtil.showNoInternetToast(context)
                }
            }
        })
        dialog!!.show()
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on resume so the counter matches the stored balance after other screens change
        // it.
        tv_coin_zone!!.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
