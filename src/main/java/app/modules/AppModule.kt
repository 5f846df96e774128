package app.modules

/**
 * Module instance the component is built with; nothing reads from it.
 */
class AppModule
