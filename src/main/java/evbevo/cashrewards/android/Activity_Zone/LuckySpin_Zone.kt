/*
 * Runs a spin-the-wheel reward screen. When online, a tap on the spin button picks a prize by
 * weighted random draw and animates the wheel image to land on it. A win dialog then adds the
 * prize points to the stored point total. Three preference values drive the flow: a cooldown flag,
 * the saved timestamp of the spin that started the cooldown, and a toggle that alternates wins
 * between requesting a rewarded video and starting the cooldown. While the cooldown flag is set,
 * checkSpinTime compares the saved timestamp with now and either clears the cooldown and spins, or
 * shows how much of the two hours is left.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import evbevo.cashrewards.android.R
import evbevo.cashrewards.android.Receiver_Zone.LuckySpinReceiver_Zone

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.VideoListener
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Random

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PrizeChance
import unnamed.PreferenceHelper
import unnamed.ProgressHelper

class LuckySpin_Zone : AppCompatActivity() {

    lateinit var context: Context

    lateinit var c: Calendar
    lateinit var df: SimpleDateFormat
    lateinit var formattedDate: String

    lateinit var dateCompareOne: String
    lateinit var sdf: SimpleDateFormat
    lateinit var d1: Date
    lateinit var d2: Date

    lateinit var spintaskDialog: Dialog
    @BindView(R.id.iv_spin) lateinit var iv_spin: ImageView
    lateinit var tvSpinTaskDone: TextView
    lateinit var tvSpinTaskDesc: TextView

    lateinit var timeLeftDialog: Dialog
    @BindView(R.id.lv_back_zone) lateinit var lv_back_zone: LinearLayout
    lateinit var tvTimeLeftDesc: TextView
    lateinit var tvTimeLeftDone: TextView


    /**
     * Angle, within 0 to 360, where the previous spin left the wheel; the next animation starts
     * from it so the wheel does not jump back before spinning.
     */
    private var lastRotation = 0f

    /**
     * Milliseconds elapsed since the saved spin timestamp; the three fields below hold its hour
     * (mod 24), minute and second parts as set by checkSpinTime.
     */
    private var diff: Long = 0
    private var diffHours: Long = 0
    private var diffMinutes: Long = 0
    private var diffSeconds: Long = 0

    @BindView(R.id.tv_coin_zone) lateinit var tv_coin_zone: TextView
    @BindView(R.id.tv_spin_now) lateinit var tv_spin_now: TextView
    @BindView(R.id.tv_title_zone) lateinit var tv_title_zone: TextView

    /**
     * Used only to pick the animation length in spin.
     */
    private val random = Random()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.luckyspin_zone)
        ButterKnife.bind(this)
        context = this

        tv_title_zone.text = "Spin Task"

        AdManager.showAd(context)

        // A set cooldown flag checks the timer as soon as the screen opens, so the user either
        // spins at once when two hours have passed or sees the time left.
        if (PreferenceHelper.getValue(context,AppConfig.luckySpinTimeValueKey,"")!!.equals("1",true)){
            checkSpinTime()
        }
    }

    @OnClick(R.id.lv_back_zone, R.id.tv_spin_now)
    protected fun onClick(view: View) {
        when (view.id) {

            R.id.lv_back_zone->{
                finish()
            }

            R.id.tv_spin_now->{

                if (NetworkUtil.isOnline(context)) {
                    // An empty cooldown flag means no cooldown is running; any other value goes
                    // through the timer check first.
                    if (PreferenceHelper.getValue(context,AppConfig.luckySpinTimeValueKey,"")!!.equals("",true)){

                        spin()

                    }else {

                        checkSpinTime()
                    }


                } else {
                    NetworkUtil.showNoInternetToast(context)
                }
            }
        }
    }

    private fun checkSpinTime() {

        c = Calendar.getInstance()
        df = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        formattedDate = df.format(c.time)

        // Timestamp saved when the cooldown began; if parsing it throws, the catch below only
        // prints the trace, and no spin or dialog follows.
        dateCompareOne = PreferenceHelper.getValue(context,AppConfig.luckySpinKey,"")!!

        sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

        try {
            d1 = sdf.parse(dateCompareOne)
            d2 = sdf.parse(formattedDate)

            // Example: saved 10:00:00 and now 11:30:15 gives diff 5,415,000 ms, so hours 1,
            // minutes 30, seconds 15.
            diff = d2.time - d1.time
            diffSeconds = diff / 1000 % 60
            diffMinutes = diff / (60 * 1000) % 60
            diffHours = diff / (60 * 60 * 1000) % 24

            // Whole elapsed hours decide, not the mod-24 part. In the example 1 is under 2, so the
            // time-left dialog shows; at 2 hours or more both keys are cleared and the wheel
            // spins.
            if (diff / (60 * 60 * 1000) >= 2){

                PreferenceHelper.saveValue(context,AppConfig.luckySpinTimeValueKey, "")
                PreferenceHelper.saveValue(context,AppConfig.luckySpinKey, "")
                spin()

            }else {

                showTimeLeftDialog(diffHours,diffMinutes,diffSeconds)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun spin() {
        var rotations = 360 * 3
        val emptySpace = 360 / prizes.size
        // Math.random gives a value in [0, 1). The first prize whose running total of chances
        // exceeds it wins, and prizes[0] stays chosen if no total does.
        val selected = Math.random()
        selectedPrize = prizes[0]
        var cumulativeProbability = 0.0
        for (prize in prizes) {
            cumulativeProbability += prize.chance.toDouble()
            if (selected < cumulativeProbability) {
                selectedPrize = prize
                break
            }
        }
        val indexPrize = prizes.indexOf(selectedPrize)
        // Example with 8 prizes: emptySpace is 45, and picking index 2 gives placement 90 and
        // toRotation 1080 - 90 - 45 = 945, which is three turns less the offset for that slot.
        val degreeOfPlacement = indexPrize * 360 / prizes.size
        val toRotation = rotations - degreeOfPlacement.toFloat() - emptySpace
        selectedPrize = prizes[prizes.indexOf(selectedPrize)]

        val rotateAnimation = RotateAnimation(lastRotation, toRotation,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        // These fill settings keep the wheel at its end angle after the animation instead of
        // snapping back.
        rotateAnimation.fillAfter = true
        rotateAnimation.isFillEnabled = true
        rotateAnimation.fillBefore = true
        // The duration is random, between 1500 and 6499 ms.
        rotateAnimation.duration = (random.nextInt(5000) + 1500).toLong()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            // The win dialog appears only once the rotation has finished.
            override fun onAnimationEnd(animation: Animation) {
                showSpinWinDialog()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {

            }
        })
        iv_spin.startAnimation(rotateAnimation)
        // With the 945 example this stores 225, the angle the wheel rests at, as the next spin's
        // start.
        lastRotation = toRotation % 360f
    }

    /**
     * Builds a dialog that cannot be cancelled, so its done button is the only way out; that
     * button is also where the points are credited.
     */
    private fun showSpinWinDialog() {
        spintaskDialog = Dialog(context)
        spintaskDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        spintaskDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        spintaskDialog.setContentView(R.layout.luckyspin_win_zone)
        spintaskDialog.setCancelable(false)

        tvSpinTaskDesc = spintaskDialog.findViewById(R.id.tv_spintask_desc) as TextView
        tvSpinTaskDesc.text = "You Have Earn + "+selectedPrize!!.points + " Coins"

        tvSpinTaskDone = spintaskDialog.findViewById(R.id.tv_spintask_done) as TextView
        tvSpinTaskDone.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {


                // The toggle alternates wins. When it reads "1", it is reset to "0" and the
                // cooldown starts; otherwise a rewarded video is requested and the toggle is set
                // to "1", so the cooldown begins on every second win.
                if (PreferenceHelper.getValue(context,AppConfig.luckySpinValueKey,"")!!.equals("1",true)){

                    PreferenceHelper.saveValue(context,AppConfig.luckySpinValueKey,"0")

                    val c = Calendar.getInstance()
                    val df = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                    val formattedDate = df.format(c.time)

                    // The cooldown flag and start time saved here are what checkSpinTime reads on
                    // the next visit or tap.
                    PreferenceHelper.saveValue(context,AppConfig.luckySpinTimeValueKey,"1")
                    PreferenceHelper.saveValue(context,AppConfig.luckySpinKey,formattedDate)

                    //LUCKY SPIN ALARM MANAGER STARTS
                   context.packageManager.setComponentEnabledSetting(ComponentName(context, LuckySpinReceiver_Zone::class.java),
                       PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                   // The receiver component is enabled just above so the broadcast can reach it.
                   // The alarm fires from now and repeats every 1000 ms with wakeups, through a
                   // broadcast PendingIntent with request code 0.
                   val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                   val intent = Intent(context, LuckySpinReceiver_Zone::class.java)

                   val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)

                   alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000L, pendingIntent)

                   AdManager.showAd(context)

                    spintaskDialog.dismiss()

                }else {

                    // The video loads asynchronously, so the dialog closes and the toggle is saved
                    // without waiting for the ad.
                    showRewardedVideo()
                    PreferenceHelper.saveValue(context,AppConfig.luckySpinValueKey,"1")
                    spintaskDialog.dismiss()
                }

                // Points are added in both branches: the stored total is parsed as an int,
                // increased by the prize points, written back and then shown.
                var appPoint = Integer.parseInt(PreferenceHelper.getValue(context, AppConfig.appPointKey, "0"))
                appPoint += selectedPrize!!.points
                PreferenceHelper.saveValue(context, AppConfig.appPointKey, appPoint.toString())
                tv_coin_zone.text = ""+ PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
            }

        })

        spintaskDialog.show()
    }

    /**
     * Shows a progress indicator while a rewarded video loads. On success the ad is shown and the
     * indicator hidden; on failure the indicator is hidden and nothing is shown.
     */
    private fun showRewardedVideo() {
        ProgressHelper.showProgress(context)
        val startAppAd = StartAppAd(context)
        startAppAd.setVideoListener(VideoListener { })
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, object : AdEventListener {
            override fun onReceiveAd(ad: Ad) {
                startAppAd.showAd()
                ProgressHelper.hideProgress()
            }

            override fun onFailedToReceiveAd(ad: Ad) {
                ProgressHelper.hideProgress()
            }
        })
    }

    private fun showTimeLeftDialog(hours: Long, minutes: Long, seconds: Long) {
        timeLeftDialog = Dialog(context)
        timeLeftDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        timeLeftDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timeLeftDialog.setContentView(R.layout.luckyspin_time_left_zone)
        timeLeftDialog.setCancelable(false)

        tvTimeLeftDone = timeLeftDialog.findViewById(R.id.tv_spintask_timeleft_done) as TextView

        tvTimeLeftDesc = timeLeftDialog.findViewById(R.id.tv_spintask_timeleft_desc) as TextView

        // The elapsed parts are joined, parsed as a time of day and subtracted from 02:00:00; for
        // example, 1:30:15 leaves 0 : 29 : 45.
        val timeLeft = hours.toString() + ":" + minutes + ":" + seconds
        val format = SimpleDateFormat("HH:mm:ss")
        try {

            val inTime = format.parse(timeLeft)
            val outTime = format.parse("02:00:00")

            val timeDiff = outTime!!.time - inTime!!.time
            val leftSeconds = timeDiff / 1000 % 60
            val leftMinutes = timeDiff / (60 * 1000) % 60
            val leftHours = timeDiff / (60 * 60 * 1000) % 24

            tvTimeLeftDesc.text = "Sorry! try to some times\n"+leftHours+" : "+leftMinutes+" : "+leftSeconds

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Done closes both the dialog and the screen, so no spin happens while time remains.
        tvTimeLeftDone.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {

                timeLeftDialog.dismiss()
                finish()

            }

        })

        timeLeftDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the shown point total each time the screen returns to the foreground.
        tv_coin_zone.text = ""+PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Held in the companion, so it is shared across instances; spin sets it before the win
         * dialog reads it.
         */
        private var selectedPrize: PrizeChance? = null
        /**
         * The prize list is filled from the default prizes once, when the companion loads; spin
         * sums each prize's chance in list order.
         */
        private val prizes = ArrayList<PrizeChance>(PrizeChance.getDefaultPrizes())
    }
}
