/*
 * Initializes the StartApp ad SDK once, at process start, using the app ID held by AdManager.
 */
package evbevo.cashrewards.android.Constant_Zone

import android.app.Application
import com.startapp.android.publish.adsCommon.StartAppSDK
import unnamed.AdManager

class App_Zone : Application() {
    override fun onCreate() {
        super.onCreate()
        StartAppSDK.init(this, AdManager.appId, true)
    }
}
