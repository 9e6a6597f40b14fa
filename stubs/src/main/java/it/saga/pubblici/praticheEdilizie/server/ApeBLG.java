/* Stand-in for the backend library it.saga.*: the business object of the building practices (generic database operations). */
package it.saga.pubblici.praticheEdilizie.server;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;
import it.saga.library.commonPratiche.misc.Ap1PraticheFlatManager;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;

public class ApeBLG extends CdtBLGPkBaseClass {

    /**
     * Saves the concession after the practice it carries (a new or loaded one, not a reference to a stored one), which it then
     * points at, and keeps the practice's flat row (the view its lists read) of what the concession and its procedure give.
     */
    public ApeDACConces save(AutCFGUserSession session, ApeDACConces conces) throws SagaException, RemoteException {
        if (conces.getPratica() != null && !(conces.getPratica() instanceof org.hibernate.proxy.HibernateProxy)) {
            conces.setPratica(super.save(session, conces.getPratica()));
        }
        ApeDACConces saved = super.save(session, conces);
        if (saved != null && saved.getPratica() != null) {
            Ap1DACPraticheFlat flat = Ap1PraticheFlatManager.getPraticheFlat(session, saved);
            flat = flat == null ? new Ap1DACPraticheFlat() : flat;
            flat.setIdPratica(saved.getPratica().getPkid());
            flat.setIdConces(saved.getPkid());
            flat.setAppPrefix(saved.getAppPrefix());
            flat.setNprat(saved.getNprat());
            flat.setCprat(saved.getCprat());
            flat.setPraest(saved.getPraest());
            flat.setPrann(saved.getPrann());
            flat.setPraanno(saved.getPraanno());
            flat.setDatpre(saved.getDatpre());
            flat.setOggett(saved.getOggett());
            flat.setIdProcedimento(readFirstElement(session, new CdtReadCollectionParams("select p.procedimento.pkid from PraDACPratiche p where p.pkid = ?", flat.getIdPratica())));
            flat.setIdMacrotipo(readFirstElement(session, new CdtReadCollectionParams("select p.procedimento.procedimentoPadre.pkid from PraDACPratiche p where p.pkid = ?", flat.getIdPratica())));
            super.save(session, flat);
        }
        return saved;
    }

    /**
     * The concession of the application that already has a structural works report numbered
     * npratica (of that year, when anno is given), or null when the number is free.
     */
    public Object controllaUnivocitaNumeroPraticaDenunce(AutCFGUserSession session, String appPrefix, String npratica, Long anno)
            throws SagaException, RemoteException {
        return readFirstElement(session, new CdtReadCollectionParams("select d.conces from ApeDACDenstr d where d.conces.appPrefix = ? and d.npratica = ?"
                + (anno == null ? "" : " and d.npraticaAnno = ?"), anno == null ? new Object[] { appPrefix, npratica } : new Object[] { appPrefix, npratica, anno }));
    }

    /** Whether the document elements of the two concessions are filed in the same dossier (fascicolo). */
    public boolean esisteDocRelazioniFascicolo(AutCFGUserSession session, ApeDACConces conces, ApeDACConces concesRif)
            throws SagaException, RemoteException {
        return count(session, " from ApeDACConces a, ApeDACConces b where a.pkid = ? and b.pkid = ?"
                + " and a.elementoDocumentale.fascicolo.pkid = b.elementoDocumentale.fascicolo.pkid",
                new Object[] { conces.getPkid(), concesRif.getPkid() }) > 0;
    }

    /** The areas (tab1d1) that the values of the coded tables of the macro-type sigla give, in the application. */
    public java.util.List<Long> getAreaFromSiglaMacrotipo(AutCFGUserSession session, String sigla, String appPrefix) throws SagaException, RemoteException {
        java.util.List<String> aree = readCollection(session, " select distinct t.tab1d1 from ApeDACTab1 t where t.macrotipoSigla = ? and t.appPrefix = ? and t.tab1d1 is not null ",
                new Object[] { sigla, appPrefix }).getList();
        java.util.List<Long> out = new java.util.ArrayList<Long>();
        for (String area : aree) {
            out.add(Long.valueOf(area.trim()));
        }
        return out;
    }

    /** The concession's master of linked documents (a new one, stored and linked, when it has none). */
    public it.saga.library.documentiCollegati.DocDACCollegatiMaster getDocCollegatiMaster(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException, RemoteException {
        return it.saga.library.gestioneDocumentale.DocUtils.getDocMasterOrCreateNew(session, null, conces);
    }

    /** The document element (stored) of the agenda's proposal for the opinion: of the opinion's kind of document, its subject the kind's description. */
    public it.saga.library.gestioneDocumentale.flows.DocDACDocumenti creaDocumentoOdg(AutCFGUserSession session,
            it.saga.pubblici.pratiche.PraDACPratichePareri parere) throws SagaException, RemoteException {
        it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento = new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti();
        documento.setCreated();
        if (parere.getTipologiaDocumento() != null) {
            documento.setTipoDocumento(parere.getTipologiaDocumento().getTipoDocumento());
            documento.setOggetto(parere.getTipologiaDocumento().getDes());
        }
        documento.setData(new java.util.Date());
        return save(session, documento);
    }

    /** Deletes the entity (the checks and the cascade the flags ask for are the generic delete's). */
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac, boolean checks, boolean cascade)
            throws SagaException, RemoteException {
        return delete(session, dac, Boolean.valueOf(checks));
    }

    /** The files of the practice's documents, each as a linked document with its practice's document. */
    public java.util.List<it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail> getPraticaDocumentoCollDetailList(AutCFGUserSession session,
            it.saga.pubblici.pratiche.PraDACPratiche pratica) throws SagaException, RemoteException {
        java.util.List<it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail> out = new java.util.ArrayList<>();
        for (it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail file : it.saga.pubblici.pratiche.PraUtils.getDocumentiFilePratica(session, pratica, null)) {
            out.add(new it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail(file.getDetail(), file.getPraticaDocumento()));
        }
        return out;
    }

    /** Files the protocol's document element in the practice's folder and ties it to the practice (stored); nothing without a folder or an element. The flag (documents in entry only) does not change it. */
    public void fascicolazioneDocumentiInEntrata(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            it.saga.pubblici.protocollo.ProDACProtocollo protocollo, boolean soloEntrata) throws SagaException, RemoteException {
        if (protocollo == null || protocollo.getPkid() == null) {
            return;
        }
        it.saga.pubblici.protocollo.ProDACProtocollo letto = read(session, new it.saga.pubblici.protocollo.ProDACProtocollo(), protocollo.getPkid());
        if (letto == null || letto.getElementoDocumentale() == null || conces.getFascicolo() == null) {
            return;
        }
        it.saga.library.gestioneDocumentale.flows.DocDACDocumenti doc = letto.getElementoDocumentale();
        doc.setFascicolo(conces.getFascicolo());
        doc.setPratica(conces.getPratica());
        doc.setUpdated();
        save(session, doc);
    }

    /** The mnemonics (the practice's data a kind of document fills) of the practice's documents whose elements run a workflow, by kind. */
    public java.util.List<String> getListaDocAssociatiAllaPraticaConIter(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces)
            throws SagaException, RemoteException {
        if (conces == null || conces.getPratica() == null) {
            return new java.util.ArrayList<String>();
        }
        return this.<String>readCollection(session, " select distinct d.tipologiaDocumento.codice from PraDACPraticheDocumenti d "
                + " where d.pratica.pkid = ? and d.elementoDocumentale.workflowInstance is not null and d.tipologiaDocumento.codice is not null ",
                new Object[] { conces.getPratica().getPkid() }).getList();
    }

    /** The classification (titolario) that the office of the practice's procedure files with: the procedure's, else the practice's own. */
    public it.saga.pubblici.protocollo.ProDACTitolario getTitolarioUffPratiche(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces)
            throws SagaException, RemoteException {
        it.saga.pubblici.pratiche.PraDACProcedimenti procedimento = conces.getProcedimentoCache(session);
        return procedimento != null && procedimento.getTitolario() != null ? procedimento.getTitolario() : conces.getTitolario();
    }

    /** Gives the practice a new year, number, extension, code and folder code (stored); the flag (move the folder's documents) does not change it. */
    public it.saga.pubblici.praticheEdilizie.dac.ApeDACConces cambiaCodicePraticaECartella(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            Long anno, Long numero, String est, String nprat, String cprat, boolean spostaDocumenti) throws SagaException, RemoteException {
        conces.setPraanno(anno);
        conces.setPrann(numero);
        conces.setPraest(est);
        conces.setNprat(nprat);
        conces.setCprat(cprat);
        conces.setUpdated();
        return save(session, conces);
    }

    /** The municipalities of the cadastre whose cadastral code and name start as given (either may be empty), by name, as combo values of their cadastral codes. */
    public it.saga.library.controls.CtlComboBoxElement[] getTerComuniCatComboValues(AutCFGUserSession session, String codiceCatastale, String des)
            throws SagaException, RemoteException {
        java.util.List<it.saga.library.controls.CtlComboBoxElement> out = new java.util.ArrayList<>();
        for (Object o : readCollection(session, " select c from TerDACComuni c where c.codiceCatastale is not null and upper(c.codiceCatastale) like ? and upper(c.des) like ? order by c.des",
                new Object[] { (codiceCatastale == null ? "" : codiceCatastale.toUpperCase()) + "%", (des == null ? "" : des.toUpperCase()) + "%" }).getList()) {
            it.saga.library.territorio.TerDACComuni comune = (it.saga.library.territorio.TerDACComuni) o;
            out.add(new it.saga.library.controls.CtlComboBoxObject(comune.getCodiceCatastale(), comune.getCodiceCatastale() + " - " + comune.getDes()));
        }
        return out.toArray(new it.saga.library.controls.CtlComboBoxElement[0]);
    }
}
