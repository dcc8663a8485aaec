/*
 * Bottom-sheet upgrade prompt that shows the lifetime price of one in-app product on its button
 * and passes taps to a callback set by the caller. When the host activity is a BaseActivity, its
 * product details arrive through LiveData, which is observed for as long as the view lives. The
 * binding is assigned in onCreateView, so nothing may read binding before that.
 */
package health.yoga.fenrorex.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import health.yoga.fenrorex.databinding.PremiumUpgradeBottomSheetBinding
import health.yoga.fenrorex.utils.SystemBarBehavior
import health.yoga.fenrorex.views.activities.BaseActivity

@AndroidEntryPoint
class PremiumUpdateDialogFragment(
) : Hilt_PremiumUpdateDialogFragment() {
    private var _binding: PremiumUpgradeBottomSheetBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    var onBtnClickListener: (() -> Unit)? = null

    // The form the dialog's callers use; its JVM name keeps clear of the property's setter.
    @JvmName("setOnBtnClick")
    fun setOnBtnClickListener(listener: () -> Unit) {
        onBtnClickListener = listener
    }

    // Let the sheet's window extend beyond the screen decorations
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PremiumUpgradeBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container is set and the activity settings are applied before setUp runs.
        val systemBarBehavior = SystemBarBehavior(requireActivity()).apply {
            setContainer(binding.container)
            applyActivitySettings(fitSystemWindow = false)
            setUp()
        }
        // With no listener set, a tap does nothing.
        binding.tvUpgrade.setOnClickListener {
            onBtnClickListener?.invoke()
        }
        (activity as? BaseActivity)?.productDetailsLiveData?.observe(viewLifecycleOwner) { list ->
            list.find { it.productId == "inapp_3" }?.let {
                val price = it.oneTimePurchaseOfferDetails?.formattedPrice
                // A formatted price such as 9.99 becomes 9.99 / Lifetime. Without one-time offer
                // details, the label falls back to Upgrade.
                val displayText = price?.let { "$it / Lifetime" } ?: "Upgrade"
                binding.tvUpgrade.text = displayText
            }
        }

    }

    companion object

}
