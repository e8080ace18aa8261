// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.models

/**
 * A model with its id, and the payloads that create and update it.
 */
interface IModel<Id, CreatePayload, UpdatePayload> {
    val id: Id
}
