package app.ui.compose2

import app.di.provider.WalkingGuideLoader
import app.logging.Logger2
import javax.inject.Provider

/** The walking guide screen's bindings, which WalkingGuidePresenterFactoryImpl builds its view models from. */
class WalkingGuideComponent(
    @JvmField val loggerProvider: Provider<Logger2>,
    @JvmField val guideLoaderProvider: Provider<WalkingGuideLoader>,
)
