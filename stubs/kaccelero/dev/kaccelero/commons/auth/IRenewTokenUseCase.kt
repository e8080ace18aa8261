// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.commons.auth

/**
 * Gets and keeps a new access token after the server refused the current one. The library's
 * caller implements it.
 */
fun interface IRenewTokenUseCase {
    suspend operator fun invoke()
}
