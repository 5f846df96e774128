/*
 * Abstract ORM base for meeting-point records that adds four mapped columns on top of
 * EntityOrmLite. Its two constructors pass either an id or nothing to EntityOrmLite.
 */
package fr.quarevan.data.db.model

import unnamed.DatabaseField

abstract class AbsMeetingPointOrmLite : EntityOrmLite {

    @DatabaseField(columnName = COLUMN_LABEL)
    var label: String? = null

    @DatabaseField(columnName = COLUMN_DRV_COMMENT)
    var drvComment: String? = null

    @DatabaseField(columnName = COLUMN_IS_PERSON_WITH_REDUCED_MOBILITY_COMPLIANT)
    var isPersonWithReducedMobilityCompliant: Boolean = false

    /**
     * Unlike label and drvComment, rdv defaults to an empty string, not null, so callers never get
     * a null value from it.
     */
    @DatabaseField(columnName = COLUMN_RDV)
    var rdv: String = ""

    constructor(id: String) : super(id)

    constructor() : super()

    companion object {
        private const val COLUMN_LABEL = "label"
        private const val COLUMN_DRV_COMMENT = "drv_comment"
        private const val COLUMN_IS_PERSON_WITH_REDUCED_MOBILITY_COMPLIANT = "is_person_with_reduced_mobility_compliant"
        private const val COLUMN_RDV = "rdv"
    }
}
