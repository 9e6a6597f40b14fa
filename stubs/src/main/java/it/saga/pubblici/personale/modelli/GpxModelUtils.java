/* Stand-in for the backend library it.saga.*: the shared readings of the document models of the personnel. */
package it.saga.pubblici.personale.modelli;

import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.localization.LocLanguage;

public final class GpxModelUtils {

    private GpxModelUtils() {
    }

    /** The language a model is written in: the language of its key, the first known when it has none or another. */
    public static LocLanguage getLanguageByModel(DocDACModelli modello) {
        for (LocLanguage lingua : LocLanguage.LANGUAGES) {
            if (modello != null && lingua.getKey().equals(modello.getLanguage())) {
                return lingua;
            }
        }
        return LocLanguage.LANGUAGES[0];
    }
}
