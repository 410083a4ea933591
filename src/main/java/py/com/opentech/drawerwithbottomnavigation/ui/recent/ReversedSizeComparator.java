package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import z6.ComparisonUtils;

/**
 * Descending by size: arguments swapped relative to SizeComparator.
 */
public final class ReversedSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonUtils.compareValues(((PdfModel) t2).size, ((PdfModel) t).size);
    }
}
