/*
 * Fills the sheet from the options object passed in and lets the user change the three list fields
 * through chooseFrom. Every field is written back into that same object only when Convert is
 * pressed. The listener receives the object the caller already holds.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import py.com.opentech.drawerwithbottomnavigation.databinding.DialogSettingImageToPdfBinding
import py.com.opentech.drawerwithbottomnavigation.model.ImageToPDFOptions
import py.com.opentech.drawerwithbottomnavigation.utils.document.ImageToPdfConstants

/**
 * The settings before an image-to-PDF conversion: file name, page size, scale type, page numbers
 * and password. Convert hands the options on and closes; Cancel only closes.
 */
class SettingImageToPdfDialog(
    private val mOptions: ImageToPDFOptions,
    private val listener: OnDialogSubmit
) : BottomSheetDialogFragment() {

    interface OnDialogSubmit {
        fun submitForm(mOptions: ImageToPDFOptions?)
    }

    /**
     * Set in onCreateView; read by the click listeners set up in onViewCreated.
     */
    private lateinit var binding: DialogSettingImageToPdfBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSettingImageToPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.importFileFileName.setText(mOptions.outFileName)
        binding.importFileAddWatermark.setText(mOptions.password)
        binding.importFilePageSize.text = mOptions.pageSize
        binding.importFileScaleType.text = mOptions.imageScaleType
        // A null or empty style shows the none constant, so the field always holds a choice.
        binding.importFilePageNumber.text =
            if (mOptions.pageNumStyle.isNullOrEmpty()) ImageToPdfConstants.PAGE_NUMBER_NONE else mOptions.pageNumStyle
        binding.importFilePageSize.setOnClickListener {
            chooseFrom("Page size", ImageToPdfConstants.PAGE_SIZE_TYPE, binding.importFilePageSize)
        }
        binding.importFileScaleType.setOnClickListener {
            chooseFrom("Image scale type", ImageToPdfConstants.SCALE_TYPE, binding.importFileScaleType)
        }
        binding.importFilePageNumber.setOnClickListener {
            chooseFrom("Page number", ImageToPdfConstants.PAGE_NUMBER_TYPE, binding.importFilePageNumber)
        }
        // Cancel leaves mOptions as it was, because fields are copied back only on Convert.
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConvert.setOnClickListener {
            mOptions.outFileName = binding.importFileFileName.text.toString().trim()
            mOptions.password = binding.importFileAddWatermark.text.toString()
            // An empty field means no password. The !! cannot fail, since the line above has just
            // set a String.
            mOptions.passwordProtected = mOptions.password!!.isNotEmpty()
            mOptions.pageSize = binding.importFilePageSize.text.toString()
            mOptions.imageScaleType = binding.importFileScaleType.text.toString()
            mOptions.pageNumStyle = binding.importFilePageNumber.text.toString()
            // The listener runs before the sheet closes.
            listener.submitForm(mOptions)
            dismiss()
        }
    }

    /**
     * Preselects the entry equal to the field's text; indexOf gives -1 when the text is not among
     * items, and then no entry is checked. A pick changes only the TextView until Convert.
     */
    private fun chooseFrom(title: String, items: Array<String>, target: TextView) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(items, items.indexOf(target.text.toString())) { dialog, which ->
                target.text = items[which]
                dialog.dismiss()
            }
            .show()
    }
}
