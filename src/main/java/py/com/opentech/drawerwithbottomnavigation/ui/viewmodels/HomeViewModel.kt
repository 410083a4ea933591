/*
 * Provides Activity-bound helpers for the home screen: composing feedback email, sharing the app,
 * reading and writing the sort choice, creating a PDF, and showing exit and sort dialogs. Sort
 * state lives in two places: the "MyPrefsFile" preferences, which getSortStatus reads and
 * saveSortStatus writes, and the sortData LiveData on App.global. showInputSort seeds its radio
 * buttons from the LiveData and, on OK, writes the choice to both. Each method receives the
 * Activity it needs instead of keeping one.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.databinding.DialogSortBinding
import py.com.opentech.drawerwithbottomnavigation.model.CreatePdfOptions
import py.com.opentech.drawerwithbottomnavigation.model.SortModel
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.ExitDialog
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.FormatPdfTask

class HomeViewModel(application: Application) : BaseViewModel(application) {


    fun composeEmail(activity: Activity) {
        // Failures are caught and only logged, including the case where no app can handle the
        // mailto intent, so the caller sees no error.
        try {
            val email = "feedback@mail.example"
            val subject = "Feedback about PDF Reader"
            val intent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a mailto URI limits handlers to email apps; the same address is
            // also placed in EXTRA_EMAIL.
            intent.data = Uri.parse("mailto:$email")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)

            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    fun shareApp(activity: Activity) {
        try {
            val intent: Intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "PDF Reader")
            val shareMess = "\nLet me recommend you this application\n\n"
            val shareLink =
                "https://play.google.com/store/apps/details?id=com.pdfreader.scanner.pdfviewer"
            // trimIndent drops the leading blank line, so the shared text starts with the
            // recommendation line, then a blank line, then the store link.
            intent.putExtra(Intent.EXTRA_TEXT, "$shareMess$shareLink".trimIndent())
            activity.startActivity(Intent.createChooser(intent, "Choose one"))
        } catch (e: Exception) {
            e.printStackTrace();

        }

    }


    fun getSortStatus(activity: Activity): SortModel {
        val sharedPref = activity.getSharedPreferences(
            "MyPrefsFile",
            Context.MODE_PRIVATE
        )
        // With nothing saved, the defaults give type "2" and order "1", which means date,
        // descending under the mapping used in showInputSort.
        val type = sharedPref.getString("type", "2")
        val order = sharedPref.getString("order", "1")
        return SortModel(type, order)
    }

    fun saveSortStatus(model: SortModel, activity: Activity) {
        val sharedPref = activity.getSharedPreferences(
            "MyPrefsFile",
            Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.putString("type", model.type)
        editor.putString("order", model.order)
        // apply writes asynchronously, so this method returns before the values reach disk.
        editor.apply()
    }

    fun startCreatePdf(createPdfOptions: CreatePdfOptions, activity: Activity) {
        // Each callback wraps its work in runOnUiThread, so starting activities and showing toasts
        // happen on the main thread whatever thread the task reports from.
        FormatPdfTask(activity, createPdfOptions, object : FormatPdfTask.OnPDFCreatedInterface {
            override fun updateStatus(percent: Int) {
                activity.runOnUiThread {

                }
            }

            override fun createPdfSuccess(outputPath: String?) {
                activity.runOnUiThread {
                    CommonUtils.trackingEvent("Create_new_doc_success")
                    val intent = Intent(activity, PdfViewerActivity::class.java)
                    // The created file's path goes under the "url" extra; a null outputPath is
                    // passed on unchanged.
                    intent.putExtra("url", outputPath)
                    activity.startActivity(intent)
                }
            }

            override fun createPdfFalse() {
                activity.runOnUiThread {
                    Toast.makeText(
                        activity,
                        "Something went wrong when create pdf file. Try later !",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }).execute()
    }

    fun showConfirmExitDialog(activity: Activity) {
        val dialog = ExitDialog(activity)
        dialog.show()
        // The size is set after show() so that the full-width layout applies to the window now on
        // screen.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun showInputSort(application: App, activity: Activity){


        // This is null when App.global or its sortData is missing or holds no value; in that case
        // the block below presets no radio button.
        val firstStatus: SortModel? = application.global?.sortData?.value
        val binding = DialogSortBinding.inflate(LayoutInflater.from(activity))
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setView(binding.root).create()
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // The radios are toggled by hand as a one-of-three set (name, size, date) and a one-of-two
        // set (ascending, descending), so each row click checks its own button and unchecks the
        // rest of its set.
        binding.lnName.setOnClickListener {
            binding.rbName.isChecked = true
            binding.rbDate.isChecked = false
            binding.rbSize.isChecked = false
        }

        binding.lnSize.setOnClickListener {
            binding.rbSize.isChecked = true
            binding.rbName.isChecked = false
            binding.rbDate.isChecked = false
        }
        binding.lnDate.setOnClickListener {
            binding.rbDate.isChecked = true
            binding.rbName.isChecked = false
            binding.rbSize.isChecked = false
        }
        binding.lnEsc.setOnClickListener {
            binding.rbInc.isChecked = true
            binding.rbDesc.isChecked = false
        }
        binding.lnDesc.setOnClickListener {
            binding.rbDesc.isChecked = true
            binding.rbInc.isChecked = false
        }
        if (firstStatus != null) {
            // For example, a stored type "1" with order "0" opens with size and ascending checked;
            // any type other than "1" or "2" falls through to name.
            if (firstStatus.type == "1") {
                binding.rbSize.isChecked = true
                binding.rbName.isChecked = false
                binding.rbDate.isChecked = false
            } else if (firstStatus.type == "2") {
                binding.rbDate.isChecked = true
                binding.rbName.isChecked = false
                binding.rbSize.isChecked = false
            } else {
                binding.rbName.isChecked = true
                binding.rbDate.isChecked = false
                binding.rbSize.isChecked = false
            }
            if (firstStatus.order == "0") {
                binding.rbInc.isChecked = true
                binding.rbDesc.isChecked = false
            } else {
                binding.rbDesc.isChecked = true
                binding.rbInc.isChecked = false
            }
        }
        // On OK, date takes priority over size and anything else means name, so with no type
        // button checked the saved type is "0"; likewise the order is "0" unless rbDesc is
        // checked.
        binding.ok.setOnClickListener {
            // type: "0" name, "1" size, "2" date; order: "0" ascending, "1" descending
            val type =
                if (binding.rbDate.isChecked) "2" else if (binding.rbSize.isChecked) "1" else "0"
            val order = if (binding.rbDesc.isChecked) "1" else "0"
            val model = SortModel(type, order)
            // The choice is saved to preferences first and then posted. postValue delivers to
            // observers later on the main thread, so they run after this dialog has been
            // dismissed.
            saveSortStatus(model, activity)

            application.global?.sortData?.postValue(model)
            dialog.dismiss()
        }
        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
