package health.yoga.fenrorex.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign a new key on insert.
 */
@Entity
data class History(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0,
    @ColumnInfo(name = "date") val date: Long,
    @ColumnInfo(name = "duration") val duration: Int,
    @ColumnInfo(name = "rounds") val rounds: Int,
    @ColumnInfo(name = "name") val name: String
) {
    /** A finished practice session, as the practice screen records it: its type goes in rounds. */
    constructor(completionDate: Long, durationInSec: Int, type: Int, name: String) :
            this(date = completionDate, duration = durationInSec, rounds = type, name = name)
}
