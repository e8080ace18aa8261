/*
 * Checks each period's start and comparison start against the now that the call returns, so the
 * test never races the clock.
 */
package app.belvoro.models.leaderboard

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.time.Duration.Companion.days

class LeaderboardPeriodTest {
    @Test
    fun last7DaysIsComparedWithTheWeekBefore() {
        val (start, now, comparisonStart) = LeaderboardPeriod.LAST_7D.getInstantIntervals()
        // Exact durations apply: 7 days back starts the period, and 14 days back starts the week
        // it is compared with.
        assertEquals(now - 7.days, start)
        assertEquals(now - 14.days, comparisonStart)
    }

    @Test
    fun thisMonthStartsOnTheFirstAndIsComparedWithTheMonthBefore() {
        val (start, now, comparisonStart) = LeaderboardPeriod.THIS_MONTH.getInstantIntervals()
        val today = now.toLocalDateTime(TimeZone.UTC).date
        val first = LocalDate(today.year, today.month, 1)
        assertEquals(first.atStartOfDayIn(TimeZone.UTC), start)
        // The dates are in UTC; in January, subtracting one month gives December of the year
        // before.
        assertEquals(first.minus(1, DateTimeUnit.MONTH).atStartOfDayIn(TimeZone.UTC), comparisonStart)
    }
}
