/*
 * One listener type serves two roles, and the meaning of target depends on which interface method
 * runs. As a cluster item listener, target must be a Function1 that returns a Boolean. As a result
 * handler, target must be a RegisterConfirmViewModel.
 */
package app.ui.glue;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import app.ui.navigation2.ResultHandler;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.RegisterConfirmViewModel;
import fr.quarevan.app.ui.module.main.MainScreenArguments;
import fr.quarevan.app.ui.module.tip.TipResult;

import kotlin.jvm.functions.Function1;

public final class ClusterClickListener implements ResultHandler, ClusterManager.OnClusterItemClickListener {
    public final Object target;

    public ClusterClickListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onClusterItemClick(ClusterItem clusterItem) {
        // Returns the callback's Boolean unboxed; true or false is passed straight back to the
        // ClusterManager.
        return (Boolean) ((Function1) this.target).invoke(clusterItem);
    }

    @Override
    public void onResult(Object result) {
        // Only a TipResult.Skip or TipResult.TipUpdated result navigates home with default
        // MainScreenArguments. Any other result, including null, does nothing.
        if ((result instanceof TipResult.Skip) || (result instanceof TipResult.TipUpdated)) {
            RegisterConfirmViewModel registerConfirmViewModel = (RegisterConfirmViewModel) this.target;
            registerConfirmViewModel.navigate(new HomeNavAction(new MainScreenArguments()), null);
        }
    }
}
