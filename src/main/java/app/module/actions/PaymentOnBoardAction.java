/*
 * No-argument Kotlin function whose single target field is read as a different type per kind: the
 * Room database implementation for kind 0, a Function1 callback otherwise; a mismatched target
 * throws ClassCastException.
 */
package app.module.actions;

import app.dao.TwsOptionDaoImpl;

import fr.quarevan.app.data.db.room.G7RoomDatabase_Impl;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentOnBoardAction implements Function0 {
    public final int kind;
    public final Object target;

    public PaymentOnBoardAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 builds the DAO; any other kind passes the on-board payment choice on.
    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return new TwsOptionDaoImpl((G7RoomDatabase_Impl)this.target);
            default:
                // The callback's return value is dropped and Unit is returned, so callers get no
                // result from the choice.
                PaymentChoiceModels.PaymentChoiceItem paymentChoiceItem = PaymentChoiceModels.PaymentChoiceItem.ON_BOARD;
                ((Function1)this.target).invoke(paymentChoiceItem);
                return Unit.INSTANCE;
        }
    }
}
