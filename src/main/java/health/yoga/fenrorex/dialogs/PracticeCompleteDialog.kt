package health.yoga.fenrorex.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import health.yoga.fenrorex.databinding.PracticeCompleteDialogBinding

class PracticeCompleteDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing activity throws, so this must only run while the fragment is attached.
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val binding = PracticeCompleteDialogBinding.inflate(layoutInflater)

            binding.done.setOnClickListener {
                dismiss()
            }
            binding.ivCancel.setOnClickListener {
                dismiss()
            }
            builder.setView(binding.root)

            // Cancel and outside-touch are turned off on the fragment, the builder and the dialog.
            // That leaves done and ivCancel as the intended ways out.
            isCancelable = false
            builder.setCancelable(false)
            builder.create().apply {
                setCanceledOnTouchOutside(false)
            }

        } ?: throw IllegalStateException("Activity can't be null")
    }
}
