/*
 * Ignores its argument and returns a new SupportViewModel.SupportViewState on every call, built
 * from the captured user, type string and referent, with the second argument fixed at false.
 */
package support;

import app.booking2.Referent;
import app.booking2.User;

import fr.quarevan.app.ui.module.support.SupportViewModel;

import kotlin.jvm.functions.Function1;

public final class ItemFactoryLambda implements Function1 {
    public final User user;
    public final String type;
    public final Referent referent;

    public ItemFactoryLambda(User user, String str, Referent referent) {
        this.user = user;
        this.type = str;
        this.referent = referent;
    }

    @Override
    public final Object invoke(Object obj) {
        return new SupportViewModel.SupportViewState(this.user, false, this.type, this.referent);
    }
}
