/*
 * Binds the Profile_Zone object to its profile form: five EditText fields, a save button, the coin
 * and title text views, and a back row. Clicks on save and on the back row both go to the target's
 * onClick, wrapped in debouncing listeners. The constructor performs every lookup in one pass.
 * unbind, called once afterward, nulls all nine fields and removes the two listeners.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class Profile_Zone_ViewBinding implements Unbinder {
  private Profile_Zone target;

  /**
   * Kept with viewLvBackZone so unbind can remove the listeners after the matching target fields
   * are nulled.
   */
  private View viewTvProfileSave;

  private View viewLvBackZone;

  public Profile_Zone_ViewBinding(final Profile_Zone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_profile_save, "field 'tv_profile_save' and method 'onClick'");
    target.tv_profile_save = Utils.castView(view, R.id.tv_profile_save, "field 'tv_profile_save'", TextView.class);
    viewTvProfileSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five EditText fields are only looked up and stored, with no listener.
    // findRequiredViewAsType throws if an id is missing or its view is not an EditText.
    target.et_profile_firstname = Utils.findRequiredViewAsType(source, R.id.et_profile_firstname, "field 'et_profile_firstname'", EditText.class);
    target.et_profile_lastname = Utils.findRequiredViewAsType(source, R.id.et_profile_lastname, "field 'et_profile_lastname'", EditText.class);
    target.et_profile_emailaddress = Utils.findRequiredViewAsType(source, R.id.et_profile_emailaddress, "field 'et_profile_emailaddress'", EditText.class);
    target.et_profile_mobilenumber = Utils.findRequiredViewAsType(source, R.id.et_profile_mobilenumber, "field 'et_profile_mobilenumber'", EditText.class);
    target.et_profile_country = Utils.findRequiredViewAsType(source, R.id.et_profile_country, "field 'et_profile_country'", EditText.class);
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
    Profile_Zone target = this.target;
    // this.target is nulled right after this check, so calling unbind twice throws
    // IllegalStateException instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_profile_save = null;
    target.et_profile_firstname = null;
    target.et_profile_lastname = null;
    target.et_profile_emailaddress = null;
    target.et_profile_mobilenumber = null;
    target.et_profile_country = null;
    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    // The listeners capture target, so detaching them lets the target be collected even if these
    // views outlive it.
    viewTvProfileSave.setOnClickListener(null);
    viewTvProfileSave = null;
    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
