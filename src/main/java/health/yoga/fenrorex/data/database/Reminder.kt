/*
 * Room table row for a reminder, holding its time, date, label, minute count and enabled,
 * repeating and completed flags.
 */
package health.yoga.fenrorex.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Reminder(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val time: String,
    val date: Long,
    val label: String,
    var isEnable: Boolean,
    val isRepeated: Boolean,
    val timeInMin: Int,
    val isCompleted: Boolean
)
