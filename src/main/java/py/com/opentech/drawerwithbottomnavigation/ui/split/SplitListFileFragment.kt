/*
 * Lets the user pick a PDF to split by showing the shared PDF list, filtered by the search box,
 * and opening the split screen with the chosen file's path. onViewCreated either forwards a path
 * from the activity intent straight to the split screen, or sets up the list, the data observer
 * and the search controls. filterFiles rebuilds pdfList from the shared LiveData whenever the data
 * or the query changes. onItemClick then looks up the tapped position in that same list.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.split

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pdfreader.scanner.pdfviewer.R
import java.util.ArrayList
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.split.SplitListFileAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitListFileFragmentDirections

class SplitListFileFragment : MyBaseFragment(), RecycleViewOnClickListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The same instance is cleared and refilled by every filterFiles call and handed to the
     * adapter, so its order is the order onItemClick indexes into.
     */
    var pdfList: ArrayList<PdfModel> = arrayListOf()
    /**
     * This is assigned before the observer and the text watcher are registered, so every
     * filterFiles call they trigger finds it initialized.
     */
    lateinit var adapter: SplitListFileAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_split_list_file, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A path passed in the intent skips the file list
        val data = requireActivity().intent?.extras
        // Only a non-null "path" extra redirects, and returning here leaves the adapter, observer
        // and listeners unset.
        if (data != null) {
            val path = data.getString("path")
            if (path != null) {
                val action = SplitListFileFragmentDirections.actionSplitListFileFragmentToSplitPdfFragmentPop(path)
                findNavController().navigate(action)
                return
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(requireContext())
        adapter = SplitListFileAdapter(requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = adapter
        // This must be set before the observer below, because filterFiles reads
        // application.global.listPdfFile.
        application = App().create(requireContext())

        application.global.listPdfFile.let {
            // The emitted array is ignored because filterFiles reads the current LiveData value
            // itself and combines it with the search text.
            it.observe(viewLifecycleOwner) { pdfArray ->
                filterFiles()
            }
        }

        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor normally.
        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).setOnTouchListener { _, event ->
            return@setOnTouchListener false
        }

        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // The list is refiltered on every keystroke, so no separate submit step is needed.
                filterFiles()
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    return@OnEditorActionListener true
                }
                false
            })

        requireView().findViewById<AppCompatImageView>(R.id.clear).setOnClickListener {
            // Clearing the text fires onTextChanged, which reruns filterFiles with an empty query
            // and restores the full list.
            requireView().findViewById<AppCompatEditText>(R.id.edtSearch).setText("")
            hideKeyboard()
        }

        requireView().findViewById<TextView>(R.id.toolbar_name_tv).setText(getString(R.string.split_pdf_file))

        requireView().findViewById<ImageView>(R.id.toolbar_btn_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    fun filterFiles() {
        // The match is a case-insensitive substring test, so the query "Rep" matches
        // "annual_report.pdf". An empty query matches every name, and each model's name must be
        // non-null for the !! to pass.
        val files = application.global.listPdfFile.value?.filter {
            it.name!!
                .lowercase()
                .contains(requireView().findViewById<AppCompatEditText>(R.id.edtSearch).text.toString().lowercase())
        }
        // A null value (none loaded yet) and an empty match are both shown as an
        // empty list.
        if (files.isNullOrEmpty()) {
            pdfList.clear()
            adapter.submitList(pdfList)
        } else {
            pdfList.clear()
            pdfList.addAll(files)
            adapter.submitList(pdfList)
        }
    }

    override fun onMoreClick(position: Int, view: View) {}

    override fun onItemClick(index: Int) {
        // Negative positions such as -1 are ignored, because DEFAULT_INDEX is 0.
        if (index < DEFAULT_INDEX) {
            return
        }
        val path = pdfList[index].path
        if (path == null) {
            Toast.makeText(requireContext(), "File path error", Toast.LENGTH_SHORT).show()
            return
        }
        // Clearing the query here refilters through the text watcher, so the list is unfiltered
        // when the user comes back.
        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).setText("")
        hideKeyboard()
        Firebase.analytics.logEvent("Split_select_item", null)
        val action = SplitListFileFragmentDirections.actionSplitListFileFragmentToSplitPdfFragment(path)
        findNavController().navigate(action)
    }

    fun hideKeyboard() {
        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).clearFocus()
        // hideSoftInputFromWindow takes the search field's window token, and 0 means no extra
        // flags.
        val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().findViewById<AppCompatEditText>(R.id.edtSearch).windowToken, 0)
    }
}
