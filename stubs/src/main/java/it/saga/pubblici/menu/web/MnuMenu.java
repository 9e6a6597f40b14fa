/* Stand-in for the backend library it.saga.*: a menu (a heading with parts under its key). */
package it.saga.pubblici.menu.web;

import it.saga.library.authentication.AutCFGUserSession;

import java.util.Locale;

/** A menu of the session's user; the parts keyed under its key belong to it. */
public class MnuMenu extends MnuPart<MnuMenu> {

    public MnuMenu(AutCFGUserSession session, Locale locale, String key, Class<?> locClass, String locKey) {
        super(locale, key, locClass, locKey, null, null);
    }
}
