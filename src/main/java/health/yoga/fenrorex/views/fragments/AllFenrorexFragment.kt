/*
 * Shows a list of Galsafen items for the slug passed in the navigation arguments, and opens the
 * details screen when one is tapped. The view model's LiveData carries a Result: loading shows the
 * loader, failure hides it and shows a toast, and success hands the list to the adapter sorted by
 * name. The observer is registered in onCreateView, but LiveData delivers only once the view
 * lifecycle has started. That comes after onViewCreated has created the adapter.
 */
package health.yoga.fenrorex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import health.yoga.fenrorex.R
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.databinding.ActivityFenrorexListBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.Result
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.utils.toFavouriteFenrorex
import health.yoga.fenrorex.utils.toast
import health.yoga.fenrorex.views.adapters.GalsafenListAdapter
import health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel

@AndroidEntryPoint
class AllFenrorexFragment : Hilt_AllFenrorexFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, so binding must only be used
     * while the view exists.
     */
    private val binding
        get() = _binding!!


    private val viewModel: FenrorexListViewModel by viewModels()
    private var _binding: ActivityFenrorexListBinding? = null
    private val args by navArgs<AllFenrorexFragmentArgs>()
    private lateinit var fenrorexListAdapter: GalsafenListAdapter

    private fun onBackClick(view: View) {
        mActivity.navigationUp()
    }

    private fun onFenrorexResult(result: Result<List<Galsafen>>) {

        when (result) {
            is Result.Failure -> {
                result.apply {

                    throwable?.printStackTrace()
                    // The message falls back in order: msg, then the throwable's message, then a
                    // fixed text.
                    mActivity.toast(msg ?: throwable?.message ?: "Something went wrong")
                    binding.loader.visibility = View.GONE
                }

            }
            Result.Loading -> binding.loader.visibility = View.VISIBLE
            is Result.Success -> {
                binding.rvFenrorexList.visibility = View.VISIBLE
                binding.loader.visibility = View.GONE
                // sortedBy returns a new list ordered by name, so the adapter gets a sorted copy.
                fenrorexListAdapter.submitList(result.data.sortedBy { it.name })
            }
        }

    }

    private fun onGalsafenClicked(data: Galsafen) {

        // The item is converted to FavouriteFenrorex because the details action takes that type as
        // its "galsafen" argument.
        mActivity.navigateToFragment(
            AllFenrorexFragmentDirections.actionAllFenrorexToFenrorexDetailsFragment(
                data.toFavouriteFenrorex()
            )
        )
    }

    private fun setupObserver() {
        viewModel.fenrorexList.observe(viewLifecycleOwner) { onFenrorexResult(it) }
    }

    private fun setupUi() {
        fenrorexListAdapter = GalsafenListAdapter { onGalsafenClicked(it) }
        binding.rvFenrorexList.adapter = fenrorexListAdapter

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityFenrorexListBinding.inflate(inflater, container, false)
        setupObserver()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps views from outliving the view while the fragment stays on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SystemBarBehavior(mActivity).apply {
            setAppBar(binding.appbar)
            applyActivitySettings(true)
            container = binding.rvFenrorexList
            setUp()
        }
        binding.toolbar.apply {
            setNavigationOnClickListener {
                onBackClick(it)
            }
        }
        binding.rvFenrorexList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                Utils.dpToPx(10, mActivity), true
            )
        )

        // A fetch starts only when there is no result yet. The view model outlives the view, so a
        // recreated view reuses the list it already loaded.
        if (viewModel.fenrorexList.value == null)
            viewModel.getFenrorex(args.slug)
        setupUi()
        SystemBarBehavior.applyBottomInset(binding.fabPractice)
        val menuItem = binding.toolbar.menu.findItem(R.id.searchView)
        val searchView = menuItem?.actionView as SearchView?
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    viewModel.filterData(it)
                }
                // Returning false leaves SearchView's default handling in place. Each change in
                // the text filters the list again.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    viewModel.filterData(it)
                }
                return false
            }
        })
        binding.toolbar.title = args.name
        // Only the "all_fenrorex" slug keeps the search item; every other slug hides it.
        if (args.slug != "all_fenrorex") {
            menuItem.isVisible = false
        }

    }
}
