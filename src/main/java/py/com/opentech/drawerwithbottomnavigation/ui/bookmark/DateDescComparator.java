/*
 * Sorts PdfModel items by date, newest first, by swapping the arguments, so a null date sorts
 * after every non-null one.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.comparisons.ComparisonsKt;

public final class DateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PdfModel) b).getDate(), ((PdfModel) a).getDate());
    }
}
