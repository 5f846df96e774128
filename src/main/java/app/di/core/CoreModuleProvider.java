/*
 * Dagger factory for DebugPreferenceKeys: every get call builds a new instance, while
 * InstanceHolder.INSTANCE holds one shared factory object.
 */
package app.di.core;

import app.debug.DebugPreferenceKeys;

import dagger.internal.Factory;

public final class CoreModuleProvider implements Factory {
  @Override
  public final DebugPreferenceKeys get() {
    return new DebugPreferenceKeys();
  }

  public static final class InstanceHolder {
    public static final CoreModuleProvider INSTANCE = new CoreModuleProvider();
  }
}
