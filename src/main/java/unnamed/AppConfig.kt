/*
 * Holds app-wide settings as mutable globals: SharedPreferences key names, point values, and
 * parallel arrays for the reward, spin and store lists. Any code can reassign them at runtime, and
 * every reader sees the change.
 */
package unnamed

import evbevo.cashrewards.android.R

/**
 * app-wide settings
 */
object AppConfig {

    var emailAddressKey = "Email_Address_Zone"
    var emailValueKey   = "Email_Value_Zone"
    var dailyGiftKey = "Daily_Gift_Zone"
    var dailyGiftTimeValueKey = "Daily_Gift_Time_Value_Zone"
    var dailyGiftValue = 50
    /**
     * VideoReceiver_Zone reads these two keys: the first holds a MM/dd/yyyy HH:mm:ss timestamp,
     * the second a flag compared with "1".
     */
    var watchVideoTimeKey = "Watch_Video_Time_Zone"
    var watchVideoTimeValueKey = "Watch_Video_Time_Value_Zone"
    var watchVideoValue = 150
    var luckySpinValue = 50
    var luckySpinTimeValueKey = "Lucky_Spin_Time_Value_Zone"
    var luckySpinKey = "Lucky_Spin_Zone"
    var luckySpinValueKey = "Lucky_Spin_Value_Zone"
    var firstNameKey = "First_Name_Zone"
    var lastNameKey = "Last_Name_Zone"
    var mobileNumberKey = "Mobile_Number_Zone"
    var countryKey = "Country_Zone"
    var profileValueKey = "Profile_Value_Zone"
    var profilePoints = 50
    var profileValue = "Profile_Value"

    var appPointKey = "App_Point_Zone"

    var selectedPosition = 0

    /**
     * Index-matched with rewardTitles, seven entries each; adding to one without the other
     * misaligns icons and titles.
     */
    var rewardIcons = intArrayOf(R.drawable.daily_gift_zone, R.drawable.hotoffer_zone,
            R.drawable.appofday_zone, R.drawable.rateus_zone, R.drawable.watchvideo_zone,
            R.drawable.greatvideo_zone, R.drawable.epicvideo_zone)

    var rewardTitles = arrayOf("Daily Gift Bonus", "Hot Offer", "App of the Day",
            "Rate Us", "Watch Video (3X Points)", "Great Video", "Epic Video")

    var spinIcons = intArrayOf(R.drawable.lucky_spin_zone, R.drawable.invitefriends_zone, R.drawable.profile_zone)
    var spinTitles = arrayOf("Lucky Spin", "Invite Friends", "Profile Task")

    /**
     * The four store arrays line up by index, eight each; index 0, for example, is Paypal, $10 and
     * "15000" points.
     */
    var storeIcons = intArrayOf(R.drawable.paypal_zone, R.drawable.netflix_zone, R.drawable.googleplay_zone, R.drawable.itunes_zone,
            R.drawable.playstation_zone, R.drawable.amazon_zone, R.drawable.spotify_zone, R.drawable.xbox_zone)
    var storeTitles = arrayOf("Paypal", "Netflix", "Google Play", "Itunes", "Play Station", "Amazon", "Spotify", "Xbox")
    var storeAmounts = arrayOf("$10", "$15", "$20", "$25", "$50", "$75", "$100", "$130")
    var storePoints = arrayOf("15000", "20000", "25000", "30000", "45000", "65000", "80000", "100000")
}
