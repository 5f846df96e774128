/*
 * Captures the arguments of one OrderTrackingScreensKt.BottomSheetContent call and makes that call
 * again on each invoke, adding the o_2 it receives and flags derived from the stored int. Every
 * field is final, so repeated invokes pass the same objects, in the constructor's parameter order.
 */
package app.ordertracking.ui;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract.OrderTrackingState.OrderTrackingActive;
import androidx.compose.ui.Modifier;
import d0.a_2;
import V.Z0_2;
import V.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderRecomposer implements Function2 {
    public final int $$changed;
    public final SheetPaddingState $paddingValues;
    public final OrderTrackingContract $trackingItem;
    public final a_2 $viewState;
    /**
     * $viewVisible holds the OrderTrackingActions and $viewState holds the a_2; both reach
     * BottomSheetContent in the same positions they had in the constructor.
     */
    public final OrderTrackingActions $viewVisible;
    public final OrderTrackingActive itemState;
    /**
     * owner (the fifth constructor argument) and onEditVisible (the seventh) are both raw
     * Function1, so swapping them still compiles; they must stay fifth and seventh in the call as
     * well.
     */
    public final Function1 onEditVisible;
    public final Function1 owner;
    public final Modifier state;

    public HeaderRecomposer(OrderTrackingActive orderTrackingActive, OrderTrackingContract orderTrackingContract, SheetPaddingState sheetPaddingState, OrderTrackingActions orderTrackingActions, Function1 function1, Modifier modifier, Function1 function12, a_2 composableLambda, int i) {
        this.itemState = orderTrackingActive;
        this.$trackingItem = orderTrackingContract;
        this.$paddingValues = sheetPaddingState;
        this.$viewVisible = orderTrackingActions;
        this.owner = function1;
        this.state = modifier;
        this.onEditVisible = function12;
        this.$viewState = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        SheetPaddingState sheetPaddingState = this.$paddingValues;
        OrderTrackingActions orderTrackingActions = this.$viewVisible;
        a_2 composableLambda = this.$viewState;
        OrderTrackingActive orderTrackingActive = this.itemState;
        OrderTrackingContract orderTrackingContract = this.$trackingItem;
        OrderTrackingScreensKt.BottomSheetContent(orderTrackingActive, orderTrackingContract, sheetPaddingState, orderTrackingActions, this.owner, this.state, this.onEditVisible, composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
