/*
 * Shows a non-cancelable bottom sheet for a required update. It displays only the version name
 * from Hawk's "PUSH_UPDATE" entry and offers a single update button. HomeActivity.showPopupUpdate
 * is set once the view is created and cleared in onDismiss.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.pushupdate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk

import py.com.opentech.drawerwithbottomnavigation.databinding.BottomDialogUpdateRequiedBinding
import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity

class BottomFragmentPushUpdateRequired(var listener : OnClickUpdate? = null) : BottomSheetDialogFragment() {
    private var binding : BottomDialogUpdateRequiedBinding? = null

    interface OnClickUpdate {
        fun onClickUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogUpdateRequiedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel is disabled and no close control is wired here, so btnUpdate is the only way this
        // code dismisses the sheet.
        isCancelable = false
        HomeActivity.showPopupUpdate = true
        val pushUpdate = Hawk.get("PUSH_UPDATE", PushUpdate())
        binding!!.tvVersion.text = pushUpdate.versionName
        binding!!.btnUpdate.setOnClickListener {
            // The listener runs before dismiss so the caller can react while the sheet is still
            // attached; a null listener is skipped.
            listener?.onClickUpdate()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        HomeActivity.showPopupUpdate = false
    }
}
