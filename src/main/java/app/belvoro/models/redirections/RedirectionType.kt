/*
 * Lists the kinds of redirection, each serialized by its constant name.
 */
package app.belvoro.models.redirections

import kotlinx.serialization.Serializable

@Serializable
enum class RedirectionType {
    AS_SOURCE,
    DISCORD
}
