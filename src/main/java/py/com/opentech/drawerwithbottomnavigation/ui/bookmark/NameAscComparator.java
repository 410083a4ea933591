/*
 * Kotlin compareValues uses the natural String order, case-sensitive, and puts a null name before
 * any non-null one; any element that is not a PdfModel fails the cast.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by name. NameDescComparator passes the same pair swapped.
 */
public final class NameAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PdfModel) a).getName(), ((PdfModel) b).getName());
    }
}
