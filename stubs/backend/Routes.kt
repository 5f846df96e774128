// Part of the backend stand-in (see BackendServer): which route answers a request, and the account,
// configuration and content routes.
package backend

import backend.BackendServer.Answer
import backend.BackendServer.Call
import backend.BackendServer.Failure
import backend.BackendState.Account
import fr.quarevan.app.data.net.entity.address.RestTagAddress
import fr.quarevan.app.data.net.entity.address.RestUserAddress
import fr.quarevan.app.data.net.entity.configuration.RestConfiguration
import fr.quarevan.app.data.net.entity.resources.RestResources
import fr.quarevan.app.data.net.entity.text.RestTermsResponse
import fr.quarevan.app.data.net.entity.tutorial.GetTutorialResponse
import fr.quarevan.app.data.net.entity.user.RestAccountResponse
import fr.quarevan.app.data.net.entity.user.RestAddressProximity
import fr.quarevan.app.data.net.entity.user.RestCard
import fr.quarevan.app.data.net.entity.user.RestConfig
import fr.quarevan.app.data.net.entity.user.RestCreditCards
import fr.quarevan.app.data.net.entity.user.RestLoginResponse
import fr.quarevan.app.data.net.entity.user.RestParams
import fr.quarevan.app.data.net.entity.user.RestProfile
import fr.quarevan.app.data.net.entity.user.RestProfileTerm
import fr.quarevan.app.data.net.entity.user.RestRadar
import fr.quarevan.app.data.net.entity.user.RestRefresh
import fr.quarevan.app.data.net.entity.user.RestTip
import fr.quarevan.app.data.net.entity.walkingguide.GetWalkingGuideResponse
import org.w3c.dom.Document
import javax.xml.parsers.DocumentBuilderFactory

class Routes(val state: BackendState) {

    fun answer(call: Call): Answer? = when (call.method to call.at(0)) {
        "GET" to "ping" -> { state.pings++; BackendServer.text("pong") }
        "GET" to "configurations" -> BackendServer.jsonList(RestConfiguration::class.java, state.configuration)
        "GET" to "resources" -> { signedIn(call); BackendServer.jsonList(RestResources::class.java, state.resources) }
        "GET" to "tutorials" -> BackendServer.jsonList(GetTutorialResponse::class.java, GetTutorialResponse(state.tutorials))
        "GET" to "walking-guides" -> BackendServer.jsonList(GetWalkingGuideResponse::class.java, GetWalkingGuideResponse(state.walkingGuides))
        "GET" to "uploads" -> upload(call)
        "GET" to "account" -> BackendServer.xmlutil(loginResponse(signedIn(call)))
        "POST" to "account" -> register(call)
        "PUT" to "validateAccount" -> validate(call)
        "PUT" to "accountChg" -> changeAccount(call)
        "DELETE" to "users" -> { state.accounts -= owner(call); BackendServer.text("") }
        "PUT" to "recoverPassword" -> recoverPassword(call)
        "GET" to "places" -> PlacesRoutes(state).answer(call)
        "GET" to "maps" -> if (call.at(2) == "directions") DirectionsRoutes(state).answer(call) else GeocodeRoutes(state).answer(call)
        else -> RideRoutes(this).answer(call)
    }

    // ---- accounts

    /** The account whose login and password the Basic authorization carries. */
    fun signedIn(call: Call): Account {
        val (login, password) = call.credentials ?: throw Failure(401, "tws.errors.auth.missing", "Authentification requise.")
        val account = state.account(login)
        if (account == null || account.password != password) {
            // A 401, which the app reads as credentials it may no longer use (its silent sign-in then
            // tries the next stored account); not WRONG_PASSWORD, which it reads as a wrong current
            // password (password change).
            throw Failure(401, "gp.errors.auth.credentials", "Identifiant ou mot de passe incorrect.")
        }
        if (!account.active) throw Failure(403, "gp.errors.account.not_validated", "Compte non validé.")
        return account
    }

    /**
     * The signed-in account that the route's account_id names (segment 2, after app_key). The app
     * sends either its app key or its account id as app_key, so only the account id is checked.
     */
    fun owner(call: Call): Account {
        val account = signedIn(call)
        if (call.at(2) != account.accountId) {
            throw Failure(401, "tws.errors.auth.account", "Compte inconnu.")
        }
        return account
    }

    private fun register(call: Call): Answer {
        val request = xml(call)
        val login = request.field("email") ?: throw Failure(400, "gp.errors.validation.email", "Adresse e-mail manquante.")
        val password = request.field("password").orEmpty()
        if (password.length < 8) throw Failure(400, "gp.errors.validation.password", "Mot de passe trop court.")
        if (state.account(login)?.active == true) throw Failure(409, "gp.errors.account.email_exists", "Cette adresse e-mail a déjà un compte.")
        state.account(login)?.let { state.accounts -= it }
        val code = (1000 + (login + state.now()).hashCode().mod(9000)).toString() // four digits, as the app's code field takes
        val account = Account(
            state.nextId("A"), "K" + login.hashCode().toUInt(), login, password,
            request.field("title").orEmpty(), request.field("firstName").orEmpty(), request.field("lastName").orEmpty(),
            request.field("telephone").orEmpty(), request.field("newsletters") ?: "N", request.field("termsVersionAccepted"), code,
        )
        account.messages += "Code de validation : $code"
        state.accounts += account
        return BackendServer.xmlutil(RestAccountResponse(account.accountId, account.appKey))
    }

    private fun validate(call: Call): Answer {
        val (login, password) = call.credentials ?: throw Failure(401, "tws.errors.auth.missing", "Authentification requise.")
        val account = state.accounts.firstOrNull { it.accountId == call.at(2) && it.appKey == call.at(1) }
        if (account == null || !account.login.equals(login, true) || account.password != password) {
            throw Failure(400, WRONG_PASSWORD, "Identifiant ou mot de passe incorrect.")
        }
        if (account.validationCode != null && account.validationCode != call.at(3)) {
            throw Failure(400, "gp.errors.validation.code", "Code de validation incorrect.")
        }
        account.validationCode = null
        account.termsAcceptedAt = account.termsAcceptedAt ?: state.now()
        return BackendServer.text("")
    }

    private fun changeAccount(call: Call): Answer {
        val account = owner(call)
        val request = xml(call)
        request.field("password")?.takeIf { request.field("newpassword") != null }?.let {
            if (it != account.password) throw Failure(400, WRONG_PASSWORD, "Mot de passe actuel incorrect.")
            account.password = request.field("newpassword")!!
        }
        request.field("newEmail")?.let { account.login = it }
        request.field("telephone")?.let { account.telephone = it }
        request.field("title")?.let { account.title = it }
        request.field("firstName")?.let { account.firstName = it }
        request.field("lastName")?.let { account.lastName = it }
        request.field("notifyBy")?.let { account.notifyBy = it }
        request.field("maxWait")?.let { account.maxWait = it }
        request.field("newsletters")?.let { account.newsletters = it }
        request.field("versionAccepted")?.let { account.termsVersionAccepted = it; account.termsAcceptedAt = state.now() }
        request.field("tipAmount")?.let { account.tipAmount = it.toFloatOrNull() }
        return BackendServer.text("")
    }

    private fun recoverPassword(call: Call): Answer {
        val account = state.account(call.query["login"].orEmpty())
            ?: throw Failure(404, "gp.errors.validation.unknown_login", "Aucun compte pour cette adresse e-mail.")
        account.messages += "Réinitialisation du mot de passe"
        return BackendServer.text("")
    }

    fun loginResponse(account: Account): RestLoginResponse {
        val configuration = state.configuration
        val updated = configuration.lastUpdate.resourcesTz
        val profile = RestProfile(
            account.lastConnection, account.bookings.size, account.bookings.count { it.status == "FINISHED" && it.rating == null },
            account.title, account.firstName, account.lastName, account.login, account.telephone,
            null, null,
            RestProfileTerm(account.termsVersionAccepted, account.termsAcceptedAt, configuration.terms?.version, updated),
            null, null,
            RestProfile.RestWallet(account.cards.map { RestCard(it.active, it.id, it.number, it.validThru, it.type) }),
            account.newsletters, null, account.hailMatchOk,
            RestTip(account.tipAmount, configuration.tip?.defaultTipAmount?.toFloat(), configuration.tip?.maxTipAmount?.toFloat()),
            null,
        )
        val config = RestConfig(
            updated, updated, updated, updated,
            configuration.terms?.let { RestTermsResponse(null, it.version, updated) },
            null,
            configuration.rideFollow.posRefresh, 30, 60, configuration.booking.advanceMaxWindowInDays,
            RestConfig.RestAddressTags(listOf(RestTagAddress("home"), RestTagAddress("office"))),
            RestRadar(
                RestRefresh(configuration.radar.refreshPeriodInSeconds, configuration.radar.refreshDistance),
                RestParams(configuration.radar.nbMax, configuration.radar.drvState, configuration.radar.gpsMax),
            ),
            RestAddressProximity(configuration.address.proximityRadius),
            RestCreditCards(configuration.card?.validityMarginInDays?.toString()),
            null, null, null,
            RestTip(null, configuration.tip?.defaultTipAmount?.toFloat(), configuration.tip?.maxTipAmount?.toFloat()),
            state.resources.appLaunchError?.g7PhoneNumber,
        )
        account.lastConnection = state.now()
        return RestLoginResponse(
            account.accountId, account.appKey, profile,
            RestLoginResponse.RestAddressList(account.addresses.map(::restAddress)), config,
        )
    }

    fun restAddress(address: BackendState.Address) = RestUserAddress(
        address.key, address.display, RestUserAddress.Pos(address.lat, address.lon), if (address.history) "H" else "P",
        address.number, null, address.street, address.city, address.zipCode, null, address.comment, null, "N",
        address.key, address.label, address.tag?.let { RestUserAddress.AddressTag(it) },
    )

    // ---- content

    private fun upload(call: Call): Answer {
        val name = call.query["file"] ?: call.at(1)
        val content = state.uploads[name] ?: throw Failure(404, "tws.errors.upload.not_found", "Fichier inconnu : $name")
        return Answer(200, if (name.endsWith(".html")) "text/html; charset=utf-8" else BackendServer.TEXT, content)
    }

    // ---- request bodies

    /** The XML the app sends in the form field "xml", whichever serializer wrote it. */
    fun xml(call: Call): Document {
        val text = call.form["xml"] ?: throw Failure(400, "tws.errors.request.xml", "Requête sans XML.")
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(text.byteInputStream())
    }

    fun Document.field(name: String): String? = getElementsByTagName(name).item(0)?.textContent

    companion object {
        const val WRONG_PASSWORD = "gp.errors.validation.wrong_pw"
    }
}
