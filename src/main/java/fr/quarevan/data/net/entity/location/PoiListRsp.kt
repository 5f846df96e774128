/*
 * Maps a point-of-interest list response in XML onto nested data classes for kotlinx.serialization
 * with xmlutil. The classes mirror the element tree: poiListRsp holds types, each type holds pois,
 * and each poi holds a pos and an mPs wrapper of mP entries. Each mP may carry an allowedBookings
 * wrapper of allowedBooking entries.
 */
package fr.quarevan.data.net.entity.location

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlElement
@XmlSerialName("poiListRsp", "", "")
data class PoiListRsp(
  @XmlElement @XmlSerialName("type", "", "") val types: List<Type>
) {

  /**
   * Each Type maps to one repeated type element directly under the root, with no separate wrapper
   * element around the list.
   */
  @Serializable
  @XmlSerialName("type", "", "")
  @XmlElement
  data class Type(
    @XmlSerialName("id", "", "") val id: String,
    @XmlSerialName("label", "", "") val label: String,
    val pois: List<Poi>
  ) {

    @Serializable
    @XmlSerialName("poi", "", "")
    @XmlElement
    data class Poi(
      @XmlSerialName("id", "", "") @XmlElement val id: String,
      @XmlSerialName("lbl", "", "") @XmlElement val lbl: String,
      @XmlSerialName("key", "", "") @XmlElement val key: String?,
      val position: Pos,
      val mps: MPs
    ) {

      /**
       * Lat and Lon are child elements whose text is parsed as Double.
       */
      @Serializable
      @XmlSerialName("pos", "", "")
      @XmlElement(true)
      data class Pos(
        @XmlSerialName("Lat", "", "") @XmlElement val latitude: Double,
        @XmlSerialName("Lon", "", "") @XmlElement val longitude: Double
      )

      /**
       * MPs serves only as the mPs wrapper, so mP entries sit inside it rather than directly under
       * poi.
       */
      @Serializable
      @XmlSerialName("mPs", "", "")
      @XmlElement
      data class MPs(
        val mps: List<MP>
      ) {

        /**
         * Unlike its siblings, pmr gives no explicit empty namespace or prefix, so xmlutil's
         * defaults apply to it.
         */
        @Serializable
        @XmlSerialName("mP", "", "")
        @XmlElement
        data class MP(
          @XmlSerialName("id", "", "") @XmlElement val id: String,
          @XmlSerialName("rdv", "", "") @XmlElement val rdv: String,
          @XmlSerialName("aLbl", "", "") @XmlElement val label: String?,
          @XmlSerialName("drvComment", "", "") @XmlElement val drvComment: String?,
          @XmlSerialName("limit", "", "") @XmlElement val limit: String?,
          val allowedBookings: AllowedBookings?,
          @XmlSerialName("pmr") @XmlElement val pmr: String?
        ) {

          @Serializable
          @XmlSerialName("allowedBookings", "", "")
          @XmlElement
          data class AllowedBookings(
            val allowedBookings: List<AllowedBooking>
          ) {

            /**
             * transportInfoNeeded is decoded from element text as a Boolean, while bookingType
             * stays raw text.
             */
            @Serializable
            @XmlSerialName("allowedBooking", "", "")
            @XmlElement
            data class AllowedBooking(
              @XmlSerialName("bookingType", "", "") @XmlElement val bookingType: String,
              @XmlSerialName("transportInfoNeeded", "", "") @XmlElement val transportInfoNeeded: Boolean
            )
          }
        }
      }
    }
  }
}
