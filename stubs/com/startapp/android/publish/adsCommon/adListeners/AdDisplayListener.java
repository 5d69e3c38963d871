/*
 * Stand-in for the StartApp ad SDK, which is an ad service and is not rebuilt here: hears what
 * happened to a shown ad.
 */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdDisplayListener {
  void adDisplayed(Ad ad);

  void adHidden(Ad ad);

  void adClicked(Ad ad);

  void adNotDisplayed(Ad ad);
}
