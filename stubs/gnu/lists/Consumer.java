// Replacement for Kawa 1.11's gnu.lists.Consumer, which no registry serves: only what Screen1 uses.
package gnu.lists;

/**
 * Where written values go.
 */
public interface Consumer {
    void writeObject(Object value);
}
