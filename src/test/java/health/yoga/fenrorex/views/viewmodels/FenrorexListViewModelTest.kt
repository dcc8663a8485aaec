/*
 * Builds FenrorexListViewModel over an in-memory Room database, loads the categories, then binds
 * them into the category layout inside a bare activity and sends real touches through it. A tap on
 * the first tile reaches the adapter's callback only after the lock overlay is hidden.
 */
package health.yoga.fenrorex.views.viewmodels

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.repository.FenrorexListRepository
import health.yoga.fenrorex.databinding.FragmentFenrorexCategoryBinding
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.adapters.FenrorexCategoryAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The category screen's lock for a user who is not pro: Home never opens that screen for such a user
// (FenrorexScreensTest), so the overlay is tested on the screen's layout.
@RunWith(RobolectricTestRunner::class)
class FenrorexListViewModelTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repository = FenrorexListRepository(context, db.favouriteFenrorexDao())

    @After
    fun close() {
        db.close()
    }

    /**
     * The flag in the saved state picks the category set; false gives the keys calm and focus
     * checked below.
     */
    private fun viewModel(byBodyParts: Boolean) =
        FenrorexListViewModel(repository, SavedStateHandle(mapOf("isFenrorexByBodyParts" to byBodyParts)))

    @Test
    fun benefitCategoriesAreLockedForNonProUsersUntilTheOverlayGoes() {
        val viewModel = viewModel(byBodyParts = false)
        // join waits for the load; idling then runs any main-thread work it left before the value
        // is read.
        runBlocking { viewModel.loadFenrorexCategories().join() }
        shadowOf(Looper.getMainLooper()).idle()
        val categories = (viewModel.fenrorexCatList.value as Result.Success).data
        assertEquals(listOf("calm", "focus"), categories.keys.toList())

        val opened = mutableListOf<String>()
        val binding = FragmentFenrorexCategoryBinding.inflate(LayoutInflater.from(context), null, false)
        binding.rvFenrorexCategory.adapter = FenrorexCategoryAdapter(categories.keys.toList(), false) { opened += it }
        // as FenrorexCategoryFragment shows it while pref "is_user_pro" is false
        binding.flContentLocked.visibility = View.VISIBLE
        // Set as a real activity's content so the views are laid out and receive dispatched
        // touches.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        val tile = binding.rvFenrorexCategory.getChildAt(0)
        // A down and up at the first tile's centre, sent to the root container so the topmost view
        // at that point handles them, as with a real touch; while the overlay is visible it must
        // take them, and the tile gets nothing.
        fun tap() {
            val time = SystemClock.uptimeMillis()
            val (x, y) = (tile.left + tile.width / 2f) to (tile.top + tile.height / 2f)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                binding.container.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap()
        assertEquals(emptyList<String>(), opened)
        binding.flContentLocked.visibility = View.GONE
        tap()
        assertEquals(listOf("calm"), opened)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
}
