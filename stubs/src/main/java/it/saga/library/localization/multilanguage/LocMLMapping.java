/* Stand-in for the backend library it.saga.*: a language that the installation's multilanguage data are mapped to. */
package it.saga.library.localization.multilanguage;

import it.saga.library.localization.LocLanguage;

public class LocMLMapping {

    private final LocLanguage language;

    public LocMLMapping(LocLanguage language) {
        this.language = language;
    }

    public LocLanguage getLanguage() {
        return language;
    }
}
