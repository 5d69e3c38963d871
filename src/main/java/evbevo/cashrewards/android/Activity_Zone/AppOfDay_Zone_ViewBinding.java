/*
 * Looks up the views the AppOfDay_Zone object needs in an inflated view tree, stores them in its
 * fields, and sends back-row clicks to its onClick. The constructor does all lookups and wiring at
 * once. Afterwards unbind may be called at most once, to drop those references and detach the
 * listener.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class AppOfDay_Zone_ViewBinding implements Unbinder {
  private AppOfDay_Zone target;

  /**
   * Kept so unbind can still reach the back row after the target's own lv_back_zone field has been
   * cleared, and detach its listener.
   */
  private View viewLvBackZone;

  public AppOfDay_Zone_ViewBinding(final AppOfDay_Zone target, View source) {
    this.target = target;

    View view;
    target.tv_coin_zone = Utils.findRequiredViewAsType(source, R.id.tv_coin_zone, "field 'tv_coin_zone'", TextView.class);
    target.tv_title_zone = Utils.findRequiredViewAsType(source, R.id.tv_title_zone, "field 'tv_title_zone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_back_zone, "field 'lv_back_zone' and method 'onClick'");
    target.lv_back_zone = Utils.castView(view, R.id.lv_back_zone, "field 'lv_back_zone'", LinearLayout.class);
    viewLvBackZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppOfDay_Zone target = this.target;
    // The first call nulls this.target just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
