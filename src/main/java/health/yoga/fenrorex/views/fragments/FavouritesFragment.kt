/*
 * Shows the user's favourites in a two-column grid and switches to an empty-state panel when there
 * are none. onCreateView inflates the binding and launches collection of the view model's
 * favourites flow. onViewCreated then sets up the system bars, builds and installs the adapter,
 * and wires the toolbar's back arrow. Each emitted list goes to the adapter, and a card tap either
 * deletes the item through the view model or navigates to its details.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.databinding.ActivityFavouritesBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toDp
import health.yoga.fenrorex.views.adapters.FavouritesAdapter
import health.yoga.fenrorex.views.viewmodels.FavouriteViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavouritesFragment : Hilt_FavouritesFragment() {
    private var _binding: ActivityFavouritesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: FavouriteViewModel by viewModels()
    private lateinit var adapter: FavouritesAdapter
    /**
     * Set to true when a card is deleted.
     */
    private var statusChanged = false

    private fun setupObserver() {
        // Launched from onCreateView, before the adapter exists, but collection waits for STARTED,
        // which comes after onViewCreated has run setupUI.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again from the flow's latest
            // value on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
               viewModel.allFavouriteFenrorex.collect { fenrorex ->
                   adapter.submitList(fenrorex)

                   // Exactly one of the two views is visible: the placeholder for an empty list,
                   // the grid otherwise.
                   binding.llNoFavourites.isVisible = fenrorex.isEmpty()
                   binding.rvFavourites.isVisible = fenrorex.isNotEmpty()
               }
            }
        }
    }

    private fun setupUI() {
        val padding = resources.toDp(10)
        // Half the width left after padding, scaled to 70%. For example, with 1080 px and 30 px
        // padding, (1050 / 2) × 0.7 = 367.5, which truncates to 367.
        val cardWidth = ((resources.displayMetrics.widthPixels - padding) / 2 * 0.7).toInt()

        binding.rvFavourites.addItemDecoration(
            GridSpacingItemDecoration(2, Utils.dpToPx(10, mActivity), true)
        )

        // Deletes the favourite when flagged, otherwise opens its details
        adapter = FavouritesAdapter(cardWidth) { galsafen, isDelete ->
            if (isDelete) {
                statusChanged = true
                viewModel.delete(galsafen)
            } else {
                mActivity.navigateToFragment(
                    FavouritesFragmentDirections.actionFavouriteToFenrorexDetailsFragment(
                        galsafen = galsafen
                    )
                )
            }
        }
        binding.rvFavourites.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityFavouritesBinding.inflate(inflater, container, false)

        setupObserver()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar and list container must be set before setUp is called.
        SystemBarBehavior(mActivity).run {
            setAppBar(binding.appbar)
            setContainer(binding.rvFavourites)
            setUp()
        }

        setupUI()

        binding.toolbar.setNavigationOnClickListener {
           mActivity.navigationUp()
        }
    }
}
