/*
 * Dagger Factory implementations for the kiosk use cases. Each factory holds Providers of its
 * dependencies, and every call to get() pulls an instance from each Provider and builds a new use
 * case from them. Every use case takes the logger first, then its repositories.
 */
package kiosk

import app.kiosk.DisposeUseCase
import app.kiosk.FetchPressTitlesUseCase
import app.kiosk.GetDownloadStateUseCase
import app.kiosk.LoadPressTitlesUseCase
import app.kiosk.RemoveItemUseCase
import app.kiosk.SyncUseCase
import app.logging.Logger2
import app.repository2.KioskRepository
import app.repository2.UserRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the sync use case from a logger and the kiosk repository.
 */
class SyncUseCaseFactory(private val logger: Provider<Logger2>, private val repository: Provider<KioskRepository>) : Factory<SyncUseCase> {
    /**
     * The arguments are positional, so their order must follow the use case constructor.
     */
    override fun get() = SyncUseCase(logger.get(), repository.get())
}

/**
 * This is the only factory here that also needs the user repository, which it passes between the
 * logger and the kiosk repository.
 */
class GetDownloadStateUseCaseFactory(
    private val logger: Provider<Logger2>,
    private val userRepository: Provider<UserRepository>,
    private val repository: Provider<KioskRepository>,
) : Factory<GetDownloadStateUseCase> {
    override fun get() = GetDownloadStateUseCase(logger.get(), userRepository.get(), repository.get())
}

/**
 * Builds the dispose use case and, like the others, makes a new instance on every get().
 */
class DisposeUseCaseFactory(private val logger: Provider<Logger2>, private val repository: Provider<KioskRepository>) : Factory<DisposeUseCase> {
    override fun get() = DisposeUseCase(logger.get(), repository.get())
}

/**
 * Fetching press titles and loading press titles are separate use cases, each with its own
 * factory.
 */
class FetchPressTitlesUseCaseFactory(private val logger: Provider<Logger2>, private val repository: Provider<KioskRepository>) : Factory<FetchPressTitlesUseCase> {
    override fun get() = FetchPressTitlesUseCase(logger.get(), repository.get())
}

class LoadPressTitlesUseCaseFactory(private val logger: Provider<Logger2>, private val repository: Provider<KioskRepository>) : Factory<LoadPressTitlesUseCase> {
    override fun get() = LoadPressTitlesUseCase(logger.get(), repository.get())
}

/**
 * Builds the item removal use case from the same pair of logger and kiosk repository.
 */
class RemoveItemUseCaseFactory(private val logger: Provider<Logger2>, private val repository: Provider<KioskRepository>) : Factory<RemoveItemUseCase> {
    override fun get() = RemoveItemUseCase(logger.get(), repository.get())
}
