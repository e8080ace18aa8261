// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.models

/**
 * A model that belongs to a parent model.
 */
interface IChildModel<Id, CreatePayload, UpdatePayload, ParentId> : IModel<Id, CreatePayload, UpdatePayload> {
    val parentId: ParentId
}
