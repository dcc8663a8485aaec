/*
 * Top-level helpers that map numeric codes to drawables, turn seconds, doubles and dates into
 * display text, pick view visibility, load remote images through Glide, read asset files and
 * convert API models into practice and database models. They keep no state, and only
 * convertSecondsToReadableDurationTillSeconds calls another helper: it passes its joined parts to
 * replaceLastOccurrence so that the last separator becomes "and".
 */
package health.yoga.fenrorex.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.data.model.GalsafenDetails
import health.yoga.fenrorex.data.model.PracticeData
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Context.toast(
    msg: String
) = Toast.makeText(
    this,
    msg,
    Toast.LENGTH_SHORT
).show()

/**
 * Codes 1 to 9 each select a drawable, and any other value, including 0 or a negative number,
 * falls back to the level 1 image.
 */
fun toBreathingDrawable(
    breathingSource: Int
) = when (breathingSource) {

    1 -> R.drawable.breathing_level_1
    2 -> R.drawable.easy_tree
    3 -> R.drawable.breathing_level_3
    4 -> R.drawable.annapurna
    5 -> R.drawable.breathing_level_5
    6 -> R.drawable.breathing_all
    7 -> R.drawable.breathing_level_7
    8 -> R.drawable.easy_bow
    9 -> R.drawable.easy_chair
    else -> R.drawable.breathing_level_1
}


/**
 * Picks a drawable by remainder, so 6 gives 2 and jeevalaka, and 5 gives 1 and three_triangles. A
 * negative receiver such as -3 gives -3 and also lands in the else branch.
 */
fun Int.toDrawableId() = when (this % 4) {
    0 -> R.drawable.match_maker
    2 -> R.drawable.jeevalaka
    3 -> R.drawable.shere
    else -> R.drawable.three_triangles
}

fun toMinutes(
    seconds: Int
) = (
        seconds / 60
        )


/**
 * Renders a second count as mm:ss, so 125 gives 2 minutes and 5 seconds, shown as "02:05". Minutes
 * are not wrapped into hours, so 3600 gives "60:00".
 */
fun Int.toFormattedTime(
): String {
    val totalSeconds = this

    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60

    fun format(value: Int) =
        if (value > 9)
            value.toString()
        else
            "0$value"

    return "${format(minutes)}:${format(seconds)}"
}


/**
 * Whole values print with no decimals, so 3.0 gives "3". Other values are rounded to one decimal
 * in the default locale, which may use a comma, and then trailing zeros and the separator are
 * trimmed. So 2.04 becomes "2.0" and then "2", and 9.96 becomes "10.0" and then "10".
 */
@SuppressLint("DefaultLocale")
fun Double.formatDouble(): String {

    fun String.removeLastZero(): String {
        return this.trimEnd('0').trimEnd('.', ',')
    }

    return if (this % 1.0 == 0.0)
        this.toInt().toString()
    else
        "%.1f".format(this).removeLastZero()
}


/**
 * Null and empty strings both give GONE, so the view takes no layout space.
 */
fun String?.visibility(
) = if (
    this.isNullOrEmpty()
) View.GONE
else View.VISIBLE

fun List<String>?.visibility(
) = if (
    this.isNullOrEmpty()
) View.GONE
else View.VISIBLE

/**
 * Adds a part for each nonzero unit and joins the parts. For example, 3725 gives "1 hour, 2
 * minutes and 5 seconds", and 3600 gives just "1 hour".
 */
fun Int.convertSecondsToReadableDurationTillSeconds(): String {

    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val seconds = this % 60

    val timeParts = mutableListOf<String>()

    if (hours > 0) timeParts.add(
        "$hours hour${
            if
                    (hours > 1) "s" else ""
        }"
    )

    if (minutes > 0) timeParts.add(
        "$minutes minute${
            if
                    (minutes > 1) "s" else ""
        }"
    )

    // When every unit is zero, the seconds part is still added, so 0 gives "0 seconds". The != 1
    // test makes zero plural, unlike the > 1 tests above.
    if (seconds > 0 || timeParts.isEmpty()) {
        timeParts.add("$seconds second${if (seconds != 1) "s" else ""}")
    }

    return timeParts.joinToString(", ").replaceLastOccurrence(
        ", ",
        " and "
    )
}

/**
 * Only the final match is replaced, and if oldValue is absent the receiver is returned unchanged.
 */
fun String.replaceLastOccurrence(
    oldValue: String,
    newValue: String
): String {

    val lastIndex = this.lastIndexOf(oldValue)

    return if (
        lastIndex == -1
    ) this
    else this.substring(
        0,
        lastIndex
    ) + newValue + this.substring(lastIndex + oldValue.length)
}


/**
 * Treats value as density-independent pixels and returns the pixel count for the current display
 * metrics, truncated by toInt.
 */
fun Resources.toDp(
    value: Int
) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    value.toFloat(),
    displayMetrics
).toInt()

/**
 * Appends url directly to the base taken from the fenrorex.image.url system property, or to the
 * built-in base when that property is unset, so url must be a path relative to that base.
 */
fun ImageView.loadImage(
    url: String
) {

    Glide.with(this.context)
        .load(
            System.getProperty("fenrorex.image.url", "https://cdn.example/") + url
        )
        .diskCacheStrategy(
            DiskCacheStrategy.ALL
        )
        .placeholder(
            CircularProgressDrawable(context)
                .apply {

                    strokeWidth = 5f
                    centerRadius = 50f

                    setColorSchemeColors(
                        Color.parseColor(
                            "#e6323b"
                        )
                    )

                    start()
                }
        )
        .into(
            this
        )
}

/**
 * Builds the address as base + id + "/0.jpg", reading the base from the fenrorex.thumbnail.url
 * system property when it is set. Caching and the placeholder match loadImage.
 */
fun ImageView.loadYtThumbnail(
    id: String
) {

    Glide.with(this.context)
        .load(
            System.getProperty("fenrorex.thumbnail.url", "https://img.youtube.com/vi/") + id + "/0.jpg"
        )
        .diskCacheStrategy(
            DiskCacheStrategy.ALL
        )
        .placeholder(
            CircularProgressDrawable(context)
                .apply {

                    strokeWidth = 5f
                    centerRadius = 50f

                    setColorSchemeColors(
                        Color.parseColor(
                            "#e6323b"
                        )
                    )

                    start()
                }
        )
        .into(
            this
        )
}

/**
 * Reads the whole asset as UTF-8 text. use closes the reader even if reading throws, and open
 * throws IOException when the file is missing.
 */
fun AssetManager.readAssetsFile(fileName: String): String =
    BufferedReader(InputStreamReader(open(fileName), Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { it.readText() }

/**
 * A new SimpleDateFormat in the default locale is built on each call, so no formatter instance is
 * shared.
 */
fun Calendar.getFormattedDate(pattern: String): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(time)
}

fun Long.getFormattedDate(pattern: String): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(this)
}

fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun GalsafenDetails.toPracticeData(
    duration: String
): PracticeData {

    // Keeps only the first space-separated token, so "30 seconds" yields 30. toInt throws
    // NumberFormatException when that token is not an integer.
    val validatedHeldDuration = duration.trim().split(" ").first().trim().toInt()
    // first() throws NoSuchElementException when images is empty.
    val image = images.first()
    val instruction = steps

    return PracticeData(
        name = name,
        duration = validatedHeldDuration,
        image = image,
        steps = instruction
    )
}

// To convert galsafen model to local database model
fun Galsafen.toFavouriteFenrorex() =
    FavouriteFenrorex(
        name = name,
        slug = slug,
        imageUrl = imageUrl,
        isFavourite = isFavourite,
        duration = duration!!
    )
