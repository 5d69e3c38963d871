/*
 * Stand-in for the StartApp ad SDK, which is an ad service and is not rebuilt here. It shows
 * nothing: a load hands the listener an ad at once, showing a loaded rewarded video completes it,
 * a display listener hears that the ad was displayed, and the splash call does nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd {

  public enum AdMode {
    REWARDED_VIDEO
  }

  private VideoListener videoListener;

  private AdMode loadedMode;

  public StartAppAd(Context context) {
  }

  public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
  }

  public void setVideoListener(VideoListener listener) {
    videoListener = listener;
  }

  public void loadAd(AdMode mode, AdEventListener listener) {
    loadedMode = mode;
    listener.onReceiveAd(new Ad());
  }

  public boolean showAd() {
    if (loadedMode == null) return false;
    if (loadedMode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
    loadedMode = null;
    return true;
  }

  public boolean showAd(AdDisplayListener listener) {
    listener.adDisplayed(new Ad());
    return true;
  }
}
