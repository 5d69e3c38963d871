/*
 * Holds a full-screen splash for 3000 ms, then routes by whether an email is saved in preferences:
 * with none it opens Login_Zone, otherwise Main_Zone. Both routes need a connection; when offline,
 * only a toast is shown and the splash stays open. After a successful route, finish() removes the
 * splash, so Back does not return to it.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.view.WindowManager

import butterknife.ButterKnife

import evbevo.cashrewards.android.R

import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper

class Splesh_Zone : AppCompatActivity() {

    lateinit var context: Context

    fun activityContext(): Context {
        return context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splesh_zone)
        ButterKnife.bind(this)
        // Set before the delayed task is posted, since that task reads it through
        // activityContext().
        context = this
        Handler().postDelayed({

            val emailValue = PreferenceHelper.getValue(activityContext(), AppConfig.emailValueKey, "")!!
            // An absent email falls back to "", so this branch covers both a missing and an empty
            // stored value.
            if (emailValue.equals("", true)) {
                if (NetworkUtil.isOnline(activityContext())) {
                    val intent = Intent(activityContext(), Login_Zone::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    NetworkUtil.showNoInternetToast(activityContext())
                }
            } else {
                if (NetworkUtil.isOnline(activityContext())) {
                    val intent = Intent(activityContext(), Main_Zone::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    NetworkUtil.showNoInternetToast(activityContext())
                }
            }
        }, 3000)

    }

}
