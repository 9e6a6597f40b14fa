/* Stand-in for the backend library it.saga.*: makes the parts of a web menu. */
package it.saga.pubblici.menu.web;

import it.saga.library.authentication.AutCFGUserSession;

import java.util.Locale;

/**
 * Makes the parts of one application's menu for the session's user, localized with the bundle
 * of the localization class in the locale given. Each part's key is the key prefix currently set
 * followed by a dot and the key asked for; items open actions of the factory's application
 * unless another is named.
 */
public class MnuWebMenuProviderFactory {

    private final AutCFGUserSession session;
    private final Locale locale;
    private final String appPrefix;
    private final Class<?> locClass;
    private String keyPrefix;

    public MnuWebMenuProviderFactory(AutCFGUserSession session, Locale locale, String appPrefix, Class<?> locClass) {
        this.session = session;
        this.locale = locale;
        this.appPrefix = appPrefix;
        this.locClass = locClass;
    }

    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    private String fullKey(String key) {
        return keyPrefix == null || keyPrefix.isEmpty() ? key : keyPrefix + "." + key;
    }

    public MnuMenu getMenu(String key, String locKey) {
        return new MnuMenu(session, locale, fullKey(key), locClass, locKey);
    }

    public MnuItem getItem(String key, String locKey, String action) {
        return getItem(key, locKey, appPrefix, action);
    }

    public MnuItem getItem(String key, String locKey, String appPrefix, String action) {
        return new MnuItem(session, locale, fullKey(key), locClass, locKey, appPrefix, action);
    }

    public MnuLabel getLabel(String key, String locKey) {
        return new MnuLabel(locale, fullKey(key), locClass, locKey);
    }

    public MnuSeparator getSeparator(String key) {
        return new MnuSeparator(fullKey(key));
    }

    /** The permission of that name of the factory's application. */
    public MnuPermission getPermission(String name) {
        return getPermission(appPrefix, name);
    }

    public MnuPermission getPermission(String appPrefix, String name) {
        return new MnuPermission(appPrefix, name);
    }
}
