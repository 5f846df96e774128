/*
 * Dagger factory that reads a TutorialApi and a TutorialMapper from its two providers on every
 * get() and returns a new TutorialRepository built from them. Unlike most factories in this
 * package, it holds no other state and adds no BasicAuth or DoubleTryApiCaller.
 */
package address.search;

import remote.TutorialApiProvider;
import app.network.api.TutorialApi;

import app.mapping3.TutorialMapper;
import mapping.TutorialMapperProvider;

public final class TutorialRepositoryFactory implements dagger.internal.Factory {
    public final TutorialApiProvider sourceProvider;
    public final TutorialMapperProvider storeProvider;

    public TutorialRepositoryFactory(TutorialApiProvider tutorialApiProvider, TutorialMapperProvider tutorialMapperProvider) {
        this.sourceProvider = tutorialApiProvider;
        this.storeProvider = tutorialMapperProvider;
    }

    @Override
    public final Object get() {
        TutorialApi tutorialApi = (TutorialApi) sourceProvider.get();
        TutorialMapper tutorialMapper = (TutorialMapper) storeProvider.get();
        return new TutorialRepository(tutorialApi, tutorialMapper);
    }
}
