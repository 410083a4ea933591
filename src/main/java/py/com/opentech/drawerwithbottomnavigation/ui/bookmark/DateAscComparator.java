/*
 * Sorts PdfModel items by date, oldest first, through Kotlin compareValues, which puts a null date
 * before any non-null one.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import kotlin.comparisons.ComparisonsKt;

public final class DateAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PdfModel) a).getDate(), ((PdfModel) b).getDate());
    }
}
