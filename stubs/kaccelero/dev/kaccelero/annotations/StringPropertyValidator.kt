// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.annotations

/**
 * Declares the pattern and the minimum length that a string property must meet.
 */
annotation class StringPropertyValidator(
    val regex: String = "",
    val minLength: Int = 0,
)
