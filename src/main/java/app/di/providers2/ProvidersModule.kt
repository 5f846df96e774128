package app.di.providers2

/**
 * Module instance handed to the providers of this package; they read nothing from it.
 */
class ProvidersModule
