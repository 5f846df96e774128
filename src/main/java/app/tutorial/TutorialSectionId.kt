/*
 * Serializable inline wrapper for section string ids, unwrapped to value for repository lookups.
 */
package app.tutorial

import java.io.Serializable

@JvmInline
value class TutorialSectionId(val value: String) : Serializable
