package fr.quarevan.app.ui.module.support.tutorial;

/** Creates {@link SupportTutorialFragment} from its injected view model factory. */
public final class SupportTutorialFactory implements pa.d_2 {
    public final pa.e_2 parentProvider;
    
    public SupportTutorialFactory(final pa.e_2 parentProvider) {
        this.parentProvider = parentProvider;
    }


    /**
     * A provider bound to another type fails here with ClassCastException each time a fragment is
     * created.
     */
    @Override
    public Object get() {
        return new SupportTutorialFragment((SupportTutorialViewModel.Factory) parentProvider.b);
    }
}
