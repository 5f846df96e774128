/*
 * No-argument Kotlin function whose behaviour is picked by the kind given at construction, and
 * whose untyped target must match that kind: kind 0 needs the Room database implementation, every
 * other kind needs a DalroRaFragment.
 */
package app.module.actions;

import android.view.HapticFeedbackConstants;

import androidx.core.view.ViewCompat;

import app.dao.ServiceLevelDaoImpl;

import fr.quarevan.app.data.db.room.G7RoomDatabase_Impl;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import order.OrderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class OrderLaterAction implements Function0 {
    public final int kind;
    public final Object target;

    public OrderLaterAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 builds the DAO; any other kind orders a ride for later.
    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Builds a new DAO on every call; no instance is kept by this class.
                return new ServiceLevelDaoImpl((G7RoomDatabase_Impl)this.target);
            default:
                // A target that isn't a DalroRaFragment throws ClassCastException here, before any
                // feedback or order happens.
                DalroRaFragment dalroRaFragment = (DalroRaFragment)this.target;
                ViewCompat.performHapticFeedback(dalroRaFragment.getBinding().orderLater, HapticFeedbackConstants.KEYBOARD_TAP);
                // The LATER order reaches the view model only after the haptic tap on the
                // orderLater view.
                dalroRaFragment.getViewModel().onAction(new DalroRaAction.OnOrder(OrderType.LATER));
                return Unit.INSTANCE;
        }
    }
}
