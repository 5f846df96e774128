/*
 * Adapts a one-argument click callback to a no-argument one: invoke reads the entry's address id
 * at call time, passes it to onClick and discards its result.
 */
package beldador;

import app.address2.AddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackLambda implements Function0 {
	public ClickCallbackLambda(final Function1 onClick, final AddressUiModel entry) {
		this.onClick = onClick;
		this.entry = entry;
	}

	@Override
	public final Object invoke() {
		onClick.invoke(entry.getAddressId());
		return Unit.INSTANCE;
	}

  public final Function1 onClick;

	public final AddressUiModel entry;
}
