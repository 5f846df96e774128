/*
 * Captures a section title's text, Modifier and flags so the SectionTitle composable can be called
 * again later with the same arguments; invoke ignores its second argument and always returns Unit.
 */
package beldador;

import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressLambda implements Function2 {
	public AddressLambda(
		final String text,
		final androidx.compose.ui.Modifier state,
		final int flags) {
		this.text = text;
		this.state = state;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object first, final Object second) {
		final o_2 composer = (o_2) first;
		final int changed = Z0_2.a(flags | 1);
		RecentAddressesKt.SectionTitle(text, state, composer, changed);
		return Unit.INSTANCE;
	}

	public final String text;
	public final androidx.compose.ui.Modifier state;
	public final int flags;
}
