/*
 * Lists recent entries in a spaced grid and opens the matching detail screen when one is tapped.
 * onCreateView inflates the binding and starts collecting viewModel.recents. onViewCreated sets up
 * the bars and builds the adapter. The collector runs only while the view lifecycle is at least
 * STARTED, which comes after onViewCreated, so the adapter already exists when the first list
 * arrives. Each list is shown reversed, and the grid is hidden when it is empty.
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
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.databinding.FragmentRecentsBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.views.adapters.RecentAdapter
import health.yoga.fenrorex.views.viewmodels.RecentViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Shows recently opened articles and fenrorex in a grid and opens the matching detail screen on tap.
 */
class RecentFragment : BaseFragment() {
    private val viewModel: RecentViewModel by viewModels()
    lateinit var adapter: RecentAdapter

    /**
     * Holds the binding only between onCreateView and onDestroyView. Reading binding outside that
     * window throws, because of the !! check.
     */
    private var _binding: FragmentRecentsBinding? = null
    private val binding get() = _binding!!

    private fun setupObserver() {
        // The coroutine is tied to the view lifecycle, so collection ends when the view is
        // destroyed. It restarts on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recents.collect { oldList ->
                    // Most recent entries first
                    val newList = oldList.reversed()
                    adapter.submitList(newList)
                    binding.rvRecents.visibility =  if(newList.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }
    private fun setupUI() {
        binding.rvRecents.addItemDecoration(GridSpacingItemDecoration(2, Utils.dpToPx(10, mActivity), true))
        // Clicks are routed by recent.type. A type of 0 opens article details and a type of 1
        // opens fenrorex details. Any other type has no branch and does nothing.
        adapter = RecentAdapter(-1) { recent ->
            when (recent.type) {
                0 -> {
                    mActivity.navigateToFragment(
                        RecentFragmentDirections.actionRecentToArticleDetails(
                            recent.slug, recent.name
                        )
                    )
                }

                1 -> {
                    // The galsafen detail destination takes a FavouriteFenrorex, so one is built from
                    // the recent entry's fields with isFavourite always false.
                    val fav = FavouriteFenrorex(
                        name = recent.name,
                        imageUrl = recent.imageUrl,
                        slug = recent.slug,
                        duration = recent.duration,
                        isFavourite = false
                    )
                    mActivity.navigateToFragment(
                        RecentFragmentDirections.actionRecentToFenrorexDetails(fav)
                    )
                }
            }
        }
        binding.rvRecents.adapter = adapter
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecentsBinding.inflate(inflater, container, false)
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar and container are set before setUp is called on the same instance.
        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            setContainer(binding.container)
            setUp()
        }

        setupUI()

        binding.toolbar.setNavigationOnClickListener { mActivity.navigationUp() }
    }
}
