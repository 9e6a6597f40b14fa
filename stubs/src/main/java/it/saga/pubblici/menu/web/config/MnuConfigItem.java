/* Stand-in for the backend library it.saga.*: an item of the suite's configuration menu. */
package it.saga.pubblici.menu.web.config;

import it.saga.library.authentication.AutCFGUserSession;

import java.util.Locale;

/** A configuration entry: it opens the action of the application of that prefix. */
public class MnuConfigItem extends MnuConfigPart<MnuConfigItem> {

    public MnuConfigItem(AutCFGUserSession session, String configAppPrefix, Locale locale, String key, Class<?> locClass, String locKey,
            String appPrefix, String action) {
        super(configAppPrefix, locale, key, locClass, locKey, appPrefix, action);
    }
}
