package health.yoga.fenrorex

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import health.yoga.fenrorex.views.activities.HomeActivity2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as a screen test meets it: installed today, the API stand-in serving, HomeActivity2
 * started from the launcher intent; screens are reached through the app's own navigation.
 */
object AppScreens {

    fun launch(): HomeActivity2 {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis()
        StubServer.use()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity2::class.java, launch).setup().get()
        idle()
        return activity
    }

    /** Runs what the main thread has queued, after giving the app's background loads time to end. */
    fun idle(millis: Long = 0) {
        if (millis > 0) Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main thread and the app's background loads run until [done] holds (at most 10 s). */
    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("waited 10 s in vain")
    }

    val HomeActivity2.navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home2) as NavHostFragment

    val HomeActivity2.navController: NavController get() = navHost.navController

    val HomeActivity2.shown: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /** A view of the screen on show. */
    fun <T : View> HomeActivity2.view(id: Int): T = shown!!.requireView().findViewById(id)!!

    /** Picks an item of the bottom navigation, as a tap on it would, and waits for its screen. */
    fun HomeActivity2.select(item: Int) {
        findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = item
        waitFor { shown?.view != null }
    }

    /** A toolbar's navigation (up) button. */
    val Toolbar.navigationButton: View get() = children.first { it is ImageButton }

    /** A list's row at [position], scrolled to and laid out. */
    fun RecyclerView.item(position: Int): View {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
