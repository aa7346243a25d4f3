/*
 * Stand-in for the casino platform API (games, lobby categories and sections, game info, daily
 * free games, jackpots) and for the game servers' pages. Everything is computed from the games
 * data kept in casino/games.json: the categories and their sections name the games they hold.
 * A game page is a plain page that posts the game events (gameReady, gameStarted, or
 * gameUnavailable for a game marked unavailable) to the app's "Android" bridge.
 * Also: the jackpot providers' pots (casino/jackpots.json), the daily free games of the member
 * (casino/dfg.json), and the message board (casino/messages.json): the caller's own messages of
 * the asked types; an offer tile page shows the offer the app encodes in its data parameter and
 * posts its first action to the "Android" bridge.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object CasinoParts {
    val install: (Backend) -> Unit = { backend -> Casino(backend).install() }

    private class Casino(private val backend: Backend) {

        private fun data(): JsonObject = backend.json("casino/games.json")!!.asJsonObject

        private fun games(): List<JsonObject> = data().getAsJsonArray("games").map { it.asJsonObject }

        private fun game(name: String): JsonObject? = games().firstOrNull { it.text("name") == name }

        private fun categories(): List<JsonObject> = data().getAsJsonArray("categories").map { it.asJsonObject }

        private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

        private fun JsonObject.flag(key: String): Boolean = get(key)?.asBoolean == true

        private fun segments(request: RecordedRequest): List<String> =
            Backend.normalize(request.requestUrl!!.encodedPath).split('/')

        /** A game as the lobby reads it (CasinoGame), in [section] of [category]. */
        private fun casinoGame(game: JsonObject, section: JsonObject?, category: JsonObject?, position: Int) = JsonObject().apply {
            val name = game.text("name")!!
            addProperty("name", name)
            addProperty("title", game.text("title"))
            addProperty("gameSkin", game.text("gameSkin"))
            addProperty("imgUrlPattern", "/casino/images/$name/r%s-w%s.png")
            if (game.flag("dfg")) addProperty("dfgWeeklyImgUrlPattern", "/casino/images/$name/weekly/r%s-w%s.png")
            addProperty("demoUrl", backend.url("casino/play/$name?mode=demo"))
            addProperty("realUrl", backend.url("casino/play/$name?mode=real"))
            addProperty("representativeColor", game.text("color"))
            addProperty("isProgressiveJackpot", game.flag("jackpot"))
            addProperty("position", position)
            section?.let {
                addProperty("sectionId", it.text("sectionId"))
                addProperty("sectionName", it.text("name"))
                addProperty("sectionTitle", it.text("title"))
            }
            category?.let { addProperty("categoryName", it.text("id")) }
        }

        private fun categoryList(): JsonArray = JsonArray().apply {
            categories().forEach { category ->
                add(JsonObject().apply {
                    val id = category.text("id")
                    addProperty("id", id)
                    addProperty("name", id)
                    addProperty("slug", id)
                    addProperty("title", category.text("title"))
                    addProperty("url", "/casino/$id")
                    add("availability", JsonArray().apply { add("native-*") })
                    add("icons", JsonArray().apply {
                        add(JsonObject().apply { addProperty("format", "png"); addProperty("pattern", "/casino/icons/$id/s%s.png") })
                    })
                })
            }
        }

        /** GET api/gm/sections/categories/{categoryId}/platforms/{platform} */
        private fun sections(request: RecordedRequest): MockResponse {
            val categoryId = segments(request).getOrNull(4)
            val category = categories().firstOrNull { it.text("id") == categoryId }
                ?: return Backend.notFound("category $categoryId")
            val sections = JsonArray()
            category.getAsJsonArray("sections").map { it.asJsonObject }.forEach { section ->
                sections.add(JsonObject().apply {
                    addProperty("sectionId", section.text("sectionId"))
                    addProperty("name", section.text("name"))
                    addProperty("title", section.text("title"))
                    section.text("href")?.let { addProperty("href", it) }
                    add("layout", JsonObject().apply {
                        addProperty("type", section.text("type"))
                        // Personal sections show to members only, the others to everyone.
                        add("show", JsonObject().apply {
                            addProperty("loggedIn", true)
                            addProperty("loggedOut", !section.flag("membersOnly"))
                        })
                        section.getAsJsonArray("jackpots")?.let { add("jackpots", it) }
                        // A carousel section shows its games one row at a time.
                        if (section.flag("carousel")) add("carousel", JsonObject().apply {
                            add("customs", JsonObject().apply { addProperty("enabled", true); addProperty("rows", 1) })
                            add("settings", JsonObject().apply { addProperty("autoplay", false) })
                        })
                    })
                    section.getAsJsonArray("games")?.let { names ->
                        add("games", JsonArray().apply {
                            names.mapNotNull { game(it.asString) }.forEachIndexed { i, game ->
                                add(casinoGame(game, section, category, i))
                            }
                        })
                    }
                    section.getAsJsonArray("slides")?.let { slides ->
                        add("slides", JsonArray().apply {
                            slides.map { it.asJsonObject }.forEach { slide ->
                                add(JsonObject().apply {
                                    addProperty("name", slide.text("name"))
                                    addProperty("link", slide.text("link"))
                                    addProperty("image", "/casino/images/${slide.text("name")}/r%s-w%s.png")
                                })
                            }
                        })
                    }
                })
            }
            return Backend.json(sections.toString())
        }

        /**
         * GET api/gm/games/recommended/{platform}/{memberId}: for a member, the playable games of
         * the featured category's first games section; none for no member.
         */
        private fun recommended(request: RecordedRequest): MockResponse {
            val memberId = segments(request).getOrNull(5)
            if (memberId.isNullOrEmpty() || memberId == "null") return Backend.json("[]")
            val section = categories().first().getAsJsonArray("sections").map { it.asJsonObject }
                .first { it.text("type") == "games" }
            return Backend.json(JsonArray().apply {
                section.getAsJsonArray("games").mapNotNull { game(it.asString) }
                    .filterNot { it.flag("unavailable") }
                    .forEachIndexed { i, game -> add(casinoGame(game, null, null, i)) }
            }.toString())
        }

        /** GET api/gm/games/info/{gameName}: the game's play URLs and info texts (GameInfoDto). */
        private fun info(request: RecordedRequest): MockResponse {
            val name = segments(request).getOrNull(4)
            val game = name?.let { game(it) } ?: return Backend.notFound("game $name")
            return Backend.json(JsonObject().apply {
                addProperty("gameCode", name)
                addProperty("gameName", game.text("title"))
                addProperty("demoUrl", backend.url("casino/play/$name?mode=demo"))
                addProperty("realUrl", backend.url("casino/play/$name?mode=real"))
                addProperty("imageUrl", backend.url("casino/images/$name/r50-w0.png"))
                addProperty("defaultImageUrl", backend.url("casino/images/$name/r10-w0.png"))
                addProperty("backgroundColor", game.text("color"))
                addProperty("minWagerAmount", game.text("minWager"))
                addProperty("maxWagerAmount", game.text("maxWager"))
                addProperty("infoDetailsList", "<ul><li>Provider: ${game.text("provider")}</li></ul>")
                addProperty("introContentList", "<p>${game.text("intro")}</p>")
                addProperty("howToPlayContentList", "<p>${game.text("howToPlay")}</p>")
            }.toString())
        }

        /**
         * GET casino/play/{gameName}?mode=real|demo, or service/game/play/{gameName} (real): the
         * game page. It posts its events to the app's "Android" bridge as the game servers' pages do.
         */
        private fun play(request: RecordedRequest): MockResponse {
            val name = segments(request).last()
            val game = game(name) ?: return Backend.notFound("game $name")
            val mode = request.requestUrl?.queryParameter("mode") ?: "real"
            val events = if (game.flag("unavailable")) listOf("gameUnavailable") else listOf("gameReady", "gameStarted")
            val script = events.joinToString("\n") {
                "    Android.postMessage(JSON.stringify({event: '$it', payload: {gameName: '$name', mode: '$mode'}}));"
            }
            val html = """
                <!DOCTYPE html>
                <html><head><title>${game.text("title")}</title></head>
                <body>
                  <h1>${game.text("title")}</h1>
                  <p>${if (mode == "demo") "Demo play" else "Real money play"}</p>
                  <script>
                $script
                  </script>
                </body></html>
            """.trimIndent()
            return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html)
        }

        /** GET api/jackpots/{provider}: the provider's pots. */
        private fun jackpots(request: RecordedRequest): MockResponse {
            val provider = segments(request).getOrNull(2)
            val jackpot = backend.json("casino/jackpots.json")!!.asJsonObject.getAsJsonObject(provider)
                ?: return Backend.notFound("jackpot $provider")
            return Backend.json(JsonObject().apply { add("data", jackpot) }.toString())
        }

        /**
         * GET dynamic-dfgs/games/{memberId}: the daily free games of the member in the path; none
         * for a member without any (0, no member).
         */
        private fun dailyFreeGames(request: RecordedRequest): MockResponse {
            val games = backend.json("casino/dfg.json")!!.asJsonObject.getAsJsonArray(segments(request).last()) ?: JsonArray()
            return Backend.json(JsonObject().apply { add("data", games) }.toString())
        }

        /** GET api/messageboard/messages?messageTypes=: the caller's messages of those types. */
        private fun messages(request: RecordedRequest): MockResponse {
            val session = NetParts.session(request) ?: return Backend.json("{\"error\":\"not logged in\"}", 401)
            val types = request.requestUrl?.queryParameter("messageTypes").orEmpty().split(',')
            val messages = JsonArray()
            backend.json("casino/messages.json")!!.asJsonArray.map { it.asJsonObject }
                .filter { it["memberId"].asInt == session.memberId && it.text("messageType") in types }
                .forEach { messages.add(it.deepCopy().apply { remove("memberId") }) }
            return Backend.json(JsonObject().apply {
                addProperty("limit", 20)
                addProperty("offset", 0)
                addProperty("totalResults", messages.size())
                add("_embedded", JsonObject().apply { add("messages", messages) })
            }.toString())
        }

        /**
         * GET api/content/offer|reward/.../index.html?data=: the offer tile the message (data)
         * describes; without data, the details page one of the messages links to.
         */
        private fun offerPage(request: RecordedRequest): MockResponse {
            val data = request.requestUrl?.queryParameter("data") ?: return offerDetails(request)
            val message = JsonParser.parseString(String(java.util.Base64.getDecoder().decode(data))).asJsonObject
            val body = message.getAsJsonObject("messageBody")
            val link = body?.getAsJsonArray("actions")?.firstOrNull()?.asJsonObject?.text("link")
            val post = JsonObject().apply {
                addProperty("event", "showExternalContent")
                add("payload", JsonObject().apply { addProperty("url", link?.let { backend.url(it) }) })
            }
            val amount = message.text("amount")?.let { "<p>Amount: $it</p>" }.orEmpty()
            val html = "<!DOCTYPE html><html><body><h1>${body?.text("title")}</h1>$amount" +
                "<button onclick='Android.postMessage(JSON.stringify($post))'>Details</button></body></html>"
            return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html)
        }

        /** GET the page a message's action links to: the message's title and terms. */
        private fun offerDetails(request: RecordedRequest): MockResponse {
            val path = "/" + Backend.normalize(request.requestUrl!!.encodedPath)
            val body = backend.json("casino/messages.json")!!.asJsonArray.map { it.asJsonObject.getAsJsonObject("messageBody") }
                .firstOrNull { b -> b.getAsJsonArray("actions").any { it.asJsonObject.text("link") == path } }
                ?: return Backend.notFound(path)
            val html = "<!DOCTYPE html><html><body><h1>${body.text("title")}</h1><p>Terms of the offer.</p></body></html>"
            return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html)
        }

        fun install() {
            // The blueprint logo (any scale) is its own art: transparent above its shape, as the section's text shows there.
            backend.alias("api/native/jackpots-v2/blueprint/logo/scale-[^/]+/blueprint\\.png", "casino/blueprint-logo.png")
            backend.route("GET", "api/gm/categories") { Backend.json(categoryList().toString()) }
            backend.route("GET", "api/gm/sections/categories") { sections(it) }
            backend.route("GET", "api/gm/games/recommended") { recommended(it) }
            backend.route("GET", "api/gm/games/info") { info(it) }
            backend.route("GET", "casino/play") { play(it) }
            backend.route("GET", "service/game/play") { play(it) }
            backend.route("GET", "api/jackpots") { jackpots(it) }
            backend.route("GET", "dynamic-dfgs/games") { dailyFreeGames(it) }
            backend.route("GET", "api/messageboard/messages") { messages(it) }
            backend.route("GET", "api/content/offer") { offerPage(it) }
            backend.route("GET", "api/content/reward") { offerPage(it) }
        }
    }
}
