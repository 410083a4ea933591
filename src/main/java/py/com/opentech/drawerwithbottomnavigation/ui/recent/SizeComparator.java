package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import z6.ComparisonUtils;

/**
 * Ascending by size. Ordering comes from ComparisonUtils.compareValues.
 */
public final class SizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonUtils.compareValues(((PdfModel) t).size, ((PdfModel) t2).size);
    }
}
