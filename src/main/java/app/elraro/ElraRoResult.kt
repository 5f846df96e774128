/*
 * Holds the submitted name and an optional phone number.
 */
package app.elraro

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class ElraRoResult(val name: String, val phone: PhoneNumber?)
