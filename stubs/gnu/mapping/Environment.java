// Replacement for Kawa 1.11's gnu.mapping.Environment, which no registry serves: only what Screen1 uses.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Named bindings of symbols to values.
 */
public class Environment {
    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    /**
     * Binds the symbol, replacing what it was bound to.
     */
    public void put(Symbol symbol, Object value) {
        bindings.put(symbol, value);
    }

    /**
     * The symbol's value; an unbound symbol fails.
     */
    public Object get(Symbol symbol) {
        if (!bindings.containsKey(symbol)) {
            // Kawa throws UnboundLocationException here; this stub throws IllegalStateException.
            throw new IllegalStateException("unbound variable " + symbol + " in " + name);
        }
        return bindings.get(symbol);
    }

    public boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol);
    }

    @Override
    public String toString() {
        return name;
    }
}
