package evbevo.cashrewards.android.Adapter_Zone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

/**
 * Binds the row views of SelectGiftMoneyAdapter_Zone.viewHolder. ButterKnife finds it by the holder's class
 * name plus _ViewBinding. Sets no listeners, so unbind only has to null target's fields.
 */
public final class SelectGiftMoneyAdapter_Zone$viewHolder_ViewBinding implements Unbinder {
  private SelectGiftMoneyAdapter_Zone.viewHolder target;

  public SelectGiftMoneyAdapter_Zone$viewHolder_ViewBinding(SelectGiftMoneyAdapter_Zone.viewHolder target, View source) {
    this.target = target;

    target.iv_select_giftcard_icon = Utils.findRequiredViewAsType(source, R.id.iv_select_giftcard_icon, "field 'iv_select_giftcard_icon'", ImageView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.tv_dollor = Utils.findRequiredViewAsType(source, R.id.tv_dollor, "field 'tv_dollor'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGiftMoneyAdapter_Zone.viewHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_select_giftcard_icon = null;
    target.tv_coin = null;
    target.tv_dollor = null;
  }
}
