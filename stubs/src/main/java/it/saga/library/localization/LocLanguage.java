/* Stand-in for the backend library it.saga.*: a language the suite can speak to a person in. */
package it.saga.library.localization;

import java.util.Locale;

/** A language by its locale; it is shown by its name in Italian. */
public class LocLanguage {

    /** The languages the suite knows: Italian and the languages of the bilingual areas, and English. */
    public static final LocLanguage[] LANGUAGES = { new LocLanguage(Locale.ITALY), new LocLanguage(Locale.GERMANY), new LocLanguage(Locale.FRANCE),
            new LocLanguage(new Locale("sl", "SI")), new LocLanguage(Locale.UK) };

    private final Locale locale;

    public LocLanguage(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    /** The language's code (e.g. it, de). */
    public String getKey() {
        return locale.getLanguage();
    }

    /** The language's name in Italian. */
    public String getDes() {
        return toString();
    }

    @Override
    public String toString() {
        return locale.getDisplayLanguage(Locale.ITALIAN);
    }
}
