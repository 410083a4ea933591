/*
 * Lets the user type a new base name for the file at path and renames it in place, keeping its
 * directory and extension part. While the user types, the OK and cancel labels swap colors to show
 * whether the text is usable. OK ignores blank input and warns, staying open, if the target
 * already exists. Otherwise it dismisses and calls the listener, with the new path on success or
 * with no argument when the rename fails.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.io.File
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnDoneListener

class RenameFileDialog(val mContext: Context, val path: String, val listener: OnDoneListener) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rename_file)
        findViewById<AppCompatEditText>(R.id.edt_rename_dialog).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // isBlank already covers empty text, so whitespace-only input is treated like
                // empty input.
                if (s != null && (s.isNotEmpty() && !s.isBlank()))  {
                    findViewById<AppCompatTextView>(R.id.tv_ok_rename_dialog).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    findViewById<AppCompatTextView>(R.id.tv_cancel_rename_dialog).setTextColor(ContextCompat.getColor(mContext, R.color.stockeCard))
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_ok_rename_dialog).setTextColor(ContextCompat.getColor(mContext, R.color.stockeCard))
                    findViewById<AppCompatTextView>(R.id.tv_cancel_rename_dialog).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                }
            }
        })
        findViewById<AppCompatTextView>(R.id.tv_ok_rename_dialog).setOnClickListener {
            val newName = findViewById<AppCompatEditText>(R.id.edt_rename_dialog).text.toString()
            if (newName.isNotEmpty() && !newName.isBlank()) {
                val src = File(path)
                val oldName = src.nameWithoutExtension
                // Only the file name is replaced, directories in the path stay untouched
                val newPath = File(src.parentFile, newName + src.name.substring(oldName.length)).path.trim()
                val des = File(newPath)
                // An existing target keeps the dialog open with a warning instead of renaming onto
                // that file.
                if (des.exists()) {
                    Toast.makeText(mContext, "File already exists. Please give the file a different name", Toast.LENGTH_SHORT).show()
                } else {
                    if (rename(src, des)) {
                        dismiss()
                        listener.onDone(newPath)
                    } else {
                        Toast.makeText(mContext, "Rename failed. Used default name!", Toast.LENGTH_SHORT).show()
                        dismiss()
                        listener.onDone()
                    }
                }
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel_rename_dialog).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns false when the parent directory or the file itself is missing, or when File.renameTo
     * fails; the checks short-circuit in that order.
     */
    private fun rename(from: File, to: File) : Boolean{
        return from.parentFile.exists() && from.exists() && from.renameTo(to)
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width and as tall as its content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
