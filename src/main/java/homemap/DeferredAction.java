package homemap;

import fr.quarevan.app.ui.module.home.map.HomeMapNavigator;
import app.menu2.ComposeItems;
import navigation.IntentLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Case 0 builds an intent launcher for the navigator's host; otherwise forwards the item to a callback. */
public final class DeferredAction implements Function0 {
	/**
	 * i selects the case. For case 0, a must be a HomeMapNavigator and b an
	 * IntentLauncher.IntentLauncherFactory. Otherwise a must be a ComposeItems.Item and b a Function1.
	 */
	public DeferredAction(final int i, final Object b, final Object a) {
		this.i = i;
		this.b = b;
		this.a = a;
	}

	@Override
	public final Object invoke() {
    final Object b;
		final int kind = i;
		final Object value = a;
		b = this.b;
    switch (kind) {
			case 0:
				final androidx.fragment.app.y_2 host
					= ((HomeMapNavigator) value).mainHost;
				// Case 0 returns the created launcher, not Unit.
				return ((IntentLauncher.IntentLauncherFactory) b).create(host);
			default:
				((Function1) b).invoke((ComposeItems.Item) value);
        return Unit.INSTANCE;
		}
	}

  public final int i;

	public final Object b;

	public final Object a;
}
