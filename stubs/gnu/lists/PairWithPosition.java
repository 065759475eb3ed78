// Replacement for Kawa 1.11's gnu.lists.PairWithPosition, which no registry serves: only what Screen1 uses.
package gnu.lists;

/**
 * A pair that remembers where in which source file it was read, to locate errors.
 */
public class PairWithPosition extends Pair {
    private final String fileName;
    private final int position;

    private PairWithPosition(Object car, Object cdr, String fileName, int position) {
        super(car, cdr);
        this.fileName = fileName;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr, fileName, position);
    }
}
