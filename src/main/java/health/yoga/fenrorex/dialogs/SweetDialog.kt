/*
 * Menu dialog with donate, rate, feedback and close buttons that only report which one was tapped.
 * None of the buttons dismisses the dialog, so the caller's callback has to close it.
 */
package health.yoga.fenrorex.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import health.yoga.fenrorex.databinding.SweetDialogLayoutBinding

class SweetDialog : DialogFragment() {

    var onBtnClick:((Int)->Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
                val binding = SweetDialogLayoutBinding.inflate(layoutInflater)
                // Codes sent: 1 for donate, 2 for rate, 3 for feedback, and 0 for the close icon.
                binding.donateUs.setOnClickListener {
                    onBtnClick?.invoke(1)
                }
                binding.rateUs.setOnClickListener {
                    onBtnClick?.invoke(2)
                }
                binding.sendFeedback.setOnClickListener {
                    onBtnClick?.invoke(3)
                }
                binding.ivCancel.setOnClickListener {
                    onBtnClick?.invoke(0)
                }
                builder.setView(binding.root)
            builder.setCancelable(false)
            builder.create()

        } ?: throw IllegalStateException("Activity can't be null")
    }
}
