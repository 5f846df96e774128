package app.elraro

import phonenumber.PhoneNumber

/**
 * Name is non-null; phone is null when no number is provided.
 */
data class ElraRoResult(val name: String, val phone: PhoneNumber?)
