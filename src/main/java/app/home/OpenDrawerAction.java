/*
 * Looks up the view that the HomeFragment's DrawerLayout holds for gravity 8388611 and passes it
 * to the layout's n method. If d finds no such view, invoke() throws IllegalArgumentException
 * instead.
 */
package app.home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import fr.quarevan.app.ui.module.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class OpenDrawerAction implements Function0 {
    public final HomeFragment fragment;

    public OpenDrawerAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties;
        properties = HomeFragment.bindingProperties;
        // The binding and the drawer view are looked up again on each call rather than captured at
        // construction.
        DrawerLayout drawerLayout = this.fragment.getBinding().drawerLayout;
        // 8388611 is Gravity.START
        View drawerView = drawerLayout.d(8388611);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
        }
        drawerLayout.n(drawerView);
        return Unit.INSTANCE;
    }
}
