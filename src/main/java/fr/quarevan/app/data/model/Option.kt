package fr.quarevan.app.data.model

/**
 * @property code Option code.
 * @property label Option label.
 * @property description Option description.
 * @property price Option price.
 * @property unit Pricing unit.
 */
class Option(
    id: String?
) : AbsModelEntity(id) {

    var code: String? = null
    var label: String? = null
    var description: String? = null
    var price: String? = null
    var unit: String? = null
    /**
     * Null until assigned after construction, so readers must handle null as well as an empty
     * list.
     */
    var availabilities: List<Availability>? = null
}
