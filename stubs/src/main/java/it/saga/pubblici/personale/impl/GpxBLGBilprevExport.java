/*
 * Stand-in for the backend library it.saga.*: the business object of the export of the summary of a forecast budget's
 * annex to a document. The summary's layout and roundings are the payroll engine's and are not rebuilt: the document
 * (text, ';' between the values) holds the columns asked, then a line a pay item of the budget (of the contract when
 * one is chosen): its number, description and the sum of its calculated amounts, read from the data.
 */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.wrapper.GpxDACRiepilogoAllegatoExportData;
import it.saga.pubblici.personale.reports.params.GpxDACRiepilogoBilprevParams;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGBilprevExport extends CdtBLGGenericDBOperation {

    /** The budget's summary: the columns asked, then a line a pay item with the sum of its amounts. */
    public GpxDACRiepilogoAllegatoExportData esportaDatiRiepilogoAllegato(AutCFGUserSession session, GpxDACRiepilogoBilprevParams params, List<String> colonne)
            throws SagaException, RemoteException {
        StringBuilder testo = new StringBuilder(colonne == null ? "" : String.join(";", colonne)).append("\r\n");
        Object idContratto = params.get("idContratto");
        List<Object[]> righe = this.<Object[]>readCollection(session, "select v.voce.numVoce, v.desVoceorig, coalesce(sum(v.impImpvox), 0) from GpxDACVoxcedbp v where v.bilprev.pkid = ?"
                + (idContratto == null ? "" : " and v.contratto.pkid = ?") + " group by v.voce.numVoce, v.desVoceorig order by v.voce.numVoce",
                idContratto == null ? new Object[] {params.get("idBilprev")} : new Object[] {params.get("idBilprev"), idContratto}).getList();
        for (Object[] riga : righe) {
            testo.append(riga[0]).append(';').append(riga[1] == null ? "" : riga[1]).append(';').append(riga[2]).append("\r\n");
        }
        RepDACDocument documento = new RepDACDocument();
        documento.setDocumentName("riepilogo_bilprev.txt");
        documento.setDocumentDescription("Riepilogo allegato bilancio previsionale");
        documento.setMimeType("text/plain");
        documento.setContent(testo.toString().getBytes(StandardCharsets.UTF_8));
        GpxDACRiepilogoAllegatoExportData esito = new GpxDACRiepilogoAllegatoExportData();
        esito.setIdDocumento(CdtBeanBuilder.getBlg(RepBLGRepository.class).docInsert(session, documento).getPkid());
        return esito;
    }
}
