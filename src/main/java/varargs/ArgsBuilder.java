// varargs.ArgsBuilder: kotlin.jvm.internal.SpreadBuilder (builds a vararg array from single values and spread arrays) under a
// renamed name; the project creates these objects.
package varargs;

import kotlin.jvm.internal.SpreadBuilder;

public class ArgsBuilder extends SpreadBuilder {

    public ArgsBuilder(int size) {
        super(size);
    }
}
