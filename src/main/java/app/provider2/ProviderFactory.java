/*
 * Supplies objects on demand, choosing what to build by the switchingField fixed at construction:
 * 0 builds a FeatureLogger and any other value builds a SessionDataHolder, each from the one
 * wrapped provider's get().
 */
package app.provider2;

import preferences.GrandPublicStoreOrServiceProvider;

import f2.k_2;

import logging.LogContextProviderFactory;
import logcontext.LogContextFactoryProvider;

import dagger.internal.Factory;

import app.preferences.SessionDataHolder;

public final class ProviderFactory implements Factory {
    public final int switchingField;
    public final Factory contextProviderFactoryProvider;

    public ProviderFactory(Factory provider, int i) {
        this.switchingField = i;
        this.contextProviderFactoryProvider = provider;
    }

    @Override
    public final Object get() {
        // The wrapped provider is cast differently in each case, so its runtime type must match
        // the chosen case or get() throws ClassCastException; every call builds a new object.
        switch (this.switchingField) {
            case 0:
                return new FeatureLogger((LogContextProviderFactory) ((LogContextFactoryProvider) this.contextProviderFactoryProvider).get());
            default:
                return new SessionDataHolder((k_2) ((GrandPublicStoreOrServiceProvider) this.contextProviderFactoryProvider).get());
        }
    }
}
