/*
 * Shows a current page and a total as "N of M" in a small dialog with no dimming and a transparent
 * window background. update stores both numbers and writes them into the text views if those
 * exist. onCreate writes the stored values again, so numbers set before the dialog is first shown
 * still appear.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import py.com.opentech.drawerwithbottomnavigation.R

class NumberPageDialog(val mContext: Context) : Dialog(mContext) {

    private var currentPage: Int = 0
    private var totalPage: Int = 0

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_number_page)
        // Zero dim amount leaves the content behind the dialog fully visible.
        window?.setDimAmount(0f)
        findViewById<AppCompatTextView>(R.id.tv_current_page_dialog)?.text = currentPage.toString()
        findViewById<AppCompatTextView>(R.id.tv_total_page_dialog)?.text = " of $totalPage "

    }

    @SuppressLint("SetTextI18n")
    fun update(page: Int, total: Int) {
        currentPage = page
        totalPage = total
        // The ?. lets update be called before the layout is set, when the view lookup returns
        // null.
        findViewById<AppCompatTextView>(R.id.tv_current_page_dialog)?.text = currentPage.toString()
        findViewById<AppCompatTextView>(R.id.tv_total_page_dialog)?.text = " of $total "
    }

    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
