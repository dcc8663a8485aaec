package health.yoga.fenrorex.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is never generated, and the thumbnail may be stored as null.
 */
@Entity
data class RecentVideos(
    @PrimaryKey val id: Int = 0,
    val vid: String,
    val name: String,
    val thumbnail: String?
)
