/*
 * Shows a non-cancelable bottom sheet about an optional update. It fills the version and up to two
 * description rows from the PushUpdate stored in Hawk under "PUSH_UPDATE".
 * HomeActivity.showPopupUpdate is true while the sheet is up, and onDismiss resets it, so the flag
 * is cleared on every close path, whether the update button or the close icon. The update button
 * calls the optional listener before dismissing.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.pushupdate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk

import py.com.opentech.drawerwithbottomnavigation.databinding.BottomDialogUpdateNorequiedBinding
import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity

class BottomFragmentPushUpdateNoRequied(var listener : OnClickUpdate? = null) : BottomSheetDialogFragment() {
    private var binding : BottomDialogUpdateNorequiedBinding? = null

    interface OnClickUpdate {
        fun onClickUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogUpdateNorequiedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the sheet, which leaves btnUpdate and
        // ivClose as the only ways out.
        isCancelable = false
        HomeActivity.showPopupUpdate = true
        // Falls back to an empty PushUpdate when nothing is stored, so the reads below need no
        // null check on the object itself.
        val pushUpdate = Hawk.get("PUSH_UPDATE", PushUpdate())
        binding!!.tvVersion.text = pushUpdate.versionName
        binding!!.tvDesUpdate1.text = pushUpdate.des1
        binding!!.tvDesUpdate2.text = pushUpdate.des2
        // Hides a description row whose text is null or empty, so no blank row is left in the
        // sheet.
        if (pushUpdate.des1.isNullOrEmpty())  binding!!.llDesUpdate1.visibility = View.GONE
        if (pushUpdate.des2.isNullOrEmpty())  binding!!.llDesUpdate2.visibility = View.GONE
        addEvent()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        HomeActivity.showPopupUpdate = false
    }

    private fun addEvent() {
        binding!!.btnUpdate.setOnClickListener {
            // With a null listener the button only dismisses the sheet.
            listener?.onClickUpdate()
            dismiss()
        }

        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
