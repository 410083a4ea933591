/*
 * Lets the user choose PDFs to merge from the shared global file list, filter them by name, and
 * open the merge preview with the chosen files. The observed global list is copied into listData,
 * which the adapter shows. Taps toggle isCheck on the shared PdfModel objects and keep
 * listFileSelected in step, and each selection count goes to MergeViewModel, whose numberSelect
 * observer drives the bottom sheet. On first load, files whose path equals the activity's "path"
 * extra are preselected. Back press clears isCheck on every file in the global list before
 * leaving.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.merge

import android.app.AlertDialog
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

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.MergePdfAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.MergeViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class MergeSelectFragment : MyBaseFragment(), RecycleViewOnClickListener {

    /**
     * Assigned in setupRecyclerView with listData itself, so listData is only changed in place
     * (clear/addAll) and never reassigned.
     */
    lateinit var adapter: MergePdfAdapter
    private var listData: MutableList<PdfModel> = ArrayList()
    private lateinit var viewModel: MergeViewModel
    /**
     * Set to true just before navigating to preview, so the "path" preselection is skipped when
     * the observer runs again on return and does not add the same file to listFileSelected a
     * second time.
     */
    private var isFromPreview = false
    /**
     * Kept apart from listData, so selections survive search filtering, which rebuilds listData
     * from the global list.
     */
    private var listFileSelected: MutableList<PdfModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_merge_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView must run before setupData, because the list observer calls
        // adapter.notifyDataSetChanged and adapter is lateinit.
        viewModel = ViewModelProvider(this).get(MergeViewModel::class.java)
        setupRecyclerView()
        setupListener()
        setupData()
    }

    private fun setupData() {
        application.global?.listPdfFile?.observe(viewLifecycleOwner) {
            if (it != null) {
                listData.clear()
                listData.addAll(it)

                val emptyDataLayout = requireView().findViewById<View>(R.id.empty_data_layout)

                // Every item whose path matches is marked and added, but the count is set to 1
                // regardless of how many match.
                if (!isFromPreview) {
                    requireActivity().intent.extras?.apply {
                        val curFile = getString("path")
                        curFile?.let { cur ->
                            for (item in listData) {
                                if (item.path == cur) {
                                    listFileSelected.add(item)
                                    viewModel.setNumber(1)
                                    item.isCheck = true
                                }
                            }
                        }
                    }
                }

                // The empty-state layout and the list swap visibility depending on whether the
                // global list has any files.
                if (listData.size == 0) {
                    emptyDataLayout.visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycleview_merge).visibility =
                        View.GONE
                } else {
                    emptyDataLayout.visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recycleview_merge).visibility =
                        View.VISIBLE
                }

                if (listData.size >= 3) loadAds()

                adapter.notifyDataSetChanged()
            }
        }

        // A count of 0 hides the sheet. A count of 1 shows it with the gray merge button, because
        // merging needs two files. Two or more use the red style, e.g. 3 gives the string
        // formatted with "3".
        viewModel.numberSelect.observe(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    requireView().findViewById<View>(R.id.bottom_sheet_merge).visibility = View.GONE
                }
                1 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_merge_bottom_sheet)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorGray))
                    requireView().findViewById<AppCompatTextView>(R.id.tv_merge_bottom_sheet)
                        .background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_corner_strokegray)
                    requireView().findViewById<AppCompatTextView>(R.id.tv_number_select_merge).text =
                        requireContext().getString(R.string.number_files_selected, "1")
                    requireView().findViewById<View>(R.id.bottom_sheet_merge).visibility = View.VISIBLE
                }
                else -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_merge_bottom_sheet)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    requireView().findViewById<AppCompatTextView>(R.id.tv_merge_bottom_sheet)
                        .background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_corner10_solid_f14951)

                    requireView().findViewById<AppCompatTextView>(R.id.tv_number_select_merge).text =
                        requireContext().getString(R.string.number_files_selected, it.toString())
                    requireView().findViewById<View>(R.id.bottom_sheet_merge).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupListener() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_merge_bottom_sheet).setOnClickListener {
            // Taps do nothing until at least two files are selected.
            if (listFileSelected.size < 2) return@setOnClickListener
            // Clearing the search fires afterTextChanged, so processData restores the full list
            // before leaving.
            requireView().findViewById<AppCompatEditText>(R.id.edt_search_merge).setText("")
            hideKeyboard()
            CommonUtils.trackingEvent("Merge_import")

            // Sends one tracking event per selected file, e.g. three files send three
            // "Merge_select_number_item" events.
            for (i in 1..listFileSelected.size) {
                CommonUtils.trackingEvent("Merge_select_number_item")
            }
            isFromPreview = true
            val action = MergeSelectFragmentDirections
                .actionMergeSelectFragmentToMergePreviewFragment(
                    listFileSelected.toTypedArray())
            findNavController().navigate(action)
        }

        requireView().findViewById<TextView>(R.id.toolbar_name_tv).text = requireContext().getString(R.string.merge_pdf)
        requireView().findViewById<ImageView>(R.id.toolbar_btn_back).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatEditText>(R.id.edt_search_merge)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Refilters on every edit and shows the clear icon only while the box holds text.
                override fun afterTextChanged(s: Editable?) {
                    processData()

                    if (s.toString().isEmpty()) {
                        requireView().findViewById<AppCompatImageView>(R.id.img_clear_merge).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.img_clear_merge).visibility =
                            View.VISIBLE
                    }

                }
            })

        // Returning false leaves the IME's default handling of the action in place.
        requireView().findViewById<AppCompatEditText>(R.id.edt_search_merge).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                processData()
            }
            false
        }

        requireView().findViewById<AppCompatImageView>(R.id.img_clear_merge)
            .setOnClickListener {
                requireView().findViewById<AppCompatEditText>(R.id.edt_search_merge).setText("")
            }
    }

    private fun hideKeyboard() {
        requireView().findViewById<AppCompatEditText>(R.id.edt_search_merge).clearFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().findViewById<AppCompatEditText>(R.id.edt_search_merge).windowToken, 0)
    }

    /**
     * Does a case-insensitive substring match on name, so an empty query keeps every file, and
     * "rep" matches "Report.pdf". A null name throws through name!!. If nothing matches, or the
     * global list is null, listData is emptied.
     */
    fun processData() {
        val resultList = application.global?.listPdfFile?.value?.filter {
            it.name!!.lowercase().contains(
                requireView().findViewById<AppCompatEditText>(R.id.edt_search_merge).text.toString()
                    .lowercase()
            )
        }
        if (resultList.isNullOrEmpty()) {
            listData.clear()
            adapter.notifyDataSetChanged()
        } else {
            listData.clear()
            listData.addAll(resultList)
            adapter.notifyDataSetChanged()
        }
    }


    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycleview_merge).layoutManager = LinearLayoutManager(requireContext())
        adapter = MergePdfAdapter(requireContext(), listData,this)
        requireView().findViewById<RecyclerView>(R.id.recycleview_merge).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // isEnabled is turned off before re-dispatching, so the activity's back press
                // reaches the next handler instead of calling this one again.
                override fun handleOnBackPressed() {
                    // The PdfModel objects come from the shared global list, so their checked
                    // flags are reset there before leaving, including files a search hides.
                    application.global?.listPdfFile?.value?.forEach {
                        if (it.isCheck == true) it.isCheck = false
                    }
                    isEnabled = false
                    requireActivity().onBackPressed()
                }

            })
    }

    /**
     * pos indexes listData, the filtered list, not the global list. A negative position only shows
     * a toast.
     */
    override fun onItemClick(pos: Int) {
        if(pos < 0){
            Toast.makeText(requireContext(), "Try later!",Toast.LENGTH_SHORT).show()
            return
        }

        val item = listData[pos]
        // Password-protected files are never toggled. The user gets a dialog instead.
        if(CommonUtils.isPasswordProtected(item.path!!)) {
            showAlertDialog()
            return
        }
        // isCheck!! throws if the model's flag is null. The flip is written to the shared object,
        // so it persists across searches.
        item.isCheck = !item.isCheck!!

        if (item.isCheck!!) {
            listFileSelected.add(item)
        } else {
            listFileSelected.remove(item)
        }
        // Pushing the size lets the numberSelect observer restyle the bottom sheet, and
        // notifyItemChanged redraws just that row.
        viewModel.setNumber(listFileSelected.size)
        adapter.notifyItemChanged(pos)
    }

    override fun onBookmarkClick(pos: Int) {

    }

    override fun onMoreClick(pos: Int, view: View) {

    }

    private fun loadAds() {}

    /**
     * Any exception thrown while building or showing the dialog is swallowed, so a failure leaves
     * no dialog and no crash.
     */
    private fun showAlertDialog() {
        try {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(null)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setMessage("Temporarily unable to merge password protected file, the feature will be available soon")
            builder.setPositiveButton("OK")  { _, _ ->
            }
            builder.setCancelable(false)
            builder.show()
        } catch (_: Exception) {
        }
    }
}
