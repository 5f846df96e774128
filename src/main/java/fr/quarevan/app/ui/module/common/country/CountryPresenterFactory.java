/*
 * Wraps the given OnBackPressedDispatcher in a new BackNavigator on each create call and keeps no
 * state of its own.
 */
package fr.quarevan.app.ui.module.common.country;

import androidx.activity.OnBackPressedDispatcher;

public final class CountryPresenterFactory implements BackNavigator.BackNavigatorFactory
{
	@Override // BackNavigator.BackNavigatorFactory
	public final BackNavigator create(OnBackPressedDispatcher contentFactory)
	{
		return new BackNavigator(contentFactory);
	}
}
