/*
 * Routes one value to a fragment's view model, choosing the fragment type and event by the case
 * fixed at construction; a value or fragment that does not match the case fails with
 * ClassCastException.
 */
package homemap;

import ui.base.ViewModelDialog;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;
import fr.quarevan.app.ui.module.home.map.HomeMapFragment;
import fr.quarevan.app.ui.module.home.map.MapEvent;
import phone.PhoneNumber;
import app.ui2.FieldValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/** Shared callback: case 0 serves the home map, any other value the register form. */
public final class HomeMapCallback implements Function1 {
	public HomeMapCallback(final ViewModelDialog fragment, final int i3) {
		this.i = i3;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object first) {
		final int i3 = this.i;
		final Object arg = first;
		final Object target = this.fragment;
		switch (i3) {
			case 0:
				Unit result;
        {
					// Unboxing means a null argument throws NullPointerException; true or false is
					// wrapped unchanged in OnFocusedPickUpRecapState.
					final boolean bc = ((Boolean) arg).booleanValue();
					final KProperty[] properties = HomeMapFragment.properties;
					((HomeMapFragment) target).getViewModel().dispatchAction(new MapEvent.OnFocusedPickUpRecapState(bc));
					result = Unit.INSTANCE;
          return result;
				}
			default:
				// The phone number is sent as a field change tagged with the GpPhone field type,
				// so the register form treats it as that field.
				final PhoneNumber phone = (PhoneNumber) arg;
				((RegisterFormFragment) target).getViewModel().onAction(new RegisterFormAction.OnChangeField(phone, FieldValidator.FieldType.PhoneFieldKind.GpPhone.INSTANCE));
        return Unit.INSTANCE;
		}
	}

	public final int i;
	public final ViewModelDialog fragment;
}
