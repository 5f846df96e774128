/*
 * Records an analytics event after a recap address change: invoke turns the captured old pick-up,
 * new pick-up and cart drop-off into a parameter map, adds the Boolean it receives as hasWorked,
 * and tracks it as MODIFY_ADDRESS_ON_RECAP through the view model's analytics.
 */
package homemap;

import analytics.Analytics.MONITOR_EVENT_TYPE;
import app.account.AnalyticsParams;
import app.booking2.OrderCart;
import app.booking2.OrderCart.OrderAddressSelection;
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderTrackingCallback
    implements Function1 {
	public OrderTrackingCallback(
    final HomeMapViewModel map,
		final OrderAddressSelection oldPickup,
    final OrderAddressSelection pickup,
		final OrderCart order) {
		this.map = map;
		this.oldPickup = oldPickup;
		this.pickup = pickup;
		this.order = order;
	}

	@Override
	public final Object invoke(final Object value) {
		final Boolean b = (Boolean) value;

		final HomeMapViewModel mv = map;
		final MONITOR_EVENT_TYPE mt = MONITOR_EVENT_TYPE.MODIFY_ADDRESS_ON_RECAP;
		// LinkedHashMap keeps keys in insertion order; null selections are left out, so with only
		// a drop-off set the map holds oldDestination then hasWorked.
		final Map pm = new LinkedHashMap();
		final OrderAddressSelection oa = oldPickup;
		if (oa != null) {
			pm.put("oldPickup", AnalyticsParams.toAnalyticsValue(oa));
		}
		final OrderAddressSelection na = pickup;
		if (na != null) {
			pm.put("pickup", AnalyticsParams.toAnalyticsValue(na));
		}
		final OrderCart oc = order;
		// order must be non-null or this throws NullPointerException, unlike the two pick-up
		// fields, which may be null.
		final OrderAddressSelection dos = oc.dropOffAddressSelection;
		if (dos != null) {
			pm.put("oldDestination", AnalyticsParams.toAnalyticsValue(dos));
		}
		pm.put("hasWorked", b);
		mv.analytics.trackEvent(mt, pm);
		return Unit.INSTANCE;
	}

  public final HomeMapViewModel map;

	public final OrderAddressSelection oldPickup;

  public final OrderAddressSelection pickup;

	public final OrderCart order;
}
