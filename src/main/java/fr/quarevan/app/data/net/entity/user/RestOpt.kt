/*
 * Holds one XML option record for kotlinx.serialization through xmlutil, where id and lbl are
 * child elements and missing values fall back to null or empty strings; subclasses such as
 * RestNotifyOpt reuse these four fields under their own element names.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlOtherAttributes
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement(true)
open class RestOpt(
    @XmlOtherAttributes @XmlSerialName("msgId") val msgId: String? = null,
    @XmlOtherAttributes @XmlSerialName("default") val defaultString: String? = null,
    @XmlElement(true) @XmlSerialName("id") val id: String = "",
    @XmlElement(true) @XmlSerialName("lbl") val lbl: String = ""
) {
    /**
     * Being final, every subclass prints with the RestOpt prefix, so a RestNotifyOpt shows as
     * RestOpt(...).
     */
    final override fun toString(): String {
        return "RestOpt(msgId=$msgId, defaultString=$defaultString, id='$id', lbl='$lbl')"
    }
}
