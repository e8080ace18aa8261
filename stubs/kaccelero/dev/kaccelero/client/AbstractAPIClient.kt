// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.client

import dev.kaccelero.commons.auth.IGetTokenUseCase
import dev.kaccelero.commons.auth.ILogoutUseCase
import dev.kaccelero.commons.auth.IRenewTokenUseCase
import dev.kaccelero.serializers.Serialization

import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json

/**
 * Sends each call to baseUrl + path with the access token where shouldIncludeToken allows it. On
 * a 401 it renews the token and retries once; when renewing fails or the retry gets a 401 too, it
 * logs out and the call fails.
 */
abstract class AbstractAPIClient(
    private val baseUrl: String,
    private val getTokenUseCase: IGetTokenUseCase,
    private val renewTokenUseCase: IRenewTokenUseCase,
    private val logoutUseCase: ILogoutUseCase,
) : IAPIClient {
    private val httpClient = HttpClient {
        this.install(ContentNegotiation) {
            this.json(Serialization.json)
        }
    }

    open fun shouldIncludeToken(method: HttpMethod, path: String): Boolean = true

    override suspend fun request(
        method: HttpMethod,
        path: String,
        builder: HttpRequestBuilder.() -> Unit,
    ): HttpResponse {
        val includeToken = shouldIncludeToken(method, path)
        suspend fun send() = httpClient.request(baseUrl + path) {
            this.method = method
            if (includeToken) getTokenUseCase()?.let { this.bearerAuth(it) }
            builder()
        }

        val response = send()
        if (response.status != HttpStatusCode.Unauthorized || !includeToken) return response
        val retried = if (runCatching { renewTokenUseCase() }.isSuccess) send() else null
        if (retried != null && retried.status != HttpStatusCode.Unauthorized) return retried
        logoutUseCase()
        throw IllegalStateException("${method.value} $path: unauthorized, logged out")
    }
}
