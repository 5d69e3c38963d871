/*
 * Binds ExtraCoins_Zone's list view with ButterKnife and forwards item clicks to the target's
 * onItemClick$app_release, passing only the position and dropping the parent, item view and row
 * id. The list is also kept in a field here, so unbind can still remove the listener after the
 * target reference is cleared.
 */
package evbevo.cashrewards.android.Fragment_Zone;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class ExtraCoins_Zone_ViewBinding implements Unbinder {
  private ExtraCoins_Zone target;

  private View listExtraCoinView;

  public ExtraCoins_Zone_ViewBinding(final ExtraCoins_Zone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_extra_coin, "field 'list_extra_coin' and method 'onItemClick$app_release'");
    target.list_extra_coin = Utils.castView(view, R.id.list_extra_coin, "field 'list_extra_coin'", ListView.class);
    listExtraCoinView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick$app_release(position);
      }
    });
  }

  @Override
  public void unbind() {
    ExtraCoins_Zone target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_extra_coin = null;

    ((AdapterView<?>) listExtraCoinView).setOnItemClickListener(null);
    listExtraCoinView = null;
  }
}
