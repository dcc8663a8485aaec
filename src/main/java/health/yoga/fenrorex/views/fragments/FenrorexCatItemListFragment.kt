/*
 * Shows the items passed in through navigation arguments in a grid, with the category name in the
 * toolbar subtitle and a favourite icon that shows whether any favourites exist. onCreateView
 * inflates the binding and starts collecting favourites from the view model, onViewCreated wires
 * the toolbar, menu and list, and onDestroyView drops the binding. Tapping an item opens its
 * details, and the favourite menu item opens the favourites screen.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.databinding.FragmentFenrorexCategoryBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toFavouriteFenrorex
import health.yoga.fenrorex.views.adapters.GalsafenListAdapter
import health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FenrorexCatItemListFragment : Hilt_FenrorexCatItemListFragment() {

    private var _binding: FragmentFenrorexCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val args: FenrorexCatItemListFragmentArgs by navArgs()

    internal val viewModel: FenrorexListViewModel by viewModels()

    private fun setupObserver() {
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // Collection is bound to the view lifecycle, stopping below STARTED and
                // restarting, so updateToolbar only runs while the binding exists.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.favouriteFenrorex.collect { favGalsafen ->
                        updateToolbar(favGalsafen.isNotEmpty())
                    }
                }
            }
        }
    }


    /**
     * A non-empty favourites list, such as one with three entries, shows the filled icon; an empty
     * list shows the border icon.
     */
    internal fun updateToolbar(isFavFenrorexAvailable: Boolean) {
        binding.toolbar.menu.findItem(R.id.menu_favourite).setIcon(
            if (isFavFenrorexAvailable) {
                R.drawable.ic_round_favorite_24
            } else {
                R.drawable.ic_round_favorite_border_24
            }
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFenrorexCategoryBinding.inflate(inflater, container, false)
        // Called after _binding is set because the collector reads binding through updateToolbar.
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the destroyed view hierarchy.
        _binding = null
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

        // The items come ready in the arguments, so nothing needs to load.
        binding.loader.visibility = View.GONE

        with(binding.toolbar) {
            // Only the first character is uppercased, so "breathing" becomes "Fenrorex for
            // Breathing"; an empty name leaves "Fenrorex for ".
            subtitle = "Fenrorex for ${args.catName.replaceFirstChar { char -> char.uppercase() }}"
        }


        /**
         * Decoration
         */
        binding.rvFenrorexCategory.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                Utils.dpToPx(10, mActivity),
                true
            )
        )




        /**
         * Setting menu
         */
        binding.toolbar.menu.findItem(R.id.menu_favourite).setOnMenuItemClickListener {
            // Returning true marks the click as handled.
            mActivity.navigateToFragment(FenrorexCatItemListFragmentDirections.actionCatItemListToFavourites())
            true
        }

        /**
         * Setting data
         */
        binding.rvFenrorexCategory.adapter = GalsafenListAdapter {
            mActivity.navigateToFragment(
                FenrorexCatItemListFragmentDirections.actionCatItemListToFenrorexDetailsFragment(
                    it.toFavouriteFenrorex()
                )
            )
        }.apply {
            // The argument array is copied into a List because submitList takes a List.
            submitList(args.fenrorex.toList())
        }
    }
}
