/*
 * Pins the display helpers in utils: clock strings, readable durations, number text, replacing the
 * last occurrence of a separator, position-to-drawable ids, and conversions from Galsafen models.
 * It runs under Robolectric so the mapped drawable ids can be loaded from resources, which proves
 * they ship.
 */
package health.yoga.fenrorex.utils

import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.data.model.GalsafenData
import health.yoga.fenrorex.data.model.GalsafenDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun timesAndDurationsAreFormattedForDisplay() {
        // 3725 s is 62 min 5 s: minutes are not rolled into hours, and both fields are padded to
        // two digits, so 9 s gives 00:09.
        assertEquals("62:05", 3725.toFormattedTime())
        assertEquals("00:09", 9.toFormattedTime())
        // 119 s gives 1, so minutes are truncated, not rounded.
        assertEquals(1, toMinutes(119))
        // 3725 s = 1 h + 2 min + 5 s. Zero parts are left out (7200 gives "2 hours"), but zero
        // itself gives "0 seconds".
        assertEquals("1 hour, 2 minutes and 5 seconds", 3725.convertSecondsToReadableDurationTillSeconds())
        assertEquals("2 hours", 7200.convertSecondsToReadableDurationTillSeconds())
        assertEquals("0 seconds", 0.convertSecondsToReadableDurationTillSeconds())
        // A whole double loses its ".0"; a fraction is kept.
        assertEquals("3", 3.0.formatDouble())
        assertEquals("2.5", 2.5.formatDouble())
        // Only the final ", " is replaced; with no match, the string comes back unchanged.
        assertEquals("a, b and c", "a, b, c".replaceLastOccurrence(", ", " and "))
        assertEquals("abc", "abc".replaceLastOccurrence(", ", " and "))
    }

    @Test
    fun positionsAndBodyPartsResolveToDrawablesThatShip() {
        assertEquals(R.drawable.match_maker, 4.toDrawableId())
        assertEquals(R.drawable.three_triangles, 5.toDrawableId())
        assertEquals(R.drawable.jeevalaka, 6.toDrawableId())
        // A negative position falls back to the same drawable as 5.
        assertEquals(R.drawable.three_triangles, (-2).toDrawableId())
        // An out-of-range level such as 42 maps to level 1.
        assertEquals(R.drawable.breathing_level_1, toBreathingDrawable(42))
        val context = RuntimeEnvironment.getApplication()
        // getDrawable throws on an unknown id, so every position 0 to 3 and every level 1 to 9
        // must resolve.
        for (id in (0..3).map { it.toDrawableId() } + (1..9).map(::toBreathingDrawable)) {
            assertNotNull(context.getDrawable(id))
        }
    }

    @Test
    fun galsafenBecomesPracticeDataAndFavourite() {
        val steps = GalsafenData("Steps", listOf("Sit down", "Breathe"))
        val details = GalsafenDetails("Prana", listOf("prana.png", "prana_2.png"), "", steps, steps, steps, null, null, null, listOf())
        // The duration text has a leading space and a word after it, yet the minutes parse to 5.
        val practice = details.toPracticeData(" 5 minutes")
        assertEquals(5, practice.duration)
        // The image is the first of the images list.
        assertEquals("prana.png", practice.image)
        assertEquals("Prana", practice.name)
        assertEquals(steps, practice.steps)

        val galsafen = Galsafen("Prana", "prana", "prana.png", "5 minutes", type = 0, isFavourite = true)
        // The favourite keeps the slug, the duration text and the favourite flag.
        val favourite = galsafen.toFavouriteFenrorex()
        assertEquals("prana", favourite.slug)
        assertEquals("5 minutes", favourite.duration)
        assertEquals(true, favourite.isFavourite)
    }
}
