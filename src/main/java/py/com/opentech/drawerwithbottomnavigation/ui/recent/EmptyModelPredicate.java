package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import pk.UnaryFunction;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

import qk.BaseLambda;

/**
 * Matches entries whose name, path, date, info and size are all null, the shape of the placeholder
 * inserted by ensurePlaceholder.
 */
public final class EmptyModelPredicate extends BaseLambda implements UnaryFunction {
    public static final EmptyModelPredicate INSTANCE = new EmptyModelPredicate();

    public EmptyModelPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ((PdfModel) obj).name == null &&
               ((PdfModel) obj).path == null &&
               ((PdfModel) obj).date == null &&
               ((PdfModel) obj).info == null &&
               ((PdfModel) obj).size == null;
    }
}
