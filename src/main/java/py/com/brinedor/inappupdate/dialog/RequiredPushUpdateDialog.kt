/*
 * newInstance stores the icon, app name, title, message and new package in the fragment's
 * arguments, and onCreateView reads them back under the same keys. A tap on the background opens
 * the store page and then calls the ICallBack given through setCallback.
 */
package py.com.brinedor.inappupdate.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import py.com.opentech.drawerwithbottomnavigation.databinding.DialogRequiredPushUpdateBinding

/**
 * The update that must be installed: it cannot be dismissed. A tap opens the store page of the new
 * package, when there is one, and hands on to the callback.
 */
class RequiredPushUpdateDialog : DialogFragment() {
    interface ICallBack {
        fun onUpdate()
    }

    /**
     * Held only in memory: after the fragment is recreated it is null until set again, and a tap
     * then only opens the store page.
     */
    private var callback: ICallBack? = null

    fun setCallback(callback: ICallBack) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Neither Back nor a touch outside the dialog closes it.
        isCancelable = false
        val binding = DialogRequiredPushUpdateBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without arguments.
        val args = requireArguments()
        binding.icon.setImageResource(args.getInt(ICON))
        binding.appName.text = args.getString(APP_NAME)
        binding.title.text = args.getString(TITLE)
        binding.message.text = args.getString(MESSAGE)
        binding.bg.setOnClickListener {
            val newPackage = args.getString(NEW_PACKAGE)
            // A null or empty package skips the store and only runs the callback.
            if (!newPackage.isNullOrEmpty()) {
                try {
                    // Opening a market URI needs an app that handles it; without one,
                    // startActivity throws, which is caught so the callback still runs.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$newPackage")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs on every tap, whether or not the store page opened.
            callback?.onUpdate()
        }
        return binding.root
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreateView, so both must use the same key for
         * each value.
         */
        private const val ICON = "icon"
        private const val APP_NAME = "app_name"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val NEW_PACKAGE = "new_package"

        /**
         * iconAppId is a drawable resource id, later passed to setImageResource.
         */
        fun newInstance(iconAppId: Int, appName: String, title: String, message: String, newPackage: String) =
            RequiredPushUpdateDialog().apply {
                arguments = Bundle().apply {
                    putInt(ICON, iconAppId)
                    putString(APP_NAME, appName)
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                    putString(NEW_PACKAGE, newPackage)
                }
            }
    }
}
