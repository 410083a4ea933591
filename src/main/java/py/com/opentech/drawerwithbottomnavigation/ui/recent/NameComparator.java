/*
 * Orders PdfModel entries by name for sortList; compareValues ranks a null name below any name, so
 * unnamed entries sort to the front.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.comparisons.ComparisonsKt;

/**
 * Ascending by name. Ordering comes from ComparisonsKt.compareValues.
 */
public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((PdfModel) t).getName(), ((PdfModel) t2).getName());
    }
}
