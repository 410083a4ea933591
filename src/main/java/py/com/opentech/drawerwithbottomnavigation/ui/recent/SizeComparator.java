/*
 * Orders PdfModel entries by size for sortList; compareValues ranks a null size below any size, so
 * entries without one come first.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.comparisons.ComparisonsKt;

/**
 * Ascending by size. Ordering comes from ComparisonsKt.compareValues.
 */
public final class SizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((PdfModel) t).getSize(), ((PdfModel) t2).getSize());
    }
}
