package app.contact

import org.junit.Assert.assertEquals
import org.junit.Test

/** The masked phone numbers and emails that the profile's and the recap's tracking events carry. */
class ContactFormatTest {
    @Test(timeout = 30_000)
    fun shortInternationalNumbersAndLongDomainsAreMasked() {
        // "+" and seven digits pass the phone patterns: the digits after the prefix are masked up to the end.
        assertEquals("+5003XXXX", "+50031234".formatPhone())
        assertEquals("+3361XXXXX78", "+33612345678".formatPhone())
        // Every part of the domain after its name is kept.
        assertEquals("jeXXXXXXl.example.fr", "jean@mail.example.fr".maskEmail())
    }
}
