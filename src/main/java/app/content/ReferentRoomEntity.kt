/*
 * Stores contact details per user id, and every field except userId may be null.
 */
package app.content

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "referent")
data class ReferentRoomEntity(
    @PrimaryKey
    val userId: String,
    val email: String?,
    val name: String?,
    val phone: String?,
    val fax: String?,
)
