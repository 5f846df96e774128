/*
 * Captures the inputs of OrderComposables.WarningFollowContent (a WarningFollowUiModel, an
 * OrderTrackingActions, a ModalBottomSheetState, a c_2 and an a_2) and calls it again with them
 * whenever invoke receives an o_2. The flags argument is the stored int with its lowest bit set,
 * run through Z0_2.a.
 */
package app.ordertracking.ui;

import app.ui.lists.WarningFollowUiModel;
import androidx.compose.material.ModalBottomSheetState;
import Ui.c_2;
import V.Z0_2;
import V.o_2;
import d0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final int $$changed;
    public final WarningFollowUiModel $content;
    /**
     * $modifier holds the a_2 passed fifth to the constructor, not a Modifier, and it goes fifth
     * to WarningFollowContent.
     */
    public final a_2 $modifier;
    public final OrderTrackingActions $navigator;
    public final c_2 $scope;
    public final ModalBottomSheetState $viewState;

    public ContentRecomposer(WarningFollowUiModel warningFollowUiModel, OrderTrackingActions orderTrackingActions, ModalBottomSheetState modalBottomSheetState, c_2 coroutineScope, a_2 composableLambda, int i) {
        this.$content = warningFollowUiModel;
        this.$navigator = orderTrackingActions;
        this.$viewState = modalBottomSheetState;
        this.$scope = coroutineScope;
        this.$modifier = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Z0_2.a(this.$$changed | 1);
        OrderTrackingActions orderTrackingActions = this.$navigator;
        c_2 coroutineScope = this.$scope;
        a_2 composableLambda = this.$modifier;
        OrderComposables.WarningFollowContent(this.$content, orderTrackingActions, this.$viewState, coroutineScope, composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
