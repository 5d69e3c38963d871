/*
 * Handles a StartAppAd load result: a received ad is shown on the same instance that loaded it,
 * and either outcome hides the caller's progress indicator.
 */
package evbevo.cashrewards.android.Activity_Zone

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import unnamed.ProgressHelper

class RewardAdListener(private val startAppAd: StartAppAd) : AdEventListener {

    override fun onReceiveAd(ad: Ad) {
        startAppAd.showAd()
        ProgressHelper.hideProgress()
    }

    override fun onFailedToReceiveAd(ad: Ad) {
        ProgressHelper.hideProgress()
    }
}
