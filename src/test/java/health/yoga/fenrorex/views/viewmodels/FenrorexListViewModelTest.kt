package health.yoga.fenrorex.views.viewmodels

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.data.repository.FenrorexListRepository
import health.yoga.fenrorex.databinding.ActivityFenrorexListBinding
import health.yoga.fenrorex.databinding.FragmentFenrorexCategoryBinding
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.adapters.FenrorexCategoryAdapter
import health.yoga.fenrorex.views.adapters.GalsafenListAdapter
import health.yoga.fenrorex.views.fragments.FenrorexCatItemListFragmentArgs
import health.yoga.fenrorex.views.fragments.FenrorexCategoryFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The category and list screens (FenrorexCategoryFragment, FenrorexCatItemListFragment,
// AllFenrorexFragment) need the Dagger component (issue 10); until then their view model,
// adapters and layouts are tested here as those screens join them.
@RunWith(RobolectricTestRunner::class)
class FenrorexListViewModelTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repository = FenrorexListRepository(context, db.favouriteFenrorexDao())
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    @After
    fun close() {
        db.close()
    }

    private fun viewModel(byBodyParts: Boolean) =
        FenrorexListViewModel(repository, SavedStateHandle(mapOf("isFenrorexByBodyParts" to byBodyParts)))

    @Test
    fun aCategoryOpensItsList() {
        val viewModel = viewModel(byBodyParts = true)
        runBlocking { viewModel.loadFenrorexCategories().join() }
        shadowOf(Looper.getMainLooper()).idle()
        val categories = (viewModel.fenrorexCatList.value as Result.Success).data
        assertEquals(mapOf("hands" to listOf("Calm Palm", "Open Lotus"), "fingers" to listOf("Open Lotus", "Steady Thumb")),
            categories.mapValues { (_, list) -> list.map { it.name } })

        var opened: String? = null
        val categoryAdapter = FenrorexCategoryAdapter(categories.keys.toList(), viewModel.isFenrorexByBodyParts) { opened = it }
        val category = categoryAdapter.onCreateViewHolder(parent, 0).also { categoryAdapter.onBindViewHolder(it, 1) }
        assertEquals("Fingers", category.itemView.text(R.id.tv_galsafenName))
        category.itemView.performClick()
        val args = FenrorexCatItemListFragmentArgs.fromBundle(
            FenrorexCategoryFragmentDirections.actionCategoryToFenrorexCatItemList(categories[opened]!!.toTypedArray(), opened!!).arguments)
        assertEquals("fingers", args.catName)

        // the list screen's rows, and a row's favourite mark toggling before its click is passed on
        val clicked = mutableListOf<Galsafen>()
        val listAdapter = GalsafenListAdapter { clicked += it }.apply { submitList(args.fenrorex.toList()) }
        val row = listAdapter.onCreateViewHolder(parent, 0).also { listAdapter.onBindViewHolder(it, 1) }
        assertEquals("Steady Thumb", row.itemView.text(R.id.tv_galsafenName))
        row.itemView.findViewById<View>(R.id.iv_favourite)!!.performClick()
        row.itemView.performClick()
        assertEquals(listOf("Steady Thumb", "Steady Thumb"), clicked.map { it.name })
        assertTrue(clicked[0].isFavourite)
    }

    @Test
    fun benefitCategoriesAreLockedForNonProUsersUntilTheOverlayGoes() {
        val viewModel = viewModel(byBodyParts = false)
        runBlocking { viewModel.loadFenrorexCategories().join() }
        shadowOf(Looper.getMainLooper()).idle()
        val categories = (viewModel.fenrorexCatList.value as Result.Success).data
        assertEquals(listOf("calm", "focus"), categories.keys.toList())

        val opened = mutableListOf<String>()
        val binding = FragmentFenrorexCategoryBinding.inflate(LayoutInflater.from(context), null, false)
        binding.rvFenrorexCategory.adapter = FenrorexCategoryAdapter(categories.keys.toList(), false) { opened += it }
        // as FenrorexCategoryFragment shows it while pref "is_user_pro" is false
        binding.flContentLocked.visibility = View.VISIBLE
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        val tile = binding.rvFenrorexCategory.getChildAt(0)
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

    @Test
    fun searchFiltersTheListAndAnUnknownListIsAFailure() {
        val searchItem = ActivityFenrorexListBinding.inflate(LayoutInflater.from(context), null, false)
            .toolbar.menu.findItem(R.id.searchView)
        assertTrue(searchItem.actionView is SearchView)

        val viewModel = viewModel(byBodyParts = false)
        runBlocking { viewModel.getFenrorex("all_fenrorex").join() }
        fun search(query: String): List<String> {
            viewModel.filterData(query)
            shadowOf(Looper.getMainLooper()).idle()
            return (viewModel.fenrorexList.value as Result.Success).data.map { it.name }
        }
        assertEquals(listOf("Calm Palm", "Open Lotus", "Steady Thumb"), search(""))
        assertEquals(listOf("Open Lotus"), search("Lotus"))
        assertEquals(emptyList<String>(), search("Lion"))

        runBlocking { viewModel.getFenrorex("no_such_list").join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.fenrorexList.value is Result.Failure)
        // the last list that loaded is still the one searched
        assertEquals(listOf("Steady Thumb"), search("Steady"))
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
}
