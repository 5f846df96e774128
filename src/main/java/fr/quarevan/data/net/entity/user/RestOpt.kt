/*
 * Holds an option entry (id, label, optional msgId and default value) for kotlinx XML
 * serialization; it is open so subtypes such as RestNotifyOpt reuse these fields under their own
 * element name.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@XmlElement
@Serializable
open class RestOpt {
    @XmlOtherAttributes
    @XmlSerialName("msgId")
    var msgId: String? = null

    @XmlOtherAttributes
    @XmlSerialName("default")
    var defaultString: String? = null

    /**
     * The empty default lets decoding succeed when no id element is present.
     */
    @XmlElement
    @XmlSerialName("id")
    var id: String = ""

    @XmlElement
    @XmlSerialName("lbl")
    var lbl: String = ""

    override fun toString(): String {
        return "RestOpt(" +
                "msgId=$msgId, " +
                "defaultString=$defaultString, " +
                "id='$id', " +
                "lbl='$lbl'" +
                ")"
    }
}
