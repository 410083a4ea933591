package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import z6.ComparisonUtils;

/**
 * Descending by date: arguments swapped relative to DateComparator.
 */
public final class ReversedDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonUtils.compareValues(((PdfModel) t2).date, ((PdfModel) t).date);
    }
}
