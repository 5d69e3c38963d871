/*
 * Looks up QuickOffer_Zone's list by id, stores it on the target and sends each tapped row's
 * position to onItemClick$app_release; the listener's other arguments are ignored, and unbind
 * reverses both steps.
 */
package evbevo.cashrewards.android.Fragment_Zone;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evbevo.cashrewards.android.R;

public final class QuickOffer_Zone_ViewBinding implements Unbinder {
  private QuickOffer_Zone target;

  private View listQuickOfferView;

  public QuickOffer_Zone_ViewBinding(final QuickOffer_Zone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_quick_offer, "field 'list_quick_offer' and method 'onItemClick$app_release'");
    target.list_quick_offer = Utils.castView(view, R.id.list_quick_offer, "field 'list_quick_offer'", ListView.class);
    listQuickOfferView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick$app_release(position);
      }
    });
  }

  @Override
  public void unbind() {
    QuickOffer_Zone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_quick_offer = null;

    ((AdapterView<?>) listQuickOfferView).setOnItemClickListener(null);
    listQuickOfferView = null;
  }
}
