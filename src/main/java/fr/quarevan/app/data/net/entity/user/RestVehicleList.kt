/*
 * Maps a vList XML element holding option descriptions, read from optionList, and RestVehicle
 * entries; neither list has a public getter.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("vList")
data class RestVehicleList(

    @XmlElement(true)
    @XmlSerialName("optionList")
    private val optDescList: List<RestOptDesc>,
    private val vehicleList: List<RestVehicle>

)
