/*
 * A plain dialog whose layout comes from ExitDialogBinding; the activity passed in is the one Yes
 * finishes.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import py.com.opentech.drawerwithbottomnavigation.databinding.ExitDialogBinding

/** Asks before leaving the app: Yes finishes the activity, No closes the dialog. */
class ExitDialog(val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ExitDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnYes.setOnClickListener {
            // The dialog is dismissed first so its window is not left attached to the finishing
            // activity.
            dismiss()
            activity.finish()
        }
        binding.btnNo.setOnClickListener { dismiss() }
    }
}
