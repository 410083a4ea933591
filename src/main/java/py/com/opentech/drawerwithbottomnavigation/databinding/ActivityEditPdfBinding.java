/*
 * Holds typed references to the views of the activity_edit_pdf layout, so callers need no repeated
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The included toolbar is exposed as its own
 * ToolbarEditpdfLayoutBinding rather than as a plain View. Every field is final and set once in
 * the private constructor, so one binding instance always refers to one inflated tree.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdfdemo.MuPDFReaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityEditPdfBinding implements ViewBinding {
    /**
     * The layout's top view; it is cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnSavePdfEdited;

    @NonNull
    public final MuPDFReaderView mupdfreaderview;

    /**
     * A nested binding built from the view found under open_pdf_tools, so the toolbar's own
     * children are reached through it.
     */
    @NonNull
    public final ToolbarEditpdfLayoutBinding openPdfTools;

    @NonNull
    public final TextView pageNumber;

    @NonNull
    public final SeekBar pageSlider;

    @NonNull
    public final RelativeLayout seekBarLayout;

    /**
     * Private, so instances come only from bind, which passes every view non-null.
     */
    private ActivityEditPdfBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton btnSavePdfEdited, @NonNull MuPDFReaderView mupdfreaderview, @NonNull ToolbarEditpdfLayoutBinding openPdfTools, @NonNull TextView pageNumber, @NonNull SeekBar pageSlider, @NonNull RelativeLayout seekBarLayout) {
        this.rootView = rootView;
        this.btnSavePdfEdited = btnSavePdfEdited;
        this.mupdfreaderview = mupdfreaderview;
        this.openPdfTools = openPdfTools;
        this.pageNumber = pageNumber;
        this.pageSlider = pageSlider;
        this.seekBarLayout = seekBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEditPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps it from
        // attaching here; attaching happens below only when asked. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_edit_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPdfBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a lookup returns null the exception
        // below names exactly that view.
        int id;
        id = com.pdfreader.scanner.pdfviewer.R.id.btn_save_pdf_edited;
        FloatingActionButton btn_save_pdf_edited = ViewBindings.findChildViewById(rootView, id);
        if (btn_save_pdf_edited != null) {
            id = R.id.mupdfreaderview;
            MuPDFReaderView mupdfreaderview = ViewBindings.findChildViewById(rootView, id);
            if (mupdfreaderview != null) {
                id = R.id.open_pdf_tools;
                View open_pdf_tools = ViewBindings.findChildViewById(rootView, id);
                if (open_pdf_tools != null) {
                    // The included toolbar view is wrapped in its own binding before the remaining
                    // lookups run.
                    ToolbarEditpdfLayoutBinding openPdfTools = ToolbarEditpdfLayoutBinding.bind(open_pdf_tools);
                    id = com.pdfreader.scanner.pdfviewer.R.id.pageNumber;
                    TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
                    if (pageNumber != null) {
                        id = com.pdfreader.scanner.pdfviewer.R.id.pageSlider;
                        SeekBar pageSlider = ViewBindings.findChildViewById(rootView, id);
                        if (pageSlider != null) {
                            id = com.pdfreader.scanner.pdfviewer.R.id.seek_bar_layout;
                            RelativeLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
                            if (seekBarLayout != null) {
                                // Reached only when all six lookups succeed; the cast throws
                                // ClassCastException if rootView is not a ConstraintLayout.
                                return new ActivityEditPdfBinding((ConstraintLayout) rootView, btn_save_pdf_edited, mupdfreaderview, openPdfTools, pageNumber, pageSlider, seekBarLayout);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here with id still set to the failed id. For example, a
        // missing pageSlider leaves id at R.id.pageSlider, and the message ends with that resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
