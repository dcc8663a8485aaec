/*
 * Shows the categories passed in as the "chakras" navigation argument in a two-column grid and
 * routes each tap by paid status and type. The adapter is built in onViewCreated with the current
 * "is_user_pro" preference. While the fragment is started, a preference listener pushes later
 * changes of that flag into the same adapter. Paid categories open the premium dialog for users
 * who are not pro; other taps navigate to one of two destinations, chosen by the category's type.
 */
package health.yoga.fenrorex.views.chakras

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.databinding.FragmentChakrasBinding
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment
import health.yoga.fenrorex.imagecarousel.utils.Utils
import health.yoga.fenrorex.utils.GridSpacingItemDecoration
import health.yoga.fenrorex.utils.SystemBarBehavior

@AndroidEntryPoint
class ChakrasFragment : Hilt_ChakrasFragment(), OnSharedPreferenceChangeListener {

    /**
     * Lazily parsed from the fragment arguments on first access; a missing or null "chakras" array
     * throws IllegalArgumentException at that point.
     */
    private val args: ChakrasFragmentArgs by navArgs()
    private var _binding: FragmentChakrasBinding? = null
    /**
     * Throws NullPointerException before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Shown for a paid category when the user is not pro; its button dismisses the dialog before
     * handing off to mActivity.unlockPremiumClicked().
     */
    private fun showPremiumUserDialog() {
        val dialog = PremiumUpdateDialogFragment()
        dialog.setOnBtnClickListener {
            dialog.dismiss()
            mActivity.unlockPremiumClicked()
        }
        dialog.show(mActivity.supportFragmentManager, "dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentChakrasBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the binding accessor throws until the next onCreateView.
        _binding = null
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The listener stays registered from onStart to onStop, which can outlast the view, so the
        // _binding check skips updates that would otherwise throw.
        if (key == "is_user_pro" && _binding != null) {
            // With no adapter set yet, or one of another type, the change is dropped.
            binding.rvChakras.adapter?.let {
                if (it is HomeChakrasAdapter) {
                    it.updatePremiumUser(pref.getBoolean("is_user_pro", false))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so preference changes made while stopped are not
        // delivered here.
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
            setContainer(binding.container)
            setUp()
        }
        binding.toolbar.setNavigationOnClickListener {
            mActivity.navigationUp()
        }

        // Each onViewCreated adds the decoration to a freshly inflated RecyclerView, so
        // decorations do not pile up across view recreations.
        binding.rvChakras.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                Utils.dpToPx(12, mActivity),
                true
            )
        )
        // The initial isPremium value sets the starting state, but the click handler reads the
        // flag again on each tap. An upgrade after the adapter was built therefore unlocks paid
        // items at once.
        binding.rvChakras.adapter =
            HomeChakrasAdapter(
                args.chakras.toList(),
                isPremium = pref.getBoolean("is_user_pro", false)
            ) { category: Category ->
                if (category.isPaid && !pref.getBoolean("is_user_pro", false)) {
                    // A paid category with the flag false opens the dialog; with the flag true it
                    // falls through to the type check like a free one.
                    showPremiumUserDialog()
                } else if (category.type == 1) {
                    // Type 1 turns a null slug into an empty string. Every other type uses slug!!,
                    // which throws NullPointerException on a null slug.
                    mActivity.navigateToFragment(ChakrasFragmentDirections.actionChakrasToChakrasDetails(category.slug.orEmpty(), category.name))
                } else
                    mActivity.navigateToFragment(
                        ChakrasFragmentDirections.actionChakrasToChakraFenrorex(
                            category.slug!!, category.name
                        )
                    )
            }
    }
}
