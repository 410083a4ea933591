/*
 * Shows a searchable list of PDF files from which the user picks files to merge. The adapter draws
 * listData, and filterList refills it from the app-wide listPdfFile value using the search box
 * text. Each tap checks that the file opens as a PdfDocument, then flips the file's isCheck flag,
 * adds or removes it in selectedItems and pushes the new count to the view model. Back press
 * clears every check flag before leaving. The adapter and view model exist only after
 * onViewCreated, so click and filter calls depend on it having run.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.merge

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pdf.PdfDocument
import com.pdfreader.scanner.pdfviewer.R
import io.BottomSheetClickListener
import io.ClearSearchClickListener
import io.ToolbarBackClickListener
import base.BaseFragment
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import files.FileItemListener
import mergepdf.FileListObserver
import mergepdf.SelectedCountObserver
import mergepdf.MergeDialogClickListener
import mergepdf.MergeSelectAdapter
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.MergeViewModel
import mergepdf.SearchEditorActionListener
import mergepdf.SearchTextWatcher
import java.util.Locale

class MergeSelectFragment : BaseFragment(),
    FileItemListener {

    lateinit var adapter: MergeSelectAdapter
    var searchActive = false
    lateinit var viewModel: MergeViewModel

    /**
     * The adapter holds this same list object, so filterList changes it in place instead of
     * replacing it, and onItemClick positions index into it.
     */
    val listData: ArrayList<PdfModel> = ArrayList()
    /**
     * Only its size leaves this class, through viewModel.setNumber.
     */
    val selectedItems: ArrayList<PdfModel> = ArrayList()

    companion object {
        const val DEFAULT_INDEX =
            0
    }

    override fun onItemBound(position: Int, itemView: View) {
    }

    /**
     * A negative position such as -1 only shows a toast and leaves the selection unchanged.
     */
    override fun onItemClick(position: Int) {
        if (position < 0) {
            Toast.makeText(requireContext(), "Try later!", Toast.LENGTH_SHORT).show()
            return
        }
        val doc = listData[position]
        val filePath = doc.path!!
        // Opening fails for password protected files
        val isPdfPassword = try {
            // Any exception thrown here counts as password protection, not only password errors;
            // the opened document is not kept.
            PdfDocument(filePath)
            false
        } catch (e: Exception) {
            true
        }
        if (isPdfPassword) {
            // Any exception while building or showing the dialog is caught and ignored, and the
            // tapped file stays unselected.
            try {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(null)
                builder.setIcon(R.mipmap.ic_launcher)
                builder.setMessage("Temporarily unable to merge password protected file, the feature will be available soon")
                builder.setPositiveButton(
                    "OK",
                    MergeDialogClickListener.instance
                )
                builder.setCancelable(false)
                builder.show()
            } catch (e: Exception) {
            }
        } else {
            // Toggles the selection flag, which requires path and isCheck to be non-null. selectedItems
            // holds the same objects as listData, so remove finds them by equality.
            doc.isCheck = !doc.isCheck!!
            if (doc.isCheck == true) {
                selectedItems.add(doc)
            } else {
                selectedItems.remove(doc)
            }
            // numberSelect is observed by SelectedCountObserver, registered in onViewCreated, so
            // the shown count follows this call.
            viewModel.setNumber(selectedItems.size)
            // Only the tapped row is rebound, which redraws its check state.
            adapter.notifyItemChanged(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_merge_select, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // filterList copies the PdfModel objects from the shared listPdfFile into
                    // listData, so clearing isCheck here also resets those shared objects.
                    for (doc in listData) {
                        if (doc.isCheck == true) {
                            doc.isCheck = false
                        }
                    }
                    // Disabling this callback first makes the dispatcher skip it on the next call;
                    // without it, onBackPressed would call this handler again without end.
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) ties the view model to this fragment, so the count survives
        // configuration changes but is not shared with other fragments.
        viewModel = ViewModelProvider(this).get(MergeViewModel::class.java)
        val recyclerView =
            requireView().findViewById<RecyclerView>(R.id.recycleview_merge)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MergeSelectAdapter(requireContext(), listData, this)
        recyclerView.adapter = adapter

        view.findViewById<AppCompatTextView>(R.id.tv_merge_bottom_sheet)
            .setOnClickListener(BottomSheetClickListener(this, 3))

        view.findViewById<TextView>(R.id.toolbar_name_tv).text =
            requireContext().getString(R.string.merge_pdf)
        view.findViewById<ImageView>(R.id.toolbar_btn_back)
            .setOnClickListener(ToolbarBackClickListener(this, 3))

        view.findViewById<AppCompatEditText>(R.id.edt_search_merge)
            .addTextChangedListener(SearchTextWatcher(this))
        view.findViewById<AppCompatEditText>(R.id.edt_search_merge)
            .setOnEditorActionListener(SearchEditorActionListener(this))
        view.findViewById<AppCompatImageView>(R.id.img_clear_merge)
            .setOnClickListener(ClearSearchClickListener(this, 2))

        // The observer receives this fragment and stops when the view is destroyed.
        App.application.global.listPdfFile.observe(
            viewLifecycleOwner,
            FileListObserver(this)
        )

        viewModel.numberSelect.observe(viewLifecycleOwner, SelectedCountObserver(this))
    }

    /**
     * Clears focus from the search field, then uses that field's window token to hide the soft
     * keyboard.
     */
    fun hideKeyboard() {
        val view = requireView()
        view.findViewById<AppCompatEditText>(R.id.edt_search_merge).clearFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            view.findViewById<AppCompatEditText>(R.id.edt_search_merge).windowToken,
            0
        )
    }

    fun filterList() {
        // Case-insensitive substring match on the name; an empty query matches every file. Locale.ROOT
        // keeps lowercasing independent of the device language. Each file must have a non-null name.
        val filteredList = App.application.global.listPdfFile.value?.filter {
            it.name!!.lowercase(Locale.ROOT).contains(
                requireView().findViewById<AppCompatEditText>(R.id.edt_search_merge)
                    .text.toString().lowercase(Locale.ROOT)
            )
        }
        // A null list value and an empty match both leave listData empty; for example the query
        // "inv" over "Invoice.pdf" and "notes.pdf" keeps only "Invoice.pdf".
        if (!filteredList.isNullOrEmpty()) {
            listData.clear()
            listData.addAll(filteredList)
            // The whole list is replaced, so every row is redrawn rather than single rows.
            adapter.notifyDataSetChanged()
        } else {
            listData.clear()
            adapter.notifyDataSetChanged()
        }
    }

}
