package evbevo.cashrewards.android.Activity_Zone;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class GiftCardSelection_Zone_ViewBinding implements Unbinder {
  private GiftCardSelection_Zone target;

  private View viewListSelectGiftCard;

  private View viewLvBackZone;

  public GiftCardSelection_Zone_ViewBinding(final GiftCardSelection_Zone target, View source) {
    this.target = target;

    View view;
    // Item clicks reach onItemClick$app_release with the position only. The parent, row view and
    // row id are dropped.
    view = Utils.findRequiredView(source, R.id.list_select_gift_card, "field 'list_select_gift_card' and method 'onItemClick$app_release'");
    target.list_select_gift_card = Utils.castView(view, R.id.list_select_gift_card, "field 'list_select_gift_card'", ListView.class);
    viewListSelectGiftCard = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick$app_release(position);
      }
    });
    // Each lookup throws IllegalStateException if the id is absent or its view has a different
    // type.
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
    GiftCardSelection_Zone target = this.target;
    // Unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_select_gift_card = null;
    target.tv_coin_zone = null;
    target.tv_title_zone = null;
    target.lv_back_zone = null;

    ((AdapterView<?>) viewListSelectGiftCard).setOnItemClickListener(null);
    viewListSelectGiftCard = null;
    viewLvBackZone.setOnClickListener(null);
    viewLvBackZone = null;
  }
}
