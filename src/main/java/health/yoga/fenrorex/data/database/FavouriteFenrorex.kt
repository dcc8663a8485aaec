package health.yoga.fenrorex.data.database

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The id is never generated, so rows left at the default 0 share one key.
 */
@Parcelize
@Entity
data class FavouriteFenrorex(
    @PrimaryKey val id: Int = 0,
    val name: String,
    val imageUrl: String,
    val slug: String,
    val duration: String,
    var isFavourite: Boolean = true
) : Parcelable
