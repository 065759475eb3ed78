// Replacement for Kawa 1.11's gnu.mapping.Values, which no registry serves: only what Screen1 uses.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static void writeValues(Object value, Consumer out) {
        // Unlike Kawa, never spreads multiple values.
        out.writeObject(value);
    }
}
