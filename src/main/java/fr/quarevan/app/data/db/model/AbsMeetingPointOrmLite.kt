/*
 * Base for ORMLite meeting-point entities that maps four fields to the columns named by the
 * private constants. Subclasses go through one of the two internal constructors, which pass on to
 * the matching EntityOrmLite constructor.
 */
package fr.quarevan.app.data.db.model

import com.j256.ormlite.field.DatabaseField

abstract class AbsMeetingPointOrmLite : EntityOrmLite {

    companion object {

        private const val COLUMN_RDV = "rdv"
        private const val COLUMN_LABEL = "label"
        private const val COLUMN_DRV_COMMENT = "drv_comment"
        private const val COLUMN_IS_PERSON_WITH_REDUCED_MOBILITY_COMPLIANT = "is_person_with_reduced_mobility_compliant"
    }

    @DatabaseField(columnName = COLUMN_RDV)
    var rdv: String = ""

    @DatabaseField(columnName = COLUMN_LABEL)
    var label: String? = null

    @DatabaseField(columnName = COLUMN_DRV_COMMENT)
    var drvComment: String? = null

    @DatabaseField(columnName = COLUMN_IS_PERSON_WITH_REDUCED_MOBILITY_COMPLIANT)
    var isPersonWithReducedMobilityCompliant: Boolean = false

    /**
     * Argument-free form, which ORMLite needs to create an instance before filling it from a row.
     */
    internal constructor() : super()
    internal constructor(id: String): super(id)

}
