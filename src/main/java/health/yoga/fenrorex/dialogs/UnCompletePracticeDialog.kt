/*
 * Confirmation dialog shown when the user is leaving a practice session, offering to keep going or
 * to stop.
 */
package health.yoga.fenrorex.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UnCompletePracticeDialog : DialogFragment() {

    var onBtnClick:(()->Unit)?=null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            builder.setTitle("Complete the session?")
            builder.setMessage(
                "It looks like you're leaving the practice session. Every completed session adds more peace points."
            )

            // Continuing only closes the dialog, and the caller is not told.
            builder.setPositiveButton("Let's complete") { _, _ ->
                dismiss()
            }
            // Stopping closes the dialog first and then calls onBtnClick; this is the only path
            // that notifies the caller.
            builder.setNegativeButton("No") { _, _ ->
                dismiss()
                onBtnClick?.invoke()
            }

            builder.create()

        } ?: throw IllegalStateException("Activity can't be null")
    }
}
