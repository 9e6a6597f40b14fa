/* Stand-in for the backend library it.saga.*: the search of a person of the single registry (anagrafe unica) by name or company name. */
package it.saga.pubblici.praticheEdilizie.control;

import it.saga.library.search.SchSearchInfo;

public final class ApeWCNPersona {

    private ApeWCNPersona() {
    }

    /** A new search of the registry's people. */
    public static SchSearchInfo buildAn1SearchInfoNominativoRagioneSociale() {
        return buildAn1SearchInfoNominativoRagioneSociale(new SchSearchInfo());
    }

    /** The search given, made a search of the registry's people (An1DACAnagrafeUnica). */
    public static SchSearchInfo buildAn1SearchInfoNominativoRagioneSociale(SchSearchInfo searchInfo) {
        searchInfo.setEntity("An1DACAnagrafeUnica");
        return searchInfo;
    }
}
