/*
 * Talks to the partner user API to log in, register and update an account, turning raw responses
 * into app models. Login builds a basic-auth header from the credentials, fetches the account
 * through the double-try executor, and from that one response derives the config part, the user
 * and the saved addresses. Registration maps the app's registration info into a request body,
 * serializes it and wraps the returned account id and app key in a pending user. Updates reuse the
 * username and password that login stored on the user to rebuild the same header.
 */
package address.search

import android.text.TextUtils
import api.partner.UserApi
import app.booking2.Credentials
import app.booking2.LoyaltyProgram
import app.booking2.LoyaltyTier
import app.booking2.LoyaltyVoucher
import app.booking2.Peak
import app.booking2.PeakHour
import app.booking2.PendingUser
import app.booking2.RegistrationInfo
import app.booking2.Schedule2
import app.booking2.Title
import app.booking2.User
import app.booking2.UserAddress
import app.contact.parsePhoneNumber
import app.datetime.parseZonedDateTime
import app.login2.LoginConfigPart
import app.mapping3.BffConfigMapper
import app.mapping3.RegisterRequestMapper
import app.mapping3.SerializationAdapterHolder2
import app.mapping3.UserAddressMapper
import app.mapping3.UserMapper
import app.time.toZonedDateTime
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import fr.quarevan.app.R
import fr.quarevan.app.data.net.entity.user.RestAccountResponse
import fr.quarevan.app.data.net.entity.user.RestLoginResponse
import fr.quarevan.app.data.net.entity.user.RestRegisterRequest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Locale
import phone.formatInternational

/**
 * Holds the API, the header builder, the request executor and the mappers; the mappers supply the
 * resources, phone library, date formatter and yes/no codec used while mapping.
 */
class UserRemoteDataSource(
    val userApi: UserApi,
    val authorizationHelper: BasicAuth,
    val requestExecutor: DoubleTryApiCaller,
    private val userMapper: UserMapper,
    private val configMapper: BffConfigMapper,
    private val restRegisterMapper: RegisterRequestMapper,
    val restUpdateUserMapper: SerializationAdapterHolder2,
    private val restUserAddressMapper: UserAddressMapper,
) {

    /**
     * Bundles the three results that login derives from a single account response.
     */
    data class LoginResponse(
        val user: User,
        val loginConfigPart: LoginConfigPart,
        val userAddresses: List<UserAddress>,
    )

    /**
     * When previousUser has the same username, its session data is carried over to the new user;
     * otherwise the new user keeps whatever the mapper gave it.
     */
    suspend fun login(credentials: Credentials, previousUser: User?): LoginResponse {
        val authHeader = authorizationHelper.createHeader(credentials.username, credentials.password)
        val rawAccount = requestExecutor.executeWithDoubleTry(userApi.getAccount(authHeader))

        /**
         * Inside this block, unqualified names resolve to fields of rawAccount.config, so each
         * local such as poiDateTz shadows the config field it is parsed from.
         */
        val configPart = with(rawAccount.config) {
            val dateTimeParser = configMapper.staticDateTimeFormatter
            val poiDateTz =
                poiDateTz?.let { dateTimeParser.parseZonedDateTime(it) }
            val hubPoiDateTz =
                hubPoiDateTz?.let { dateTimeParser.parseZonedDateTime(it) }
            val hubPartnerDateTz =
                hubPartnerDateTz?.let { dateTimeParser.parseZonedDateTime(it) }
            val serviceLevelsDateTz =
                serviceLevelsDateTz?.let { dateTimeParser.parseZonedDateTime(it) }
            LoginConfigPart(
                poiDateTz = poiDateTz,
                hubPartnerDateTz = hubPartnerDateTz,
                hubPoiDateTz = hubPoiDateTz,
                serviceLevelsDateTz = serviceLevelsDateTz,
                cguVersion = terms?.version,
                cguDate = terms?.lastUpdate?.let {
                    dateTimeParser.parseZonedDateTime(it)
                },
                etaRefresh = etaRefresh,
                bookingListRefresh = bookingListRefresh,
                serviceLevelsDate = paidOptions?.serviceLevelsDateTz?.let {
                    dateTimeParser.parseZonedDateTime(it)
                },
                taxiSharingApp = paidOptions?.taxiSharingApp,
                peakHours = peakHours?.list?.map { peakHour ->
                    PeakHour(
                        peakHour.dt,
                        peakHour.peakList?.map { it ->
                            Peak(
                                "${it.start}-${it.end}",
                                dateTimeParser.parseZonedDateTime(it.start),
                                dateTimeParser.parseZonedDateTime(it.end)
                            )
                        } ?: emptyList()
                    )
                }.orEmpty(),
                nightCabReducPercentage = nightCab?.reduction?.percentage?.toInt() ?: 0,
                nightCabReducMaxAmount = nightCab?.reduction?.maxAmount ?: 0,
                ncAppSchedule = nightCab?.applicationList?.list?.mapNotNull {
                    // Entries with a null start or end are dropped; any other string, blank
                    // included, is passed to the parser.
                    it.start?.let { start ->
                        it.end?.let { end ->
                            Schedule2(
                                "$start-$end",
                                dateTimeParser.parseZonedDateTime(start),
                                dateTimeParser.parseZonedDateTime(end)
                            )
                        }
                    }
                } ?: emptyList(),
                ncPricingSchedule = nightCab?.pricingList?.list?.mapNotNull {
                    // Here a null or blank start or end drops the entry, so a list such as [("",
                    // x), (a, b)] yields one schedule.
                    val start = it.start.takeIf { start -> !start.isNullOrBlank() } ?: return@mapNotNull null
                    val end = it.end.takeIf { end -> !end.isNullOrBlank() } ?: return@mapNotNull null
                    Schedule2(
                        "$start-$end",
                        dateTimeParser.parseZonedDateTime(start),
                        dateTimeParser.parseZonedDateTime(end)
                    )
                } ?: emptyList()
            )
        }


        val account = rawAccount.profile

        /**
         * The mapper builds the base user from the whole response; the assignments in apply then
         * overwrite or add fields from the profile.
         */
        val user = userMapper.userEntityMapper.toUser(rawAccount).apply {
            nBookings = account.nbBookings
            nRatable = account.nbRatable
            profile = User.Profile(
                title = account.title,
                firstName = account.firstName,
                lastName = account.lastName,
                email = account.email,
                phone = parsePhoneNumber(
                    userMapper.libPhoneNumber,
                    account.telephone
                )
            )
            walletBalance = -1

            account.loyaltyProgram?.let { loyaltyRawProgram ->
                with(userMapper.loyaltyMapper) {
                    loyaltyProgram = LoyaltyProgram(
                        points = loyaltyRawProgram.loyaltyPoints?.solde?.toInt() ?: 0,
                        pointsExpiringSoon = loyaltyRawProgram.loyaltyPoints?.loyaltyPoint?.firstOrNull { it.pointsExpiringSoon?.toIntOrNull() ?: 0 > 0 }?.pointsExpiringSoon?.toInt()
                            ?: 0,
                        // an unknown level code maps to ERROR, a missing one to no tier
                        level = loyaltyRawProgram.level.msgId?.let { level ->
                            when (level) {
                                // Codes are compared with localized resource strings in order, so
                                // a code matches only the text these resources hold for the
                                // current locale.
                                resources.getString(R.string.NONE) -> LoyaltyTier.NONE
                                resources.getString(R.string.IVORY) -> LoyaltyTier.IVORY
                                resources.getString(R.string.SILVER) -> LoyaltyTier.SILVER
                                resources.getString(R.string.GOLD) -> LoyaltyTier.GOLD
                                resources.getString(R.string.PLATINUM) -> LoyaltyTier.PLATINUM
                                else -> LoyaltyTier.ERROR
                            }
                        },
                        expirationDate = loyaltyRawProgram.loyaltyPoints?.loyaltyPoint?.firstOrNull { it.pointsExpiringSoon?.toIntOrNull() ?: 0 > 0 }?.expirationDate?.let {
                            val expiration = try {
                                // The pattern has no zone and parses with the default locale; text
                                // that does not match leaves the expiration null instead of
                                // failing the login.
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.getDefault()
                                ).parse(it)
                            } catch (e: ParseException) {
                                null
                            }
                            expiration?.let { date -> date.toZonedDateTime() }
                        },
                        voucher = loyaltyRawProgram.voucher?.let {
                            // A voucher is built only when both the last creation date parses and
                            // a period is present; if either is missing, voucher is null.
                            val lastVoucher = it.lastVoucherDateCreation?.let { lastVoucherDate ->
                                try {
                                    SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        Locale.getDefault()
                                    ).parse(lastVoucherDate)
                                } catch (e: ParseException) {
                                    null
                                }
                            }

                            val voucherPeriod = it.voucherPeriod

                            if (lastVoucher != null && voucherPeriod != null) {
                                LoyaltyVoucher(lastVoucher.toZonedDateTime(), voucherPeriod)
                            } else {
                                null
                            }
                        },
                        partnerServicesUrl = loyaltyRawProgram.partnerServicesUrl
                    )
                }
            }

            // Inside apply, the preferred vehicle type and options come from the vehicle. If there
            // is no vehicle, the user's preferences are left unchanged.
            account.vehicle?.apply {
                prefVeh = getVType()
                prefOpt = getOptions()
            }

            terms = User.TermsAcceptance(
                version = account.terms?.versionAccepted ?: "0.0.0",
                date = account.terms?.acceptedDateTz?.takeIf(String::isNotBlank)
                    ?.let { ZonedDateTime.parse(it, configMapper.staticDateTimeFormatter) }
            )

            // TextUtils.isEmpty is true for null as well as "", so a missing flag gives false
            // without reaching the codec.
            connectAllowed = if (!TextUtils.isEmpty(account.hailMatchOk)) {
                userMapper.yesNoCodec.parse(account.hailMatchOk)
            } else {
                false
            }

            // Runs after the fields set above, so any field it writes replaces those values;
            // credentials and ids are set after it.
            userMapper.userEntityMapper.applyProfile(account, this)

            // updateUser rebuilds its auth header from these two fields, so they must be set for
            // updates to authenticate.
            this.username = credentials.username
            this.password = credentials.password
            this.accountId = rawAccount.accountId
            this.appKey = rawAccount.appKey

            // Taken from the system clock in the default zone at mapping time, not from the
            // response.
            this.loginDate = ZonedDateTime.now()

            // is existing session on User device still != null -> restore it
            if (previousUser != null && credentials.username == previousUser.username) {
                sessionData = previousUser.sessionData
            }
        }

        /**
         * A missing address list, or a missing container, gives an empty list.
         */
        val userAddresses = rawAccount.addrList?.addresses?.map(restUserAddressMapper::mapAddress).orEmpty()

        return LoginResponse(user, configPart, userAddresses)
    }

    suspend fun register(userData: RegistrationInfo): PendingUser {
        with (userData) {
            val title = with(restRegisterMapper.resources) {
                // The when must cover every Title because its value is assigned; a new Title
                // constant needs a branch here.
                when (title) {
                    Title.MISTER -> getString(R.string.MR)
                    Title.MISS -> getString(R.string.MME)
                }
            }
            // Fields are positional, so their order must match the request's constructor.
            val registerRequest = RestRegisterRequest(
                email,
                password,
                title,
                firstName,
                lastName,
                phone.formatInternational().replace(" ", ""),
                restRegisterMapper.yesNoCodec.format(acceptNewsletter),
                termsOfUseAcceptedVersion?.toString()
            )

            // The request is serialized to text here and sent as the createAccount body.
            val body = restRegisterMapper.serializationAdapter
                .serialize(RestRegisterRequest::class.java, registerRequest)
            val newAccount = requestExecutor.executeWithDoubleTry(userApi.createAccount(body))
            // Inside with, this is the registration info, so the pending user carries the
            // submitted data with the new id and key.
            return PendingUser(newAccount.accountId, newAccount.appKey, this)
        }
    }

    /**
     * The body is sent already serialized as the xml parameter; the user's appKey and accountId
     * identify the account, and nothing from the response is returned.
     */
    suspend fun updateUser(user: User, body: String) {
        requestExecutor.executeWithDoubleTry(
            userApi.updateAccountDetails(
                user_token = authorizationHelper.createHeader(user.username, user.password),
                app_key = user.appKey,
                account_id = user.accountId,
                xml = body
            )
        )
    }

}
