/*
 * Stand-in for the StartApp ad SDK, which is an ad service and is not rebuilt here: an ad that
 * the stand-in hands to its listeners.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
