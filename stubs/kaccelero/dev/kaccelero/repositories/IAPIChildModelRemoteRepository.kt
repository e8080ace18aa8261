// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.repositories

import dev.kaccelero.models.RecursiveId

/**
 * A repository whose routes can hold other repositories' routes below them.
 */
interface IAPIChildModelRemoteRepository<Model, Id, CreatePayload, UpdatePayload, ParentId> {
    /**
     * The path of this repository's collection after the API version, such as /users/{id}/apps,
     * with each parent's route and id taken from parent.
     */
    fun constructRoute(parent: RecursiveId<*>?): String
}
