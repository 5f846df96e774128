/*
 * Casts the host to BriroTecDetailsFragment and returns a new BriroTecMembersInjector bound to the
 * stored component.
 */
package app.di;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.detail.BriroTecDetailsFragment;

public final class BriroTecFragmentInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public BriroTecFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        BriroTecDetailsFragment fragment;
        fragment = (BriroTecDetailsFragment) hostActivity;
        // Dereferencing the cast reference makes a null host throw NullPointerException; the
        // fragment itself is not passed on.
        fragment.getClass();
        return new BriroTecMembersInjector(this.component);
    }
}
