package evbevo.cashrewards.android.Adapter_Zone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

/**
 * Binds the row views of QuickOfferAdapter_Zone.viewHolder. ButterKnife finds it by the holder's class
 * name plus _ViewBinding. Sets no listeners, so unbind only has to null target's fields.
 */
public final class QuickOfferAdapter_Zone$viewHolder_ViewBinding implements Unbinder {
  private QuickOfferAdapter_Zone.viewHolder target;

  public QuickOfferAdapter_Zone$viewHolder_ViewBinding(QuickOfferAdapter_Zone.viewHolder target, View source) {
    this.target = target;

    target.iv_offer_icon = Utils.findRequiredViewAsType(source, R.id.iv_offer_icon, "field 'iv_offer_icon'", ImageView.class);
    target.tv_offer_name = Utils.findRequiredViewAsType(source, R.id.tv_offer_name, "field 'tv_offer_name'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickOfferAdapter_Zone.viewHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_offer_icon = null;
    target.tv_offer_name = null;
  }
}
