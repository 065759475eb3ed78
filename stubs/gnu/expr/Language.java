// Replacement for Kawa 1.11's gnu.expr.Language, which no registry serves: only what Screen1 uses.
package gnu.expr;

/**
 * A programming language that modules are written in.
 */
public class Language {
    private static Language defaultLanguage;

    /**
     * Makes the language the one that code runs in from now on.
     */
    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
