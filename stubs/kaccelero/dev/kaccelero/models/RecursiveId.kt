// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.models

/**
 * The id of a parent model, followed by the ids of that model's own parents.
 */
data class RecursiveId<Id>(
    val id: Id,
    val parent: RecursiveId<*>? = null,
)
