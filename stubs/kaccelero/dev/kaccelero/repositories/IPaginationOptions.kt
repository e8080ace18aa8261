// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.repositories

/**
 * Options that a repository adds to a paginated list request.
 */
interface IPaginationOptions
