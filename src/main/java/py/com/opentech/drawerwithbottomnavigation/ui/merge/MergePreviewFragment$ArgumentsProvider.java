package py.com.opentech.drawerwithbottomnavigation.ui.merge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import pk.a_2;

import qk.j_2;

/**
 * Supplies MergePreviewFragment's arguments bundle to NavArgsLazy.
 */
public final class MergePreviewFragment$ArgumentsProvider extends j_2 implements a_2 {
    public final Fragment $fragment;

    public MergePreviewFragment$ArgumentsProvider(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = $fragment.getArguments();
        // A missing bundle fails at once, naming the fragment, rather than yielding empty args.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append($fragment).append(" has null arguments").toString());
        } else {
            return arguments;
        }
    }
}
