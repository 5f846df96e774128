/*
 * Routes a BaseError from a page load to one of two PagingController callbacks, chosen at
 * construction by isInitial.
 */
package app.booking.ui;

import app.core.BaseError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityHandler implements Function1 {
    public final boolean isInitial;
    public final PagingController controller;

    public VisibilityHandler(boolean isInitial, PagingController controller) {
        this.isInitial = isInitial;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        BaseError error = (BaseError) result;
        boolean isInitialError = this.isInitial;
        PagingController controller = this.controller;
        if (isInitialError) {
            controller.onInitialPageError.invoke(error);
        } else {
            // Later-page errors pass the items currently held in the controller's state along with
            // the error; initial errors pass only the error.
            controller.onPageError.invoke(controller.state.items, error);
        }
        return Unit.INSTANCE;
    }
}
