package health.yoga.fenrorex.views.chakras

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.databinding.FragmentChakrasItemContainerBinding
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.views.adapters.GalsafenListAdapter
import health.yoga.fenrorex.views.viewmodels.ChakrasCommonViewModel

/**
 * Bundle key shared by newInstance and onViewCreated.
 */
private const val ARG_PARAM1 = "data"

@AndroidEntryPoint
class ChakrasItemContainerFragment : Hilt_ChakrasItemContainerFragment() {

    private lateinit var adapter: GalsafenListAdapter
    private var _binding: FragmentChakrasItemContainerBinding? = null
    private val binding get() = _binding!!
    private val vm: ChakrasCommonViewModel by activityViewModels()

    /**
     * Runs once per view creation, attaching a new adapter to the new RecyclerView. Clicks go to
     * the activity-scoped view model, so other fragments of the same activity see the selected
     * galsafen.
     */
    private fun layoutData(data: List<Galsafen>) {
        adapter = GalsafenListAdapter { galsafen: Galsafen ->
            vm.updateArgs(galsafen)
        }
        binding.rvChakrasItems.adapter = adapter
        adapter.submitList(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChakrasItemContainerBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvChakrasItems.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                Utils.dpToPx(12, mActivity),
                true
            )
        )
        // The typed getParcelableArrayList overload exists only from API 33; older versions use
        // the untyped call. With no arguments or no list, no adapter is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.let {
                it.getParcelableArrayList(ARG_PARAM1, Galsafen::class.java)?.let(::layoutData)
            }
        else
        arguments?.let { it.getParcelableArrayList<Galsafen>(ARG_PARAM1)?.apply(::layoutData) }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param data Fenrorex shown by the fragment.
         * @return A new instance of fragment ChakrasItemContainerFragment.
         */
        fun newInstance(data: List<Galsafen>): ChakrasItemContainerFragment {
            return ChakrasItemContainerFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList takes only that
                    // type. Arguments survive fragment recreation, unlike constructor parameters.
                    putParcelableArrayList(
                        ARG_PARAM1, ArrayList(data)
                    )
                }
            }
        }
    }
}
