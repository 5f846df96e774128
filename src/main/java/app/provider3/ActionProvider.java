package app.provider3;

import dagger.internal.Factory;

public final class ActionProvider implements Factory {
    public final BriroTecViewModelFactory factory;

    public ActionProvider(BriroTecViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Builds a new BriroTecFragment on every call, and all of them share one factory.
     */
    @Override
    public final Object get() {
        return new BriroTecFragment(this.factory);
    }
}
