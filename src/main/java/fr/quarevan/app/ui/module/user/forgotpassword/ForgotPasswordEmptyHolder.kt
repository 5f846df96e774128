/*
 * Declares an empty class with no members, state or behaviour.
 */
package fr.quarevan.app.ui.module.user.forgotpassword

class ForgotPasswordEmptyHolder
