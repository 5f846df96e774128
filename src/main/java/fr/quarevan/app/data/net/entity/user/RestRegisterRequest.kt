/*
 * Holds the fields of an account registration request so that kotlinx.serialization with xmlutil
 * can write them as XML under a root element named accountReq. Each property becomes its own child
 * element, using the name given in its XmlSerialName.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * termsVersionAccepted is the only nullable property. The secondary constructor below takes every
 * field except activatedWith and passes a fixed value for it to the primary constructor.
 */
@Serializable
@XmlElement(true)
@XmlSerialName("accountReq")
data class RestRegisterRequest(
    @XmlElement(true)
    @XmlSerialName("email")
    val email: String,
    @XmlElement(true)
    @XmlSerialName("password")
    val password: String,
    @XmlElement(true)
    @XmlSerialName("title")
    val title: String,
    @XmlElement(true)
    @XmlSerialName("firstName")
    val firstName: String,
    @XmlElement(true)
    @XmlSerialName("lastName")
    val lastName: String,
    @XmlElement(true)
    @XmlSerialName("telephone")
    val telephone: String,
    @XmlElement(true)
    @XmlSerialName("newsletters")
    val newsletters: String,
    @XmlElement(true)
    @XmlSerialName("termsVersionAccepted")
    val termsVersionAccepted: String?,
    @XmlElement(true)
    @XmlSerialName("activatedWith")
    val activatedWith: String,
) {
    // activatedWith is always "S" for requests built in the app.
    constructor(
        email: String,
        password: String,
        title: String,
        firstName: String,
        lastName: String,
        telephone: String,
        newsletters: String,
        termsVersionAccepted: String?,
    ) : this(email, password, title, firstName, lastName, telephone, newsletters, termsVersionAccepted, "S")
}
