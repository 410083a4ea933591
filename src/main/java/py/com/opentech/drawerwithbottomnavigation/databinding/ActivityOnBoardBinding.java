/*
 * Gives typed access to the 23 child views of the activity_on_board layout, plus its root
 * ConstraintLayout. inflate builds the view tree and passes it to bind, which resolves the
 * children one by one in a fixed order, from the ads container first to v5 last. bind returns a
 * binding only when every lookup succeeds. The first null lookup ends the chain, and the method
 * throws a NullPointerException carrying that view's resource name. The public fields are final,
 * so one binding always points at one inflated tree.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityOnBoardBinding implements ViewBinding {
    /**
     * Root of the layout; it is cast from the view passed to bind and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Frame found under ads_container. It is checked first, so a layout missing it fails before
     * any other lookup.
     */
    @NonNull
    public final FrameLayout adsContainer;

    /**
     * First of five AppCompatImageView fields bound from the ids img1 to img5, which are looked up
     * in that numeric order.
     */
    @NonNull
    public final AppCompatImageView img1;

    @NonNull
    public final AppCompatImageView img2;

    @NonNull
    public final AppCompatImageView img3;

    @NonNull
    public final AppCompatImageView img4;

    @NonNull
    public final AppCompatImageView img5;

    /**
     * Resolved from an id in a separate R class, right after the five numbered images.
     */
    @NonNull
    public final AppCompatImageView imgDone;

    /**
     * First of five CardView fields. bind looks them up in the order all_doc, excel, pdf, ppt,
     * word, the same order it uses for the RadioButton fields.
     */
    @NonNull
    public final CardView layoutAllDoc;

    @NonNull
    public final CardView layoutExcel;

    @NonNull
    public final CardView layoutPdf;

    @NonNull
    public final CardView layoutPpt;

    @NonNull
    public final CardView layoutWord;

    /**
     * The RadioButton fields share their suffixes with the CardView fields above and are resolved
     * right after them, in the same order.
     */
    @NonNull
    public final RadioButton rbAllDoc;

    @NonNull
    public final RadioButton rbExcel;

    @NonNull
    public final RadioButton rbPdf;

    @NonNull
    public final RadioButton rbPpt;

    @NonNull
    public final RadioButton rbWord;

    /**
     * A ConstraintLayout found under an id from another package's R class. The view under that id
     * must be a ConstraintLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * The fields v1 to v5 are typed as plain View, so any view class under those ids is accepted;
     * they are the last five lookups.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v5;

    /**
     * Private, so instances come only from bind, which passes all 24 views non-null: the root and
     * its 23 children.
     */
    private ActivityOnBoardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsContainer, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4, @NonNull AppCompatImageView img5, @NonNull AppCompatImageView imgDone, @NonNull CardView layoutAllDoc, @NonNull CardView layoutExcel, @NonNull CardView layoutPdf, @NonNull CardView layoutPpt, @NonNull CardView layoutWord, @NonNull RadioButton rbAllDoc, @NonNull RadioButton rbExcel, @NonNull RadioButton rbPdf, @NonNull RadioButton rbPpt, @NonNull RadioButton rbWord, @NonNull ConstraintLayout toolbar, @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.imgDone = imgDone;
        this.layoutAllDoc = layoutAllDoc;
        this.layoutExcel = layoutExcel;
        this.layoutPdf = layoutPdf;
        this.layoutPpt = layoutPpt;
        this.layoutWord = layoutWord;
        this.rbAllDoc = rbAllDoc;
        this.rbExcel = rbExcel;
        this.rbPdf = rbPdf;
        this.rbPpt = rbPpt;
        this.rbWord = rbWord;
        this.toolbar = toolbar;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand that inflates with no parent and no attaching, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the root is added to it after
     * inflating; the binding is built from the root either way.
     */
    @NonNull
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attaching until after inflation, while parent is still given so the
        // inflater can create layout params for it.
        View root = inflater.inflate(R.layout.activity_on_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in the order of the constructor's parameters, and each step runs only
     * if the previous view was found.
     */
    @NonNull
    public static ActivityOnBoardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block only encloses the nested lookups; a failure in any branch falls out
        // of it to the throw at the end.
        missingId:
        {
            // id is overwritten before each lookup, so after a failure it holds the id of the
            // first missing view.
            id = R.id.ads_container;
            FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer != null) {
                id = R.id.img1;
                AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
                if (img1 != null) {
                    id = R.id.img2;
                    AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
                    if (img2 != null) {
                        id = R.id.img3;
                        AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
                        if (img3 != null) {
                            id = R.id.img4;
                            AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
                            if (img4 != null) {
                                id = R.id.img5;
                                AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
                                if (img5 != null) {
                                    // This id, like the toolbar's below, comes from a different R
                                    // class than the others; the lookup still searches only under
                                    // rootView.
                                    id = com.pdfreader.scanner.pdfviewer.R.id.img_done;
                                    AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
                                    if (imgDone != null) {
                                        id = R.id.layout_all_doc;
                                        CardView layoutAllDoc = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutAllDoc != null) {
                                            id = R.id.layout_excel;
                                            CardView layoutExcel = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutExcel != null) {
                                                id = R.id.layout_pdf;
                                                CardView layoutPdf = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutPdf != null) {
                                                    id = R.id.layout_ppt;
                                                    CardView layoutPpt = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutPpt != null) {
                                                        id = R.id.layout_word;
                                                        CardView layoutWord = ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutWord != null) {
                                                            id = R.id.rb_all_doc;
                                                            RadioButton rbAllDoc = ViewBindings.findChildViewById(rootView, id);
                                                            if (rbAllDoc != null) {
                                                                id = R.id.rb_excel;
                                                                RadioButton rbExcel = ViewBindings.findChildViewById(rootView, id);
                                                                if (rbExcel != null) {
                                                                    id = R.id.rb_pdf;
                                                                    RadioButton rbPdf = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rbPdf != null) {
                                                                        id = R.id.rb_ppt;
                                                                        RadioButton rbPpt = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rbPpt != null) {
                                                                            id = R.id.rb_word;
                                                                            RadioButton rbWord = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rbWord != null) {
                                                                                // Second id taken from a separate R class. If the
                                                                                // layout's toolbar uses a different id, this lookup
                                                                                // returns null and bind throws.
                                                                                id = com.brinedor.proxads.R.id.toolbar;
                                                                                ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                if (toolbar != null) {
                                                                                    id = R.id.v1;
                                                                                    View v1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (v1 != null) {
                                                                                        id = R.id.v2;
                                                                                        View v2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (v2 != null) {
                                                                                            id = R.id.v3;
                                                                                            View v3 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (v3 != null) {
                                                                                                id = R.id.v4;
                                                                                                View v4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (v4 != null) {
                                                                                                    id = R.id.v5;
                                                                                                    View v5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (v5 != null) {
                                                                                                        // All 23 lookups have succeeded here; the cast
                                                                                                        // throws ClassCastException if the layout's root is
                                                                                                        // not a ConstraintLayout.
                                                                                                        return new ActivityOnBoardBinding((ConstraintLayout) rootView, adsContainer, img1, img2, img3, img4, img5, imgDone, layoutAllDoc, layoutExcel, layoutPdf, layoutPpt, layoutWord, rbAllDoc, rbExcel, rbPdf, rbPpt, rbWord, toolbar, v1, v2, v3, v4, v5);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Traced example: if rb_excel is missing, the lookups from ads_container through
        // rb_all_doc succeed and id is left at R.id.rb_excel. The message is then "Missing
        // required view with ID: " followed by that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
