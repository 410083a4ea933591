package qk;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base under its minified name; the argument is the lambda's arity. */
public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
