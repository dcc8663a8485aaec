/*
 * Shows a bar chart of session time for one day, week, month or year. Tabs pick the period, and
 * previous and next buttons step through it. Three calendars hold the state: currentDate anchors
 * the period, and currentStartDate and currentEndDate hold its bounds. A tab change rebuilds the
 * bounds from currentDate through updateDates, and the buttons step from currentStartDate through
 * shiftDates; both push the bounds to the view model and then ask it for data. The chart and
 * header redraw only when the view model's range LiveData emits into updateChart. Every range
 * helper leaves currentDate inside the range it returns.
 */
package health.yoga.fenrorex.views.history

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.customview.CustomBarChartRenderer
import health.yoga.fenrorex.databinding.FragmentHistoryBinding
import health.yoga.fenrorex.utils.ResUtil
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.convertSecondsToReadableDurationTillSeconds
import health.yoga.fenrorex.utils.getFormattedDate
import health.yoga.fenrorex.utils.toMinutes
import health.yoga.fenrorex.views.viewmodels.HistoryViewModel
import java.util.Calendar

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {
    private val viewModel: HistoryViewModel by viewModels()
    /**
     * The binding is valid only between onCreateView and onDestroyView; outside that window the
     * getter below throws NullPointerException.
     */
    private var _binding: FragmentHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Start of the shown range at midnight. shiftDates steps from it, so it must hold the range
     * start and not just any date inside the range.
     */
    private var currentStartDate: Calendar = Calendar.getInstance()
    /**
     * Anchor that updateDates builds a range around. It keeps its own time of day, and the range
     * helpers move it so it stays inside the range they return.
     */
    private var currentDate: Calendar = Calendar.getInstance()

    /**
     * End of the shown range at 23:59:59.999. The day, month and year headers format this date.
     */
    private var currentEndDate: Calendar = Calendar.getInstance()


    /**
     * Tab 1 shows both bounds. The other tabs show only the end date, in a pattern as coarse as
     * the period, and an unknown position falls back to the day format.
     */
    private fun getFormattedDates(): String {
        return when (viewModel.currentSelectedTabPosition) {
            0 -> getFormattedDate(currentEndDate, "EEEE, MMMM d, yyyy")
            1 -> "${getFormattedDate(currentStartDate, "MMM dd, yyyy")}  -  ${
                getFormattedDate(
                    currentEndDate, "MMM dd, yyyy"
                )
            }"

            2 -> getFormattedDate(currentEndDate, "MMMM, yyyy")
            3 -> getFormattedDate(currentEndDate, "yyyy")
            else -> getFormattedDate(currentEndDate, "EEEE, MMMM d, yyyy")
        }
    }

    private fun getFormattedDate(date: Calendar, pattern: String) = date.getFormattedDate(pattern)

    /**
     * A position outside 0..3 throws IllegalArgumentException, whereas shiftDates treats any
     * unknown position as a day.
     */
    private fun getStartAndEndDates(tabPosition: Int): Pair<Long, Long> {
        val date = Calendar.getInstance().apply { timeInMillis = currentDate.timeInMillis }


        return when (tabPosition) {
            0 -> getStartAndEndDatesOfDay(
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)
            )

            // The raw millis are passed because the week helper finds its own Sunday.
            1 -> getStartAndEndDatesOfWeek(currentDate.timeInMillis)
            2 -> getStartAndEndDatesOfMonth(date.get(Calendar.YEAR), date.get(Calendar.MONTH))
            3 -> getStartAndEndDatesOfYear(date.get(Calendar.YEAR))
            else -> throw IllegalArgumentException("Invalid tab position")
        }
    }

    /**
     * The range runs from midnight to 23:59:59.999 of the given date, built on a copy so
     * currentDate is not touched until the end.
     */
    private fun getStartAndEndDatesOfDay(year: Int, month: Int, day: Int): Pair<Long, Long> {
        val date = Calendar.getInstance().apply { timeInMillis = currentDate.timeInMillis }

        date.set(Calendar.YEAR, year)
        date.set(Calendar.MONTH, month)
        date.set(Calendar.DAY_OF_MONTH, day)
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        date.set(Calendar.MILLISECOND, 0)
        val startDate = date.timeInMillis
        date.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        val endDate = date.timeInMillis

        // currentDate takes the new date but keeps its time of day, which still lies between
        // startDate and endDate.
        currentDate.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        return Pair(startDate, endDate)
    }

    /**
     * getActualMaximum is read after the month is set, so February ends on the 28th or, in a leap
     * year, the 29th.
     */
    private fun getStartAndEndDatesOfMonth(year: Int, month: Int): Pair<Long, Long> {
        val date = Calendar.getInstance()
        date.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startDate = date.timeInMillis

        date.apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        val endDate = date.timeInMillis

        // Year and month are copied into currentDate. The day of month stays, held within the
        // month's length so a shorter month does not roll over into the next, and the time stays.
        val day = minOf(currentDate.get(Calendar.DAY_OF_MONTH), date.getActualMaximum(Calendar.DAY_OF_MONTH))
        currentDate.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        return Pair(startDate, endDate)
    }

    /**
     * The range runs from January 1 at midnight to December 31 at 23:59:59.999; only the YEAR
     * field of currentDate changes, and its month, day and time stay.
     */
    private fun getStartAndEndDatesOfYear(year: Int): Pair<Long, Long> {
        val date = Calendar.getInstance()
        date.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startDate = date.timeInMillis

        date.apply {
            set(Calendar.MONTH, Calendar.DECEMBER)
            set(Calendar.DAY_OF_MONTH, 31)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        val endDate = date.timeInMillis

        currentDate.apply {
            set(Calendar.YEAR, year)
        }
        return Pair(startDate, endDate)
    }

    /**
     * The week starts on the Sunday on or before the time, whatever the default locale's first
     * day of week, as the chart's days run from Sunday. Adding 6 days then gives a 7-day range,
     * midnight to 23:59:59.999.
     */
    private fun getStartAndEndDatesOfWeek(time: Long): Pair<Long, Long> {
        // With Sunday as the first day, setting DAY_OF_WEEK to Sunday moves back within the same
        // week. For example, a Wednesday at 15:00 gives the preceding Sunday at 00:00 and the
        // following Saturday at 23:59:59.999.
        val calendar = Calendar.getInstance().apply { firstDayOfWeek = Calendar.SUNDAY; timeInMillis = time }
        calendar.apply {
            set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startDate = calendar.timeInMillis

        calendar.apply {
            // Adding to DAY_OF_WEEK advances by whole days and crosses month or year ends as
            // needed.
            add(Calendar.DAY_OF_WEEK, 6)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        val endDate = calendar.timeInMillis

        // currentDate moves only when it lies outside this week, so a date already inside keeps
        // its weekday; otherwise it becomes the Saturday end.
        if (startDate > currentDate.timeInMillis || currentDate.timeInMillis > endDate) {
            currentDate.timeInMillis = endDate
        }


        return Pair(startDate, endDate)
    }


    /**
     * Steps the range by offset periods of the current tab, then passes the result through the
     * same helpers so the bounds come out exact. Tab 0 and any unknown position step by days.
     */
    private fun shiftDates(offset: Int) {

        val pair: Pair<Long, Long> = when (viewModel.currentSelectedTabPosition) {
            1 -> {
                // A Sunday midnight plus one week lands on the next Sunday, and the helper
                // rebuilds that week.
                currentStartDate.add(Calendar.WEEK_OF_YEAR, offset)
                getStartAndEndDatesOfWeek(currentStartDate.timeInMillis)
            }

            2 -> {
                // currentStartDate sits on the 1st, so adding months never clamps the day: January
                // 1 plus 1 gives February 1, and the range ends on February 28 or 29.
                currentStartDate.add(Calendar.MONTH, offset)
                getStartAndEndDatesOfMonth(
                    currentStartDate.get(Calendar.YEAR), currentStartDate.get(Calendar.MONTH)
                )
            }

            3 -> {
                currentStartDate.add(Calendar.YEAR, offset)
                getStartAndEndDatesOfYear(currentStartDate.get(Calendar.YEAR))
            }

            else -> {
                currentStartDate.add(Calendar.DAY_OF_YEAR, offset)
                getStartAndEndDatesOfDay(
                    currentStartDate.get(Calendar.YEAR),
                    currentStartDate.get(Calendar.MONTH),
                    currentStartDate.get(Calendar.DAY_OF_MONTH)
                )
            }
        }
        val startTime = pair.first
        val endTime = pair.second
        // Both bounds are overwritten so the next step starts from the normalized start.
        currentStartDate.timeInMillis = startTime
        currentEndDate.timeInMillis = endTime

        // This only records the bounds; the caller requests data right after through
        // updateDataAndChart.
        viewModel.setDates(
            startTime, endTime
        )

    }

    private fun updateChart(
        data: List<Pair<String, Double>>, barChart: BarChart
    ) {
        // The bar x values are list indices, and IndexAxisValueFormatter below maps each index
        // back to its pair's label.
        val entries = data.mapIndexed { index, pair ->
            BarEntry(index.toFloat(), pair.second.toFloat())
        }
        // Values are minutes and the total is shown in seconds. For example, 1.5 and 2.25 sum to
        // 3.75, times 60 gives 225, and toInt drops any fraction. An exact zero sum, including an
        // empty list, shows "No Data".
        var totalTimeInMinutes = 0.0
        data.forEach {
            totalTimeInMinutes += it.second
        }
        binding.tvDataTitle.text = if (totalTimeInMinutes == 0.0) {
            "No Data"
        } else {
            "Total : ${
                (totalTimeInMinutes * 60).toInt().convertSecondsToReadableDurationTillSeconds()
            }"
        }
        binding.tvDates.text = getFormattedDates()
        val dataSet = BarDataSet(entries, "Sessions")
        val barData = BarData(dataSet)
        barData.barWidth = 0.3f
        // Value labels are drawn transparent so the bars carry no numbers.
        barData.setValueTextColor(Color.TRANSPARENT)
        barChart.data = barData
        dataSet.color = ResUtil.getColorAttr(mActivity, R.attr.secondaryShade)
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.setDrawBorders(false)
        binding.barChart.description.isEnabled = false
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Labels are rebuilt on each update because their count and text differ by tab; labelCount
        // set to data.size asks for one label per bar.
        barChart.xAxis.valueFormatter = IndexAxisValueFormatter(data.map { it.first })
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.labelCount = data.size
        barChart.invalidate()
    }

    /**
     * Requests data for the stored bounds; the redraw happens later in the getHistoryBetweenDates
     * observer, not here.
     */
    private fun updateDataAndChart() {
        viewModel.fetchWeeklyData(
            currentStartDate.timeInMillis,
            currentEndDate.timeInMillis,
            viewModel.currentSelectedTabPosition
        )
    }

    /**
     * Rebuilds both bounds around currentDate for the current tab; it throws for positions outside
     * 0..3.
     */
    private fun updateDates() {
        val pair: Pair<Long, Long> = getStartAndEndDates(viewModel.currentSelectedTabPosition)
        val startTime = pair.first
        val endTime = pair.second
        currentStartDate.timeInMillis = startTime
        currentEndDate.timeInMillis = endTime
        viewModel.setDates(startTime, endTime)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds none after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            setContainer(binding.container)
        }.setUp()

        binding.toolbar.setNavigationOnClickListener { mActivity.navigationUp() }

        // The bounds must exist before the tab listener, the header and the first fetch below read
        // them.
        updateDates()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position goes into the view model first because updateDates and
                // getFormattedDates read it from there.
                viewModel.currentSelectedTabPosition = tab.position
                updateDates()
                updateDataAndChart()
            }


            // Reselecting a tab leaves the range as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        binding.previousButton.setOnClickListener {
            // Shifting comes first so the fetch uses the new bounds.
            shiftDates(-1); updateDataAndChart()
        }
        binding.nextButton.setOnClickListener {
            shiftDates(1); updateDataAndChart()
        }


        // select() fires onTabSelected only if the tab is not already selected, which rebuilds the
        // dates and fetches. When it is already selected, the direct fetch below covers the first
        // load.
        binding.tabLayout.getTabAt(viewModel.currentSelectedTabPosition)?.select()

        // Observers are bound to viewLifecycleOwner so they stop before the binding is cleared.
        viewModel.getHistoryBetweenDates().observe(viewLifecycleOwner) { list ->
            updateChart(list, binding.barChart)
        }

        // These totals cover all history, not the chosen range. INVISIBLE hides tvEdit but keeps
        // its layout space.
        viewModel.allHistory.observe(viewLifecycleOwner) { list ->
            binding.tvSessions.text = String.format(list.size.toString())
            binding.tvMinutes.text = String.format(toMinutes(list.sumOf { it.duration }).toString())
            binding.tvEdit.visibility = if (list.isEmpty()) View.INVISIBLE else View.VISIBLE
        }

        binding.tvEdit.setOnClickListener { mActivity.navigateToFragment(HistoryFragmentDirections.actionProgressToDetails()) }

        binding.barChart.setFitBars(true)
        // When onTabSelected has already fired above, this requests the same range a second time.
        viewModel.fetchWeeklyData(
            currentStartDate.timeInMillis,
            currentEndDate.timeInMillis,
            viewModel.currentSelectedTabPosition
        )
        val chart = binding.barChart


        chart.setDrawGridBackground(false)

        chart.isDoubleTapToZoomEnabled = false

        chart.setDrawValueAboveBar(false)

        chart.isHighlightPerTapEnabled = false

        chart.setPinchZoom(false)

        chart.setDrawBarShadow(false)

        binding.barChart.setBorderWidth(20F)

        val leftAxis = binding.barChart.axisLeft
        // Bars start from zero, and the left labels step by at least 2 and show whole numbers,
        // truncated.
        leftAxis.axisMinimum = 0f
        leftAxis.granularity = 2f
        leftAxis.setDrawAxisLine(false)
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }

        binding.barChart.axisRight.isEnabled = false

        binding.barChart.axisRight.setDrawAxisLine(false)

        // Bars are drawn by CustomBarChartRenderer, built with this chart's own animator and
        // viewport handler.
        binding.barChart.renderer = CustomBarChartRenderer(
            binding.barChart, binding.barChart.animator, binding.barChart.viewPortHandler
        )


        binding.barChart.legend.isEnabled = false

        // This matches the x-axis setup in updateChart, so the axis looks the same before the
        // first data arrives.
        val xAxis = binding.barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        binding.barChart.invalidate()
    }
}
