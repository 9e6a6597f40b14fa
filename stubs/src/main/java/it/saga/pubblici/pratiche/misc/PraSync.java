/* Stand-in for the backend library it.saga.*: keeps a practice's requested documents in step with the documents it receives. */
package it.saga.pubblici.pratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPraticheDocric;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public final class PraSync {

    private PraSync() {
    }

    /**
     * A document received for a practice answers the requested documents of its kind that no
     * document answered yet: they get the document and its date of arrival.
     */
    public static void aggiornaDatiDaPraticheDocumenti(AutCFGUserSession session, PraDACPraticheDocumenti documento, boolean integrazione)
            throws SagaException {
        if (documento == null || documento.getPkid() == null || documento.getPratica() == null || documento.getTipologiaDocumento() == null) {
            return;
        }
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            List<PraDACPraticheDocric> richiesti = blg.<PraDACPraticheDocric>readCollection(session,
                    "from PraDACPraticheDocric r where r.pratica.pkid = ? and r.tipologiaDocumento.pkid = ? and r.praticaDocumento is null order by r.pkid",
                    documento.getPratica().getPkid(), documento.getTipologiaDocumento().getPkid()).getList();
            for (PraDACPraticheDocric richiesto : richiesti) {
                richiesto.setPraticaDocumento(documento);
                richiesto.setArridat(documento.getDataPresentazione() != null ? documento.getDataPresentazione() : new Date());
                blg.save(session, richiesto);
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** A document that goes leaves the requested documents it answered unanswered again. */
    public static void cancellazionePraDoc(AutCFGUserSession session, PraDACPraticheDocumenti documento) throws SagaException {
        if (documento == null || documento.getPkid() == null) {
            return;
        }
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            List<PraDACPraticheDocric> richiesti = blg.<PraDACPraticheDocric>readCollection(session,
                    "from PraDACPraticheDocric r where r.praticaDocumento.pkid = ? order by r.pkid", documento.getPkid()).getList();
            for (PraDACPraticheDocric richiesto : richiesti) {
                richiesto.setPraticaDocumento(null);
                richiesto.setArridat(null);
                blg.save(session, richiesto);
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The requested documents of a request for more documents get the documents of their kind that the practice already holds. */
    public static void elaboraSingolaIntegrazione(AutCFGUserSession session, ApeDACConces conces, PraDACIntegrazioni integrazione) throws SagaException {
        if (integrazione == null || integrazione.getPkid() == null) {
            return;
        }
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            List<PraDACPraticheDocric> richiesti = blg.<PraDACPraticheDocric>readCollection(session,
                    "from PraDACPraticheDocric r where r.integrazione.pkid = ? and r.praticaDocumento is null order by r.pkid", integrazione.getPkid()).getList();
            for (PraDACPraticheDocric richiesto : richiesti) {
                if (richiesto.getPratica() == null || richiesto.getTipologiaDocumento() == null) {
                    continue;
                }
                PraDACPraticheDocumenti documento = blg.<PraDACPraticheDocumenti>readCollection(session,
                        "from PraDACPraticheDocumenti d where d.pratica.pkid = ? and d.tipologiaDocumento.pkid = ? order by d.pkid desc",
                        richiesto.getPratica().getPkid(), richiesto.getTipologiaDocumento().getPkid()).getFirstDAC();
                if (documento != null) {
                    richiesto.setPraticaDocumento(documento);
                    richiesto.setArridat(documento.getDataPresentazione());
                    blg.save(session, richiesto);
                }
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The requested documents of the practice that are still unanswered get the ones the practice holds (as for a request of more documents). */
    public static void aggiornaDricid(AutCFGUserSession session, ApeDACConces conces, boolean salva) throws SagaException {
        if (conces == null || conces.getPkid() == null) {
            return;
        }
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            List<PraDACIntegrazioni> integrazioni = blg.<PraDACIntegrazioni>readCollection(session,
                    "from PraDACIntegrazioni i where i.conces.pkid = ? order by i.pkid", conces.getPkid()).getList();
            for (PraDACIntegrazioni integrazione : integrazioni) {
                elaboraSingolaIntegrazione(session, conces, integrazione);
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Brings the practice's data up to date from each of its documents (not an integration's). */
    public static void aggiornaDatiDaPraticheDocumenti(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACPratiche pratica) throws SagaException {
        if (pratica == null || pratica.getPkid() == null) {
            return;
        }
        try {
            it.saga.library.commonDataTypes.CdtDACList<PraDACPraticheDocumenti> documenti = it.saga.library.commonDataTypes.CdtBeanBuilder
                    .getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .readCollection(session, " select d from PraDACPraticheDocumenti d where d.pratica.pkid = ? order by d.pkid", new Object[] { pratica.getPkid() });
            for (Object documento : documenti.getList()) {
                aggiornaDatiDaPraticheDocumenti(session, (PraDACPraticheDocumenti) documento, false);
            }
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
