/* Stand-in for the backend library it.saga.*: a menu item, which opens an action. */
package it.saga.pubblici.menu.web;

import it.saga.library.authentication.AutCFGUserSession;

import java.util.Locale;

/** A menu item of the session's user: it opens the action of the application of that prefix. */
public class MnuItem extends MnuPart<MnuItem> {

    public MnuItem(AutCFGUserSession session, Locale locale, String key, Class<?> locClass, String locKey, String appPrefix, String action) {
        super(locale, key, locClass, locKey, appPrefix, action);
    }
}
