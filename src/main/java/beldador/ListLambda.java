/*
 * Replays an AddressList call with the captured items, item callback, Modifier and flags; invoke
 * returns Unit and ignores its second argument.
 */
package beldador;

import V.Z0_2;
import V.o_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
	public ListLambda(
		final List items,
		final Function1 onItem,
		final androidx.compose.ui.Modifier state,
		final int flags) {
		this.items = items;
		this.onItem = onItem;
		this.state = state;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object first, final Object second) {
		final o_2 composer = (o_2) first;
		final int changed = Z0_2.a(flags | 1);
		RecentAddressesKt.AddressList((List) items, onItem, state, composer, changed);
		return Unit.INSTANCE;
	}

  /**
   * Declared as Object but cast back to List in invoke; the constructor's List parameter type is
   * what keeps that cast from failing.
   */
  public final Object items;
	public final Function1 onItem;
	public final androidx.compose.ui.Modifier state;
	public final int flags;
}
