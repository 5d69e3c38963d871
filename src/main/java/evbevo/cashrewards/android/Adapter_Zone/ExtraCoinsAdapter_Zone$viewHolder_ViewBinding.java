package evbevo.cashrewards.android.Adapter_Zone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

/**
 * Binds the row views of ExtraCoinsAdapter_Zone.viewHolder. ButterKnife finds it by the holder's class
 * name plus _ViewBinding. Sets no listeners, so unbind only has to null target's fields.
 */
public final class ExtraCoinsAdapter_Zone$viewHolder_ViewBinding implements Unbinder {
  private ExtraCoinsAdapter_Zone.viewHolder target;

  public ExtraCoinsAdapter_Zone$viewHolder_ViewBinding(ExtraCoinsAdapter_Zone.viewHolder target, View source) {
    this.target = target;

    target.iv_extracoin_icon = Utils.findRequiredViewAsType(source, R.id.iv_extracoin_icon, "field 'iv_extracoin_icon'", ImageView.class);
    target.tv_extra_name = Utils.findRequiredViewAsType(source, R.id.tv_extra_name, "field 'tv_extra_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtraCoinsAdapter_Zone.viewHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_extracoin_icon = null;
    target.tv_extra_name = null;
  }
}
