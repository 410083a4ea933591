/*
 * Paints the paywall's two plan buttons from an observed Boolean. Each change repaints both plans
 * at once: background drawable, frame view visibility and the colour of three text views each.
 * Each change is computed only from the new value, so the order of changes does not matter and the
 * last one decides the look.
 */
package io;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.PremiumActivity;

/**
 * Paints the paywall's picked plan (yearly when the state is true, else monthly): it gets the
 * select drawable, its visible frame and red text, while the other is plain, hidden and grey.
 */
public final class PremiumStateObserver implements Observer<Boolean> {
    private final PremiumActivity activity;

    public PremiumStateObserver(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isYearly) {
        // A null value counts as not yearly, so the monthly plan shows as picked.
        boolean yearly = Boolean.TRUE.equals(isYearly);
        int colorGrey = Color.parseColor("#A5A5A5");
        int colorRed = Color.parseColor("#FE0000");
        // With yearly true the month texts turn grey (#A5A5A5) and the year texts red (#FE0000);
        // with false the colours swap.
        int monthColor = yearly ? colorGrey : colorRed;
        int yearColor = yearly ? colorRed : colorGrey;
        // The select drawable goes to whichever plan is picked, and the plain one goes to the
        // other.
        activity.getViewById(R.id.btn_month).setBackground(ContextCompat.getDrawable(activity,
                yearly ? R.drawable.bg_button_premium : R.drawable.bg_button_premium_select));
        // The two frame views are set opposite, so only the picked plan's frame is visible.
        activity.getViewById(R.id.view_month).setVisibility(yearly ? View.GONE : View.VISIBLE);
        activity.getViewById(R.id.btn_year).setBackground(ContextCompat.getDrawable(activity,
                yearly ? R.drawable.bg_button_premium_select : R.drawable.bg_button_premium));
        activity.getViewById(R.id.view_year).setVisibility(yearly ? View.VISIBLE : View.GONE);
        ((AppCompatTextView) activity.getViewById(R.id.tv_month1)).setTextColor(monthColor);
        ((AppCompatTextView) activity.getViewById(R.id.tv_month2)).setTextColor(monthColor);
        ((AppCompatTextView) activity.getViewById(R.id.price_month)).setTextColor(monthColor);
        ((AppCompatTextView) activity.getViewById(R.id.tv_year1)).setTextColor(yearColor);
        ((AppCompatTextView) activity.getViewById(R.id.tv_year2)).setTextColor(yearColor);
        ((AppCompatTextView) activity.getViewById(R.id.price_year)).setTextColor(yearColor);
    }
}
