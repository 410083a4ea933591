/*
 * Shows the dialog_split_warning layout at full width and reports only the discard choice. Both
 * constructors end in one OnDoneListener, so the click handlers do not depend on which kind of
 * caller made the dialog.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import callbacks.ConfirmCallback
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnDoneListener

/**
 * Asks before the work on screen is thrown away: Discard closes and tells listener, Cancel only
 * closes.
 */
class SplitWarningDialog(val mContext: Context, val listener: OnDoneListener) : Dialog(mContext) {
    /** The older version's screens confirm through a ConfirmCallback. */
    constructor(mContext: Context, callback: ConfirmCallback) :
        this(mContext, object : OnDoneListener {
            // The data given to onDone passes straight to onConfirm.
            override fun onDone(data: Any?) = callback.onConfirm(data)
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_split_warning)
        findViewById<AppCompatTextView>(R.id.tv_discard_dialog_warning).setOnClickListener {
            // Closes before notifying, so the listener acts with the dialog already gone.
            dismiss()
            listener.onDone()
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel_dialog_warning).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Done after super.onStart so the width spans the screen and the height fits the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
