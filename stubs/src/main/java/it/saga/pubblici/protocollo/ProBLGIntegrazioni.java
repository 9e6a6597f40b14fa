/* Stand-in for the backend library it.saga.*: the business object of the protocol for the other applications. */
package it.saga.pubblici.protocollo;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.gestioneDocumentale.pratiche.DocDestinatario;
import it.saga.library.gestioneDocumentale.pratiche.DocLookupAnagraficaParams;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;
import java.util.List;

/**
 * What the other applications ask of the protocol: a sender/recipient found in (or added to) the
 * single registry, and the kind of a document.
 */
public class ProBLGIntegrazioni extends CdtBLGPkBaseClass {

    /** Kinds of document: a plain one, and one signed digitally (a .p7m envelope). */
    public static final Integer TIPO_DOCUMENTO = 1;
    public static final Integer TIPO_DOCUMENTO_FIRMATO = 2;

    /**
     * The sender/recipient of the protocol for the given person: the person of the single registry
     * with its codice fiscale, else its partita IVA, else (unless the search is only by those) its
     * name; made when missing and the params allow it. Several persons found are refused unless the
     * params allow them (the first is taken); a missing one is refused when it is required.
     */
    public ProDACDestinatari lookupOrCreateAn1NT(AutCFGUserSession session, DocDestinatario d, DocLookupAnagraficaParams params)
            throws SagaException, RemoteException {
        An1DACAnagrafeUnica input = new An1DACAnagrafeUnica();
        input.setCreated();
        input.setFisicaGiuridica(d.getFisicaGiuridica());
        input.setCognome(d.getCognome());
        input.setNome(d.getNome());
        input.setRagioneSociale(d.getRagioneSociale() != null ? d.getRagioneSociale() : d.getNominativo());
        input.setCodiceFiscale(d.getCodiceFiscale());
        input.setPartitaIva(d.getPartitaIva());
        input.updateNominativo();

        List<An1DACAnagrafeUnica> found = null;
        if (!ProUtil.isNullOrEmpty(d.getCodiceFiscale())) {
            found = readCollection(session, "from An1DACAnagrafeUnica a where a.codiceFiscale = ? order by a.pkid", new Object[] { d.getCodiceFiscale() });
        }
        if ((found == null || found.isEmpty()) && !ProUtil.isNullOrEmpty(d.getPartitaIva())) {
            found = readCollection(session, "from An1DACAnagrafeUnica a where a.partitaIva = ? order by a.pkid", new Object[] { d.getPartitaIva() });
        }
        if ((found == null || found.isEmpty()) && !params.isSearchOnlyByCodiceFiscalePartitaIva() && input.getNominativo() != null) {
            found = readCollection(session, "from An1DACAnagrafeUnica a where a.nominativo = ? order by a.pkid", new Object[] { input.getNominativo() });
        }
        if (found != null && found.size() > 1 && !params.isAllowOmocodieInAn1()) {
            throw new SagaException("Piu' anagrafiche corrispondono a " + input.getNominativo());
        }
        An1DACAnagrafeUnica an1 = found == null || found.isEmpty() ? null : found.get(0);
        if (an1 == null && params.isCreateAn1IfNotExists()) {
            an1 = save(session, input);
        }
        if (an1 == null && params.isAn1Obbligatoria()) {
            throw new SagaException("Anagrafica non trovata: " + input.getNominativo());
        }

        ProDACDestinatari pd = new ProDACDestinatari();
        pd.setCreated();
        pd.setRuolo(d.getRuolo());
        pd.setAnagraficaMittDest(an1);
        pd.setNominativo(an1 != null ? an1.getNominativo() : input.getNominativo());
        pd.setDettaglio(d.getNote());
        return pd;
    }

    /** The kind of the document: signed when its name ends with .p7m, else plain. */
    public Integer computeTipoDocumento(AutCFGUserSession session, RepDACDocument doc) throws SagaException, RemoteException {
        String name = doc.getDocumentName();
        return name != null && name.toLowerCase().endsWith(".p7m") ? TIPO_DOCUMENTO_FIRMATO : TIPO_DOCUMENTO;
    }
}
