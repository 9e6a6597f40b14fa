/*
 * CRUD connector for bus stops whose timetable list is converted by its own mapper. Save and
 * delete convert the timetable DTOs and attach them to the stop DAC before calling the bus-line
 * bean. Read loads the stop with its line, access and timetable, then maps the stop and the
 * timetable separately. getFermate searches stops by description and line. Each method takes the
 * user session from SessionProvider, and Saga and remote exceptions are converted by
 * MsgExceptionHandler.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTOFermateBus;
import it.normenix.suite.tributi.pri.mapper.TriFermateBusMapper;
import it.normenix.suite.tributi.pri.mapper.TriOrariFermateBusMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.tributi.TriBLGLineeBus;
import it.saga.pubblici.tributi.TriDACFermateBus;
import it.saga.pubblici.tributi.TriDACOrariFermateBus;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriFermateBusConnector extends CdtCrudConnector<TriBLGLineeBus, TriDTOFermateBus, TriDACFermateBus, TriFermateBusMapper> {

    /**
     * One timetable mapper instance, shared by every method and used in both directions.
     */
    private final TriOrariFermateBusMapper orariFermateBusMapper = Mappers.getMapper(TriOrariFermateBusMapper.class);

    public TriFermateBusConnector(Class<TriBLGLineeBus> ejbClass, Class<TriDTOFermateBus> dtoClass, Class<TriDACFermateBus> dacClass, Class<TriFermateBusMapper> mapper) throws WebException{
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns the DTO it received, not a copy reloaded from storage.
     */
    @Override
    public TriDTOFermateBus delete(TriDTOFermateBus triDTOFermateBus) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            TriBLGLineeBus blgLineeBus = CdtBeanBuilder.getBlg(TriBLGLineeBus.class);

            TriDACFermateBus dac = getMapper().toDAC(triDTOFermateBus);
            // The timetable entries are converted separately and set on the DAC, so the bean
            // receives them together with the stop.
            dac.setLstOrari(orariFermateBusMapper.toDAC(triDTOFermateBus.getLstOrari()));
            blgLineeBus.delete(session, dac);
            return triDTOFermateBus;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    @Override
    public TriDTOFermateBus save(TriDTOFermateBus triDTOFermateBus) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            TriBLGLineeBus blgLineeBus = CdtBeanBuilder.getBlg(TriBLGLineeBus.class);
            TriDACFermateBus dac = getMapper().toDAC(triDTOFermateBus);
            dac.setLstOrari(orariFermateBusMapper.toDAC(triDTOFermateBus.getLstOrari()));
            // After saving, the stop is reloaded through read with the stored pkid, so the caller
            // gets the loaded associations. The result is null when the bean returns null.
            dac = (TriDACFermateBus) blgLineeBus.save(session, dac);
            if(dac == null) return null;
            return this.read(dac.getPkid());
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    @Override
    public TriDTOFermateBus read(Long pkid) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            TriBLGLineeBus blgLineeBus = CdtBeanBuilder.getBlg(TriBLGLineeBus.class);
            // Builds a template DAC that marks which associations the bean should load for the
            // record with this pkid.
            TriDACFermateBus obj = new TriDACFermateBus();
            obj.selLineaBus();
            obj.selAccesso();
            obj.selLstOrari();
            // A new DAC can have a null access. An empty one is set so that the selections on its
            // commune, area and toString fields can still be marked.
            if (obj.getAccesso() == null) {
                obj.setAccesso(new TerDACAccessi());
            }
            obj.getAccesso().selComune();
            obj.getAccesso().selArea();
            obj.getAccesso().sel4ToString();
            obj = (TriDACFermateBus) blgLineeBus.read(session, obj, pkid);
            if (obj == null) return null;
            // the timetable is mapped separately with its own mapper
            List<TriDACOrariFermateBus> lstOrari = obj.getLstOrari() == null ? null : new ArrayList<>(obj.getLstOrari());
            // Clearing the list before toDTO keeps the main mapper away from the timetable
            // entries, which are preserved in the copy made just above.
            obj.setLstOrari(null);
            TriDTOFermateBus dto = getMapper().toDTO(obj);
            if (lstOrari != null) {
                dto.setLstOrari(orariFermateBusMapper.toDTO(lstOrari));
            }
            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * params must be non-null. The line filter applies only when both the line and its pkid are
     * set. For example, des "centro" with line pkid 3 gives " where UPPER(als.des) like ? AND
     * als.lineaBus.pkid = ?" with params ["%CENTRO%", 3].
     */
    public List<TriDTOFermateBus> getFermate(TriDTOFermateBus params) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            TriBLGLineeBus blgLineeBus = CdtBeanBuilder.getBlg(TriBLGLineeBus.class);
            // Fetch-joins the line and the whole access graph (area, use, commune, province, state
            // and the area's links), so the mapper has them loaded.
            String query = "SELECT als FROM TriDACFermateBus als left join fetch als.lineaBus left join fetch als.accesso left join fetch als.accesso.area left join fetch als.accesso.destinazioneUso left join fetch als.accesso.comune left join fetch als.accesso.area.dacSpecie left join fetch als.accesso.area.luogo left join fetch als.accesso.area.localita left join fetch als.accesso.area.comune left join fetch als.accesso.comune.provincia left join fetch als.accesso.comune.stato";
            List p = new ArrayList();
            StringBuilder builder = new StringBuilder();
            builder.append(query);
            String where = " where ";
            if (params.getDes() != null) {
                // The fragments carry their own leading spaces because the condition texts end
                // without one.
                if (p.size() > 0) where += " AND ";
                where += "UPPER(als.des) like ?";
                p.add("%" + params.getDes().toUpperCase() + "%");
            }
            if (params.getLineaBus() != null && params.getLineaBus().getPkid() != null) {
                if (p.size() > 0) where += " AND ";
                where += "als.lineaBus.pkid = ?";
                p.add(params.getLineaBus().getPkid());
            }
            if (p.size() > 0) {
                builder.append(where);
            }
            // Results are always sorted by pkid, whether or not a where clause was added.
            builder.append(" ORDER BY als.pkid");
            List<TriDACFermateBus> list = blgLineeBus.readCollection(session, builder.toString(), p.toArray()).getList();
            // A null list from the bean is passed on as null, not as an empty list.
            if (list == null) return null;
            return getMapper().toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
