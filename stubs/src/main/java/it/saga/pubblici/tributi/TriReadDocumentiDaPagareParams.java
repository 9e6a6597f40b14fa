/* Stand-in for the backend library it.saga.*: which documents still to pay are read (whose, of which applications). */
package it.saga.pubblici.tributi;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.ArrayList;
import java.util.List;

/** The subject whose documents are read and the applications they belong to (all when none is added). */
public class TriReadDocumentiDaPagareParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private An1DACAnagrafeUnica contribuente;
    private final List<String> appPrefixes = new ArrayList<>();

    public An1DACAnagrafeUnica getContribuente() {
        return contribuente;
    }

    public void setContribuente(An1DACAnagrafeUnica contribuente) {
        this.contribuente = contribuente;
    }

    public void addAppPrefix(String appPrefix) {
        appPrefixes.add(appPrefix);
    }

    public List<String> getAppPrefixes() {
        return appPrefixes;
    }
}
