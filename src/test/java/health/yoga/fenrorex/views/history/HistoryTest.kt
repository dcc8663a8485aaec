/*
 * Robolectric tests of the history screen and its view model. The first two tests launch the app
 * and read totals, chart values, date titles and the session list from the screens, seeding
 * sessions in the app's own database that those screens read; the rest build HistoryViewModel over
 * an in-memory Room database made per test and closed after it. Buckets are checked for one fixed
 * week, Sunday 2 to Saturday 8 June 2024, and the chart's drawing is checked pixel by pixel in
 * native graphics mode.
 */
package health.yoga.fenrorex.views.history

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import health.yoga.fenrorex.AppScreens.launch
import health.yoga.fenrorex.AppScreens.select
import health.yoga.fenrorex.AppScreens.shown
import health.yoga.fenrorex.AppScreens.waitFor
import health.yoga.fenrorex.R
import health.yoga.fenrorex.customview.CustomBarChartRenderer
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.History
import health.yoga.fenrorex.data.repository.HistoryRepository
import health.yoga.fenrorex.databinding.FragmentHistoryBinding
import health.yoga.fenrorex.databinding.FragmentHistoryDetailsBinding
import health.yoga.fenrorex.databinding.ItemHistoryDetailsBinding
import health.yoga.fenrorex.utils.ResUtil
import health.yoga.fenrorex.utils.getFormattedDate
import health.yoga.fenrorex.views.viewmodels.HistoryViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)
    /**
     * In memory, so each test instance starts with an empty history; close releases it after each
     * test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val viewModel = HistoryViewModel(HistoryRepository(db.historyDao()))

    @After
    fun close() = db.close()

    /**
     * observeForever keeps the LiveData active so it fills in, and the observer stays registered;
     * the first non-null value is returned, so an empty list counts as an answer.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever {}
        waitFor { value != null }
        return value!!
    }

    // Sunday 2 June 2024 is the first day of the week shown
    private fun june(day: Int, hour: Int = 0) = Calendar.getInstance().run { set(2024, Calendar.JUNE, day, hour, 0, 0); set(Calendar.MILLISECOND, 0); timeInMillis }

    // A view model of its own for each fetch, as each one keeps collecting its range
    private fun week(type: Int = 1) = HistoryViewModel(HistoryRepository(db.historyDao())).run {
        // From midnight on 2 June to the last millisecond before 9 June, exactly seven days.
        fetchWeeklyData(june(2), june(9) - 1, type)
        getHistoryBetweenDates().await()
    }

    @Test
    // A week that starts on Monday where the user lives still shows from Sunday, as its chart does
    @Config(qualifiers = "en-rGB")
    fun historyTotalsTheDayAndTheWeekOnItsChartAndItsDetailsDeleteASession() {
        val today = Calendar.getInstance()
        // Today's date moved back daysAgo days at the given hour, keeping the current minutes;
        // DAY_OF_YEAR rolls over month and year ends.
        fun at(daysAgo: Int, hour: Int) = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -daysAgo); set(Calendar.HOUR_OF_DAY, hour) }.timeInMillis
        // The launched screens read the app's database, so the sessions go there after any earlier
        // rows are removed.
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).historyDao()
        runBlocking {
            dao.getHistory().first().forEach { dao.deleteHistory(it) }
            // 600 s a week ago at 09:00, plus 60 s at 01:00 and 1800 s at 19:00 today: three
            // sessions and 2460 s, the 41 minutes checked below.
            for ((date, seconds) in listOf(at(7, 9) to 600, at(0, 1) to 60, at(0, 19) to 1800)) {
                dao.insert(History(completionDate = date, durationInSec = seconds, type = 0, name = "Calm palm"))
            }
        }
        val activity = launch()
        activity.select(R.id.exerciseDetailedIntro)
        waitFor { activity.shown is HistoryFragment }
        val history = FragmentHistoryBinding.bind(activity.shown!!.requireView())
        fun chart() = history.barChart.barData.getDataSetByIndex(0).run { (0 until entryCount).map { getEntryForIndex(it).y } }
        waitFor { history.tvSessions.text.toString() == "3" && history.barChart.data != null }
        assertEquals("41", history.tvMinutes.text.toString())
        // The day's tab first, in three-hour slots
        assertEquals("Total : 31 minutes", history.tvDataTitle.text.toString())
        // Eight slots in minutes: 01:00 falls in 0–3 (1 minute) and 19:00 in 18–21 (30 minutes),
        // 31 in all.
        assertEquals(listOf(1f, 0f, 0f, 0f, 0f, 0f, 30f, 0f), chart())
        history.tabLayout.getTabAt(1)!!.select()
        waitFor { chart().size == 7 }
        // Calendar.SUNDAY is 1, so DAY_OF_WEEK − 1 is today's index in a week shown from Sunday.
        assertEquals(List(7) { if (it == today.get(Calendar.DAY_OF_WEEK) - 1) 31f else 0f }, chart())
        // The week before holds only the 600 s session, 10 minutes.
        history.previousButton.performClick()
        waitFor { history.tvDataTitle.text.toString() == "Total : 10 minutes" }

        history.tvEdit.performClick()
        waitFor { activity.shown is HistoryDetailsFragment }
        val details = FragmentHistoryDetailsBinding.bind(activity.shown!!.requireView())
        fun rows() = (0 until details.rvHistory.childCount).map { ItemHistoryDetailsBinding.bind(details.rvHistory.getChildAt(it)) }
        waitFor { rows().size == 3 }
        // Newest first
        assertEquals(listOf("30 minutes", "1 minute", "10 minutes"), rows().map { it.tvHistoryDuration.text.toString() })
        // Deletes the middle row, the 60 s session.
        rows()[1].ivDelete.performClick()
        waitFor { rows().size == 2 }
        // Sorted, so the DAO's order plays no part in the check.
        assertEquals(listOf(1800, 600), runBlocking { dao.getHistory().first() }.map { it.duration }.sortedDescending())
    }

    @Test
    fun aMonthStepFromA31stKeepsTheDayWithinTheShorterMonth() {
        val activity = launch()
        activity.select(R.id.exerciseDetailedIntro)
        waitFor { activity.shown is HistoryFragment }
        val history = FragmentHistoryBinding.bind(activity.shown!!.requireView())
        // Day by day back to the last 31st that a shorter month follows, then a month on
        val day = Calendar.getInstance()
        fun nextMonth() = (day.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        // Stops at a 31st whose next month is shorter: from 15 May this walks back to 31 March, as
        // 31 March plus a month is 30 April. Each step back is matched on the day's tab by the
        // previous button, so the screen's day stays equal to day.
        while (day.get(Calendar.DAY_OF_MONTH) != 31 || nextMonth().get(Calendar.DAY_OF_MONTH) == 31) {
            day.add(Calendar.DAY_OF_YEAR, -1)
            history.previousButton.performClick()
        }
        // On the month tab the next button moves a month; back on the day's tab the screen must
        // show the clamped date, e.g. 30 April, as Calendar.add gives too.
        history.tabLayout.getTabAt(2)!!.select()
        history.nextButton.performClick()
        history.tabLayout.getTabAt(0)!!.select()
        waitFor { history.tvDates.text.toString() == nextMonth().getFormattedDate("EEEE, MMMM d, yyyy") }
    }

    @Test
    fun aNewRangeEndsTheCollectionOfTheLast() {
        repeat(3) { viewModel.fetchWeeklyData(june(2), june(9) - 1, it) }
        // Three fetches leave one active child job in the view model's scope, so each fetch
        // cancels the collection before it.
        assertEquals(1, viewModel.viewModelScope.coroutineContext.job.children.count { it.isActive })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theChartDrawsARoundedBarForEachDayWithPractice() {
        val week = listOf("Sun" to 1.5, "Mon" to 0.0, "Tue" to 4.0) + listOf("Wed", "Thu", "Fri", "Sat").map { it to 0.0 }

        // The chart as HistoryFragment sets it up
        val chart = FragmentHistoryBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false).barChart
        val barColour = ResUtil.getColorAttr(context, R.attr.secondaryShade)
        val dataSet = BarDataSet(week.mapIndexed { i, day -> BarEntry(i.toFloat(), day.second.toFloat()) }, "Sessions")
        // A bar width of 0.3 makes each bar span its x value ± 0.15, used to find Tuesday's corner
        // below; value labels are drawn transparent.
        chart.data = BarData(dataSet).apply { barWidth = 0.3f; setValueTextColor(Color.TRANSPARENT) }
        dataSet.color = barColour
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(week.map { it.first })
        chart.setFitBars(true)
        chart.axisLeft.axisMinimum = 0f
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        // Set before drawing, so the pixels checked below are this renderer's output.
        chart.renderer = CustomBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        chart.measure(MeasureSpec.makeMeasureSpec(700, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        // A fixed 700 × 300 measure and layout before drawing give the viewport the content bounds
        // the pixel lookups use.
        chart.layout(0, 0, 700, 300)
        val bitmap = Bitmap.createBitmap(700, 300, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))

        // Each day's bar stands on the x axis where its day is, and only days with practice have one
        val bottom = chart.viewPortHandler.contentBottom().toInt() - 2
        // Turns a chart point into bitmap pixels through the left axis's transformer, which
        // converts the array in place.
        fun pixel(x: Float, y: Float) = floatArrayOf(x, y).also { chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(it) }
        // Samples each day's centre at the base: Monday's 0 minutes draw nothing, so only Sunday
        // (0) and Tuesday (2) match.
        val barDays = (0..6).filter { bitmap.getPixel(pixel(it.toFloat(), 0f)[0].toInt(), bottom) == barColour }
        assertEquals(listOf(0, 2), barDays)
        // Tuesday's bar reaches 4 minutes and has rounded top corners
        val (left, top) = pixel(2f - 0.15f, 4f)
        // 20 px below the top at the bar's centre is still bar colour, so the bar reaches 4
        // minutes.
        assertEquals(barColour, bitmap.getPixel(pixel(2f, 0f)[0].toInt(), top.toInt() + 20))
        // One pixel inside the top-left corner is not bar colour, as it would be with a square
        // corner.
        assertNotEquals(barColour, bitmap.getPixel(left.toInt() + 1, top.toInt() + 1))
    }

    @Test
    fun anEmptyHistoryHasNoSessionsAndZeroInEveryBucket() {
        assertEquals(emptyList<History>(), viewModel.allHistory.await())
        val buckets = (0..3).map { type -> week(type) }
        // Hours of the day, days of the week, five-day stretches of June, months of the year
        assertEquals(listOf(8, 7, 6, 12), buckets.map { it.size })
        assertEquals(listOf("0-3", "Sun", "1-5", "Jan"), buckets.map { it.first().first })
        assertEquals(setOf(0.0), buckets.flatten().map { it.second }.toSet())
    }
}
