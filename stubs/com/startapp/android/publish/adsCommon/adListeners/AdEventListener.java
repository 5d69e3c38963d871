/*
 * Stand-in for the StartApp ad SDK, which is an ad service and is not rebuilt here: hears how a
 * load ended.
 */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
  void onReceiveAd(Ad ad);

  void onFailedToReceiveAd(Ad ad);
}
