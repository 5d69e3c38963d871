/*
 * Checks the small shared helpers on their own: the styled toast's look for each type, the
 * progress dialog, the bold text font, preference defaults, the online check and the optional
 * string compare. Most tests call the helper directly on the test application rather than through
 * a screen.
 */
package evbevo.cashrewards.android

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageView
import evbevo.cashrewards.android.Activity_Zone.HotOffer_Zone
import evbevo.cashrewards.android.Constant_Zone.Textview_Bold_Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.NetworkUtil
import unnamed.PreferenceHelper
import unnamed.ProgressHelper
import unnamed.StringUtils
import unnamed.StyledToast

class SharedPartsTest : ZoneTestBase() {

    @Test
    fun styledToastTellsSuccessFromError() {
        val styles = listOf(Triple(StyledToast.typeSuccess, R.drawable.success_shape_zone, R.drawable.sucess_icon_zone),
                Triple(StyledToast.typeError, R.drawable.error_shape_zone, R.drawable.error_icon_zone))
        for ((type, shape, icon) in styles) {
            // Each type must pick its own background shape and icon, while the text stays the
            // message given.
            val view = StyledToast.createStyledToast(app, "Saved", 4000, type, true).view!!
            assertEquals("Saved", text(view, R.id.toast_text))
            assertEquals(shape, shadowOf(find<View>(view, R.id.toast_type).background).createdFromResId)
            assertEquals(icon, shadowOf(find<ImageView>(view, R.id.toast_icon).drawable).createdFromResId)
        }
    }

    @Test
    fun progressDialogStaysUntilHidden() {
        ProgressHelper.showProgress(open(HotOffer_Zone::class.java))
        val progress = dialog()
        // Pressing back must not close the progress dialog; only hideProgress does.
        progress.onBackPressed()
        assertTrue(progress.isShowing)
        ProgressHelper.hideProgress()
        assertFalse(progress.isShowing)
    }

    @Test
    fun boldTextViewUsesTheAssetFont() {
        // The font is read from the typeface's description, so only its family name is compared.
        assertEquals("calibrib.ttf", shadowOf(Textview_Bold_Zone(app).typeface).fontDescription.familyName)
    }

    @Test
    fun preferencesFallBackToTheGivenDefault() {
        // A key that was never saved returns the given default; after a save, the stored value is
        // returned instead.
        assertEquals("0", PreferenceHelper.getValue(app, "Missing_Zone", "0"))
        PreferenceHelper.saveValue(app, "Missing_Zone", "7")
        assertEquals("7", PreferenceHelper.getValue(app, "Missing_Zone", "0"))
    }

    @Test
    fun connectingCountsAsOnline() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING))
        assertTrue(NetworkUtil.isOnline(app))
        offline()
        assertFalse(NetworkUtil.isOnline(app))
    }

    @Test
    fun optionalStringsCompare() {
        // Covers two nulls, one null, and the same letters in different case, both with and
        // without ignoreCase.
        assertTrue(StringUtils.equalsOptionalIgnoreCase(null, null, true))
        assertFalse(StringUtils.equalsOptionalIgnoreCase(null, "1", true))
        assertTrue(StringUtils.equalsOptionalIgnoreCase("Yes", "yes", true))
        assertFalse(StringUtils.equalsOptionalIgnoreCase("Yes", "yes", false))
    }
}
