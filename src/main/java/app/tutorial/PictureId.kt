/*
 * Inline wrapper that gives picture string ids a type distinct from TutorialSectionId.
 */
package app.tutorial

@JvmInline
value class PictureId(val value: String)
