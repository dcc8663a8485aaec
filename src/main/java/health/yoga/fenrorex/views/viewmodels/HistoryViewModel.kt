/*
 * Holds the history screen's data and passes every database call to the repository.
 * fetchWeeklyData starts one IO coroutine at a time that groups the rows in a date range into
 * labelled values and posts them to the LiveData that getHistoryBetweenDates returns. Insert and
 * delete run on Dispatchers.IO in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.database.History
import health.yoga.fenrorex.data.repository.HistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class HistoryViewModel(private val repository: HistoryRepository) : ViewModel() {

    private val _dates = MutableStateFlow(Pair(0L, 0L))

    private val history = _dates.flatMapLatest { dates ->
        repository.getHistoryBetweenDates(dates.first, dates.second)
    }.asLiveData()

    private val totalDuration = _dates.flatMapLatest { dates ->
        repository.getTotalDurationBetweenDates(dates.first, dates.second)
    }.asLiveData()

    private val _historyBetweenDates: MutableLiveData<List<Pair<String, Double>>> = MutableLiveData()

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers, so
     * the query stays idle when no screen observes it.
     */
    val allHistory: LiveData<List<History>> = repository.getHistory().asLiveData()

    // Track the current selected tab position here
    var currentSelectedTabPosition: Int = 0  // Default is 0

    fun setDates(startDate: Long, endDate: Long) {
        // StateFlow skips values equal to the current one, and Pair compares by content, so
        // setting the same range again emits nothing.
        _dates.value = Pair(startDate, endDate)
    }

    fun deleteHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(history)
        }
    }

    /**
     * The Job is returned so a caller can join it and wait until the row is written.
     */
    fun insertHistory(history: History): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(history)
    }

    private var fetchJob: Job? = null

    fun fetchWeeklyData(startDate: Long, endDate: Long, type: Int) {
        // Cancelling the last fetch leaves a single collector, so an older range or type cannot
        // overwrite the newer results with its own.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            val weeklyHistory: Flow<List<History>> = repository.getHistoryBetweenDates(startDate, endDate)
            // collect never completes on its own, so this coroutine reposts on every change to the
            // range's rows until the next fetch or viewModelScope cancels it; postValue is required
            // because it runs off the main thread.
            weeklyHistory.collect { result ->
                when (type) {
                    // A type of 0 gives hourly values and 1 gives weekly values. A type of 2 gives
                    // monthly values, and any other number gives yearly values. The monthly and
                    // yearly groupings also take startDate.
                    0 -> {
                        val hourlyHistory: List<Pair<String, Double>> = repository.getHourlyData(result)
                        _historyBetweenDates.postValue(hourlyHistory)
                    }
                    1 -> {
                        val weeklyHistories: List<Pair<String, Double>> = repository.getWeeklyData(result)
                        _historyBetweenDates.postValue(weeklyHistories)
                    }
                    2 -> {
                        val monthlyData = repository.getMonthlyHistoryData(result, startDate)
                        _historyBetweenDates.postValue(monthlyData)
                    }
                    else -> {
                        val yearlyData = repository.getYearlyHistoryData(result, startDate)
                        _historyBetweenDates.postValue(yearlyData)
                    }
                }
            }
        }
    }

    /**
     * The mutable LiveData is exposed only as the read-only type, and it holds no value until the
     * first fetch posts.
     */
    fun getHistoryBetweenDates(): LiveData<List<Pair<String, Double>>> = _historyBetweenDates
}
