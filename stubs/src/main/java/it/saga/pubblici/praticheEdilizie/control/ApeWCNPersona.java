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

    /**
     * The notice that a person is a sole trader: the name and tax code of the person and the
     * company name and VAT number it trades under.
     */
    public static it.saga.library.messages.MsgDACMessage getMsgDittaIndividuale(String nominativo, String codFiscale, String ragioneSociale, String partIva) {
        return new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.WARNING, ApeWCNPersona.class, "dittaIndividuale",
                new it.saga.library.localization.LocParameter("nominativo", nominativo == null ? "" : nominativo),
                new it.saga.library.localization.LocParameter("codFiscale", codFiscale == null ? "" : codFiscale),
                new it.saga.library.localization.LocParameter("ragioneSociale", ragioneSociale == null ? "" : ragioneSociale),
                new it.saga.library.localization.LocParameter("partIva", partIva == null ? "" : partIva));
    }
}
