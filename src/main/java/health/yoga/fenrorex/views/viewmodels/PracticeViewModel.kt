/*
 * Counts a practice session down one second at a time and publishes the remaining time as
 * formatted text. startTimer begins a chain of coroutines, each waiting one second, decrementing
 * duration and relaunching itself while the run flag is set and time remains. Reaching zero posts
 * the elapsed seconds to updateHistory, restores the default and flags completion.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.model.PracticeData
import health.yoga.fenrorex.utils.toFormattedTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PracticeViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Both values are in seconds, so 300 is five minutes.
     */
    var defaultDuration = 300
        private set
    var duration = 300

    private var runTimer = false
    private val _timerValue = MutableLiveData<String>()
    val timerValue: LiveData<String> = _timerValue
    private val _updateHistory = MutableLiveData<Int>()
    val updateHistory: LiveData<Int> = _updateHistory
    val practiceInitData: PracticeData?
        get() = savedStateHandle["practiceData"]
    private val _isTimerCompleted = MutableLiveData<Boolean>()
    val isTimerCompleted: LiveData<Boolean> = _isTimerCompleted

    // The forms PracticeFragment reads these in
    @JvmName("practiceInitDataOrNull") fun getPracticeInitData() = practiceInitData
    @JvmName("timerValueData") fun getTimerValue() = timerValue
    @JvmName("updateHistoryData") fun getUpdateHistory() = updateHistory
    @JvmName("timerCompletedData") fun isTimerCompleted() = isTimerCompleted

    init {
        _timerValue.postValue(duration.toFormattedTime())
    }

    private fun notifyTimerCompleted() {
        // Duration is 0 here, so the full defaultDuration, for example 300, is recorded.
        _updateHistory.postValue(defaultDuration - duration)
        duration = defaultDuration
        _isTimerCompleted.postValue(true)
        runTimer = false
        _timerValue.postValue(duration.toFormattedTime())
    }

    private var timerJob: Job? = null

    private fun runTimer() {
        timerJob = viewModelScope.launch {
            if (!runTimer)
                return@launch
            delay(1000)
            duration--
            _timerValue.postValue(duration.toFormattedTime())
            if (runTimer && duration > 0)
                runTimer()
            else if (duration == 0)
                notifyTimerCompleted()
        }
    }

    fun isTimerRunning() = runTimer && duration > 0

    fun resetTimer() {
        // Posts the elapsed seconds; for example, a default of 300 with 180 left posts 120. The
        // run flag is not cleared, so a running chain continues from the reset value.
        _updateHistory.postValue(defaultDuration - duration)
        duration = defaultDuration
        _timerValue.postValue(duration.toFormattedTime())
    }

    /**
     * Ends a tick still pending from before a stop, so one one-second chain runs at a time.
     */
    fun startTimer() {
        runTimer = true
        timerJob?.cancel()
        runTimer()
    }

    fun stopTimer() {
        // Only clears the flag, so a tick already in its delay still subtracts one second and then
        // does not relaunch.
        runTimer = false
    }

    fun updateDuration(durationInMinutes: Int) {
        // For example, 10 minutes gives 600 seconds, which also becomes the default that later
        // resets return to.
        duration = durationInMinutes * 60
        defaultDuration = duration
        _timerValue.postValue(duration.toFormattedTime())
    }
}
