package app.belvoro.models.users

import kotlinx.serialization.Serializable

/**
 * The client creates no user, so this payload carries no field.
 */
@Serializable
class CreateUserPayload
