// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.models

import dev.kaccelero.serializers.UUIDSerializer

import kotlinx.serialization.Serializable

/**
 * A random UUID unless one is given; serialized as its string.
 */
@Serializable(with = UUIDSerializer::class)
data class UUID(
    private val uuid: java.util.UUID = java.util.UUID.randomUUID(),
) {
    constructor(string: String) : this(java.util.UUID.fromString(string))

    override fun toString(): String = uuid.toString()
}
