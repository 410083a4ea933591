/*
 * Returns a fragment's arguments bundle for a lazily read navigation-args holder, and throws
 * IllegalStateException naming the fragment when it has no arguments.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.merge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The raw Lambda and Function0 types make invoke return Object, so callers get the Bundle without
 * a cast.
 */
public final class MergePreviewArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public MergePreviewArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
