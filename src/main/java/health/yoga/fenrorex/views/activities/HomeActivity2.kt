/*
 * Hosts the home screen: it inflates the layout, applies system bar settings, links a bottom
 * navigation bar to a NavHostFragment and turns back presses into a tap-twice-to-exit gesture.
 * onCreate runs the observer setup, then navigation setup, then back handling. navController is
 * only assigned in setupNavigation, so the navigation helpers depend on onCreate having finished.
 * A HomeViewModel LiveData triggers a preference check that may show a SweetDialog, whose button
 * codes open support, rating or feedback and can set the "is_pro_user" preference.
 */
package health.yoga.fenrorex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.databinding.ActivityHome2Binding
import health.yoga.fenrorex.dialogs.SweetDialog
import health.yoga.fenrorex.utils.AppPromo
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.UiUtil
import health.yoga.fenrorex.views.viewmodels.HomeViewModel

@AndroidEntryPoint
class HomeActivity2 : Hilt_HomeActivity2() {

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Destinations where the bottom bar stays visible; the listener in setupNavigation hides it on
     * every other destination.
     */
    private val navViews = arrayOf(
        R.id.exerciseDetailedIntro,
        R.id.mediaListFragment,
        R.id.fragmentMainPopularExercise,
        R.id.workoutFragment,
        R.id.infoFragment,
    )
    /**
     * Starts at 0, so the first back press always takes the prompt branch.
     */
    private var backPressedTime = 0L
    private lateinit var binding: ActivityHome2Binding
    private var toast: Snackbar? = null
    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHome2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        SystemBarBehavior(this).apply {
            setContainer(binding.container)
            applyActivitySettings(false)
            setUp()
        }

        setupObserver()
        setupNavigation()

        handleBackPress()
    }

    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: a press at 10000 ms stores 10000; a second press at 11500 gives 12000 >
                // 11500 and finishes, while one at 12500 prompts again. The timestamp is updated
                // after either branch, so each press restarts the two-second window.
                if (backPressedTime + 2000 > System.currentTimeMillis()) {
                    toast?.dismiss()
                    finish()
                } else {
                    // The Snackbar is created indefinite, then given 2000 ms so it lasts as long
                    // as the exit window; anchoring keeps it above the bottom bar.
                    toast = Snackbar.make(binding.container, "Tap again to exit", Snackbar.LENGTH_INDEFINITE)
                    toast?.anchorView = binding.navView
                    toast?.duration = 2000
                    toast?.show()
                }
                backPressedTime = System.currentTimeMillis()
            }
        })
    }

    /**
     * Code 1 opens SupportUsActivity, 2 rates and sets "is_pro_user", 3 sets "is_pro_user" then
     * opens feedback; any other code just dismisses. Every branch dismisses the dialog first.
     */
    private fun onSweetDialogButtonClick(dialog: SweetDialog, activity: HomeActivity2, methodCode: Int) {
        when (methodCode) {
            1 -> {
                dialog.dismiss()
                activity.startActivity(Intent(activity, SupportUsActivity::class.java))
            }

            2 -> {
                dialog.dismiss()
                AppPromo.rateUs(activity)
                activity.pref.edit().putBoolean("is_pro_user", true).apply()
            }

            3 -> {
                dialog.dismiss()
                activity.pref.edit().putBoolean("is_pro_user", true).apply()
                AppPromo.feedback(activity, "feedback@support.example")
            }

            else -> {
                dialog.dismiss()
            }
        }
    }

    fun navigateToFragment(directions: NavDirections) {
        try {
            // Uses slide transitions when animations are enabled, otherwise stay_in/stay_out for
            // all four transition slots.
            val navOptions = NavOptions.Builder().apply {
                if (UiUtil.areAnimationsEnabled(this@HomeActivity2)) {
                    setEnterAnim(R.anim.slide_in_right)
                    setExitAnim(R.anim.slide_out_left)
                    setPopEnterAnim(R.anim.slide_in_left)
                    setPopExitAnim(R.anim.slide_out_right)
                } else {
                    setEnterAnim(R.anim.stay_in)
                    setExitAnim(R.anim.stay_out)
                    setPopEnterAnim(R.anim.stay_in)
                    setPopExitAnim(R.anim.stay_out)
                }
            }.build()

            // Any Throwable from building or navigating is swallowed, so a rejected navigation
            // leaves the current screen as it was.
            navController.navigate(directions, navOptions)
        } catch (e: Throwable) {
            // Navigation failures are ignored
        }
    }

    fun navigationUp() {
        // Guard makes calls made before setupNavigation a no-op instead of throwing.
        if (::navController.isInitialized) {
            navController.navigateUp()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Unlike navigationUp there is no initialization check here; it relies on setupNavigation
        // having run.
        return navController.navigateUp()
    }

    private fun onSupportDialogChanged(activity: HomeActivity2, shouldShow: Boolean?) {
        // "is_app_init" is read before it is written true, so the first emission on a fresh
        // install never shows the dialog; later ones show it while both pro flags are false.
        val isAppInitPref = activity.pref.getBoolean("is_app_init", false)
        if (isAppInitPref && !activity.pref.getBoolean("is_pro_user", false) && !activity.pref.getBoolean("is_user_pro", false)) {
            activity.showSweetDialog()
        }
        activity.pref.edit().putBoolean("is_app_init", true).apply()
    }

    private fun setupNavigation() {
        val navView = binding.navView
        // Assumes the container with this id holds a NavHostFragment; the cast throws otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home2) as NavHostFragment
        navController = navHostFragment.navController
        navView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.navView.isVisible = navViews.contains(destination.id)
        }
    }

    private fun setupObserver() {
        homeViewModel.showSupportDialog.observe(this) { shouldShow ->
            onSupportDialogChanged(this, shouldShow)
        }
    }

    fun unlockPremiumClicked() {
        purchaseItem("inapp_3")
    }

    private fun showSweetDialog() {
        val sweetDialog = SweetDialog()
        // The dialog reports the pressed button's code; the handler gets the same dialog so it can
        // dismiss it.
        sweetDialog.onBtnClick = { methodCode ->
            onSweetDialogButtonClick(sweetDialog, this, methodCode)
        }
        sweetDialog.show(supportFragmentManager, "dialog")
    }
}
