/*
 * Sorts PdfModel items by size, largest first, by swapping the arguments, so a null size sorts
 * after every non-null one.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.comparisons.ComparisonsKt;

public final class SizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PdfModel) b).getSize(), ((PdfModel) a).getSize());
    }
}
