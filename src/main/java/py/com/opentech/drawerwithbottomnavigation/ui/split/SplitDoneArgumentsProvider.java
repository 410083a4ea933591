/*
 * A zero-argument Kotlin function object that holds one Fragment and returns that fragment's
 * arguments Bundle each time it is invoked.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.split;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's arguments bundle to NavArgsLazy and throws IllegalStateException when
 * the fragment has none.
 */
public final class SplitDoneArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // The arguments are read at call time, not at construction, so arguments attached after
        // this object is made are still returned.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public SplitDoneArgumentsProvider(Fragment fragment) {
        // Lambda takes the function's arity; 0 matches Function0's parameterless invoke.
        super(0);
        this.fragment = fragment;
    }
}
