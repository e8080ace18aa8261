/*
 * Binds leaderboard membership calls to the generic APIModelRemoteRepository. The base class is
 * given type info for the model, the create payload, a Unit update payload and the list result,
 * along with the client, the "leaderboard" route name and the /api/v1 version. Each interface
 * method forwards to the base overload with null as its second argument. The request-builder hook
 * adds a period query parameter only when the options are LeaderboardPaginationOptions.
 */
package app.belvoro.repositories.leaderboard

import app.belvoro.client.IIAPushClient
import app.belvoro.models.leaderboard.CreateLeaderboardMembershipPayload
import app.belvoro.models.leaderboard.LeaderboardMembership
import app.belvoro.models.leaderboard.LeaderboardPaginationOptions
import dev.kaccelero.models.UUID
import dev.kaccelero.repositories.APIModelRemoteRepository
import dev.kaccelero.repositories.IPaginationOptions
import dev.kaccelero.repositories.Pagination
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.util.reflect.typeInfo

/**
 * The update payload type is Unit.
 */
class LeaderboardRemoteRepository(client: IIAPushClient) :
    APIModelRemoteRepository<LeaderboardMembership, UUID, CreateLeaderboardMembershipPayload, Unit>(
        typeInfo<LeaderboardMembership>(),
        typeInfo<CreateLeaderboardMembershipPayload>(),
        typeInfo<Unit>(),
        typeInfo<List<LeaderboardMembership>>(),
        client,
        "leaderboard",
        apiVersion = "/api/v1",
    ),
    ILeaderboardRemoteRepository {
    override fun HttpRequestBuilder.encodePaginationOptions(options: IPaginationOptions) {
        if (options is LeaderboardPaginationOptions) {
            // The query key is taken from the property reference, so renaming period also renames
            // the parameter sent.
            this.parameter(LeaderboardPaginationOptions::period.name, options.period)
        }
    }

    override suspend fun list(pagination: Pagination): List<LeaderboardMembership> =
        list(pagination, null)

    override suspend fun create(payload: CreateLeaderboardMembershipPayload): LeaderboardMembership =
        create(payload, null)

    override suspend fun delete(id: UUID): Boolean =
        delete(id, null)
}
