package app.services

/**
 * Module instance handed to ServiceSwitchProvider, which reads nothing from it.
 */
class ServicesModule
