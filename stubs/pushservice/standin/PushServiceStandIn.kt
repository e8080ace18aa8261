// Stands in for the push service and the public currency-rates server, which can't be reached here:
// an in-memory HTTP server on localhost for the example and the tests, not part of the library's
// jar. It serves only the calls that the client makes.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.UUID

/**
 * Keeps each item under its path, such as /api/v1/users/{userId}/apps/{id}, with the parent ids
 * that the path holds. Every /api/v1 call but the token refresh needs an access token it issued.
 */
class PushServiceStandIn(port: Int = 8080) {
    /**
     * The requests received, oldest first.
     */
    val requests = mutableListOf<StandInRequest>()

    /**
     * Where the rates document is served: today's date and usdRates.
     */
    val ratesUrl = "http://localhost:$port/currencies/usd.json"
    var usdRates: Map<String, Double> = emptyMap()

    private val items = mutableMapOf<String, JsonObject>()
    private val accessTokens = mutableSetOf<String>()
    private val refreshTokens = mutableSetOf<String>()
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
        this.createContext("/") { handle(it) }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    /**
     * Adds a user, which the client has no call to create, and returns its first refresh token.
     */
    fun addUser(id: String): String {
        items["/api/v1/users/$id"] = JsonObject(mapOf("id" to JsonPrimitive(id)))
        return newToken(refreshTokens)
    }

    private fun newToken(tokens: MutableSet<String>) = UUID.randomUUID().toString().also { tokens += it }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.query?.split("&")?.associate { it.substringBefore("=") to it.substringAfter("=") }
        val token = exchange.requestHeaders.getFirst("Authorization")
        requests += StandInRequest(exchange.requestMethod, exchange.requestURI.toString(), token != null)
        val body = exchange.requestBody.readBytes().decodeToString().takeIf { it.isNotEmpty() }
            ?.let { Json.parseToJsonElement(it).jsonObject }
        val (status, response) = when {
            path == "/currencies/usd.json" -> 200 to JsonObject(
                mapOf(
                    "date" to JsonPrimitive(LocalDate.now().toString()),
                    "usd" to JsonObject(usdRates.mapValues { JsonPrimitive(it.value) }),
                )
            )
            path == "/api/v1/auth/refresh" -> refresh(body)
            token?.removePrefix("Bearer ") !in accessTokens -> 401 to null
            else -> serve(exchange.requestMethod, path, query.orEmpty(), body)
        }
        val bytes = response?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders["Content-Type"] = "application/json"
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun refresh(body: JsonObject?): Pair<Int, JsonElement?> {
        if (!refreshTokens.remove(body?.get("refreshToken")?.jsonPrimitive?.content)) return 401 to null
        return 200 to JsonObject(
            mapOf(
                "accessToken" to JsonPrimitive(newToken(accessTokens)),
                "refreshToken" to JsonPrimitive(newToken(refreshTokens)),
            )
        )
    }

    private fun serve(method: String, path: String, query: Map<String, String>, body: JsonObject?): Pair<Int, JsonElement?> {
        // After /api/v1, a collection's path has an odd number of segments and an item's an even one
        val segments = path.removePrefix("/api/v1/").split("/")
        if (segments.size % 2 == 1) {
            if (method == "GET") {
                val children = items.filterKeys { it.substringBeforeLast("/") == path }.values
                    .drop(query["offset"]?.toInt() ?: 0).take(query["limit"]?.toInt() ?: Int.MAX_VALUE)
                return 200 to JsonArray(children)
            }
            // A notification token is keyed by its token, a membership by its userId, others by a new id
            val id = (body!!["token"] ?: body["userId"])?.jsonPrimitive?.content ?: UUID.randomUUID().toString()
            val parentIds = segments.dropLast(1).chunked(2)
                .associate { (route, parentId) -> route.removeSuffix("s") + "Id" to JsonPrimitive(parentId) }
            val item = JsonObject(body + parentIds + ("id" to JsonPrimitive(id)))
            items["$path/$id"] = item
            return 201 to item
        }
        val item = items[path] ?: return 404 to null
        return when (method) {
            "GET" -> 200 to item
            "PUT" -> 200 to JsonObject(item + body!!).also { items[path] = it }
            else -> {
                items.remove(path)
                204 to null
            }
        }
    }
}
