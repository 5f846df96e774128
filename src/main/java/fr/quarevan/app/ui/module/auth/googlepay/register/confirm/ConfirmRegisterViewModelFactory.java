/*
 * Builds an SmsCodeReaderImpl bound to the given lifecycle, taking the Android Context and
 * Settings from the held ProviderPair on every create call.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm;

import app.ui.glue.ProviderPair;
import settings.Settings;

import android.content.Context;

import androidx.lifecycle.t_2;

public final class ConfirmRegisterViewModelFactory implements SmsCodeReaderImpl.LifecycleSmsCodeReaderFactory {
    public final ProviderPair dependencies;

    public ConfirmRegisterViewModelFactory(ProviderPair dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SmsCodeReaderImpl create(t_2 lifecycle) {
        ProviderPair dependencies = this.dependencies;
        // The context is read from the provider's b field, whereas Settings is obtained through
        // get(); both are cast without checks.
        Context context = (Context) dependencies.contextProvider.b;
        Settings settings = (Settings) dependencies.settingsProvider.get();
        return new SmsCodeReaderImpl(lifecycle, context, settings);
    }
}
