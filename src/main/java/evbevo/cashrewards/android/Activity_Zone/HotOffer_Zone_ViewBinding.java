/*
 * Binds the HotOffer_Zone object's coin text, title text and back row from an inflated layout into
 * its fields, and sends back-row clicks to its onClick. unbind clears the three fields and
 * detaches the listener, and works only once.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class HotOffer_Zone_ViewBinding implements Unbinder {
  private HotOffer_Zone target;

  private View viewLvBackZone;

  public HotOffer_Zone_ViewBinding(final HotOffer_Zone target, View source) {
    this.target = target;

    View view;
    target.tv_coin_zone = Utils.findRequiredViewAsType(source, R.id.tv_coin_zone, "field 'tv_coin_zone'", TextView.class);
    target.tv_title_zone = Utils.findRequiredViewAsType(source, R.id.tv_title_zone, "field 'tv_title_zone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_back_zone, "field 'lv_back_zone' and method 'onClick'");
    target.lv_back_zone = Utils.castView(view, R.id.lv_back_zone, "field 'lv_back_zone'", LinearLayout.class);
    viewLvBackZone = view;
    // Clicks reach the target's onClick through a debouncing wrapper that ignores rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotOffer_Zone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    // The listener is detached through the kept view reference, because target.lv_back_zone was
    // already nulled above.
    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
