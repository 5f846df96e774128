package address.search

/**
 * The loyalty source LoyaltyRepositoryImpl is handed: AccountService remotely, LoyaltyDefaults for
 * the debug build.
 */
interface LoyaltyRemoteDataSource
