package health.yoga.fenrorex.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

// to store last selected to fenrorex details
@Entity
data class Recent(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val slug: String,
    val type: Int,
    val imageUrl: String,
    val duration: String
)
