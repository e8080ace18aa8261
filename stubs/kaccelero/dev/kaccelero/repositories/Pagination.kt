// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.repositories

/**
 * Which page of a list to fetch, with the repository's own options.
 */
data class Pagination(
    val limit: Long,
    val offset: Long,
    val options: IPaginationOptions? = null,
)
