/*
 * Wraps the reminder DAO: update passes the current time in milliseconds, and getReminders returns
 * the query created at construction.
 */
package health.yoga.fenrorex.data.repository

import health.yoga.fenrorex.data.database.ReminderDao

class RemindersRepository constructor(private val reminderDao: ReminderDao) {
    private val reminders = reminderDao.getAll()
    private val enabledReminders = reminderDao.getEnabledReminders()

    suspend fun update() = reminderDao.update(System.currentTimeMillis())

    fun getReminders() = reminders
}
