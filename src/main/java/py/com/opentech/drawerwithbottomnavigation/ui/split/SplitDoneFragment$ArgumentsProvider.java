package py.com.opentech.drawerwithbottomnavigation.ui.split;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's arguments bundle to NavArgsLazy and throws IllegalStateException when
 * the fragment has none.
 */
public final class SplitDoneFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment value;

    @Override
    public Object invoke() {
        Bundle arguments = this.value.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(("Fragment " + this.value + " has null arguments").toString());
        } else {
            return arguments;
        }
    }

    public SplitDoneFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.value = fragment;
    }
}
