/*
 * Creates a HomeMapNavigator for a given activity, pairing it with an IntentLauncherFactory
 * fetched from the component holder's provider on each call.
 */
package fr.quarevan.app.ui.module.home.map;

import androidx.fragment.app.FragmentActivity;
import navigation.IntentLauncher;
import homemap.ComponentHolder;

public final class HomeMapFactory implements HomeMapNavigator.Factory
{
	public final ComponentHolder component;


	public HomeMapFactory(ComponentHolder componentHolder)
	{
		this.component = componentHolder;
	}


	@Override // HomeMapNavigator.Factory
	public final HomeMapNavigator create(FragmentActivity activity)
	{
		// The nested provider's result is cast, so it must be bound to an IntentLauncherFactory.
		IntentLauncher.IntentLauncherFactory intentLauncherFactory = (IntentLauncher.IntentLauncherFactory) this.component.component.get();
		return new HomeMapNavigator(activity, intentLauncherFactory);
	}
}
