package pk;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its minified name: a block with no arguments. */
public interface a_2<R> extends Function0<R> {
}
