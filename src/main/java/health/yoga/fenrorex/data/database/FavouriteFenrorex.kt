package health.yoga.fenrorex.data.database

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * An id left at the default 0 gets a new key on insert.
 */
@Parcelize
@Entity
data class FavouriteFenrorex(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val imageUrl: String,
    val slug: String,
    val duration: String,
    var isFavourite: Boolean = true
) : Parcelable
