package fk;

import kotlin.Unit;

/** Kotlin's Unit under its minified name: the value a callback returns when it has none. */
public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {
    }
}
