// Part of the in-memory stand-in for the push service; see PushServiceStandIn.
package standin

/**
 * A request that the stand-in received: its method, its path with the query, and whether an
 * Authorization header came with it.
 */
data class StandInRequest(
    val method: String,
    val pathAndQuery: String,
    val withToken: Boolean,
)
