package api.partner

/**
 * The loyalty web service AccountService is handed; AccountService calls none of its routes yet.
 */
interface LoyaltyApi
