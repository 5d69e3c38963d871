/*
 * Connects RewardMoney_Zone's gift card list to its field and routes row taps, by position only,
 * to onItemClick$app_release; unbind clears the field and the listener.
 */
package evbevo.cashrewards.android.Fragment_Zone;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class RewardMoney_Zone_ViewBinding implements Unbinder {
  private RewardMoney_Zone target;

  private View listGiftCardView;

  public RewardMoney_Zone_ViewBinding(final RewardMoney_Zone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_gift_card, "field 'list_gift_card' and method 'onItemClick$app_release'");
    // castView throws with this description if the view found is not a ListView, so this id must
    // name a ListView in the layout.
    target.list_gift_card = Utils.castView(view, R.id.list_gift_card, "field 'list_gift_card'", ListView.class);
    listGiftCardView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick$app_release(position);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets unbind clear the fragment's field
    // here, while any later call sees null and throws.
    RewardMoney_Zone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_gift_card = null;

    ((AdapterView<?>) listGiftCardView).setOnItemClickListener(null);
    listGiftCardView = null;
  }
}
