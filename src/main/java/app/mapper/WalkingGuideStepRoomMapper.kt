/*
 * Declares an empty, module-internal class with no constructor parameters or members.
 */
package app.mapper

internal class WalkingGuideStepRoomMapper
