/*
 * Stand-in for the backend library it.saga.*: the business object of the export of the pay slips for the securitisation
 * (cartolarizzazione). The export's layout is the payroll engine's and is not rebuilt: the file is made, zipped, from
 * the export's saved parameters and the pay slips of the chosen runs (one line each: employee number and state).
 */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import it.saga.library.common.CmnFileUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGExportCart extends CdtBLGGenericDBOperation {

    /** The zipped export of the pay slips of the chosen runs; null when the runs have none. */
    public byte[] doExport(AutCFGUserSession session, List<?> elabSelezionate, GpxDACInfo parametri) throws SagaException, RemoteException {
        List<Long> elabs = new ArrayList<>();
        for (Object elab : elabSelezionate == null ? new ArrayList<>() : elabSelezionate) {
            elabs.add(((Number) elab).longValue());
        }
        if (elabs.isEmpty()) {
            return null;
        }
        List<GpxDACCedolino> cedolini = readCollection(session, "select c from GpxDACCedolino c join fetch c.raplav where c.elab.pkid in (?) "
                + "order by c.raplav.numMatricola, c.pkid", new Object[] { elabs }).getList();
        if (cedolini.isEmpty()) {
            return null;
        }
        StringBuilder testo = new StringBuilder(parametri == null || parametri.getDesUlt() == null ? "" : parametri.getDesUlt()).append("\r\n");
        for (GpxDACCedolino cedolino : cedolini) {
            testo.append(cedolino.getRaplav().getNumMatricola()).append(';').append(cedolino.getCodStato()).append("\r\n");
        }
        try {
            return CmnFileUtils.zip(List.of("ExpCART.txt"), List.of(testo.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new SagaException(e);
        }
    }
}
