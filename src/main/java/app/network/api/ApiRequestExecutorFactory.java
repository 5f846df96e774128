/*
 * Builds a new ApiRequestExecutor on every get call, without caching. The executor takes an
 * error-response mapper, a coroutine context, a logger, an OkHttp client and a debug handler. The
 * other API factories in this package take this factory as their first provider and call get, so
 * each API object they build gets its own executor.
 */
package app.network.api;

import app.di.providers2.MainContextFactory;
import app.logging.Logger2;
import app.network.ShortTimeoutOkHttpClientProvider;
import app.tutorial.TutorialContextProvider;
import booking.request.DebugFailOnDoubleTryHandler;
import booking.request.DebugFailOnDoubleTryHandlerProvider;

import kotlin.coroutines.CoroutineContext;

public final class ApiRequestExecutorFactory implements dagger.internal.Factory {
    public final TutorialContextProvider contextProvider;
    public final javax.inject.Provider<Logger2> appProvider;
    public final ShortTimeoutOkHttpClientProvider dispatcherProvider;
    public final DebugFailOnDoubleTryHandlerProvider settingsProvider;

    public ApiRequestExecutorFactory(final TutorialContextProvider contextProvider, final javax.inject.Provider appProvider, final ShortTimeoutOkHttpClientProvider dispatcherProvider, final DebugFailOnDoubleTryHandlerProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.appProvider = appProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // contextProvider's value is cast to ErrorResponseMapper. If the provider yields any other
        // type, this fails at runtime with ClassCastException.
        ErrorResponseMapper errorResponseMapper = (ErrorResponseMapper) this.contextProvider.get();
        // The coroutine context comes from a static call rather than an injected provider, so it
        // cannot be swapped through this factory's constructor.
        CoroutineContext context = MainContextFactory.provideContext();
        return new ApiRequestExecutor(errorResponseMapper, context, this.appProvider.get(), (okhttp3.OkHttpClient) this.dispatcherProvider.get(), (DebugFailOnDoubleTryHandler) this.settingsProvider.get());
    }
}
