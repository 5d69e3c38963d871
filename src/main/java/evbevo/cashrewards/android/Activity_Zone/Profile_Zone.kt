/*
 * Lets the user fill in and save a profile (first name, last name, email, mobile number, country)
 * and grants profile points once, keeping all data through PreferenceHelper. onCreate shows an
 * info dialog while the stored profileValueKey value is empty, then fills the fields from stored
 * values. A save click checks the fields in a fixed order and stops at the first failure. When
 * online it stores the trimmed values and, while profileValue is empty, shows a win dialog. That
 * dialog's Done button sets both flags to "1" and adds AppConfig.profilePoints to the coin total
 * that onResume shows.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.content.Context
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import evbevo.cashrewards.android.R

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper
import unnamed.StyledToast

class Profile_Zone : AppCompatActivity() {
    /**
     * Set to this activity in onCreate; every PreferenceHelper, toast and dialog call here uses
     * it.
     */
    lateinit var context: Context
    lateinit var typeface: Typeface
    /**
     * Assigned only inside showWinDialog, so it is uninitialized until that dialog has been built.
     */
    lateinit var tvDone: TextView
    @BindView(R.id.lv_back_zone)
    lateinit var lv_back_zone: LinearLayout
    @BindView(R.id.tv_coin_zone)
    lateinit var tv_coin_zone: TextView
    @BindView(R.id.tv_title_zone)
    lateinit var tv_title_zone: TextView
    @BindView(R.id.et_profile_firstname)
    lateinit var et_profile_firstname: EditText
    @BindView(R.id.et_profile_lastname)
    lateinit var et_profile_lastname: EditText
    @BindView(R.id.et_profile_emailaddress)
    lateinit var et_profile_emailaddress: EditText
    @BindView(R.id.et_profile_country)
    lateinit var et_profile_country: EditText
    @BindView(R.id.tv_profile_save)
    lateinit var tv_profile_save: TextView
    @BindView(R.id.et_profile_mobilenumber)
    lateinit var et_profile_mobilenumber: EditText
    /**
     * Shared by the info and win dialogs; each show method replaces it with a new Dialog.
     */
    lateinit var profileDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.profile_zone)

        //butter knife
        ButterKnife.bind(this)
        // Must be assigned before AdManager.showAd and the preference reads below, which all use
        // context.
        context = this

        //typeface
        typeface = Typeface.createFromAsset(assets, "calibrib.ttf")

        //Initialize View
        tv_title_zone.text = "Profile"

        AdManager.showAd(context)

        //profile
        if (PreferenceHelper.getValue(context, AppConfig.profileValueKey, "")!!.equals("", true)) {
            // Shown while profileValueKey holds an empty string, which stays true until the win
            // dialog's Done button stores "1" there.
            showInfoDialog()
        }

        // Each field is prefilled with its saved value, with "" as the default, so a first visit
        // shows empty fields.
        et_profile_emailaddress.setText(PreferenceHelper.getValue(context, AppConfig.emailAddressKey, ""))
        et_profile_firstname.setText(PreferenceHelper.getValue(context, AppConfig.firstNameKey, ""))
        et_profile_lastname.setText(PreferenceHelper.getValue(context, AppConfig.lastNameKey, ""))
        et_profile_mobilenumber.setText(PreferenceHelper.getValue(context, AppConfig.mobileNumberKey, ""))
        et_profile_country.setText(PreferenceHelper.getValue(context, AppConfig.countryKey, ""))

        //setTypeface
        et_profile_firstname.typeface = typeface
        et_profile_lastname.typeface = typeface
        et_profile_emailaddress.typeface = typeface
        et_profile_mobilenumber.typeface = typeface
        et_profile_country.typeface = typeface
    }

    /**
     * The dialog is not cancelable, so back or outside taps do not close it; only its Done view
     * dismisses it.
     */
    private fun showInfoDialog() {
        profileDialog = Dialog(context)
        profileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        profileDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        profileDialog.setContentView(R.layout.profile_infomation_zone)
        profileDialog.setCancelable(false)
        (profileDialog.findViewById(R.id.tv_profile_info_done) as TextView).setOnClickListener {
            profileDialog.dismiss()
        }
        profileDialog.show()
    }

    /**
     * ButterKnife routes clicks on both bound views to this method, which branches on the view id.
     */
    @OnClick(R.id.lv_back_zone, R.id.tv_profile_save)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_back_zone -> finish()
            R.id.tv_profile_save -> {
                //check firstname
                if (et_profile_firstname.text.toString().trim { it <= ' ' }.equals("", true)) {
                    StyledToast.createStyledToast(context, "Enter First Name", 5000, StyledToast.typeError, true).show()
                    return
                }
                //check lastname
                if (et_profile_lastname.text.toString().trim { it <= ' ' }.equals("", true)) {
                    StyledToast.createStyledToast(context, "Enter Last Name", 5000, StyledToast.typeError, true).show()
                    return
                }
                //check emailaddress
                if (et_profile_emailaddress.text.toString().trim { it <= ' ' }.equals("", true)) {
                    StyledToast.createStyledToast(context, "Enter Email Address", 5000, StyledToast.typeError, true).show()
                    return
                }
                //check email
                if (!isValidEmail(et_profile_emailaddress.text.toString().trim { it <= ' ' })) {
                    StyledToast.createStyledToast(context, "Enter Valid Email Address", 5000, StyledToast.typeError, true).show()
                    return
                }
                //check mobilenumber
                if (et_profile_mobilenumber.text.toString().trim { it <= ' ' }.equals("", true)) {
                    StyledToast.createStyledToast(context, "Enter Mobile Number", 5000, StyledToast.typeError, true).show()
                    return
                }
                //check country
                if (et_profile_country.text.toString().trim { it <= ' ' }.equals("", true)) {
                    StyledToast.createStyledToast(context, "Enter Country Name", 5000, StyledToast.typeError, true).show()
                    return
                }

                //isOnline
                if (NetworkUtil.isOnline(context)) {
                    PreferenceHelper.saveValue(context, AppConfig.firstNameKey, et_profile_firstname.text.toString().trim { it <= ' ' })
                    PreferenceHelper.saveValue(context, AppConfig.lastNameKey, et_profile_lastname.text.toString().trim { it <= ' ' })
                    PreferenceHelper.saveValue(context, AppConfig.emailAddressKey, et_profile_emailaddress.text.toString().trim { it <= ' ' })
                    PreferenceHelper.saveValue(context, AppConfig.mobileNumberKey, et_profile_mobilenumber.text.toString().trim { it <= ' ' })
                    PreferenceHelper.saveValue(context, AppConfig.countryKey, et_profile_country.text.toString().trim { it <= ' ' })

                    StyledToast.createStyledToast(context, "Profile Save Successfully", 4000, StyledToast.typeSuccess, true).show()

                    //show the reward dialog while the profile reward is not yet given
                    if (PreferenceHelper.getValue(context, AppConfig.profileValue, "")!!.equals("", true)) {
                        showWinDialog()
                    }
                } else {
                    NetworkUtil.showNoInternetToast(context)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Built like showInfoDialog, but its Done button also records the reward and updates the coin
     * label right away, without waiting for onResume.
     */
    private fun showWinDialog() {
        profileDialog = Dialog(context)
        profileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        profileDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        profileDialog.setContentView(R.layout.profile_win_zone)
        profileDialog.setCancelable(false)
        tvDone = profileDialog.findViewById(R.id.tv_profile_done) as TextView
        tvDone.setOnClickListener {
            profileDialog.dismiss()

            // profileValueKey stops the info dialog in onCreate, and profileValue stops this
            // dialog on later saves; both become "1" together, so the reward is granted once.
            PreferenceHelper.saveValue(context, AppConfig.profileValueKey, "1")

            // The total is read as text and parsed, with "0" when none is stored. For example, a
            // stored "120" and profilePoints of 50 give "170". Integer.parseInt throws if the
            // stored text is not an integer.
            PreferenceHelper.saveValue(context, AppConfig.profileValue, "1")

            //getValue
            val totalAppPoints = Integer.parseInt(PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")).plus(AppConfig.profilePoints)

            //set value
            PreferenceHelper.saveValue(context, AppConfig.appPointKey, totalAppPoints.toString())

            //update point
            tv_coin_zone.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
        }
        profileDialog.show() }

    /**
     * TextUtils.isEmpty returns true for both null and "", so both return false before the pattern
     * is tried.
     */
    private fun isValidEmail(email: String?): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Rereads the stored total each time the activity comes to the front and shows "0" when none
     * is stored.
     */
    override fun onResume() {
        super.onResume()

        //coin
        tv_coin_zone.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
    }

    /**
     * Only calls the superclass; this screen keeps no state of its own across pause or destroy.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
