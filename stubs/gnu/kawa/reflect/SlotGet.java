// Replacement for Kawa 1.11's gnu.kawa.reflect.SlotGet, which no registry serves: only what Screen1 uses.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    /**
     * (field object name): the value of the object's public field of that name.
     */
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws ReflectiveOperationException {
            // Fields only; Kawa also tries getters.
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
