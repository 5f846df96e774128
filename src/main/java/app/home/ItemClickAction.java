/*
 * A Function0 bound to one HomeFragment and one MinimalDataSynchronizationParams. Each invoke()
 * sends RetryMinimalDataSynchronization with those params to the fragment's account switcher view
 * model and returns Unit.INSTANCE.
 */
package app.home;

import accounts.AccountSwitcherAction;

import fr.quarevan.app.ui.module.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import sync.MinimalDataSynchronizationParams;

public final class ItemClickAction implements Function0 {
    public final HomeFragment fragment;
    public final MinimalDataSynchronizationParams item;

    public ItemClickAction(HomeFragment homeFragment, MinimalDataSynchronizationParams minimalDataSynchronizationParams) {
        this.fragment = homeFragment;
        this.item = minimalDataSynchronizationParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties;
        properties = HomeFragment.bindingProperties;
        // The view model is fetched from the fragment at invoke time, not at construction.
        this.fragment.getAccountSwitcherViewModel().dispatch(new AccountSwitcherAction.RetryMinimalDataSynchronization(this.item));
        return Unit.INSTANCE;
    }
}
