package app.click

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.views.activities.HomeActivity2
import health.yoga.fenrorex.views.chakras.ChakrasDetailsFragment
import health.yoga.fenrorex.views.chakras.ChakrasFragment
import health.yoga.fenrorex.views.chakras.ChakrasItemContainerFragment
import health.yoga.fenrorex.views.fragments.AboutFenrorexFragment
import health.yoga.fenrorex.views.fragments.ArticleDetailsFragment
import health.yoga.fenrorex.views.fragments.ListenFragment
import health.yoga.fenrorex.views.fragments.FenrorexCatItemListFragment
import health.yoga.fenrorex.views.fragments.RecentFragment
import health.yoga.fenrorex.views.fragments.RecentVideosFragment
import health.yoga.fenrorex.views.fragments.YogaListFragment
import health.yoga.fenrorex.views.subscription.OffersFragment
import kotlin.collections.AbstractCollection
import kotlin.jvm.internal.Ref
import kotlin.text.`MatcherMatchResult$groups$1`
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Single function object that forwards its argument to one of several callbacks,
 * chosen by [selector], passing [target] as the receiver argument.
 */
class CallDispatcher(
    @JvmField val target: Any?,
    @JvmField val selector: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts target and argument to the callback's types, so a selector paired with the
     * wrong objects throws ClassCastException when invoked, not when constructed. The cast types
     * are non-null, so a null argument fails here too.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        // The callback's return value is passed back unchanged as the result of invoke.
        0 -> PremiumUpdateDialogFragment.onProductsLoaded(target as PremiumUpdateDialogFragment, p1 as List<*>)
        1 -> RoomConnectionManager.a(target as RoomConnectionManager, p1 as SupportSQLiteDatabase)
        2 -> RoomDatabase.a(target as RoomDatabase, p1 as DatabaseConfiguration)
        3 -> HomeActivity2.onSupportDialogChanged(target as HomeActivity2, p1 as Boolean)
        4 -> ChakrasDetailsFragment.onResultChanged(target as ChakrasDetailsFragment, p1 as Result<*>)
        5 -> ChakrasFragment.onCategoryClicked(target as ChakrasFragment, p1 as Category)
        6 -> ChakrasItemContainerFragment.onGalsafenClicked(target as ChakrasItemContainerFragment, p1 as Galsafen)
        7 -> AboutFenrorexFragment.handleResult(target as AboutFenrorexFragment, p1 as Result<*>)
        8 -> ArticleDetailsFragment.handleResult(target as ArticleDetailsFragment, p1 as Result<*>)
        9 -> ListenFragment.handleMeditationResult(target as ListenFragment, p1 as Result<*>)
        10 -> FenrorexCatItemListFragment.onGalsafenSelected(target as FenrorexCatItemListFragment, p1 as Galsafen)
        11 -> RecentFragment.handleRecentClick(target as RecentFragment, p1 as Recent)
        12 -> RecentVideosFragment.onVideoClick(target as RecentVideosFragment, p1 as RecentVideos)
        13 -> YogaListFragment.onResultChanged(target as YogaListFragment, p1 as Result<*>)
        // Here target is a Ref.ObjectRef, a captured mutable local, not a navigator instance.
        14 -> NavGraphNavigator.c(target as Ref.ObjectRef<*>, p1 as String)
        15 -> FragmentNavigator.i(target as FragmentNavigator, p1 as NavBackStackEntry)
        16 -> OffersFragment.onProductsLoaded(target as OffersFragment, p1 as List<*>)
        // The argument is passed without a cast, so any value, including null, reaches this
        // callback.
        17 -> AbstractCollection.a(target as AbstractCollection<*>, p1)
        18 -> `MatcherMatchResult$groups$1`.b(target as `MatcherMatchResult$groups$1`, p1 as Int)
        19 -> PolymorphicSerializer.b(target as PolymorphicSerializer<*>, p1 as ClassSerialDescriptorBuilder)
        20 -> SerialDescriptorImpl.b(target as SerialDescriptorImpl, p1 as Int)
        21 -> ObjectSerializer.a(target as ObjectSerializer<*>, p1 as ClassSerialDescriptorBuilder)
        else -> PluginGeneratedSerialDescriptor.a(target as PluginGeneratedSerialDescriptor, p1 as Int)
    }
}
