/* Stand-in for the backend library it.saga.*: helpers of the practices (a document element made for a practice's document, an opinion made for a kind of document, a protocol number's text). */
package it.saga.pubblici.pratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.Date;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;

public final class PraUtils {

    private PraUtils() {
    }

    /** The text of a protocol number: "n. " and the number. */
    public static String getDesNumProtocollo(Integer numero) {
        return numero == null ? "" : "n. " + numero;
    }

    /**
     * The document element (not stored) of a practice's document: the one given, or a new one,
     * of the document type of the document's kind, dated as given.
     */
    public static DocDACDocumenti buildDocumentoFromTipologia(AutCFGUserSession session, PraDACPraticheDocumenti praDoc, DocDACDocumenti documento,
            Object anagrafica, Object ufficio, Date data) {
        DocDACDocumenti result = documento != null ? documento : new DocDACDocumenti();
        if (result.getPkid() == null) {
            result.setCreated();
        }
        if (praDoc.getTipologiaDocumento() != null) {
            result.setTipoDocumento(praDoc.getTipologiaDocumento().getTipoDocumento());
            if (result.getOggetto() == null) {
                result.setOggetto(praDoc.getTipologiaDocumento().getDes());
            }
        }
        result.setData(data);
        return result;
    }

    /**
     * A new opinion (not stored) of the practice for the kind of document of a procedure's page:
     * the practice's document that the page holds, the conference it is asked in, if any.
     */
    public static PraDACPratichePareri creaEparecDaProcedimentiTipologie(AutCFGUserSession session, ApeDACConces conces,
            PraDACTipologieDocumenti tipologia, PraDACProcedimentiTipologie procTip, PraDACPraticheCds cds) {
        PraDACPratichePareri parere = new PraDACPratichePareri();
        parere.setCreated();
        parere.setPratica(conces != null ? conces.getPratica() : null);
        parere.setTipologiaDocumento(tipologia);
        parere.setCds(cds);
        if (procTip != null && procTip.getGenericDataContainer() instanceof PraDACPraticheDocumenti) {
            PraDACPraticheDocumenti praDoc = (PraDACPraticheDocumenti) procTip.getGenericDataContainer();
            parere.setPraticaDocumento(praDoc);
            if (parere.getPratica() == null) {
                parere.setPratica(praDoc.getPratica());
            }
        }
        return parere;
    }

    /** The files of the practice's documents, each as a linked document with the practice's document it belongs to. */
    public static java.util.List<PraPraticaDocumentoCollDetail> getDocumentiFilePratica(AutCFGUserSession session, PraDACPratiche pratica, Object filtro)
            throws it.saga.library.messages.SagaException {
        java.util.List<PraPraticaDocumentoCollDetail> files = new java.util.ArrayList<>();
        if (pratica == null || pratica.getPkid() == null) {
            return files;
        }
        try {
            java.util.List<PraDACPraticheDocumentiFile> righe = PraService.getBLG().<PraDACPraticheDocumentiFile>readCollection(session,
                    "select f from PraDACPraticheDocumentiFile f join fetch f.praticaDocumento d join fetch f.repDocument where d.pratica.pkid = ? order by d.pkid, f.pkid",
                    pratica.getPkid()).getList();
            for (PraDACPraticheDocumentiFile file : righe) {
                files.add(new PraPraticaDocumentoCollDetail(new it.saga.library.documentiCollegati.DocDACCollegatiDetails(file.getRepDocument()), file.getPraticaDocumento()));
            }
            return files;
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The pages of the practice's procedure in force on its presentation date, in their order. */
    private static java.util.List<PraDACProcedimentiTipologie> getPagineProcedimento(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        PraDACProcedimenti procedimento = conces == null ? null : conces.getProcedimentoCache(session);
        if (procedimento == null) {
            return new java.util.ArrayList<PraDACProcedimentiTipologie>();
        }
        java.util.Date data = conces.getDatpre() != null ? conces.getDatpre() : new java.util.Date();
        try {
            return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<PraDACProcedimentiTipologie>readCollection(session, " select t from PraDACProcedimentiTipologie t join fetch t.tipologiaDocumento d "
                            + " where t.procedimento.pkid = ? and (t.flgCessato is null or t.flgCessato = false) "
                            + " and (t.dataIni is null or t.dataIni <= ?) and (t.dataFin is null or t.dataFin >= ?) order by t.ordine, t.pkid",
                            new Object[] { procedimento.getPkid(), data, data }).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The opinions a new practice expects (not stored): one for each page of its procedure whose kind of document is an opinion (P). */
    public static java.util.List<PraDACPratichePareri> getListaPareriDefault(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        java.util.List<PraDACPratichePareri> out = new java.util.ArrayList<PraDACPratichePareri>();
        for (PraDACProcedimentiTipologie pagina : getPagineProcedimento(session, conces)) {
            if ("P".equalsIgnoreCase(pagina.getTipologiaDocumento().getTipo())) {
                out.add(creaEparecDaProcedimentiTipologie(session, conces, pagina.getTipologiaDocumento(), pagina, null));
            }
        }
        return out;
    }

    /**
     * The documents a new practice is asked for (not stored): one for each page of its procedure
     * whose kind is a document (not an opinion or a measure), numbered in order, with the copies
     * the page expects and whether it is required.
     */
    public static java.util.List<PraDACPraticheDocric> getListaDocricDefault(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        java.util.List<PraDACPraticheDocric> out = new java.util.ArrayList<PraDACPraticheDocric>();
        long numord = 0;
        for (PraDACProcedimentiTipologie pagina : getPagineProcedimento(session, conces)) {
            String tipo = pagina.getTipologiaDocumento().getTipo();
            if ("P".equalsIgnoreCase(tipo) || "V".equalsIgnoreCase(tipo)) {
                continue;
            }
            PraDACPraticheDocric docric = new PraDACPraticheDocric();
            docric.setCreated();
            docric.setConces(conces);
            docric.setPratica(conces.getPratica());
            docric.setNprat(conces.getNprat());
            docric.setTipologiaDocumento(pagina.getTipologiaDocumento());
            docric.setNumord(++numord);
            docric.setNcopie(pagina.getCopiePreviste() == null ? null : pagina.getCopiePreviste().longValue());
            docric.setDocobl(Boolean.TRUE.equals(pagina.getFlgObbligatorio()) ? "S" : "N");
            out.add(docric);
        }
        return out;
    }

    /** The practice has subjects and a subject, as Ap1Controlli checks them. */
    public static MsgDACContainer verificaEsistenzaReferentiEOggettoMsg(AutCFGUserSession session, int msgType, ApeDACConces conces) throws SagaException {
        return it.saga.library.commonPratiche.misc.Ap1Controlli.verificaEsistenzaReferentiEOggettoMsg(session, msgType, conces);
    }

    /** The practice's procedure is there, as Ap1Controlli checks it. */
    public static MsgDACContainer verificaValidazioneProcedimentoMsg(AutCFGUserSession session, int msgType, ApeDACConces conces) throws SagaException {
        return it.saga.library.commonPratiche.misc.Ap1Controlli.verificaValidazioneProcedimentoMsg(session, null, false, msgType, conces);
    }
}
