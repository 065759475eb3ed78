// Replacement for Kawa 1.11's gnu.lists.VoidConsumer, which no registry serves: only what Screen1 uses.
package gnu.lists;

/**
 * Drops what it is given.
 */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
