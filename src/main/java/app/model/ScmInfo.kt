/*
 * Serializable source-control details with three nullable fields, encoded under the serial name
 * given in @SerialName.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mikepenz.aboutlibraries.entity.Scm")
data class ScmInfo(
    val connection: String?,
    val developerConnection: String?,
    val url: String?,
) {
    /**
     * Prints with the "Scm(" prefix instead of the data class's default "ScmInfo(" form.
     */
    override fun toString(): String =
        "Scm(connection=$connection, developerConnection=$developerConnection, url=$url)"
}
