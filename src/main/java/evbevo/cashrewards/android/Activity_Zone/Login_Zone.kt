/*
 * A login screen that only checks and stores an email address locally. On a tap of the done view
 * the trimmed input is checked for emptiness and then against Patterns.EMAIL_ADDRESS, and each
 * failure shows an error toast. When the input is valid and the device is online, it saves "1"
 * under AppConfig.emailValueKey and the address under AppConfig.emailAddressKey. It then opens
 * Main_Zone and finishes itself. No network request is made here; being online only gates the
 * save.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import evbevo.cashrewards.android.R

import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper
import unnamed.StyledToast

class Login_Zone : AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.et_login_email_zone)
    lateinit var et_login_email_zone: EditText

    @BindView(R.id.tv_login_done_zone)
    lateinit var tv_login_done_zone: TextView

    /**
     * Loaded from assets in onCreate and applied only to the email field.
     */
    lateinit var typeface: Typeface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.login_zone)

        ButterKnife.bind(this)

        context = this
        // Typeface.createFromAsset fails if calibrib.ttf is absent from assets.
        typeface = Typeface.createFromAsset(assets, "calibrib.ttf")
        et_login_email_zone.typeface = typeface
    }

    /**
     * Two views are bound, but only the done view has a branch below.
     */
    @OnClick(R.id.l_main_zone, R.id.tv_login_done_zone)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.tv_login_done_zone -> {

                if (et_login_email_zone.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
                    StyledToast.createStyledToast(context, "Enter Email Address", 5000, StyledToast.typeError, true).show()
                else if (!isValidEmail(et_login_email_zone.text.toString().trim { it <= ' ' }))
                    StyledToast.createStyledToast(context, "Enter Valid Email Address", 5000, StyledToast.typeError, true).show()
                else {
                    if (NetworkUtil.isOnline(context)) {
                        // The flag is saved before the address, and both are written only on this
                        // online path.
                        PreferenceHelper.saveValue(context, AppConfig.emailValueKey, "1")

                        PreferenceHelper.saveValue(context, AppConfig.emailAddressKey, et_login_email_zone.text.toString().trim { it <= ' ' })
                        val callingIntent = Intent(context, Main_Zone::class.java)
                        startActivity(callingIntent)
                        // Finishing removes the login screen from the back stack, so Back from
                        // Main_Zone won't return here.
                        finish()
                        StyledToast.createStyledToast(context, "Login Successfully", 4000, StyledToast.typeSuccess, true).show()

                    } else {
                        NetworkUtil.showNoInternetToast(context)
                    }
                }
            }
        }
    }

    private fun isValidEmail(target: String): Boolean {
        // The isEmpty test also rejects "" before the pattern runs; the pattern must match the
        // whole string.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

}
