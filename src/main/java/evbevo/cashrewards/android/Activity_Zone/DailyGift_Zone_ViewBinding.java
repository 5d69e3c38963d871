/*
 * Binds the DailyGift_Zone object to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and assigns it. Clicks on both the gift text and the back
 * row go to the same onClick, each passing its own view. unbind reverses this once, nulling the
 * fields and removing both listeners.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class DailyGift_Zone_ViewBinding implements Unbinder {
  private DailyGift_Zone target;

  private View viewTvDailygiftZone;

  private View viewLvBackZone;

  public DailyGift_Zone_ViewBinding(final DailyGift_Zone target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing this view fails
    // here, at bind time, rather than later.
    view = Utils.findRequiredView(source, R.id.tv_dailygift_zone, "field 'tv_dailygift_zone' and method 'onClick'");
    target.tv_dailygift_zone = Utils.castView(view, R.id.tv_dailygift_zone, "field 'tv_dailygift_zone'", TextView.class);
    viewTvDailygiftZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    DailyGift_Zone target = this.target;
    // Because this.target is cleared before the field resets, a second unbind call hits this check
    // and throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dailygift_zone = null;
    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    viewTvDailygiftZone.setOnClickListener(null);
    viewTvDailygiftZone = null;
    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
