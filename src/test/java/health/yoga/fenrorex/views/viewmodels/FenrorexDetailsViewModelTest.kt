package health.yoga.fenrorex.views.viewmodels

import health.yoga.fenrorex.StubServer
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.api.ApiHelperImpl
import health.yoga.fenrorex.data.database.AppDatabase
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.repository.FavouriteFenrorexRepository
import health.yoga.fenrorex.data.repository.GalsafenDetailsRepository
import health.yoga.fenrorex.data.repository.RecentRepository
import health.yoga.fenrorex.databinding.ActivityFenrorexDetailsBinding
import health.yoga.fenrorex.di.modules.ApplicationModule
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.adapters.FavouritesAdapter
import health.yoga.fenrorex.views.adapters.GalsafenDetailsDataAdapter
import health.yoga.fenrorex.views.adapters.RecentAdapter
import health.yoga.fenrorex.views.fragments.FavouritesFragmentDirections
import health.yoga.fenrorex.views.fragments.RecentFragmentDirections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// FenrorexDetailsFragment, FavouritesFragment and RecentFragment need the Dagger component
// (issue 10); until then their view models, adapters and layouts are tested as those screens
// join them, with the details from the stand-in server (stubs/server).
@RunWith(RobolectricTestRunner::class)
class FenrorexDetailsViewModelTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fenrorex)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repository = ApplicationModule().run {
        StubServer.use()
        val api = ApiHelperImpl(provideApiService(provideRetrofit(provideOkHttpClient(), provideBaseUrl())))
        GalsafenDetailsRepository(api, db.favouriteFenrorexDao(), db.recentDao())
    }
    private val calmPalm = FavouriteFenrorex(name = "Calm Palm", imageUrl = "galsafen.png", slug = "calm_palm", duration = "5 minutes", isFavourite = false)
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    @After
    fun stop() {
        System.clearProperty("fenrorex.api.url")
        db.close()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("nothing arrived")
    }

    @Test
    fun detailsShowAMudrasContentFromTheServerAndAreRecordedAsRecent() {
        val viewModel = FenrorexDetailsViewModel(repository, SavedStateHandle(mapOf("galsafen" to calmPalm)))
        val details = await { (viewModel.galsafenDetails.value as? Result.Success)?.data }
        assertEquals(listOf("Calm Palm", "Sit upright."), listOf(details.name, details.steps.data[0]))
        assertEquals(listOf(1, 3), details.breathingPatterns.map { it.breathingType })
        assertTrue(viewModel.isDataLoadingCompleted)
        // every view the details screen looks up is in its layout
        ActivityFenrorexDetailsBinding.inflate(LayoutInflater.from(context), null, false)

        val recents = RecentViewModel(RecentRepository(db.recentDao(), db.recentVideosDao())).recents
        val recent = await { runBlocking { recents.first().firstOrNull() } }
        assertEquals(Recent(recent.id, "Calm Palm", "calm_palm", 1, "galsafen.png", "5 minutes"), recent)
    }

    @Test
    fun aDetailsSectionNumbersItsPointsOnlyForEveryFourthType() {
        fun badges(type: Int): List<String> {
            val adapter = GalsafenDetailsDataAdapter(listOf("<b>Sit</b> upright.", "Breathe."),
                ContextCompat.getDrawable(context, R.drawable.match_maker)!!, type)
            return (0..1).map { position ->
                val row = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView
                assertEquals(listOf("Sit upright.", "Breathe.")[position], row.text(R.id.tv_data))
                row.text(R.id.tv_countIcon)
            }
        }
        assertEquals(listOf("1", "2"), badges(4))
        assertEquals(listOf("", ""), badges(3))
    }

    @Test
    fun togglingFavouriteStoresAndRemovesItAndTheIconFollows() {
        val viewModel = FenrorexDetailsViewModel(repository, SavedStateHandle(mapOf("galsafen" to calmPalm)))
        await { (viewModel.galsafenDetails.value as? Result.Success)?.data }
        assertEquals(Result.Success(false), await { viewModel.isFavourite.value as? Result.Success })
        viewModel.updateFavourite()
        assertEquals(Result.Success(true), await { (viewModel.isFavourite.value as Result.Success).takeIf { it.data } })
        assertEquals("calm_palm", runBlocking { db.favouriteFenrorexDao().get("calm_palm") }!!.slug)
        viewModel.updateFavourite()
        assertEquals(Result.Success(false), await { (viewModel.isFavourite.value as Result.Success).takeIf { !it.data } })
        assertNull(runBlocking { db.favouriteFenrorexDao().get("calm_palm") })
        // the numbers the details screen gives its menu icon: filled, then outlined
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals(listOf("ic_baseline_favorite_24", "ic_baseline_favorite_border_24"),
            listOf(2131165400, 2131165402).map(resources::getResourceEntryName))
    }

    @Test
    fun favouritesAndRecentsListWhatWasStoredAndOpenDetails() {
        runBlocking { db.favouriteFenrorexDao().insert(calmPalm.copy(isFavourite = true)) }
        val favourites = FavouriteViewModel(FavouriteFenrorexRepository(db.favouriteFenrorexDao()))
        val stored = runBlocking { favourites.allFavouriteFenrorex.first() }
        val taps = mutableListOf<Pair<FavouriteFenrorex, Boolean>>()
        val adapter = FavouritesAdapter(300) { item, isDelete -> taps += item to isDelete }.apply { submitList(stored) }
        val row = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        assertEquals("Calm Palm", row.text(R.id.tv_galsafenName))
        assertTrue(row.findViewById<View>(R.id.iv_favourite)!!.isSelected)
        row.performClick()
        row.findViewById<View>(R.id.iv_favourite)!!.performClick()
        assertEquals(listOf(false, true), taps.map { it.second })

        // a row opens details through the arguments the details screen reads
        val opened = FavouritesFragmentDirections.actionFavouriteToFenrorexDetailsFragment(taps[0].first).arguments
        val details = FenrorexDetailsViewModel(repository, SavedStateHandle.createHandle(null, opened))
        assertEquals("Calm Palm", await { (details.galsafenDetails.value as? Result.Success)?.data }.name)
        assertEquals(Result.Success(true), await { details.isFavourite.value as? Result.Success })

        favourites.delete(taps[1].first)
        await { runBlocking { favourites.allFavouriteFenrorex.first() }.takeIf { it.isEmpty() } }

        val recents = RecentViewModel(RecentRepository(db.recentDao(), db.recentVideosDao())).recents
        val recent = await { runBlocking { recents.first().firstOrNull() } }
        var tapped: Recent? = null
        val recentAdapter = RecentAdapter(-1) { tapped = it }.apply { submitList(listOf(recent)) }
        val tile = recentAdapter.onCreateViewHolder(parent, 0).also { recentAdapter.onBindViewHolder(it, 0) }.itemView
        assertEquals("Calm Palm", tile.text(R.id.tv_title))
        tile.performClick()
        val fromRecent = RecentFragmentDirections.actionRecentToFenrorexDetails(FavouriteFenrorex(name = tapped!!.name,
            imageUrl = tapped!!.imageUrl, slug = tapped!!.slug, duration = tapped!!.duration, isFavourite = false))
        val again = FenrorexDetailsViewModel(repository, SavedStateHandle.createHandle(null, fromRecent.arguments))
        assertEquals("Calm Palm", await { (again.galsafenDetails.value as? Result.Success)?.data }.name)
        assertEquals(Result.Success(false), await { again.isFavourite.value as? Result.Success })
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
}
