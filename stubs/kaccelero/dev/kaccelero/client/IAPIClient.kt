// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.client

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

/**
 * Sends the repositories' calls to the API.
 */
interface IAPIClient {
    suspend fun request(
        method: HttpMethod,
        path: String,
        builder: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse
}
