// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.commons.auth

/**
 * Returns the current access token, or null when there is none yet. The library's caller
 * implements it.
 */
fun interface IGetTokenUseCase {
    suspend operator fun invoke(): String?
}
