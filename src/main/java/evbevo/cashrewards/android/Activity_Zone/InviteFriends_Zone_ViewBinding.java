/*
 * Connects the InviteFriends_Zone object to its layout. The invite-friends text, coin text, title
 * text and back row are found by id and assigned to its fields. Taps on the invite-friends text
 * and the back row are forwarded to the target's onClick. unbind, which may run only once, nulls
 * the four fields and removes both listeners.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class InviteFriends_Zone_ViewBinding implements Unbinder {
  private InviteFriends_Zone target;

  private View viewTvInviteFriendsZone;

  private View viewLvBackZone;

  /**
   * source is the root that is searched. Every lookup below throws if its id is missing or the
   * view has the wrong type, so a layout that does not match fails during construction.
   */
  public InviteFriends_Zone_ViewBinding(final InviteFriends_Zone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite_friends_zone, "field 'tv_invite_friends_zone' and method 'onClick'");
    target.tv_invite_friends_zone = Utils.castView(view, R.id.tv_invite_friends_zone, "field 'tv_invite_friends_zone'", TextView.class);
    viewTvInviteFriendsZone = view;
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
    InviteFriends_Zone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_invite_friends_zone = null;
    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    // Uses the kept view reference rather than the target field, which has just been set to null.
    viewTvInviteFriendsZone.setOnClickListener(null);
    viewTvInviteFriendsZone = null;
    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
