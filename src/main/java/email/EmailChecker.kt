package email

/**
 * Handed to the forgot-password view model, which checks the address with the platform's email
 * pattern itself.
 */
class EmailChecker
