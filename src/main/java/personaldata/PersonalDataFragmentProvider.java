/*
 * Provider that builds a new PersonalDataFragment on each get, from the Didomi instance in
 * DidomiInstanceProvider.Holder, a fresh HideCallbackListenerFactory and the view-model provider
 * itself rather than a built view model.
 */
package personaldata;

import app.di.DidomiInstanceProvider;

import app.didomi.bridge.HideCallbackListenerFactory;

import javax.inject.Provider;

import fr.quarevan.app.ui.module.personaldata.PersonalDataFragment;

import io.didomi.sdk.Didomi;

public final class PersonalDataFragmentProvider implements Provider {
    public final PersonalDataViewModelProvider viewModelProvider;

    public PersonalDataFragmentProvider(PersonalDataViewModelProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        // The holder's value is cast to Didomi, so any other type throws ClassCastException.
        Object didomi = DidomiInstanceProvider.Holder.INSTANCE.get();
        return new PersonalDataFragment((Didomi) didomi, new HideCallbackListenerFactory(), viewModelProvider);
    }
}
