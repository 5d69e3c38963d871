/*
 * Stand-in for the StartApp ad SDK, which is an ad service and is not rebuilt here: it lets the
 * app's code run and shows no ads.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

  /** Takes the app id and starts nothing. */
  public static void init(Context context, String appId, boolean returnAds) {
  }
}
