/*
 * Wraps a walking guide step id string so it can't be mixed with other strings.
 */
package app.content

@JvmInline
value class WalkingGuideStepId(val value: String)
