package fr.quarevan.app.ui.module.home.map;

import androidx.fragment.app.y_2;
import navigation.IntentLauncher;
import homemap.ComponentHolder;

public final class HomeMapFactory implements HomeMapNavigator.HomeMapNavigatorFactory
{
	public final ComponentHolder component;


	public HomeMapFactory(ComponentHolder componentHolder)
	{
		this.component = componentHolder;
	}


	@Override // HomeMapNavigator.HomeMapNavigatorFactory
	public final HomeMapNavigator create(y_2 activity)
	{
		// The launcher factory is read from the nested component holder on each call. The activity
		// passes through unchanged.
		IntentLauncher.IntentLauncherFactory intentLauncherFactory = (IntentLauncher.IntentLauncherFactory) this.component.component.instance;
		return new HomeMapNavigator(activity, intentLauncherFactory);
	}
}
