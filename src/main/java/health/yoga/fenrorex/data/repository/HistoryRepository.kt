/*
 * Stores and reads History rows through HistoryDao, and turns a list of them into chart-ready
 * label and value pairs. The DAO methods either return Flows or suspend. The four aggregation
 * methods are plain functions over a list the caller already holds. They bucket entries by
 * weekday, five-day span, month or three-hour slot, using each entry's date in milliseconds. Each
 * bucket is emitted even when empty, with value 0.0, and each value is the summed duration divided
 * by 60.
 */
package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.database.History
import health.yoga.fenrorex.data.database.HistoryDao
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Locale

class HistoryRepository(private val historyDao: HistoryDao) {

    suspend fun insert(history: History) {
        historyDao.insert(history)
    }

    suspend fun delete(history: History) {
        historyDao.deleteHistory(history)
    }

    fun getHistory(): Flow<List<History>> {
        return historyDao.getHistory()
    }

    fun getHistoryBetweenDates(startDate: Long, endDate: Long): Flow<List<History>> {
        return historyDao.getHistoryBetweenDates(startDate, endDate)
    }

    fun getTotalDurationBetweenDates(startDate: Long, endDate: Long): Flow<Int> {
        return historyDao.getTotalDurationBetweenDates(startDate, endDate)
    }

    /**
     * Groups by weekday alone, so entries from different weeks on the same weekday add together.
     * The result always has seven pairs, Sunday first. Example: durations of 30 and 60 on a Monday
     * give Mon to 1.5.
     */
    fun getWeeklyData(historyList: List<History>): List<Pair<String, Double>> {
        val groupedData = historyList.groupBy {
            val calendar = Calendar.getInstance().apply { timeInMillis = it.date }
            calendar.get(Calendar.DAY_OF_WEEK)
        }
        val daysOfWeek = (Calendar.SUNDAY..Calendar.SATURDAY)
        return daysOfWeek.map { day ->
            val dayName = getDayLabel(day)
            val totalDuration = groupedData[day]?.sumOf { it.duration } ?: 0
            dayName to (totalDuration / 60.0)
        }
    }

    /**
     * Only the day of month is read from each entry, so the caller should pass entries from the
     * target month. timeMillis is used only to count that month's days.
     */
    fun getMonthlyHistoryData(historyList: List<History>, timeMillis: Long): List<Pair<String, Double>> {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timeMillis
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val groupedData = historyList.groupBy {
            val dayCalendar = Calendar.getInstance().apply { timeInMillis = it.date }
            dayCalendar.get(Calendar.DAY_OF_MONTH)
        }

        // Buckets of five days each; the last one may be shorter
        return (1..daysInMonth step 5).map { startDay ->
            val endDay = minOf(startDay + 4, daysInMonth)
            // Example: a 31-day month gives 1-5, 6-10, up to 26-30, then a single 31. A 30-day
            // month ends with 26-30.
            val label = if (startDay == endDay) "$startDay" else "$startDay-$endDay"
            val totalDuration = (startDay..endDay).sumOf {
                groupedData[it]?.sumOf { history -> history.duration } ?: 0
            }
            label to (totalDuration / 60.0)
        }
    }

    /**
     * Groups by month index and ignores the year. Yields twelve pairs from January to December,
     * labelled with the default locale's short month names.
     */
    fun getYearlyHistoryData(historyList: List<History>, timeMillis: Long): List<Pair<String, Double>> {
        // Day 1 is set before the loop changes MONTH, so a timeMillis on the 31st cannot roll
        // February over into March and give the wrong label.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timeMillis
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val groupedData = historyList.groupBy {
            val monthCalendar = Calendar.getInstance().apply { timeInMillis = it.date }
            monthCalendar.get(Calendar.MONTH)
        }

        return (Calendar.JANUARY..Calendar.DECEMBER).map { month ->
            calendar.set(Calendar.MONTH, month)
            val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())!!
            val totalDuration = groupedData[month]?.sumOf { it.duration } ?: 0
            monthName to (totalDuration / 60.0)
        }
    }

    /**
     * Puts entries into eight three-hour slots by hour of day; for example, hour 14 falls in
     * 12-15. The slots list fixes the output order, whichever slots actually occur.
     */
    fun getHourlyData(historyList: List<History>): List<Pair<String, Double>> {
        val groupedData = historyList.groupBy { history ->
            val calendar = Calendar.getInstance().apply { timeInMillis = history.date }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            when (hour) {
                in 0..2 -> "0-3"
                in 3..5 -> "3-6"
                in 6..8 -> "6-9"
                in 9..11 -> "9-12"
                in 12..14 -> "12-15"
                in 15..17 -> "15-18"
                in 18..20 -> "18-21"
                in 21..23 -> "21-24"
                else -> "Unknown"
            }
        }

        val slots = listOf("0-3", "3-6", "6-9", "9-12", "12-15", "15-18", "18-21", "21-24")
        return slots.map { slot ->
            val totalDuration = groupedData[slot]?.sumOf { it.duration } ?: 0
            slot to (totalDuration / 60.0)
        }
    }

    /**
     * Fixed English labels that do not follow the locale, unlike the month names in the yearly
     * data.
     */
    private fun getDayLabel(day: Int): String {
        return when (day) {
            Calendar.SUNDAY -> "Sun"
            Calendar.MONDAY -> "Mon"
            Calendar.TUESDAY -> "Tue"
            Calendar.WEDNESDAY -> "Wed"
            Calendar.THURSDAY -> "Thu"
            Calendar.FRIDAY -> "Fri"
            Calendar.SATURDAY -> "Sat"
            else -> ""
        }
    }
}
