/*
 * Exposes the java.time ISO_DATE_TIME formatter as a shared instance field.
 */
package app.db.mapper

import java.time.format.DateTimeFormatter

class IsoDateFormatter {
    val isoDateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
}
