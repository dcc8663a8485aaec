/*
 * Shows a two-column grid of categories from the view model, either by body parts or by benefits,
 * and tapping one opens that category's item list. onCreateView inflates the binding and attaches
 * observers, and onViewCreated sets up the toolbar and asks for a load if nothing has been loaded
 * yet. Results come through handleResult, which toggles the loader and builds a new adapter. The
 * locked overlay follows the "is_user_pro" flag, which is read when data is laid out and again on
 * change through a listener active between onStart and onStop.
 */
package health.yoga.fenrorex.views.fragments

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.databinding.FragmentFenrorexCategoryBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.adapters.FenrorexCategoryAdapter
import health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FenrorexCategoryFragment : Hilt_FenrorexCategoryFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    private var _binding: FragmentFenrorexCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, so callbacks must be tied to
     * viewLifecycleOwner or check _binding first.
     */
    private val binding get() = _binding!!

    internal val viewModel: FenrorexListViewModel by viewModels()

    /**
     * The loader is visible only while Loading; success and failure both hide it, and failure
     * shows a toast without touching the current list.
     */
    private fun handleResult(result: Result<*>) {
        when (result) {
            is Result.Success<*> -> {
                // The keys of the map become the grid entries, in the map's iteration order.
                layoutData(result.data as Map<String, List<Galsafen>>)
                binding.loader.visibility = View.GONE
            }

            is Result.Failure -> {
                mActivity.toast("Something went wrong! Please try later.")
                binding.loader.visibility = View.GONE
            }

            is Result.Loading -> binding.loader.visibility = View.VISIBLE
        }
    }

    private fun layoutData(data: Map<String, List<Galsafen>>) {
        // A new adapter is created on every success, replacing the old one.
        binding.rvFenrorexCategory.adapter = FenrorexCategoryAdapter(
            data.keys.toList(),
            viewModel.isFenrorexByBodyParts,
            { cat ->
                data[cat]?.let {
                    mActivity.navigateToFragment(
                        FenrorexCategoryFragmentDirections.actionCategoryToFenrorexCatItemList(
                            it.toTypedArray(),
                            cat
                        )
                    )
                }
            }
        )
        // Locked overlay is hidden for pro users
        binding.flContentLocked.visibility = if (pref.getBoolean("is_user_pro", false)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObserver() {
        // Observers are bound to the view's lifecycle, so they detach on onDestroyView and are
        // attached again when the view is recreated.
        viewModel.fenrorexCatList.observe(viewLifecycleOwner, ::handleResult)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the fragment stops and restarts when it starts again, so the
            // favourite icon is refreshed from the latest value after returning.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favouriteFenrorex.collect { fav ->
                    updateToolbar(fav.isNotEmpty())
                }
            }
        }

        mActivity.productDetailsLiveData.observe(viewLifecycleOwner, ::showInAppPrice)
    }

    private fun showInAppPrice(productDetails: List<ProductDetails>?) {
        // Only the product with id "inapp_3" is used; if the list is null or lacks it, the price
        // text stays unchanged.
        val inApp = productDetails?.find {
            it.productId == "inapp_3"
        }

        if (inApp != null) {
            binding.tvInAppAmount.text =
                "${inApp.oneTimePurchaseOfferDetails?.formattedPrice} / Lifetime"
        }
    }

    /**
     * Shows a filled heart when any favourite exists and an outlined one otherwise.
     */
    internal fun updateToolbar(hasFav: Boolean) {
        binding.toolbar.menu.findItem(R.id.menu_favourite).setIcon(
            if (hasFav) {
                R.drawable.ic_baseline_favorite_24
            } else {
                R.drawable.ic_baseline_favorite_border_24
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFenrorexCategoryBinding.inflate(inflater, container, false)
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Other keys are ignored, and the update is skipped when no view exists, because binding
        // would throw.
        if ("is_user_pro" == key && _binding != null) {
            binding.flContentLocked.visibility = if (pref.getBoolean("is_user_pro", false)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is active only while the fragment is started, so changes made while it is
        // stopped are not seen here.
        pref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            applyActivitySettings(true)
            setContainer(binding.container)
            setUp()
        }
        binding.toolbar.setNavigationOnClickListener {
            mActivity.navigationUp()
        }
        binding.toolbar.title =
            if (viewModel.isFenrorexByBodyParts) "Fenrorex by body parts" else "Fenrorex by benefits"
        // Loading happens only if the LiveData has never been set, so a view recreated with the
        // same view model reuses the loaded categories.
        if (!viewModel.fenrorexCatList.isInitialized) {
            viewModel.loadFenrorexCategories()
        }

        binding.toolbar.menu.findItem(R.id.menu_favourite)
            .setOnMenuItemClickListener {
                mActivity.navigateToFragment(FenrorexCategoryFragmentDirections.actionCatToFavourites())
                true
            }

        // Uses 2 spans and 10 dp converted to pixels for this activity.
        binding.rvFenrorexCategory.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                Utils.dpToPx(10, mActivity),
                true
            )
        )
        binding.btnUnlockPremium.setOnClickListener {
            // The flag is read again at click time: pro users just close the overlay, and everyone
            // else is handed to unlockPremiumClicked.
            if (pref.getBoolean("is_user_pro", false)) {
                binding.flContentLocked.visibility = View.GONE
            } else {
                mActivity.unlockPremiumClicked()
            }
        }
    }
}
