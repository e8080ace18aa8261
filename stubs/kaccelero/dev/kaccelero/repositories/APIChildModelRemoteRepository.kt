// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.repositories

import dev.kaccelero.client.IAPIClient
import dev.kaccelero.models.RecursiveId

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Lists, gets, creates, updates and deletes models at apiVersion, then each parent's route and id,
 * then route, which defaults to the model's name in the plural (App gives apps). Sessions are not
 * sent: the client carries the tokens.
 */
open class APIChildModelRemoteRepository<Model, Id, CreatePayload, UpdatePayload, ParentId>(
    private val modelTypeInfo: TypeInfo,
    private val createPayloadTypeInfo: TypeInfo,
    private val updatePayloadTypeInfo: TypeInfo,
    protected val listTypeInfo: TypeInfo,
    private val client: IAPIClient,
    private val parentRepository: IAPIChildModelRemoteRepository<*, *, *, *, *>?,
    route: String? = null,
    private val apiVersion: String,
) : IAPIChildModelRemoteRepository<Model, Id, CreatePayload, UpdatePayload, ParentId> {
    private val route = route ?: (modelTypeInfo.type.simpleName!!.replaceFirstChar { it.lowercase() } + "s")

    override fun constructRoute(parent: RecursiveId<*>?): String {
        val parentRoute = parentRepository?.let { "${it.constructRoute(parent?.parent)}/${parent?.id}" } ?: ""
        return "$parentRoute/$route"
    }

    protected fun path(id: Any?, parent: RecursiveId<*>?): String =
        apiVersion + constructRoute(parent) + (id?.let { "/$it" } ?: "")

    /**
     * Sends the call and throws unless its status is a success.
     */
    protected suspend fun send(
        method: HttpMethod,
        path: String,
        builder: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse =
        client.request(method, path, builder).also {
            check(it.status.isSuccess()) { "${method.value} $path: ${it.status}" }
        }

    suspend fun list(parent: RecursiveId<*>?, session: Any?): List<Model> =
        send(HttpMethod.Get, path(null, parent)).body(listTypeInfo)

    suspend fun get(id: Id, parent: RecursiveId<*>?, session: Any?): Model =
        send(HttpMethod.Get, path(id, parent)).body(modelTypeInfo)

    suspend fun create(payload: CreatePayload, parent: RecursiveId<*>?, session: Any?): Model =
        send(HttpMethod.Post, path(null, parent)) {
            this.contentType(ContentType.Application.Json)
            this.setBody(payload, createPayloadTypeInfo)
        }.body(modelTypeInfo)

    suspend fun update(id: Id, payload: UpdatePayload, parent: RecursiveId<*>?, session: Any?): Model =
        send(HttpMethod.Put, path(id, parent)) {
            this.contentType(ContentType.Application.Json)
            this.setBody(payload, updatePayloadTypeInfo)
        }.body(modelTypeInfo)

    /**
     * Returns whether the server deleted the model.
     */
    suspend fun delete(id: Id, parent: RecursiveId<*>?, session: Any?): Boolean =
        client.request(HttpMethod.Delete, path(id, parent)).status.isSuccess()
}
