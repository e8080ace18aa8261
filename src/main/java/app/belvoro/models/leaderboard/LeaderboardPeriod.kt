/*
 * Serializable leaderboard periods, each computing in UTC a window ending now plus the window just
 * before it for comparison.
 */
package app.belvoro.models.leaderboard

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

@Serializable
enum class LeaderboardPeriod {
    LAST_24H,
    LAST_7D,
    LAST_30D,
    THIS_MONTH;

    // Returns (start of this period, now, start of the preceding comparison period)
    fun getInstantIntervals(): Triple<Instant, Instant, Instant> {
        val now = Clock.System.now()
        val periodDuration = when (this) {
            LAST_24H -> 24.hours
            LAST_7D -> 7.days
            LAST_30D -> 30.days
            // Time elapsed since UTC midnight on the first of the current month; for example, at
            // 12:00 on the 15th this is 14.5 days.
            THIS_MONTH -> now - now.toLocalDateTime(TimeZone.UTC)
                .run { LocalDate(year = year, month = month, dayOfMonth = 1) }
                .atStartOfDayIn(TimeZone.UTC)

        }
        val start = now - periodDuration
        val comparedPeriodDuration = when (this) {
            // The comparison window is the whole previous calendar month, so it spans 28 to 31
            // days, while the other periods reuse their fixed length.
            THIS_MONTH -> start - start.minus(1, DateTimeUnit.MONTH, TimeZone.UTC)
            else -> periodDuration
        }
        val comparedStart = start - comparedPeriodDuration
        return Triple(start, now, comparedStart)
    }
}
