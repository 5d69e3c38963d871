/*
 * Stand-in for the StartApp ad SDK, which is an ad service and is not rebuilt here: hears that a
 * rewarded video was watched to its end.
 */
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
  void onVideoCompleted();
}
