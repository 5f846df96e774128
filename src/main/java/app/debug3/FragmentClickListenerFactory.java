/*
 * Dagger factory whose get builds a new DebugDesignDialogsFragment from the stored view model
 * provider on every call, so no fragment is cached or shared between calls.
 */
package app.debug3;

public final class FragmentClickListenerFactory implements dagger.internal.Factory {
    public final DebugDesignDialogsViewModelProvider fragmentProvider;

    public FragmentClickListenerFactory(DebugDesignDialogsViewModelProvider debugDesignDialogsViewModelProvider) {
        this.fragmentProvider = debugDesignDialogsViewModelProvider;
    }

    @Override
    public final Object get() {
        return new DebugDesignDialogsFragment(this.fragmentProvider);
    }
}
