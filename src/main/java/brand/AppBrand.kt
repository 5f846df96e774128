package brand

/**
 * The application's brand. GP and ABO come first: callers branch on ordinal 0 and 1.
 */
enum class AppBrand {
    GP,
    ABO,
    FV,
    FV_RIDEV,
    G7,
    G7_AIRPORT,
    G7_CONFORT,
    TAXIS_G7_ABO,
    Taxi,
    VTC,
    AUTO,
    CAB,
    PLATFORM,
    PRIMARY,
    SECONDARY,
    MULTI_ACCOUNT,
    SINGLE_ACCOUNT,
    SUBSCRIPTION,
}
