package app.state.model;

import app.state.ViewState;

/**
 * Immutable wrapper around a view state.
 */
public final class StateHolderWrapper {
    public final ViewState state;

    /**
     * The reference is fixed once set, and null is stored without any check.
     */
    public StateHolderWrapper(ViewState state) {
        this.state = state;
    }
}
