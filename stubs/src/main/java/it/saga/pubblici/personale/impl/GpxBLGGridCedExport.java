/*
 * Stand-in for the backend library it.saga.*: the business object of the export of the grids of the summaries of the
 * pay slips' totals to a document. The summaries' figures are the payroll engine's and are not rebuilt: the document
 * (text, one line a row) holds the grids asked with the summary's kind and runs, and the pay slips asked (employee
 * number and state) read from the data.
 */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.wrapper.GpxDACGridCedExportData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACParamsRiepTotNoDtt;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGGridCedExport extends CdtBLGGenericDBOperation {

    /** The export of the grids asked of the summary: a line a grid, with the summary's kind and runs. */
    public GpxDACGridCedExportData esportaGriglie(AutCFGUserSession session, GpxDACParamsRiepTotNoDtt params) throws SagaException, RemoteException {
        return documento(session, "griglie.txt", esportaTesto(params));
    }

    /** The export of the grids asked with the pay slips asked: a line a grid, then a line a pay slip (employee number and state). */
    public GpxDACGridCedExportData esportaGriglieCed(AutCFGUserSession session, GpxDACParamsRiepTotNoDtt params) throws SagaException, RemoteException {
        StringBuilder testo = esportaTesto(params);
        if (params.getCedPkidLst() != null && !params.getCedPkidLst().isEmpty()) {
            List<GpxDACCedolino> cedolini = readCollection(session, "select c from GpxDACCedolino c left join fetch c.raplav where c.pkid in (?) order by c.pkid",
                    new Object[] {params.getCedPkidLst()}).getList();
            for (GpxDACCedolino cedolino : cedolini) {
                testo.append(cedolino.getRaplav() == null ? "" : String.valueOf(cedolino.getRaplav().getNumMatricola())).append(';')
                        .append(cedolino.getCodStato() == null ? "" : cedolino.getCodStato()).append("\r\n");
            }
        }
        return documento(session, "griglieced.txt", testo);
    }

    private StringBuilder esportaTesto(GpxDACParamsRiepTotNoDtt params) {
        StringBuilder testo = intestazione(params);
        for (String griglia : params.getGridToExport() == null ? List.<String>of() : params.getGridToExport()) {
            testo.append(griglia).append("\r\n");
        }
        return testo;
    }

    private static StringBuilder intestazione(GpxDACParamsRiepTotNoDtt params) {
        return new StringBuilder().append(params.getTipoRiep() == null ? "" : params.getTipoRiep()).append(';')
                .append(params.getLstElabTree() == null ? "" : params.getLstElabTree().toString()).append("\r\n");
    }

    private static GpxDACGridCedExportData documento(AutCFGUserSession session, String nome, StringBuilder testo) throws SagaException, RemoteException {
        RepDACDocument documento = new RepDACDocument();
        documento.setDocumentName(nome);
        documento.setDocumentDescription("Esportazione griglie");
        documento.setMimeType("text/plain");
        documento.setContent(testo.toString().getBytes(StandardCharsets.UTF_8));
        GpxDACGridCedExportData esito = new GpxDACGridCedExportData();
        esito.setIdDocumento(CdtBeanBuilder.getBlg(RepBLGRepository.class).docInsert(session, documento).getPkid());
        return esito;
    }
}
