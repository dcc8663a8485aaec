/*
 * Shows one chakra's items on tabbed pages, one page per item type, and opens a detail screen when
 * an item is chosen. The fragment-scoped ChakrasViewModel loads the list and publishes Result
 * states. The observer switches between the progress, error and content views, and on success
 * builds the pager and tabs. A separate activity-scoped ChakrasCommonViewModel carries the chosen
 * item. Navigation runs only while its isNewFragmentNeedToStart flag is set, and the flag is
 * cleared right after. The load is requested only when no result is held yet.
 */
package health.yoga.fenrorex.views.chakras

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.databinding.FragmentChakraFenrorexListBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toFavouriteFenrorex
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.adapters.GalsafenListAdapter
import health.yoga.fenrorex.views.viewmodels.ChakrasCommonViewModel
import health.yoga.fenrorex.views.viewmodels.ChakrasViewModel

@AndroidEntryPoint
class ChakraFenrorexListFragment : Hilt_ChakraFenrorexListFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentChakraFenrorexListBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<ChakrasViewModel>()
    /**
     * Activity-scoped, so every fragment of the host activity that asks for this view model shares
     * its instance and values.
     */
    private val vm by activityViewModels<ChakrasCommonViewModel>()

    private lateinit var adapter: GalsafenListAdapter

    @SuppressLint("SetTextI18n")
    private fun setupObserver() {
        viewModel.chakraFenrorex.observe(viewLifecycleOwner) { result ->
            binding.lvProgressbar.isVisible = false
            when (result) {
                is Result.Success<*> -> {
                    binding.container.isVisible = true
                    layoutData(result.data as List<Galsafen>)
                }

                is Result.Failure -> {
                    binding.tvError.isVisible = true
                    // Falls back to a fixed message when the failure carries no msg.
                    binding.tvError.text = result.msg ?: "Something went wrong. Please try later."
                }

                Result.Loading -> {
                    binding.lvProgressbar.isVisible = true
                    // isInvisible keeps the container's layout space while hidden, unlike setting
                    // isVisible to false.
                    binding.container.isInvisible = true
                }
            }
        }

        vm.chakrasCommonArgs.observe(viewLifecycleOwner) {
            // LiveData redelivers its last value to a newly attached observer, for example when
            // this view is recreated; the flag stops that stale selection from navigating twice.
            if (vm.isNewFragmentNeedToStart) {
                // Type 1 opens the details screen with the item converted by toFavouriteFenrorex.
                // Type 2 opens the yoga screen by name and slug. Any other type only shows a
                // toast.
                when (it.galsafen.type) {
                    // galsafen
                    1 -> {
                        mActivity.navigateToFragment(
                            ChakraFenrorexListFragmentDirections.actionGalsafenToFenrorexDetailsFragment(
                                it.galsafen.toFavouriteFenrorex()
                            ),
                        )
                    }

                    // yoga pose
                    2 -> {
                        mActivity.navigateToFragment(
                            ChakraFenrorexListFragmentDirections.actionGalsafenToYogaDetailsFragment(
                                it.galsafen.name,
                                it.galsafen.slug
                            ),
                        )
                    }

                    else -> {
                        mActivity.toast("Please update the app to access this feature.")
                    }
                }
                // Cleared after every branch, including the toast, so an unknown type is not
                // retried.
                vm.isNewFragmentNeedToStart = false
            }
        }
    }

    private fun layoutData(fenrorex: List<Galsafen>) {
        val tabTitles = listOf("Fenrorex", "Yoga")
        // groupBy keeps the order in which each type first appears, so page 0 holds whichever type
        // comes first in the list. Each tab is titled by its page's type (1 galsafen, 2 yoga pose);
        // a type with no title leaves its tab untitled, and a list with a single type gives one page.
        val data = fenrorex.groupBy { it.type }
        val adapter = ChakrasPagerAdapter(this, data.values.toList())
        binding.vpPoses.adapter = adapter

        TabLayoutMediator(binding.tlTabs, binding.vpPoses) { tab, position ->
            tab.text = tabTitles.getOrNull(data.keys.elementAt(position) - 1)
        }.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChakraFenrorexListBinding.inflate(inflater, container, false)
        setupObserver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            setContainer(binding.container)
            setUp()
        }

        binding.toolbar.title = viewModel.name ?: ""

        // Skips reloading when the view is recreated and the view model already holds a result.
        if (viewModel.chakraFenrorex.value == null) viewModel.loadChakraFenrorex()

        binding.toolbar.setNavigationOnClickListener {
            mActivity.navigationUp()
        }

        // Registered disabled (false), so it does not handle back presses unless it is enabled
        // elsewhere.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            mActivity.navigationUp()
        }

        // Two-column spacing of 10 dp, converted to pixels for this activity.
        binding.rvChakraFenrorex.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                Utils.dpToPx(10, mActivity),
                true
            )
        )

        binding.toolbar.menu.let {
            it.findItem(R.id.action_chakra_details).setOnMenuItemClickListener {
                // The first argument is the slug plus "_details"; a slug "root" gives
                // "root_details". Returning true marks the click as handled.
                mActivity.navigateToFragment(
                    ChakraFenrorexListFragmentDirections.actionChakraToChakraDetailsFragment(
                        "${viewModel.slug}_details",
                        viewModel.name ?: "",
                    )
                )
                true
            }
        }
    }
}
