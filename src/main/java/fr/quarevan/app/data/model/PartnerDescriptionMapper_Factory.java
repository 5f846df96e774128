/*
 * Dagger factory whose get() builds a new PartnerDescriptionMapper on every call. It casts the
 * value held by resourcesProvider to Resources, so a provider holding any other type fails there
 * with ClassCastException.
 */
package fr.quarevan.app.data.model;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class PartnerDescriptionMapper_Factory implements Factory {
  public final InstanceFactory resourcesProvider;

  public PartnerDescriptionMapper_Factory(InstanceFactory resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get() {
    return new PartnerDescriptionMapper((Resources) resourcesProvider.get());
  }
}
