/*
 * Replays an AddressItem call for one AddressUiModel with its event callback, Modifier and flags;
 * unlike the other lambdas here it passes the first argument through o_2.real and adds a trailing
 * 0, and it never reads the second argument.
 */
package beldador;

import V.Z0_2;
import V.o_2;
import app.address2.AddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
	public ScreenLambda(
		final AddressUiModel entry,
		final Function1 onEvent,
		final androidx.compose.ui.Modifier state,
		final int flags) {
		this.entry = entry;
		this.onEvent = onEvent;
		this.state = state;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object first, final Object second) {
		final o_2 composer = (o_2) first;
		final int changed = Z0_2.a(flags | 1);
		AddressItemKt.AddressItem(entry, onEvent, state, o_2.real(composer), changed, 0);
		return Unit.INSTANCE;
	}

  public final AddressUiModel entry;

	public final Function1 onEvent;

	public final androidx.compose.ui.Modifier state;

	public final int flags;
}
