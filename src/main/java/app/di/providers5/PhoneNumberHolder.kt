/*
 * Holds one libphonenumber PhoneNumberUtil instance as a read-only property.
 */
package app.di.providers5

class PhoneNumberHolder(val phoneNumberUtil: com.google.i18n.phonenumbers.PhoneNumberUtil)
