/*
 * Click callback bound to one service-level item. Invoking it passes only that item's id to the
 * event function, not the item itself, so the receiver must pick out the item by id.
 */
package servicelevel.ui;

import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem $item;
    public final Function1 $onEvent;

    public ItemClickAction(Function1 onEvent, ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem item) {
        this.$onEvent = onEvent;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(this.$item.id);
        return Unit.a;
    }
}
