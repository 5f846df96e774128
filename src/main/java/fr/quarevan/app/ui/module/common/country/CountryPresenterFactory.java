package fr.quarevan.app.ui.module.common.country;

import content.MapContentFactory;

/**
 * Keeps no state. Every create call returns a new BackNavigator over the given content factory.
 */
public final class CountryPresenterFactory implements BackNavigator.BackNavigatorFactory
{
	@Override // BackNavigator.BackNavigatorFactory
	public final BackNavigator create(MapContentFactory contentFactory)
	{
		return new BackNavigator(contentFactory);
	}
}
