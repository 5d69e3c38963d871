/*
 * Wires the EpicVideo_Zone object to its layout. The constructor finds the epic-video text, the
 * coin and title texts and the back row, and assigns each to the matching field. Clicks on the
 * epic-video text and on the back row are sent to the target's onClick. unbind, allowed once,
 * clears those fields and removes both click listeners.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class EpicVideo_Zone_ViewBinding implements Unbinder {
  private EpicVideo_Zone target;

  private View viewTvEpicVideoZone;

  private View viewLvBackZone;

  public EpicVideo_Zone_ViewBinding(final EpicVideo_Zone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_epic_video_zone, "field 'tv_epic_video_zone' and method 'onClick'");
    target.tv_epic_video_zone = Utils.castView(view, R.id.tv_epic_video_zone, "field 'tv_epic_video_zone'", TextView.class);
    viewTvEpicVideoZone = view;
    // DebouncingOnClickListener passes a click on to doClick but filters out rapid repeat clicks,
    // so a quick double tap does not reach onClick twice.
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
    EpicVideo_Zone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_epic_video_zone = null;
    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    // Each anonymous listener holds the captured target. Removing it means this view no longer
    // keeps the target reachable.
    viewTvEpicVideoZone.setOnClickListener(null);
    viewTvEpicVideoZone = null;
    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
