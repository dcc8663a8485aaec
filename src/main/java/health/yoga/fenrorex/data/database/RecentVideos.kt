package health.yoga.fenrorex.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id left at the default 0 gets a new key on insert, and the thumbnail may be stored as null.
 */
@Entity
data class RecentVideos(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val vid: String,
    val name: String,
    val thumbnail: String?
)
