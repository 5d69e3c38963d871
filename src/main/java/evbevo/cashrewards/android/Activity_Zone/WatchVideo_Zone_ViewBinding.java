/*
 * Connects WatchVideo_Zone's views to its fields with ButterKnife. The constructor finds four
 * views under source and stores them on the target. Clicks on the watch-video text and on the back
 * layout both go to the target's single onClick, which has to tell them apart by the clicked view.
 * The two clickable views are also kept here so unbind can detach their listeners, and unbind
 * works only once.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class WatchVideo_Zone_ViewBinding implements Unbinder {
  private WatchVideo_Zone target;

  private View tvWatchVideoZoneView;

  private View lvBackZoneView;

  public WatchVideo_Zone_ViewBinding(final WatchVideo_Zone target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when source lacks the id, so a layout missing
    // the view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_watch_video_zone, "field 'tv_watch_video_zone' and method 'onClick'");
    target.tv_watch_video_zone = Utils.castView(view, R.id.tv_watch_video_zone, "field 'tv_watch_video_zone'", TextView.class);
    tvWatchVideoZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_coin_zone = Utils.findRequiredViewAsType(source, R.id.tv_coin_zone, "field 'tv_coin_zone'", TextView.class);
    target.tv_title_zone = Utils.findRequiredViewAsType(source, R.id.tv_title_zone, "field 'tv_title_zone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_back_zone, "field 'lv_back_zone' and method 'onClick'");
    target.lv_back_zone = Utils.castView(view, R.id.lv_back_zone, "field 'lv_back_zone'", LinearLayout.class);
    lvBackZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WatchVideo_Zone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_watch_video_zone = null;
    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    // Removing the listeners stops these views from calling onClick on a target that has already
    // been released.
    tvWatchVideoZoneView.setOnClickListener(null);
    tvWatchVideoZoneView = null;
    lvBackZoneView.setOnClickListener(null);
    lvBackZoneView = null;
  }
}
