/*
 * Describes the account registration payload that kotlinx.serialization with xmlutil writes as a
 * single accountReq XML element, with every field written as an attribute of that element rather
 * than as a child element.
 */
package fr.quarevan.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * All fields are non-null strings except termsVersionAccepted, so only that one may be left null;
 * newsletters is held as a string, not a boolean.
 */
@XmlElement(value = false)
@XmlSerialName(value = "accountReq")
@Serializable
data class RestRegisterRequest(
    @XmlSerialName(value = "email")
    @XmlElement(value = false)
    val email: String,
    @XmlSerialName(value = "password")
    @XmlElement(value = false)
    val password: String,
    @XmlSerialName(value = "title")
    @XmlElement(value = false)
    val title: String,
    @XmlSerialName(value = "firstName")
    @XmlElement(value = false)
    val firstName: String,
    @XmlSerialName(value = "lastName")
    @XmlElement(value = false)
    val lastName: String,
    @XmlSerialName(value = "telephone")
    @XmlElement(value = false)
    val telephone: String,
    @XmlSerialName(value = "newsletters")
    @XmlElement(value = false)
    val newsletters: String,
    @XmlSerialName(value = "termsVersionAccepted")
    @XmlElement(value = false)
    val termsVersionAccepted: String?,
    @XmlSerialName(value = "activatedWith")
    @XmlElement(value = false)
    val activatedWith: String,
)
