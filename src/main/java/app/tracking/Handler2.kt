package app.tracking

/**
 * The handler type that the deprecated app.legacy.LegacyHandler extends; it declares no members
 * of its own.
 */
interface Handler2
