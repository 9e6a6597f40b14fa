/* Stand-in for the backend library it.saga.*: the business object of where the severance pay (TFR) of the personnel goes. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACPersfondipensbp;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;

import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The budget forecast (bp) keeps its own persons and choices; each read goes to the kind of the DAC it is handed. */
public class GpxBLGDestTFR extends CdtBLGGenericDBOperation {

    /** The person's choice of where the TFR goes, or null when it has made none. */
    public CdtDACLogBaseClass leggiPersonatfr(AutCFGUserSession session, CdtDACLogBaseClass persona) throws SagaException, RemoteException {
        String entity = persona instanceof GpxDACPersonabp ? "GpxDACPersonatfrbp" : "GpxDACPersonatfr";
        return readCollection(session, "select t from " + entity + " t where t.persona.pkid = ? order by t.pkid",
                new Object[] { persona.getPkid() }).getFirstDAC();
    }

    /** The funds' categories, each by its pkid with the name of its fund, in the names' order. */
    public Map<Long, String> getElencoFondiMap(AutCFGUserSession session) throws SagaException, RemoteException {
        List<Object[]> rows = readCollection(session,
                "select c.pkid, c.fondipens.desFondopens from GpxDACFondipenscat c order by c.fondipens.desFondopens, c.pkid", null).getList();
        Map<Long, String> fondi = new LinkedHashMap<>();
        for (Object[] row : rows) {
            fondi.put((Long) row[0], (String) row[1]);
        }
        return fondi;
    }

    /** The periods of the choice in which the TFR goes to a fund, by their start, in an array of their own entity's type. */
    public CdtDACLogBaseClass[] leggiPeriodiDestTFR(AutCFGUserSession session, CdtDACLogBaseClass personatfr) throws SagaException, RemoteException {
        boolean bilPrev = personatfr instanceof GpxDACPersonatfrbp;
        String entity = bilPrev ? "GpxDACPersfondipensbp" : "GpxDACPersfondipens";
        List<CdtDACLogBaseClass> periods = readCollection(session, "select f from " + entity + " f where f.personatfr.pkid = ? order by f.dtaInizio",
                new Object[] { personatfr.getPkid() }).getList();
        return periods.toArray(bilPrev ? new GpxDACPersfondipensbp[0] : new GpxDACPersfondipens[0]);
    }
}
