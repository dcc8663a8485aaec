/*
 * Starts a repository update in viewModelScope as soon as the view model is created, and holds the
 * repository's reminder flow; callers can run the update again through updateAllReminders.
 */
package health.yoga.fenrorex.views.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import health.yoga.fenrorex.data.database.Reminder
import health.yoga.fenrorex.data.repository.RemindersRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ReminderViewModel(savedStateHandle: SavedStateHandle, private val repo: RemindersRepository) : ViewModel() {
    /**
     * Runs before label and allReminders are initialized, which works because updateAllReminders
     * touches only repo, a constructor property.
     */
    init {
        updateAllReminders()
    }

    private val label = savedStateHandle.get<String>("LABEL")
    private val allReminders: Flow<List<Reminder>> = repo.getReminders()

    fun updateAllReminders(): Job =
        viewModelScope.launch {
            repo.update()
        }
}
