package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCalcComporto;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpanagrpgiudet;
import it.normenix.suite.personale.pri.mapper.GpxCalcComportoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCmpanagrpgiudet;
import it.saga.pubblici.personale.impl.GpxBLGAnalisiGruppiGiu;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Connector of the analysis of the absences by a group of justifications (the calculation of the "comporto"): runs
 * it for an entity over a span, pages its days, tells its state, registers its changes of justification and clears it.
 * Each method turns RemoteException and SagaException into WebException through MsgExceptionHandler.
 */
public class GpxCalcComportoConnector extends CdtCrudConnector<GpxBLGAnalisiGruppiGiu, GpxDTOCmpanagrpgiudet, GpxDACCmpanagrpgiudet, GpxCalcComportoMapper> {

    /** The grid's columns that sort the days, by what they sort in the query. */
    private static final Map<String, String> ORDINI = Map.of("nominativo", "d.cmpanagrpgiu.anagunica.nominativo", "identificativo", "d.cmpanagrpgiu.anagunica.pkid",
            "dtaGiorno", "d.dtaGiorno", "qtaProgrtot", "d.qtaProgrtot", "qtaProgrevento", "d.qtaProgrevento");

    public GpxCalcComportoConnector(Class<GpxBLGAnalisiGruppiGiu> ejbClass, Class<GpxDTOCmpanagrpgiudet> dtoClass, Class<GpxDACCmpanagrpgiudet> dacClass,
            Class<GpxCalcComportoMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /** Runs the analysis of the entity's absences for the group over the span; how many days it analysed. */
    public int avvioAnalisi(AutCFGUserSession session, GpxDTOCalcComporto dto) throws WebException {
        try {
            return getBlg().avvioAnalisi(session, dto.getEnteaz().getPkid(), dto.getCmpgruppi().getPkid(), dto.getDataIni(), dto.getDataFine());
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * The page (skip, take) of the days of the entity's analysis of the group between the two dates (as milliseconds),
     * only those whose justification changes when asked, sorted as the grid asks (by name and day otherwise).
     */
    public GpxDTOCmpanagrpgiudet[] getGridValoriAggiornati(AutCFGUserSession session, Long idEnteaz, Long idCmpgruppi, Long dataIni, Long dataFine, Boolean soloIncongruenti,
            Integer skip, Integer take, CtlGridDTOSortDescriptor[] sort) throws WebException {
        StringBuilder ordine = new StringBuilder();
        for (int i = 0; sort != null && i < sort.length; i++) {
            if (sort[i] != null && ORDINI.containsKey(sort[i].getField())) {
                ordine.append(ordine.length() == 0 ? " order by " : ", ").append(ORDINI.get(sort[i].getField())).append("desc".equalsIgnoreCase(sort[i].getDir()) ? " desc" : " asc");
            }
        }
        String hql = "select d from GpxDACCmpanagrpgiudet d where d.cmpanagrpgiu.enteaz.pkid = ? and d.cmpanagrpgiu.cmpgruppi.pkid = ? and d.dtaGiorno between ? and ?"
                + (Boolean.TRUE.equals(soloIncongruenti) ? " and d.giustifchg.pkid <> d.giustif.pkid" : "")
                + (ordine.length() == 0 ? " order by d.cmpanagrpgiu.anagunica.nominativo, d.dtaGiorno" : ordine.toString());
        try {
            List<GpxDACCmpanagrpgiudet> giorni = getBlg().readCollection(session, hql, idEnteaz, idCmpgruppi, new Date(dataIni),
                    CmnDateUtil.getLastSecondOfDay(new Date(dataFine))).getList();
            int da = Math.min(skip == null ? 0 : skip, giorni.size());
            int a = take == null ? giorni.size() : Math.min(da + take, giorni.size());
            return getMapper().toDTOArray(new ArrayList<>(giorni.subList(da, a)));
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** The state of the entity's analysis of the group. */
    public String getStatoCalcolo(AutCFGUserSession session, Long idEnteaz, Long idCmpgruppi) throws WebException {
        try {
            return getBlg().statoAnalisi(session, idEnteaz, idCmpgruppi);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** Registers the changes of justification of the days given, of the entity, from the date (as milliseconds) on. */
    public Boolean registrazioneGpxDTOCmpanagrpgiudet(AutCFGUserSession session, GpxDTOCmpanagrpgiudet[] giorni, Long idEnteaz, Long date) throws WebException {
        List<Long> pkid = new ArrayList<>();
        for (GpxDTOCmpanagrpgiudet giorno : giorni) {
            pkid.add(giorno.getPkid());
        }
        try {
            return getBlg().registraAnalisi(session, pkid, idEnteaz, date == null ? null : new Date(date));
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** Deletes the entity's analysis of the group. */
    public Boolean clearCalcoloComporto(AutCFGUserSession session, GpxDTOCalcComporto dto) throws WebException {
        try {
            return getBlg().pulisciAnalisi(session, dto.getEnteaz().getPkid(), dto.getCmpgruppi().getPkid());
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
