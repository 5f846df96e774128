/*
 * Builds the XML body of a request to edit a user account. A single serializable class is written
 * as one root element, and each of its optional string properties becomes a child element of that
 * root.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Each property is marked as an element and uses the same namespace and prefix arguments as the
 * root, so every child shares the root's namespace. The element names come from the annotations
 * rather than the property names, so newPassword is written as "newpassword". Every property
 * defaults to null, so a caller sets only the fields it fills in.
 */
@Serializable
@XmlSerialName("accountReq", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
data class RestEditProfileRequest(
    @XmlElement(true)
    @XmlSerialName("telephone", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val telephone: String? = null,

    @XmlElement(true)
    @XmlSerialName("newEmail", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val newEmail: String? = null,

    @XmlElement(true)
    @XmlSerialName("title", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val title: String? = null,

    @XmlElement(true)
    @XmlSerialName("firstName", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val firstName: String? = null,

    @XmlElement(true)
    @XmlSerialName("lastName", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val lastName: String? = null,

    @XmlElement(true)
    @XmlSerialName("nightCabScan", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val nightCabScan: String? = null,

    @XmlElement(true)
    @XmlSerialName("password", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val password: String? = null,

    @XmlElement(true)
    @XmlSerialName("newpassword", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val newPassword: String? = null,

    @XmlElement(true)
    @XmlSerialName("maxWait", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val maxWait: String? = null,
    @XmlElement(true)
    @XmlSerialName("notifyBy", "ZXC\u0001VBNBVCXZ", "ZXC\u0001VBNBVCXZ")
    val notifyBy: String? = null,
)
