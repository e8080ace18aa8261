// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.commons.auth

/**
 * Called when the tokens can't be renewed. The library's caller implements it.
 */
fun interface ILogoutUseCase {
    suspend operator fun invoke()
}
