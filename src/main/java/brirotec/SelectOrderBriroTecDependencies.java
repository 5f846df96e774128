package brirotec;

import app.logging.Logger2;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.BriroTecMapper;
import javax.inject.Provider;

/**
 * What the waiting-option selection's view model is built from, besides its args and the shared
 * result view model.
 */
public final class SelectOrderBriroTecDependencies {
    public final Provider<Logger2> loggerProvider;
    public final Provider<BriroTecMapper> briroTecItemMapperProvider;

    public SelectOrderBriroTecDependencies(Provider<Logger2> loggerProvider, BriroTecMapper briroTecMapper) {
        this.loggerProvider = loggerProvider;
        this.briroTecItemMapperProvider = () -> briroTecMapper;
    }
}
