// Replacement for Kawa 1.11's gnu.lists.Pair, which no registry serves: only what Screen1 uses.
package gnu.lists;

public class Pair extends LList {
    public Object car;
    public Object cdr;

    protected Pair(Object car, Object cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public static Pair make(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public Object getCar() {
        return car;
    }

    public Object getCdr() {
        return cdr;
    }
}
