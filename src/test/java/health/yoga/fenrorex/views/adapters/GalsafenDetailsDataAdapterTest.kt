/*
 * Binds GalsafenDetailsDataAdapter rows directly, without the details screen, to check how the
 * adapter formats text and badges. For a given section type, badges() builds an adapter over two
 * HTML-marked lines. It creates and binds a new holder for each position, checks that the text
 * shows without its tags, and collects the count badge of each row. The badge numbers are compared
 * for type 4 and type 3.
 */
package health.yoga.fenrorex.views.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The details screen numbers the points of its type-4 sections, which no stand-in mudra has
// (the screen itself: FenrorexScreensTest).
@RunWith(RobolectricTestRunner::class)
class GalsafenDetailsDataAdapterTest {
    /**
     * The app theme is wrapped around the context so that row layouts using theme attributes can
     * inflate outside an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)
    /**
     * The parent needs a layout manager, because onCreateViewHolder inflates each row against this
     * RecyclerView.
     */
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    @Test
    fun aDetailsSectionNumbersItsPointsOnlyForEveryFourthType() {
        fun badges(type: Int): List<String> {
            // The drawable is a required constructor argument. Only the text and badge views are
            // checked here.
            val adapter = GalsafenDetailsDataAdapter(listOf("<b>Sit</b> upright.", "Breathe."),
                ContextCompat.getDrawable(context, R.drawable.match_maker)!!, type)
            return (0..1).map { position ->
                val row = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView
                // The markup is rendered away: "<b>Sit</b> upright." reads as "Sit upright." in
                // tv_data.
                assertEquals(listOf("Sit upright.", "Breathe.")[position], row.text(R.id.tv_data))
                row.text(R.id.tv_countIcon)
            }
        }
        // For type 4, position 0 shows "1" and position 1 shows "2", so the badge is the position
        // plus one.
        assertEquals(listOf("1", "2"), badges(4))
        // For type 3, the badge is left empty on both rows.
        assertEquals(listOf("", ""), badges(3))
    }

    /**
     * The !! makes the test fail at once if a row has no view with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
}
