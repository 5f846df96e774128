package fr.quarevan.app.data.model;

import android.content.res.Resources;

import pa.d_2;
import pa.e_2;

public final class PartnerDescriptionMapper_Factory implements d_2 {
  public final e_2 resourcesProvider;

  public PartnerDescriptionMapper_Factory(e_2 resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Builds a new PartnerDescriptionMapper on every call. The cast throws ClassCastException if b
   * does not hold a Resources.
   */
  @Override
  public final Object get() {
    return new PartnerDescriptionMapper((Resources) resourcesProvider.b);
  }
}
