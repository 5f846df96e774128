/*
 * Zero-argument callback that binds an address and a boolean when it is built and, when invoked,
 * hands both to the stored two-argument onToggle.
 */
package app.route.ui;

import app.ui.booking.AddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredToggleAction implements Function0<Unit> {

  public final Function2<? super AddressUiModel, ? super Boolean, Unit> onToggle;

  public final AddressUiModel address;

  public final boolean value;

  public DeferredToggleAction(Function2<? super AddressUiModel, ? super Boolean, Unit> onToggle, AddressUiModel address, boolean value) {
    this.onToggle = onToggle;
    this.address = address;
    this.value = value;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    // The primitive flag is boxed with Boolean.valueOf to fit the generic parameter. Calling
    // invoke twice delivers the same pair twice.
    this.onToggle.invoke(this.address, Boolean.valueOf(this.value));
    return Unit.INSTANCE;
  }
}
