/*
 * Re-invokes RecentAddressesScreen with the view model, back and select callbacks, Modifier and
 * flags captured at construction, so the same call can be replayed later.
 */
package beldador;

import V.Z0_2;
import V.o_2;
import fr.quarevan.app.ui.module.address.recent.BeldaDorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BeldaDorLambda implements Function2 {
	public BeldaDorLambda(
    final BeldaDorState viewModel,
		final Function0 onBack,
		final Function1 onSelect,
		final androidx.compose.ui.Modifier state,
		final int flags) {
		this.viewModel = viewModel;
		this.onBack = onBack;
		this.onSelect = onSelect;
		this.state = state;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object first, final Object second) {
		// The first argument is cast to o_2 and handed on, and a first argument of another type
		// throws ClassCastException; the second argument is ignored.
		final o_2 composer = (o_2) first;
		final int changed = Z0_2.a(flags | 1);
		RecentAddressesKt.RecentAddressesScreen(viewModel, onBack, onSelect, state, composer, changed);
		return Unit.INSTANCE;
	}

  public final BeldaDorState viewModel;
	public final Function0 onBack;
	public final Function1 onSelect;
	public final androidx.compose.ui.Modifier state;
	public final int flags;
}
