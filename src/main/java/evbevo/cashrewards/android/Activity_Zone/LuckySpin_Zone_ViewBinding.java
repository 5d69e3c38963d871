/*
 * Binds the LuckySpin_Zone object to its layout: the spin-now text, the spin image, the coin and
 * title texts, and the back row. Clicks on the spin-now text and on the back row go to the
 * target's onClick through debouncing listeners. The constructor does all of this in one pass.
 * unbind, allowed once, nulls the five fields and detaches both listeners.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class LuckySpin_Zone_ViewBinding implements Unbinder {
  private LuckySpin_Zone target;

  /**
   * Held only so unbind can reach this view after target.tv_spin_now has been cleared.
   */
  private View viewTvSpinNow;

  private View viewLvBackZone;

  public LuckySpin_Zone_ViewBinding(final LuckySpin_Zone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_spin_now, "field 'tv_spin_now' and method 'onClick'");
    target.tv_spin_now = Utils.castView(view, R.id.tv_spin_now, "field 'tv_spin_now'", TextView.class);
    viewTvSpinNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_spin is stored for the target to use but gets no listener, so unbind only nulls its
    // field.
    target.iv_spin = Utils.findRequiredViewAsType(source, R.id.iv_spin, "field 'iv_spin'", ImageView.class);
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
    LuckySpin_Zone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spin_now = null;
    target.iv_spin = null;
    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    // Detaching both listeners drops the references that the anonymous listeners hold to the
    // target.
    viewTvSpinNow.setOnClickListener(null);
    viewTvSpinNow = null;
    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
