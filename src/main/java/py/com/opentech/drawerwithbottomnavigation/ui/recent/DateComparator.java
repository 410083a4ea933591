package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import z6.ComparisonUtils;

/**
 * Ascending by date. Ordering comes from ComparisonUtils.compareValues.
 */
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonUtils.compareValues(((PdfModel) t).date, ((PdfModel) t2).date);
    }
}
