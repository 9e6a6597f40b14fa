/* Stand-in for the backend library it.saga.*: the business object of the pay items of the personnel and their groups, with the generic database operations: a person's own items of a group, their spans and dates, their save with the check of the cumulations. The collective items (those that the payroll engine derives from contracts and groups) and the information a group shows beside its items (settings of the payroll) are not held: the stand-in finds none. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;
import it.saga.pubblici.personale.dac.GpxDACVoxpersAbstract;
import it.saga.pubblici.personale.dac.GpxDACVoxpersbp;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GpxBLGVoxCollPers extends CdtBLGGenericDBOperation {

    /** The end that stands for an open span. */
    private static final String FINE_APERTA = "31/12/2999";

    /**
     * The HQL of a person's own items (of the file, or of the budget for a person of a forecast
     * budget) of no group of pay items, or of the group of that code; its parameters are the
     * person's pkid and then the code.
     */
    private static String hqlVoxpers(CdtDACLogBaseClass persona, String codTpgrpvoxpers, String andWhere) {
        return "select v from " + (persona instanceof GpxDACPersonabp ? "GpxDACVoxpersbp" : "GpxDACVoxpers")
                + " v join fetch v.voce where v.persona.pkid = ?"
                + (codTpgrpvoxpers == null ? " and v.voce.tpgrpvoxpers is null" : " and v.voce.tpgrpvoxpers.codTpgrpvoxpers = ?")
                + andWhere + " order by v.dtaInizio, v.voce.numVoce";
    }

    private static Object[] params(CdtDACLogBaseClass persona, String codTpgrpvoxpers, Object... more) {
        List<Object> params = new ArrayList<>();
        params.add(persona.getPkid());
        if (codTpgrpvoxpers != null) {
            params.add(codTpgrpvoxpers);
        }
        params.addAll(Arrays.asList(more));
        return params.toArray();
    }

    /** The distinct spans of the person's items of no group, each [start, end] as dd/MM/yyyy, the end 31/12/2999 when open. */
    public List<List<String>> leggiIntervalliDate(AutCFGUserSession session, CdtDACLogBaseClass persona) throws SagaException, RemoteException {
        return leggiIntervalliDate(session, persona, null);
    }

    /** The distinct spans of the person's items of the group of that code, as the method above. */
    public List<List<String>> leggiIntervalliDate(AutCFGUserSession session, CdtDACLogBaseClass persona, String codTpgrpvoxpers)
            throws SagaException, RemoteException {
        Set<List<String>> intervalli = new LinkedHashSet<>();
        List<GpxDACVoxpersAbstract> items = readCollection(session, hqlVoxpers(persona, codTpgrpvoxpers, ""), params(persona, codTpgrpvoxpers)).getList();
        for (GpxDACVoxpersAbstract v : items) {
            intervalli.add(Arrays.asList(CmnDateUtil.dateToString(v.getDtaInizio()),
                    v.getDtaFine() == null ? FINE_APERTA : CmnDateUtil.dateToString(v.getDtaFine())));
        }
        return new ArrayList<>(intervalli);
    }

    /** The dates on which one of the person's items (of any group) starts, in order, each [dd/MM/yyyy]. */
    public List<List<String>> leggiDateSlider(AutCFGUserSession session, CdtDACLogBaseClass persona) throws SagaException, RemoteException {
        String entity = persona instanceof GpxDACPersonabp ? "GpxDACVoxpersbp" : "GpxDACVoxpers";
        List<Date> starts = readCollection(session, "select distinct v.dtaInizio from " + entity + " v where v.persona.pkid = ? and v.dtaInizio is not null"
                + " order by v.dtaInizio", new Object[] { persona.getPkid() }).getList();
        List<List<String>> dates = new ArrayList<>();
        for (Date start : starts) {
            dates.add(Arrays.asList(CmnDateUtil.dateToString(start)));
        }
        return dates;
    }

    /** The person's items of no group that are in force for some day of the span. */
    public List<GpxDACVoxpersAbstract> getValoriVoxPers(AutCFGUserSession session, CdtDACLogBaseClass persona, Date dtaIni, Date dtaFin)
            throws SagaException, RemoteException {
        return getValoriVoxPers(session, persona, dtaIni, dtaFin, null);
    }

    /** The person's items of the group of that code that are in force for some day of the span. */
    public List<GpxDACVoxpersAbstract> getValoriVoxPers(AutCFGUserSession session, CdtDACLogBaseClass persona, Date dtaIni, Date dtaFin,
            String codTpgrpvoxpers) throws SagaException, RemoteException {
        String hql = hqlVoxpers(persona, codTpgrpvoxpers, " and v.dtaInizio <= ? and (v.dtaFine is null or v.dtaFine >= ?)");
        return readCollection(session, hql, params(persona, codTpgrpvoxpers, dtaFin, dtaIni)).getList();
    }

    /**
     * The collective items of the person in the span, each [pay item, assignment, fraction code,
     * start, end, value]: the payroll engine derives them from contracts and groups, which the
     * stand-in does not hold, so there are none.
     */
    public List<List<Object>> leggiCollettive(AutCFGUserSession session, CdtDACLogBaseClass persona, Date dtaIni, Date dtaFin, Date dtaSel)
            throws SagaException, RemoteException {
        return new ArrayList<>();
    }

    /**
     * Saves the person's items of the grid, each by its CRUD, as the person's, an open end as
     * 31/12/2999. With the check, the
     * cumulations that the items count in are checked first (GpxBLGVoccum.verificaVoccum), and an
     * error (a blocking threshold passed) refuses the save.
     */
    public void saveGridVoxPers(AutCFGUserSession session, CdtDACLogBaseClass persona, List<?> items, boolean verifica)
            throws SagaException, RemoteException {
        List<GpxDACVoxpersAbstract> voxpers = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof GpxDACVoxpersbp) {
                ((GpxDACVoxpersbp) item).setPersona((GpxDACPersonabp) persona);
            } else {
                ((GpxDACVoxpers) item).setPersona((GpxDACPersona) persona);
            }
            GpxDACVoxpersAbstract v = (GpxDACVoxpersAbstract) item;
            if (v.getDtaFine() == null) {
                v.setDtaFine(CmnDateUtil.stringToDate(FINE_APERTA));
            }
            voxpers.add(v);
        }
        if (verifica) {
            CdtDACLogBaseClass esito = CdtBeanBuilder.getBlg(GpxBLGVoccum.class).verificaVoccum(session, persona, null, voxpers);
            if (esito.getMessages().existsNewError()) {
                throw new SagaException(esito.getMessages());
            }
        }
        updateCollection(session, new ArrayList<CdtDACPkBaseClass<?>>(voxpers));
    }

    /** The information that a group shows beside its items, [codes, labels]: settings of the payroll, which the stand-in does not hold, so none. */
    public List<List<String>> leggiLblInfotoview(AutCFGUserSession session, GpxDACTpgrpvoxpers tpgrpvoxpers) throws SagaException, RemoteException {
        List<List<String>> info = new ArrayList<>();
        info.add(new ArrayList<String>());
        info.add(new ArrayList<String>());
        return info;
    }

    /** The values of the information of those codes and labels for the person in the span, each "label: value"; none without information. */
    public List<String> leggiDesInfotoview(AutCFGUserSession session, Long idEnte, GpxDACPersona persona, Date dtaInizio, Date dtaFine,
            List<String> codici, List<String> etichette) throws SagaException, RemoteException {
        return new ArrayList<>();
    }
}
