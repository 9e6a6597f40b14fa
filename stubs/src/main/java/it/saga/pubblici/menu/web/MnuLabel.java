/* Stand-in for the backend library it.saga.*: a title between the parts of a menu. */
package it.saga.pubblici.menu.web;

import java.util.Locale;

public class MnuLabel extends MnuPart<MnuLabel> {

    public MnuLabel(Locale locale, String key, Class<?> locClass, String locKey) {
        super(locale, key, locClass, locKey, null, null);
    }
}
