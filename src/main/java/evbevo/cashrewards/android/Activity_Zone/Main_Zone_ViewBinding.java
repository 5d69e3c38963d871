/*
 * Finds the tab layout, view pager and coin text in an inflated layout and stores them in the
 * Main_Zone object's fields. No click listeners are set, so unbind only has to null those three
 * fields, and it may be called just once.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class Main_Zone_ViewBinding implements Unbinder {
  private Main_Zone target;

  /**
   * target is not final here because no anonymous listener captures it.
   */
  public Main_Zone_ViewBinding(Main_Zone target, View source) {
    this.target = target;

    target.tablayout_zone = Utils.findRequiredViewAsType(source, R.id.tablayout_zone, "field 'tablayout_zone'", TabLayout.class);
    target.viewpager_zone = Utils.findRequiredViewAsType(source, R.id.viewpager_zone, "field 'viewpager_zone'", ViewPager.class);
    target.tv_coin_zone = Utils.findRequiredViewAsType(source, R.id.tv_coin_zone, "field 'tv_coin_zone'", TextView.class);
  }

  @Override
  public void unbind() {
    Main_Zone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout_zone = null;
    target.viewpager_zone = null;
    target.tv_coin_zone = null;
  }
}
