// Replacement for Kawa 1.11's kawa.lib.strings, which no registry serves: only what Screen1 uses.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
    public static final Procedure string$Mnappend = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return stringAppend(args);
        }
    };

    /**
     * The texts of the values, joined.
     */
    public static FString stringAppend(Object... values) {
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            // Takes any value; Kawa wants strings.
            joined.append(value);
        }
        return new FString(joined.toString());
    }
}
