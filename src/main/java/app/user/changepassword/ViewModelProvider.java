/*
 * Chooses one of two object graphs on each get call according to type, building a new instance
 * every time. FormViewModelProvider relies on the type-0 result.
 */
package app.user.changepassword;

import android.content.res.Resources;

import app.address5.IsInIleDeFranceUseCase;
import app.logging.Logger2;
import app.repository2.AddressRepository;

import cache.factory.CacheFactory;
import cache.factory.PasswordHelperMapper;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordUiMapper;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds a ChangePasswordUiMapper (type 0) or an IsInIleDeFranceUseCase
 * (any other type) from two providers.
 */
public final class ViewModelProvider implements Factory {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public ViewModelProvider(Provider firstProvider, Provider secondProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    @Override public Object get() {
        // Any type other than 0, such as 1 or 5, takes the default branch.
        switch (type) {
            case 0: {
                // Type 0 needs firstProvider to be a CacheFactory and secondProvider an
                // InstanceFactory, otherwise these casts throw ClassCastException.
                PasswordHelperMapper arg0 = (PasswordHelperMapper) ((CacheFactory) firstProvider).get();
                Resources arg1 = (Resources) ((InstanceFactory) secondProvider).get();
                return new ChangePasswordUiMapper(arg0, arg1);
            }
            default: {
                Logger2 arg0 = (Logger2) firstProvider.get();
                AddressRepository arg1 = (AddressRepository) secondProvider.get();
                // The repository is passed before the logger here, the reverse of the order in
                // which the providers were read.
                return new IsInIleDeFranceUseCase(arg1, arg0);
            }
        }
    }
}
