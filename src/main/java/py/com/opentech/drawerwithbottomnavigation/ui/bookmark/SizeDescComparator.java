package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import java.util.Comparator;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import z6.b1_2;

/**
 * Same size comparison as SizeAscComparator, with the operands reversed.
 */
public final class SizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return b1_2.s(((PdfModel) b).size, ((PdfModel) a).size);
    }
}
