/*
 * Binds the activity_premium layout, whose root is a NestedScrollView, to eighteen typed child
 * references. The two inflate overloads inflate the layout and delegate to bind, and bind can also
 * be called on a root that is already inflated. bind looks up each id in a fixed order and builds
 * the instance only when every lookup returns a view. Otherwise it throws a NullPointerException
 * naming the first id that was not found. The ids come from two R classes, this package's and
 * com.pdfreader.scanner.pdfviewer's, and every one of them must match an id in the inflated
 * layout.
 */
package py.com.opentech.drawerwithbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import py.com.opentech.drawerwithbottomnavigation.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView btRestore;

  @NonNull
  public final AppCompatTextView btTerm;

  @NonNull
  public final AppCompatImageView btnExitPremium;

  @NonNull
  public final ConstraintLayout btnMonth;

  @NonNull
  public final AppCompatTextView btnPurchase;

  @NonNull
  public final ConstraintLayout btnYear;

  @NonNull
  public final ConstraintLayout layoutPurchaseSelect;

  @NonNull
  public final AppCompatTextView priceMonth;

  @NonNull
  public final AppCompatTextView priceYear;

  @NonNull
  public final TableLayout tablePremium;

  @NonNull
  public final AppCompatTextView tvMonth1;

  @NonNull
  public final AppCompatTextView tvMonth2;

  @NonNull
  public final AppCompatTextView tvTitlePremium;

  @NonNull
  public final AppCompatTextView tvYear1;

  @NonNull
  public final AppCompatTextView tvYear2;

  @NonNull
  public final FrameLayout viewMonth;

  @NonNull
  public final FrameLayout viewYear;

  /**
   * Reached only from bind after all eighteen lookups succeed; it just stores the references in
   * final fields.
   */
  private ActivityPremiumBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView btRestore,
      @NonNull AppCompatTextView btTerm, @NonNull AppCompatImageView btnExitPremium,
      @NonNull ConstraintLayout btnMonth, @NonNull AppCompatTextView btnPurchase,
      @NonNull ConstraintLayout btnYear, @NonNull ConstraintLayout layoutPurchaseSelect,
      @NonNull AppCompatTextView priceMonth, @NonNull AppCompatTextView priceYear,
      @NonNull TableLayout tablePremium, @NonNull AppCompatTextView tvMonth1,
      @NonNull AppCompatTextView tvMonth2, @NonNull AppCompatTextView tvTitlePremium,
      @NonNull AppCompatTextView tvYear1, @NonNull AppCompatTextView tvYear2,
      @NonNull FrameLayout viewMonth, @NonNull FrameLayout viewYear) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btRestore = btRestore;
    this.btTerm = btTerm;
    this.btnExitPremium = btnExitPremium;
    this.btnMonth = btnMonth;
    this.btnPurchase = btnPurchase;
    this.btnYear = btnYear;
    this.layoutPurchaseSelect = layoutPurchaseSelect;
    this.priceMonth = priceMonth;
    this.priceYear = priceYear;
    this.tablePremium = tablePremium;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvTitlePremium = tvTitlePremium;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
    this.viewMonth = viewMonth;
    this.viewYear = viewYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it without
   * a check. Inflation never attaches by itself; the add is done here, and bind then runs on the
   * new root.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error path can report which view was missing.
    int id;
    // Any failed lookup breaks out of this block, skips the constructor, and falls through to the
    // throw below.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById matches only views below the root, not the root itself.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // From here most ids are taken from the com.pdfreader.scanner.pdfviewer R class instead of
      // this package's R. The lookup compares plain int ids, so each one must equal the id
      // assigned in the inflated activity_premium layout, or it returns null and bind fails on
      // that id.
      id = com.pdfreader.scanner.pdfviewer.R.id.bt_restore;
      AppCompatTextView btRestore = ViewBindings.findChildViewById(rootView, id);
      if (btRestore == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.bt_term;
      AppCompatTextView btTerm = ViewBindings.findChildViewById(rootView, id);
      if (btTerm == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_exit_premium;
      AppCompatImageView btnExitPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnExitPremium == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_month;
      ConstraintLayout btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_purchase;
      AppCompatTextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.btn_year;
      ConstraintLayout btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      // This id and the next two non-foreign ones come from this package's R again; the same
      // matching requirement applies.
      id = R.id.layout_purchase_select;
      ConstraintLayout layoutPurchaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseSelect == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.price_month;
      AppCompatTextView priceMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.price_year;
      AppCompatTextView priceYear = ViewBindings.findChildViewById(rootView, id);
      if (priceYear == null) {
        break missingId;
      }

      id = R.id.table_premium;
      TableLayout tablePremium = ViewBindings.findChildViewById(rootView, id);
      if (tablePremium == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_month1;
      AppCompatTextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_month2;
      AppCompatTextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_title_premium;
      AppCompatTextView tvTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePremium == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_year1;
      AppCompatTextView tvYear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear1 == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.tv_year2;
      AppCompatTextView tvYear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear2 == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.view_month;
      FrameLayout viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      id = com.pdfreader.scanner.pdfviewer.R.id.view_year;
      FrameLayout viewYear = ViewBindings.findChildViewById(rootView, id);
      if (viewYear == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView; a different root type throws
      // ClassCastException here even after every child was found.
      return new ActivityPremiumBinding((NestedScrollView) rootView, appCompatImageView, btRestore,
          btTerm, btnExitPremium, btnMonth, btnPurchase, btnYear, layoutPurchaseSelect,
          priceMonth, priceYear, tablePremium, tvMonth1, tvMonth2, tvTitlePremium, tvYear1,
          tvYear2, viewMonth, viewYear);
    }
    // Example: if all views exist except view_month, every lookup up to tv_year2 passes and id
    // ends as the view_month id. getResourceName turns it into its full package:id/view_month form
    // for the message. view_year is never checked in that run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
