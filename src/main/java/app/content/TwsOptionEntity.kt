/*
 * Describes one option: id, optional tag, label, optional info text and an optional price in
 * euros.
 */
package app.content

import app.booking2.EuroAmount

data class TwsOptionEntity(
    val id: TwsOptionId,
    val tag: TwsOptionTag?,
    val label: String,
    val info: String?,
    val price: EuroAmount?
) {
    /**
     * Prints the fields in declaration order; nullable ones show as null when absent.
     */
    override fun toString(): String =
        "TwsOptionRoomEntity(" +
            "id=$id, " +
            "tag=$tag, " +
            "label=$label, " +
            "info=$info, " +
            "price=$price" +
            ")"
}
