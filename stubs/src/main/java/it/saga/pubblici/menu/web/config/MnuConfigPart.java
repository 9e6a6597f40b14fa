/* Stand-in for the backend library it.saga.*: a part of the suite's configuration menu. */
package it.saga.pubblici.menu.web.config;

import it.saga.pubblici.menu.web.MnuPart;

import java.util.Locale;

/** A part of the configuration menu that an application offers, for the application given. */
public abstract class MnuConfigPart<T extends MnuConfigPart<T>> extends MnuPart<T> {

    /** The locale in which the configuration menu is asked for. */
    public static class ConfigItemsParams {

        private final Locale locale;

        public ConfigItemsParams(Locale locale) {
            this.locale = locale;
        }

        public Locale getLocale() {
            return locale;
        }
    }

    private final String configAppPrefix;

    protected MnuConfigPart(String configAppPrefix, Locale locale, String key, Class<?> locClass, String locKey, String appPrefix, String action) {
        super(locale, key, locClass, locKey, appPrefix, action);
        this.configAppPrefix = configAppPrefix;
    }

    /** The application whose configuration the part belongs to. */
    public String getConfigAppPrefix() {
        return configAppPrefix;
    }
}
