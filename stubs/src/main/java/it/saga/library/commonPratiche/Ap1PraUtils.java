/* Stand-in for the backend library it.saga.*: helpers that find a practice's building concession. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;

public final class Ap1PraUtils {

    private Ap1PraUtils() {
    }

    /**
     * The concession (ApeDACConces) of the practice idPratica, or null when it has none. With
     * withDetails its procedure is read with it.
     */
    public static ApeDACConces getConces(AutCFGUserSession session, Long idPratica, boolean withDetails) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(ApeBLG.class).readFirstElement(session, new it.saga.library.commonDataTypes.CdtReadCollectionParams(
                    withDetails ? " select a from ApeDACConces a left join fetch a.pratica p left join fetch p.procedimento where a.pratica.pkid = ? order by a.pkid"
                            : " select a from ApeDACConces a where a.pratica.pkid = ? order by a.pkid", idPratica));
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The concession of the practice (null for a null practice or one without concession). */
    public static ApeDACConces getConces(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACPratiche pratica) throws SagaException {
        return pratica == null ? null : getConces(session, pratica.getPkid(), false);
    }

    /**
     * The procedures that the user may see, by the access list at the path (of the searched
     * entity): those without one. The stand-in keeps no members of the access lists.
     */
    public static ExpCriteria getCriterioACLProcedimenti(AutCFGUserSession session, String aclPath) {
        return new CmnFieldDescriptor(PraDACProcedimenti.class, aclPath).isNull();
    }

    /** The kind of document of that code (the practices' documents of the procedure take their kinds from it); null without one. */
    public static it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento getTipoDocumentoDaCodiceVerificaProcTip(AutCFGUserSession session,
            Long idTipologia, String codice, it.saga.pubblici.pratiche.PraDACProcedimenti procedimento) throws SagaException, java.rmi.RemoteException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.pratiche.PraBLG.class).readFirstElement(session,
                new it.saga.library.commonDataTypes.CdtReadCollectionParams(" from DocDACTipiDocumento t where t.codice = ? order by t.pkid ", codice));
    }

    /** Whether the kind of document has a register to number its documents: the stand-in's kinds each keep their own, so any kind found has one. */
    public static boolean verificaEsistenzaRegisto(AutCFGUserSession session, it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento tipoDocumento) {
        return tipoDocumento != null;
    }

    /**
     * The condition that lets the user see (or, with edit, change) only the procedures its ACL
     * allows, on the field of the alias; the stand-in's ACLs grant none, so only the procedures
     * without an ACL pass (as getCriterioACLProcedimenti).
     */
    public static it.saga.pubblici.praticheEdilizie.misc.ApeWhereParams getFiltroAcl(AutCFGUserSession session, String alias, String campoAcl, boolean edit) {
        return new it.saga.pubblici.praticheEdilizie.misc.ApeWhereParams(alias + "." + campoAcl + " is null ", null);
    }

    /**
     * Clear the backend's caches of the combos of the procedures' sigle and kinds of practice; the
     * stand-in reads those combos from the database each time, so it keeps no cache to clear.
     */
    public static void clearMapSiglaComboValues(AutCFGUserSession session) {
    }

    public static void clearMapTipratComboValues(AutCFGUserSession session) {
    }

    public static void clearMapTipratComboValuesRicerca(AutCFGUserSession session) {
    }

    /** The protocol number of a practice's document: its protocol's, else its own. */
    public static String getNumProtocolloPratDoc(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACPraticheDocumenti praDoc) {
        if (praDoc == null) {
            return null;
        }
        if (praDoc.getProtocollo() != null && praDoc.getProtocollo().getNumProt() != null) {
            return praDoc.getProtocollo().getNumProt().toString();
        }
        return praDoc.getNumProt() == null ? null : praDoc.getNumProt().toString();
    }

    /** The protocol date of a practice's document: its protocol's, else its own. */
    public static java.util.Date getDataProtocolloPratDoc(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACPraticheDocumenti praDoc) {
        if (praDoc == null) {
            return null;
        }
        if (praDoc.getProtocollo() != null && praDoc.getProtocollo().getDataProt() != null) {
            return praDoc.getProtocollo().getDataProt();
        }
        return praDoc.getDataProt();
    }

    /** The practice's document itself (the stand-in keeps no other copy of it). */
    public static it.saga.pubblici.pratiche.PraDACPraticheDocumenti getPraDoc(it.saga.pubblici.pratiche.PraDACPraticheDocumenti praDoc) {
        return praDoc;
    }

    /**
     * The document element (not stored) that the kind of the practice's document makes from its
     * template: of the kind's document type, its subject the kind's description; null when the
     * kind has no template.
     */
    public static it.saga.library.gestioneDocumentale.flows.DocDACDocumenti getDocTemplateInternal(AutCFGUserSession session,
            it.saga.pubblici.pratiche.PraDACPraticheDocumenti praDoc, Object anagrafica, Object ufficio, Object params) {
        it.saga.pubblici.pratiche.PraDACTipologieDocumenti tipologia = praDoc == null ? null : praDoc.getTipologiaDocumento();
        if (tipologia == null || tipologia.getDocTemplate() == null) {
            return null;
        }
        it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento = new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti();
        documento.setCreated();
        documento.setTipoDocumento(tipologia.getTipoDocumento());
        documento.setOggetto(tipologia.getDes());
        return documento;
    }

    /** The application's kind of document for the attachments asked by default (code ALLDEF), or null. */
    public static it.saga.pubblici.pratiche.PraDACTipologieDocumenti getTipologiaDocAllDef(AutCFGUserSession session, String appPrefix) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).<it.saga.pubblici.pratiche.PraDACTipologieDocumenti>readCollection(session,
                    "from PraDACTipologieDocumenti t where t.appPrefix = ? and t.codice = ? order by t.pkid", appPrefix, "ALLDEF").getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The stored practice of the one given (by its pkid), or null. */
    public static it.saga.pubblici.pratiche.PraDACPratiche readPratica(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACPratiche pratica) throws SagaException {
        try {
            return pratica == null || pratica.getPkid() == null ? null
                    : CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).read(session, new it.saga.pubblici.pratiche.PraDACPratiche(), pratica.getPkid());
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The messages of the check that the practice's document was put in (with a file): one of the severity given when it is missing or has none. */
    public static it.saga.library.messages.MsgDACContainer controllaSePraDocInserito(it.saga.pubblici.pratiche.PraDACPraticheDocumenti praDoc, int msgType) {
        it.saga.library.messages.MsgDACContainer messages = new it.saga.library.messages.MsgDACContainer();
        if (praDoc == null || praDoc.getPkid() == null) {
            messages.addNoThrow(new it.saga.library.messages.MsgDACMessage(msgType, Ap1PraUtils.class, "msgDocumentoNonInserito"));
        } else if (praDoc.getRepDocument() == null && (praDoc.getFiles() == null || praDoc.getFiles().isEmpty()) && !Boolean.TRUE.equals(praDoc.getFlgFileAssente())) {
            messages.addNoThrow(new it.saga.library.messages.MsgDACMessage(msgType, Ap1PraUtils.class, "msgDocumentoSenzaFile"));
        }
        return messages;
    }

    /** The outcome of an opinion of the application by its code, else by its description, or null. */
    public static it.saga.pubblici.pratiche.PraDACEsiti getEsitoParere(AutCFGUserSession session, String appPrefix, Long cod, String des) throws SagaException {
        try {
            it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
            it.saga.pubblici.pratiche.PraDACEsiti esito = cod == null ? null : blg.<it.saga.pubblici.pratiche.PraDACEsiti>readCollection(session,
                    "from PraDACEsiti e where e.appPrefix = ? and e.esito = ? order by e.pkid", appPrefix, cod.intValue()).getFirstDAC();
            if (esito == null && des != null) {
                esito = blg.<it.saga.pubblici.pratiche.PraDACEsiti>readCollection(session,
                        "from PraDACEsiti e where e.appPrefix = ? and upper(e.des) = ? order by e.pkid", appPrefix, des.toUpperCase()).getFirstDAC();
            }
            return esito;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The procedure's pages of that kind of document in force on the date (begun and not ended), in their order. */
    public static java.util.List<it.saga.pubblici.pratiche.PraDACProcedimentiTipologie> getListaProcedimentiTiplogie(AutCFGUserSession session,
            PraDACProcedimenti procedimento, java.util.Date data, String tipo, it.saga.pubblici.pratiche.PraDACTipologieDocumenti tipologia,
            ApeDACConces conces) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).<it.saga.pubblici.pratiche.PraDACProcedimentiTipologie>readCollection(session,
                    "from PraDACProcedimentiTipologie pt where pt.procedimento.pkid = ? and pt.tipologiaDocumento.pkid = ?"
                            + " and (pt.dataIni is null or pt.dataIni <= ?) and (pt.dataFin is null or pt.dataFin >= ?) order by pt.ordine, pt.pkid",
                    procedimento.getPkid(), tipologia.getPkid(), data, data).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The repository documents of the practice's document: its own document and its files' documents. */
    public static java.util.List<it.saga.library.repository.RepDACDocument> getRepDocPraDoc(AutCFGUserSession session,
            it.saga.pubblici.pratiche.PraDACPraticheDocumenti praDoc) throws SagaException {
        java.util.List<it.saga.library.repository.RepDACDocument> documenti = new java.util.ArrayList<>();
        if (praDoc.getRepDocument() != null) {
            documenti.add(praDoc.getRepDocument());
        }
        praDoc.loadFiles(session);
        for (it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile file : praDoc.getFiles()) {
            if (file.getRepDocument() != null) {
                documenti.add(file.getRepDocument());
            }
        }
        return documenti;
    }

    /** The kind of document of the procedure's application that files documents of that document type (of that origin and kind, when given), or null. */
    public static it.saga.pubblici.pratiche.PraDACTipologieDocumenti getTipologiaDaDocColl(AutCFGUserSession session,
            it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento tipoDocumento, PraDACProcedimenti procedimento, String origine, String tipo,
            it.saga.pubblici.pratiche.PraDACPratiche pratica, Object params) throws SagaException {
        try {
            java.util.List<Object> valori = new java.util.ArrayList<>(java.util.Arrays.asList(tipoDocumento.getPkid(), procedimento.getAppPrefix()));
            String hql = "from PraDACTipologieDocumenti t where t.tipoDocumento.pkid = ? and t.appPrefix = ?";
            if (origine != null) {
                hql += " and t.origine = ?";
                valori.add(origine);
            }
            if (tipo != null) {
                hql += " and t.tipo = ?";
                valori.add(tipo);
            }
            return CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<it.saga.pubblici.pratiche.PraDACTipologieDocumenti>readCollection(session, hql + " order by t.pkid", valori.toArray()).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The application's macro-types (its procedures without a parent) to choose from: pkid and description. */
    public static it.saga.library.controls.CtlComboBoxElement[] getMacrotipiComboValues(AutCFGUserSession session, String appPrefix, boolean ricerca,
            boolean soloAttivi) throws SagaException {
        return comboProcedimenti(session, "from PraDACProcedimenti p where p.appPrefix = ? and p.procedimentoPadre is null order by p.descrizione, p.pkid", appPrefix);
    }

    /** The kinds of practice of the macro-type (its procedures), without one the application's procedures that are no macro-type, to choose from: pkid and description. */
    public static it.saga.library.controls.CtlComboBoxElement[] getTipratComboValues(AutCFGUserSession session, String appPrefix, PraDACProcedimenti macrotipo,
            boolean ricerca, boolean soloAttivi, boolean conMacrotipo) throws SagaException {
        return macrotipo == null ? comboProcedimenti(session, "from PraDACProcedimenti p where p.appPrefix = ? and (p.flgMacrotipo = false or p.flgMacrotipo is null) order by p.descrizione, p.pkid", appPrefix)
                : comboProcedimenti(session, "from PraDACProcedimenti p where p.procedimentoPadre.pkid = ? order by p.descrizione, p.pkid", macrotipo.getPkid());
    }

    private static it.saga.library.controls.CtlComboBoxElement[] comboProcedimenti(AutCFGUserSession session, String hql, Object valore) throws SagaException {
        try {
            java.util.List<PraDACProcedimenti> procedimenti = CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<PraDACProcedimenti>readCollection(session, hql, valore).getList();
            it.saga.library.controls.CtlComboBoxElement[] out = new it.saga.library.controls.CtlComboBoxElement[procedimenti.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = new it.saga.library.controls.CtlComboBoxObject(procedimenti.get(i).getPkid(), procedimenti.get(i).getDescrizione());
            }
            return out;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
