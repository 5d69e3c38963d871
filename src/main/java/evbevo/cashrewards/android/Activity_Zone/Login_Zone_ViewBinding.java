/*
 * Binds the Login_Zone object to an email EditText and a done TextView, and sends clicks on both
 * to its onClick. Unlike the other zone screens here, no coin, title or back views are bound.
 * unbind clears the two fields and removes both listeners, and may run only once.
 */
package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class Login_Zone_ViewBinding implements Unbinder {
  private Login_Zone target;

  private View viewEtLoginEmailZone;

  private View viewTvLoginDoneZone;

  public Login_Zone_ViewBinding(final Login_Zone target, View source) {
    this.target = target;

    View view;
    // A click listener on the EditText fires when the field itself is tapped, apart from any text
    // entry.
    view = Utils.findRequiredView(source, R.id.et_login_email_zone, "field 'et_login_email_zone' and method 'onClick'");
    target.et_login_email_zone = Utils.castView(view, R.id.et_login_email_zone, "field 'et_login_email_zone'", EditText.class);
    viewEtLoginEmailZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_done_zone, "field 'tv_login_done_zone' and method 'onClick'");
    target.tv_login_done_zone = Utils.castView(view, R.id.tv_login_done_zone, "field 'tv_login_done_zone'", TextView.class);
    viewTvLoginDoneZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Login_Zone target = this.target;
    // Throws if unbind was already called, since the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_email_zone = null;
    target.tv_login_done_zone = null;

    viewEtLoginEmailZone.setOnClickListener(null);
    viewEtLoginEmailZone = null;
    viewTvLoginDoneZone.setOnClickListener(null);
    viewTvLoginDoneZone = null;
  }
}
