/* Stand-in for the backend library it.saga.*: localized texts. */
package it.saga.library.localization;

import it.saga.library.authentication.AutCFGUserSession;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resolves a text key in the resource bundle named after the class (or name) it was made for, in
 * the user's locale. Where no bundle or key is found the key itself is the text. Parameters
 * replace their {name} placeholders, and are appended when the text has none.
 */
public class LocLocalizator {

    private final String bundle;

    public LocLocalizator(Class<?> clazz) {
        this(clazz.getName());
    }

    public LocLocalizator(String bundle) {
        this.bundle = bundle;
    }

    /** The texts of the named bundle in the given locale (the stand-in reads one set of texts). */
    public LocLocalizator(String bundle, java.util.Locale locale) {
        this(bundle);
    }

    /** The texts of the class in the given locale (the stand-in reads one set of texts). */
    public LocLocalizator(Class<?> clazz, java.util.Locale locale) {
        this(clazz);
    }

    /** The texts of the class, in the locale of the session's user. */
    public LocLocalizator(AutCFGUserSession session, Class<?> clazz) {
        this(clazz);
    }

    /** The texts of the named bundle, in the locale of the session's user. */
    public LocLocalizator(AutCFGUserSession session, String bundle) {
        this(bundle);
    }

    /** The locale of the suite when no user's is known: Italian. */
    public static Locale getDefaultLocale() {
        return Locale.ITALY;
    }

    public static Locale getUserLocale() {
        return Locale.ITALY;
    }

    /** The locale of the thread's request: the user's (getUserLocale). */
    public static final class LocTL {

        private LocTL() {
        }

        public static Locale getLocale() {
            return getUserLocale();
        }
    }

    /** The locale of the user of the session: every user works in Italian. */
    public static Locale getUserLocale(it.saga.library.authentication.AutCFGUserSession session) {
        return getUserLocale();
    }

    public String get(String key) {
        return getResourceByKey(key);
    }

    public String get(String key, LocParameter... params) {
        return getResourceByKey(key, params);
    }

    public String getResourceByKey(String key) {
        return getResourceByKey(key, (LocParameter[]) null);
    }

    public String getResourceByKey(String key, LocParameter... params) {
        return format(bundle, key, params);
    }

    public static String format(String bundle, String key, LocParameter[] params) {
        String text = key;
        try {
            text = ResourceBundle.getBundle(bundle, getUserLocale()).getString(key);
        } catch (MissingResourceException | NullPointerException e) {
            // no text for this key: the key stands for it
        }
        if (params != null) {
            StringBuilder rest = new StringBuilder();
            for (LocParameter p : params) {
                String placeholder = "{" + p.getName() + "}";
                if (text.contains(placeholder)) {
                    text = text.replace(placeholder, String.valueOf(p.getValue()));
                } else {
                    rest.append(rest.length() == 0 ? " " : ", ").append(p.getName()).append('=').append(p.getValue());
                }
            }
            text += rest;
        }
        return text;
    }
}
