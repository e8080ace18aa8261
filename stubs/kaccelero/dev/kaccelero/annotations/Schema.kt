// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.annotations

/**
 * Documents a property with a readable name and an example value.
 */
annotation class Schema(
    val name: String,
    val example: String,
)
