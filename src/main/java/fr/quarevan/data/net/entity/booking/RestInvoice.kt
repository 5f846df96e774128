package fr.quarevan.data.net.entity.booking

import fr.quarevan.data.net.entity.RestMsgId
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/** Montants et état de la facture */
@Serializable
@XmlSerialName("invoice")
@XmlElement(true)
data class RestInvoice(
  @XmlElement(true) @XmlSerialName("totalAmount")
  val totalAmount: String?,

  @XmlElement(true) @XmlSerialName("dueAmount")
  val dueAmount: String?,

  val state: RestState?
) {
  /** Etat de la facture */
  @Serializable
  @XmlSerialName("state")
  class RestState(): RestMsgId() {
  }
}
