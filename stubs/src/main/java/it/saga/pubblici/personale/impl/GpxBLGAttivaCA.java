/* Stand-in for the backend library it.saga.*: the business object of the personnel's runs, with the generic database operations and the server's temporary folders that its prints are written to. */
package it.saga.pubblici.personale.impl;

import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.io.File;

public class GpxBLGAttivaCA extends CdtBLGGenericDBOperation {

    /** The path of a file of that name in a new temporary folder of the server, named from prefix. */
    public String impostaDirServerTmp(String prefix, String nomeFile) throws SagaException {
        return new File(CmnFileUtils.createTmpFolder(prefix), nomeFile).getPath();
    }

    /** The parameters of the database's connection, in order: its address, user, password and kind ("h2", the stand-in's); the flag and code are not read. */
    public java.util.List<Object> leggiParams(it.saga.library.authentication.AutCFGUserSession session, boolean conPassword, String codice)
            throws SagaException, java.rmi.RemoteException {
        java.util.Map<String, Object> props = it.saga.library.commonDataTypes.CdtDatabase.factory().getProperties();
        return java.util.Arrays.asList(props.get("hibernate.connection.url"), props.get("hibernate.connection.username"), "", "h2");
    }

    /** Deletes the temporary folder of that file, with the files in it. */
    public void cancellaDirServerTmp(String pathFile) {
        File cartella = new File(pathFile).getParentFile();
        File[] files = cartella == null ? null : cartella.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        if (cartella != null) {
            cartella.delete();
        }
    }

    /** Deletes the pay slips asked by the request of that time code that are in one of those states; the code of the server is not read. */
    public void delLstcedStato(it.saga.library.authentication.AutCFGUserSession session, java.util.List<String> codStatoelab, String codTmsrichiesta, int codRichcedsrv)
            throws SagaException, java.rmi.RemoteException {
        executeHQL(session, "delete from GpxDACLstced l where l.codStatoelab in (?) and l.codTmsrichiesta = ?", new Object[] { codStatoelab, codTmsrichiesta });
    }

    /**
     * The state of the accounting of the run's pay slips (of one pay slip, or of the whole run): the accounting's postings
     * are the payroll's (GpxBLGDoContab.doContab records none of a run), so none is known: null.
     */
    public String selStatoContabilizzazione(it.saga.library.authentication.AutCFGUserSession session, Long idElab, Long idCedolino, boolean tuttaElab)
            throws SagaException, java.rmi.RemoteException {
        return null;
    }

    /** A new time code of a request, the moment it is asked to the millisecond (yyyyMMddHHmmssSSS). */
    public String calcCodTmsrichiesta(it.saga.library.authentication.AutCFGUserSession session) throws SagaException, java.rmi.RemoteException {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").format(new java.util.Date());
    }

    /** How many pay slips the request of that time code asks. */
    public Integer contaCedDaStampare(it.saga.library.authentication.AutCFGUserSession session, String codTmsrichiesta) throws SagaException, java.rmi.RemoteException {
        return count(session, "select count(l) from GpxDACLstced l where l.codTmsrichiesta = ?", codTmsrichiesta);
    }

    /**
     * The print of the pay slips of the request made on the server: through the report stand-in, by the report link named,
     * with the request, language, entity, run and mode; the logos are not laid out.
     */
    public it.saga.library.repository.RepDACDocument generaCedToServer(it.saga.library.authentication.AutCFGUserSession session, String codTmsrichiesta,
            String linguaStampa, Long idEnte, it.saga.pubblici.personale.dac.GpxDACElab elab, String codModo, it.saga.pubblici.personale.dac.GpxDACCedolino cedolino,
            String nomeReport, byte[] logo, byte[] logoINAIL, byte[] logoEsteso) throws SagaException, java.rmi.RemoteException {
        it.saga.pubblici.personale.reports.params.GpxDACCedolinoParams params = new it.saga.pubblici.personale.reports.params.GpxDACCedolinoParams();
        params.put("codTmsrichiesta", codTmsrichiesta);
        params.put("linguaStampa", linguaStampa);
        params.put("idEnte", idEnte);
        params.put("idElab", elab == null ? null : elab.getPkid());
        params.put("codModo", codModo);
        it.saga.library.reports.web.RptBrowserExecuteReportLinkParams link = new it.saga.library.reports.web.RptBrowserExecuteReportLinkParams();
        link.setReportLinkName(nomeReport);
        link.setReportParams(params);
        it.saga.library.repository.RepDACDocument stampa = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.reports.RptBLGReportEngine.class).browserExecuteReportLink(session, link);
        if (cedolino != null && ("A".equals(codModo) || "P".equals(codModo))) {
            archiviaCedolino(session, cedolino, stampa, codModo);
        }
        return stampa;
    }

    /**
     * Files a pay slip's print (modes A, filed, and P, filed and published), as the cards' are: the print is linked to a
     * document of the person's file (kind CED), which the pay slip keeps with its state and day of filing.
     */
    private void archiviaCedolino(it.saga.library.authentication.AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACCedolino cedolino,
            it.saga.library.repository.RepDACDocument stampa, String codModo) throws SagaException, java.rmi.RemoteException {
        it.saga.library.documentiCollegati.DocDACCollegatiMaster collegati = save(session, new it.saga.library.documentiCollegati.DocDACCollegatiMaster());
        it.saga.library.documentiCollegati.DocDACCollegatiDetails file = new it.saga.library.documentiCollegati.DocDACCollegatiDetails();
        file.setDocCollegati(collegati);
        file.setRepDocument(stampa);
        save(session, file);
        it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento = new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti();
        documento.setNomeTipoElemento("CED");
        documento.setIdOggetto(cedolino.getRaplav().getPersona().getAnagUnica().getPkid());
        documento.setDocCollegati(collegati);
        cedolino.setDocdocumenti(save(session, documento));
        cedolino.setCodStatoarc(codModo);
        cedolino.setDtaArchiviazione(new java.util.Date());
        save(session, cedolino);
    }

    /** Deletes the asked pay slip of that pkid (the client asks it for one ended, done or in error). */
    public void delLstcedConErrore(it.saga.library.authentication.AutCFGUserSession session, Long pkid) throws SagaException, java.rmi.RemoteException {
        executeHQL(session, "delete from GpxDACLstced l where l.pkid = ?", new Object[] { pkid });
    }

    /** Deletes the asked pay slip of that pkid. */
    public void delLstced(it.saga.library.authentication.AutCFGUserSession session, Long pkid) throws SagaException, java.rmi.RemoteException {
        executeHQL(session, "delete from GpxDACLstced l where l.pkid = ?", new Object[] { pkid });
    }

    /**
     * Asks a pay slip of the model's run, operation, request and kind of meta value for each relationship chosen for the
     * operation (GpxDACTmpelrlav of code 1, which the caller then clears), in state 1 (asked); answers the kind of
     * execution, C (a calculation of the chosen pay slips); the settings of the execution are not read.
     */
    public String caricaLstcedFromTmpraplav(it.saga.library.authentication.AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACLstced modello,
            java.util.Map<?, ?> infoEsecCalcolo) throws SagaException, java.rmi.RemoteException {
        java.util.List<it.saga.pubblici.personale.dac.GpxDACTmpelrlav> scelti = readCollection(session,
                "select t from GpxDACTmpelrlav t where t.codOperazione = ? order by t.pkid", new Object[] { 1 }).getList();
        java.util.List<it.saga.pubblici.personale.dac.GpxDACLstced> righe = new java.util.ArrayList<>();
        for (it.saga.pubblici.personale.dac.GpxDACTmpelrlav scelto : scelti) {
            it.saga.pubblici.personale.dac.GpxDACLstced riga = new it.saga.pubblici.personale.dac.GpxDACLstced();
            riga.setRaplav(scelto.getRaplav());
            riga.setElab(modello.getElab());
            riga.setCodOperazione(modello.getCodOperazione());
            riga.setCodTmsrichiesta(modello.getCodTmsrichiesta());
            riga.setTpmeta(modello.getTpmeta());
            riga.setFlgCongfisc(modello.getFlgCongfisc());
            riga.setQtaAnnocfis(modello.getQtaAnnocfis());
            riga.setFlgCongsoc(modello.getFlgCongsoc());
            riga.setFlgForzanocong(modello.getFlgForzanocong());
            riga.setCodStatoelab("1");
            righe.add(riga);
        }
        updateCollection(session, righe);
        return "C";
    }
}
