/*
 * A one-argument callback whose behaviour is chosen by classId. With 0, the owner is treated as a
 * HomeViewModel, and its banner job is replaced by one started for the incoming Si.f_2 value. Any
 * other id treats the owner as a ProfileFragment and forwards a selected phone region code to its
 * view model. The owner's real type must match the id, or the cast throws ClassCastException.
 */
package app.home;

import app.profile.ProfileFragment;
import app.profile.UiEvent;

import events.Event;

import fr.quarevan.app.ui.module.home.CollectBadgeStateSuspendLambda;
import fr.quarevan.app.ui.module.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeEventHandler implements Function1 {
    public final int classId;
    public final androidx.lifecycle.F_2 $owner;

    public HomeEventHandler(androidx.lifecycle.F_2 owner, int classId) {
        this.classId = classId;
        this.$owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0: {
                Si.f_2 state = (Si.f_2) arg;
                HomeViewModel homeViewModel = (HomeViewModel) this.$owner;
                // A previous job gets c(null) before the field is overwritten, so each new state
                // replaces the stored job rather than adding one. On the first call bannerJob is
                // null and this step is skipped.
                Pi.z0_2 bannerJob = homeViewModel.bannerJob;
                if (bannerJob != null) {
                    bannerJob.c(null);
                }
                homeViewModel.bannerJob = Pi.f_2.b(androidx.lifecycle.s0_2.a(homeViewModel), null, null, new CollectBadgeStateSuspendLambda(state, homeViewModel, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                // If getContent() yields null, nothing is dispatched. A non-null String is wrapped
                // in PhoneRegionCodeSelected.
                String regionCode = (String) ((Event) arg).getContent();
                if (regionCode != null) {
                    ((ProfileFragment) this.$owner).getViewModel().dispatch(new UiEvent.PhoneRegionCodeSelected(regionCode));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
