// Replacement for Kawa 1.11's gnu.mapping.Symbol, which no registry serves: only what Screen1 uses.
package gnu.mapping;

/**
 * A name. Its text is what it prints as.
 */
public class Symbol {
    protected final String name;

    public Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
