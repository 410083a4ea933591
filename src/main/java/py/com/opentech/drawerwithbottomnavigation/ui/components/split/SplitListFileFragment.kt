/*
 * Lists PDF files from a shared observed list so one can be picked for splitting, or, when the
 * launching activity's intent carries a "path" extra, skips the list and goes straight to the
 * split screen. Without that extra, setupRecyclerView and setupListener run: the observer refills
 * listData and toggles the empty view, and search edits call processData, which filters the list's
 * current value by file name into listData. listData is the one state shared by the observer, the
 * filter and onItemClick, so adapter positions always index into it.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.split.SplitListFileAdapter
import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class SplitListFileFragment : MyBaseFragment(), RecycleViewOnClickListener {
    lateinit var adapter: SplitListFileAdapter
    /**
     * Holds the rows currently shown; its contents are replaced in place, never reassigned.
     */
    private val listData: ArrayList<PdfModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_split_list_file, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only when no path is passed, so the adapter and listeners stay unset on the
        // forwarding path.
        requireActivity().intent?.extras?.getString("path")?.let {
            val action =
                SplitListFileFragmentDirections.actionSplitListFileFragmentToSplitPdfFragmentPop(
                    it
                )
            findNavController().navigate(action)
        } ?: kotlin.run {
            setupRecyclerView()
            setupListener()
        }

    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager =
            LinearLayoutManager(requireContext())

        adapter = SplitListFileAdapter(requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = adapter
        application = App().create(requireContext())

        // Each emission copies the whole list, without the current search text; a filter is
        // reapplied only when processData runs again.
        application.global?.listPdfFile?.observe(viewLifecycleOwner, {
            if (it != null) {
                listData.clear()
                listData.addAll(it)
                // The empty layout reflects only the full list; processData does not toggle it, so
                // a search with no hits shows an empty recycler.
                if (listData.size == 0) {
                    requireView().findViewById<RelativeLayout>(R.id.empty_data_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycleView).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.empty_data_layout).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recycleView).visibility =
                        View.VISIBLE
                }
                if (listData.size >= 3) {
                    loadAds()
                }
                adapter.submitList(listData)
            }
        })
    }

    private fun setupListener() {

        // Returning false lets the touch still reach the edit text for focus and cursor handling;
        // the event is logged only on ACTION_UP.
        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).setOnTouchListener { _, motionEvents ->
            if (MotionEvent.ACTION_UP == motionEvents.action) {
                CommonUtils.trackingEvent("Split_search")
            }
            false
        }

        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            // Every edit refilters, and the clear icon is visible only while the text is
            // non-empty.
            override fun afterTextChanged(s: Editable?) {
                processData()
                if (s.toString().isEmpty()){
                    requireView().findViewById<AppCompatImageView>(R.id.clear).visibility = View.GONE
                }else{
                    requireView().findViewById<AppCompatImageView>(R.id.clear).visibility = View.VISIBLE
                }
            }

        })

        // Returning false leaves the default action handling in place after hiding the keyboard
        // and refiltering.
        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyBoard()
                    processData()
                }
            }
            false
        }

        requireView().findViewById<AppCompatImageView>(R.id.clear).setOnClickListener {
            // Setting empty text fires afterTextChanged, which restores the full list and hides
            // the clear icon.
            requireView().findViewById<AppCompatEditText>(R.id.edtSearch).setText("")

        }

        requireView().findViewById<TextView>(R.id.toolbar_name_tv).text =
            getString(R.string.split_pdf_file)

        requireView().findViewById<ImageView>(R.id.toolbar_btn_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun hideKeyBoard() {
        requireView().findViewById<AppCompatEditText>(R.id.edtSearch).clearFocus()
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            this.hideSoftInputFromWindow(
                requireView().findViewById<AppCompatEditText>(R.id.edtSearch).windowToken,
                0
            )
        }
    }

    private fun processData() {
        // Case-insensitive substring match: query "Rep" becomes "rep" and matches
        // "Annual_REPORT.pdf". A null observed value yields null data.
        val data = application.global?.listPdfFile?.value?.filter {
            it.name!!.lowercase(Locale.ROOT)
                .contains(requireView().findViewById<AppCompatEditText>(R.id.edtSearch).text.toString().lowercase(
                    Locale.ROOT))
        }
        // Both a null value and zero matches leave an empty list in the adapter.
        if (data.isNullOrEmpty()) {
            listData.clear()
            adapter.submitList(listData)
        } else {
            listData.clear()
            listData.addAll(data)
            adapter.submitList(listData)
        }
    }

    override fun onItemClick(pos: Int) {
        // Negative positions are ignored.
        if (pos < 0) return
        // The path is read before the search is cleared, because clearing refilters listData and
        // can shift which file sits at pos.
        val path = listData[pos].path
        path?.let {
            requireView().findViewById<AppCompatEditText>(R.id.edtSearch).setText("")
            hideKeyBoard()

            CommonUtils.trackingEvent("Split_select_item")

            val action =
                SplitListFileFragmentDirections.actionSplitListFileFragmentToSplitPdfFragment(it)
            findNavController().navigate(action)

        } ?: kotlin.run {
            // A file without a path shows a toast and no navigation.
            Toast.makeText(requireContext(), "File path error", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBookmarkClick(pos: Int) {

    }

    override fun onMoreClick(pos: Int, view: View) {

    }


    private fun loadAds() {
    }

}
