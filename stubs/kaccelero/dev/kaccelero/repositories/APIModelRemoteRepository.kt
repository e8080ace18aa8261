// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.repositories

import dev.kaccelero.client.IAPIClient

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

/**
 * A repository of top-level models; it can be the parent repository of others.
 */
open class APIModelRemoteRepository<Model, Id, CreatePayload, UpdatePayload>(
    modelTypeInfo: TypeInfo,
    createPayloadTypeInfo: TypeInfo,
    updatePayloadTypeInfo: TypeInfo,
    listTypeInfo: TypeInfo,
    client: IAPIClient,
    route: String? = null,
    apiVersion: String,
) : APIChildModelRemoteRepository<Model, Id, CreatePayload, UpdatePayload, Unit>(
    modelTypeInfo,
    createPayloadTypeInfo,
    updatePayloadTypeInfo,
    listTypeInfo,
    client,
    null,
    route,
    apiVersion,
) {
    /**
     * Adds the query parameters of the repository's own pagination options; none by default.
     */
    open fun HttpRequestBuilder.encodePaginationOptions(options: IPaginationOptions) {}

    suspend fun list(pagination: Pagination, session: Any?): List<Model> =
        send(HttpMethod.Get, path(null, null)) {
            this.parameter("limit", pagination.limit)
            this.parameter("offset", pagination.offset)
            pagination.options?.let { this.encodePaginationOptions(it) }
        }.body(listTypeInfo)

    suspend fun get(id: Id, session: Any?): Model = get(id, null, session)

    suspend fun create(payload: CreatePayload, session: Any?): Model = create(payload, null, session)

    suspend fun delete(id: Id, session: Any?): Boolean = delete(id, null, session)
}
