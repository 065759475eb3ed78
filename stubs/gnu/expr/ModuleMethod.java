// Replacement for Kawa 1.11's gnu.expr.ModuleMethod, which no registry serves: only what Screen1 uses.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module: a call hands it to the module with the selector that names its body.
 * numArgs packs the arity as (max << 12) | min; a call with a count outside it fails.
 */
public class ModuleMethod extends Procedure {
    private final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // Counts of 3 or over 4 fail even within arity; Kawa also dispatches apply3 and applyN.
        if (args.length >= (numArgs & 0xfff) && args.length <= numArgs >> 12) {
            switch (args.length) {
                case 0:
                    return module.apply0(this);
                case 1:
                    return module.apply1(this, args[0]);
                case 2:
                    return module.apply2(this, args[0], args[1]);
                case 4:
                    return module.apply4(this, args[0], args[1], args[2], args[3]);
            }
        }
        throw new IllegalArgumentException(this + " can't be called with " + args.length + " arguments");
    }

    @Override
    public String toString() {
        return "#<procedure " + (name == null ? selector : name) + ">";
    }
}
