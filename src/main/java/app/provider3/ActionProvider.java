package app.provider3;

import pa.d_2;

public final class ActionProvider implements d_2 {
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
