/*
 * Describes the JSON body that records a sale for a leaderboard: when it happened, its amount and
 * its currency. The timestamp is read and written as an ISO-8601 string, such as
 * 2021-01-01T00:00:00Z.
 */
package app.belvoro.models.leaderboard

import dev.kaccelero.annotations.Schema
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Neither amount nor currency declares a validator here, unlike the name field of the membership
 * payload.
 */
@Serializable
data class CreateLeaderboardEntryPayload(
    @Schema(name = "Date and time when the user sold an item", example = "2021-01-01T00:00:00Z")
    @Serializable(with = InstantIso8601Serializer::class)
    val soldAt: Instant,

    @Schema(name = "Amount of the item sold", example = "100.00")
    val amount: Double,

    @Schema(name = "Currency of the amount", example = "USD")
    val currency: String,
)
