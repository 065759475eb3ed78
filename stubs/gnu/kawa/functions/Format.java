// Replacement for Kawa 1.11's gnu.kawa.functions.Format, which no registry serves: only what Screen1 uses.
package gnu.kawa.functions;

public class Format {
    /**
     * The format with each ~A replaced by the next argument's text. The first argument, Kawa's
     * choice of output, is not used: the result is always a string.
     */
    public static String formatToString(int output, String format, Object[] args) {
        StringBuilder text = new StringBuilder();
        int start = 0;
        int next = 0;
        // Unlike Kawa's format, handles only ~A directives.
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
            text.append(format, start, at).append(args[next++]);
            start = at + 2;
        }
        return text.append(format.substring(start)).toString();
    }
}
