/* Stand-in for the backend library it.saga.*: a menu of the suite's configuration menu. */
package it.saga.pubblici.menu.web.config;

import it.saga.library.authentication.AutCFGUserSession;

import java.util.Locale;

public class MnuConfigMenu extends MnuConfigPart<MnuConfigMenu> {

    public MnuConfigMenu(AutCFGUserSession session, String configAppPrefix, Locale locale, String key, Class<?> locClass, String locKey) {
        super(configAppPrefix, locale, key, locClass, locKey, null, null);
    }
}
