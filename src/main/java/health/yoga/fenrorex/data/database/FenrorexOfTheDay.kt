package health.yoga.fenrorex.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

// to store fenrorex of the days
@Entity
class FenrorexOfTheDay(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val name: String,
    val slug: String,
    val imageUrl: String,
    val duration: String,
    val time: String,
    val shortDescription: String
) {
}
