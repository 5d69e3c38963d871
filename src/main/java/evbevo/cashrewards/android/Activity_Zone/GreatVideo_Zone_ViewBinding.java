/*
 * Attaches the GreatVideo_Zone object to its inflated layout. It stores the great-video text, coin
 * text, title text and back row in the object's fields, and sends clicks on the great-video text
 * and on the back row to its onClick. The constructor must run first. unbind then clears
 * everything once, and any later call throws.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class GreatVideo_Zone_ViewBinding implements Unbinder {
  private GreatVideo_Zone target;

  private View viewTvGreatVideoZone;

  private View viewLvBackZone;

  public GreatVideo_Zone_ViewBinding(final GreatVideo_Zone target, View source) {
    this.target = target;

    View view;
    // Clicks here and on the back row reach the same onClick, and each one passes the view that
    // was tapped.
    view = Utils.findRequiredView(source, R.id.tv_great_video_zone, "field 'tv_great_video_zone' and method 'onClick'");
    target.tv_great_video_zone = Utils.castView(view, R.id.tv_great_video_zone, "field 'tv_great_video_zone'", TextView.class);
    viewTvGreatVideoZone = view;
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
    GreatVideo_Zone target = this.target;
    // Guards against a second unbind: the first call sets this.target to null right after this
    // check, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_great_video_zone = null;
    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    // Detached through the kept view because target.tv_great_video_zone was just set to null.
    viewTvGreatVideoZone.setOnClickListener(null);
    viewTvGreatVideoZone = null;
    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
