package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import z6.b1_2;

/**
 * Same fileName comparison as NameAscComparator, with the operands reversed.
 */
public final class NameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return b1_2.s(((PdfModel) b).fileName, ((PdfModel) a).fileName);
    }
}
