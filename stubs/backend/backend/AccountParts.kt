/*
 * Stand-in for the platform API endpoints of the account part (log-in and its second steps),
 * checking what the app sends against the accounts kept in accounts.json:
 * - POST api/login {username, password, rememberMfaJwt}: an empty field is refused
 *   (username.password.required); an unknown name or wrong password is member.invalid.credentials
 *   with the attempts left, and the account locks after maxAttempts
 *   (account.close.exceeded.max.login.attempts). A right password logs in (the member, with a
 *   SESSION-ID cookie), unless the account asks a second step: an SMS code ("otp") or security
 *   questions ("securityQuestions"), answered with strong-authentication-required and a
 *   verification id. A remembered-device token (rememberMfaJwt) of the account skips the code.
 *   The member answered carries the account's mfaOnboarding (the OTP setup it has yet to make).
 * - POST api/login/verify-answers: the code ({challenge, verificationId}) or the answers
 *   ({answers, verificationId}) of a pending verification; a wrong one is failed.second.factor
 *   with the attempts left.
 * - POST api/excite/v2/otp-api/otp/login: sends the code of a pending verification again.
 * - POST api/login/generate-fingerprint-id-token {username, password}: a biometric log-in token for
 *   the account; POST api/login/fingerprint-id {fingerprintIdToken}: logs in with it.
 * - POST api/member/email-verification: records that the verification e-mail went out again.
 * - Rewards hub, for the caller's session (the client-authtoken header, or the SESSION-ID cookie the
 *   reward web app sends): GET api/excite/v2/brh/v1/consents, whether the member consented (the
 *   account's rewardsConsented, or a consent given since); POST of it, the member consents;
 *   GET api/excite/v2/brh/v1/balances, the member's points (the account's points).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AccountParts {
    /** A second step waiting for its code or answers. */
    class Verification(val id: String, val account: JsonObject, var attemptsLeft: Int)

    val install: (Backend) -> Unit = { Accounts(it).install() }

    private const val STRONG_AUTH_REQUIRED = "strong-authentication-required"
    private const val MAX_LOGIN_ATTEMPTS = 5
    private const val MAX_CODE_ATTEMPTS = 3

    /** The log-in state of one stand-in server. */
    private class Accounts(private val backend: Backend) {
        private val failures = ConcurrentHashMap<String, Int>()
        private val verifications = ConcurrentHashMap<String, Verification>()
        private val fingerprintTokens = ConcurrentHashMap<String, String>()
        private val rememberedDevices = ConcurrentHashMap<String, String>()
        private val consented = ConcurrentHashMap.newKeySet<Int>()

        private fun accounts(): List<JsonObject> =
            backend.json("accounts.json")?.asJsonArray?.map { it.asJsonObject }.orEmpty()

        private fun account(username: String): JsonObject? =
            accounts().firstOrNull { it["username"].asString.equals(username, ignoreCase = true) }

        private fun body(request: RecordedRequest): JsonObject =
            JsonParser.parseString(request.body.readUtf8().ifBlank { "{}" }).asJsonObject

        private fun JsonObject.text(key: String): String =
            get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

        private fun error(code: Int, error: String, vararg arguments: Any): MockResponse {
            val body = JsonObject().apply {
                add("error", JsonArray().apply { add(error) })
                add("details", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("error", error)
                        add("arguments", JsonArray().apply {
                            arguments.forEach { if (it is Number) add(it) else add(it.toString()) }
                        })
                    })
                })
                addProperty("description", error)
            }
            return Backend.json(body.toString(), code)
        }

        /** The member as a log-in answers it, with a new session. */
        private fun loggedIn(account: JsonObject, remember: Boolean = false): MockResponse {
            val memberId = account["memberId"].asInt
            val session = NetParts.openSession(memberId)
            val token = session.token
            val member = JsonObject().apply {
                addProperty("memberId", memberId)
                addProperty("loginId", session.loginId)
                addProperty("username", account.text("username"))
                addProperty("thirdPartyGamingToken", token)
                addProperty("sessionIdentity", token)
                addProperty("emailVerified", account.text("emailVerified").ifEmpty { "1" })
                addProperty("points", account.text("points").ifEmpty { "0" })
                addProperty("lastLoggedInMillis", System.currentTimeMillis().toString())
                addProperty("termsAndConditionsAccepted", true)
                account["mfaOnboarding"]?.let { add("mfaOnboarding", it) }
                if (remember) {
                    val jwt = UUID.randomUUID().toString()
                    rememberedDevices[jwt] = account.text("username")
                    addProperty("rememberMfaJwt", jwt)
                }
            }
            failures.remove(account.text("username").lowercase())
            return Backend.json(member.toString()).addHeader("Set-Cookie", "SESSION-ID=$token; Path=/; HttpOnly")
        }

        /** Opens the account's second step: its SMS code or its security questions. */
        private fun secondStep(account: JsonObject): MockResponse {
            val verification = Verification(UUID.randomUUID().toString(), account, MAX_CODE_ATTEMPTS)
            verifications[verification.id] = verification
            val body = JsonObject().apply {
                add("error", JsonArray().apply { add(STRONG_AUTH_REQUIRED) })
                addProperty("verificationId", verification.id)
                account.getAsJsonObject("otp")?.let { otp ->
                    add("challenge", JsonObject().apply {
                        addProperty("type", otp.text("type"))
                        addProperty("phoneLastDigits", otp.text("phone").takeLast(4))
                        addProperty("resendOtpJwt", verification.id)
                    })
                }
                account.getAsJsonArray("securityQuestions")?.let { questions ->
                    add("securityQuestions", JsonArray().apply { questions.forEach { add(it.asJsonObject.text("question")) } })
                }
            }
            return Backend.json(body.toString())
        }

        private fun login(request: RecordedRequest): MockResponse {
            val input = body(request)
            val username = input.text("username").trim()
            val password = input.text("password")
            if (username.isEmpty() || password.isEmpty()) return error(400, "username.password.required")
            val account = account(username)
            val maxAttempts = account?.get("maxAttempts")?.asInt ?: MAX_LOGIN_ATTEMPTS
            val key = username.lowercase()
            if ((failures[key] ?: 0) >= maxAttempts) return error(401, "account.close.exceeded.max.login.attempts")
            if (account == null || account.text("password") != password) {
                val failed = failures.merge(key, 1, Int::plus)!!
                if (failed >= maxAttempts) return error(401, "account.close.exceeded.max.login.attempts")
                return error(401, "member.invalid.credentials", username, maxAttempts - failed)
            }
            val remembered = rememberedDevices[input.text("rememberMfaJwt")] == account.text("username")
            val needsStep = (account.has("otp") && !remembered) || account.has("securityQuestions")
            return if (needsStep) secondStep(account) else loggedIn(account)
        }

        private fun verifyAnswers(request: RecordedRequest): MockResponse {
            val input = body(request)
            val verification = verifications[input.text("verificationId")] ?: return error(401, "strong-auth-timeout")
            val account = verification.account
            val right = if (input.has("challenge")) {
                input.getAsJsonObject("challenge").text("answer") == account.getAsJsonObject("otp")?.text("code")
            } else {
                val given = input.getAsJsonArray("answers").associate {
                    it.asJsonObject.text("question") to it.asJsonObject.text("answer")
                }
                val asked = account.getAsJsonArray("securityQuestions")?.map { it.asJsonObject }.orEmpty()
                asked.isNotEmpty() && asked.all { given[it.text("question")] == it.text("answer") }
            }
            if (!right) {
                verification.attemptsLeft--
                if (verification.attemptsLeft <= 0) {
                    verifications.remove(verification.id)
                    return error(401, "account.close.exceeded.max.login.attempts")
                }
                return error(401, "failed.second.factor")
            }
            verifications.remove(verification.id)
            return loggedIn(account, remember = input.has("challenge"))
        }

        /** The account of the caller's session, by its header or its cookie. */
        private fun caller(request: RecordedRequest): JsonObject? {
            val cookie = request.getHeader("Cookie")?.split(';')?.map { it.trim() }
                ?.firstOrNull { it.startsWith("SESSION-ID=") }?.removePrefix("SESSION-ID=")
            val session = NetParts.session(request) ?: cookie?.let { NetParts.sessions[it] } ?: return null
            return accounts().firstOrNull { it["memberId"].asInt == session.memberId }
        }

        private fun rewards(request: RecordedRequest, answer: (JsonObject, Int) -> MockResponse): MockResponse {
            val account = caller(request) ?: return error(401, "session.expired.detected.login.error")
            return answer(account, account["memberId"].asInt)
        }

        fun install() {
            backend.route("GET", "api/excite/v2/brh/v1/consents") { request ->
                rewards(request) { account, member ->
                    val yes = member in consented || account.get("rewardsConsented")?.asBoolean == true
                    Backend.json("""{"consented":$yes}""")
                }
            }
            backend.route("POST", "api/excite/v2/brh/v1/consents") { request ->
                rewards(request) { _, member -> consented += member; Backend.json("""{"consented":true}""") }
            }
            backend.route("GET", "api/excite/v2/brh/v1/balances") { request ->
                rewards(request) { account, _ -> Backend.json("""{"pointsBalance":${account.text("points").ifEmpty { "0" }}}""") }
            }
            backend.route("POST", "api/login") { login(it) }
            backend.route("POST", "api/login/verify-answers") { verifyAnswers(it) }
            backend.route("POST", "api/excite/v2/otp-api/otp/login") { request ->
                val id = body(request).text("verificationId")
                if (verifications[id] == null) return@route error(401, "strong-auth-timeout")
                Backend.json("{}")
            }
            backend.route("POST", "api/login/generate-fingerprint-id-token") { request ->
                val input = body(request)
                val account = account(input.text("username"))
                if (account == null || account.text("password") != input.text("password")) {
                    return@route error(401, "member.invalid.credentials")
                }
                val token = UUID.randomUUID().toString()
                fingerprintTokens[token] = account.text("username")
                Backend.json("""{"fingerprintIdToken":"$token"}""")
            }
            backend.route("POST", "api/login/fingerprint-id") { request ->
                val username = fingerprintTokens[body(request).text("fingerprintIdToken")]
                val account = username?.let { account(it) } ?: return@route error(401, "biometric.failed")
                loggedIn(account)
            }
            backend.route("POST", "api/member/email-verification") { request ->
                val token = request.getHeader("client-authtoken")
                if (token.isNullOrEmpty()) return@route error(401, "session.expired.detected.login.error")
                Backend.json("{}")
            }
        }
    }
}
