/*
 * Manages GpxDACTracvoxcom records and their GpxDACTracvoxcomdet detail rows: listing every
 * record, listing the details of one record by its pkid, deleting a record and saving one. The
 * base mapper converts records, while a separate MapStruct mapper converts detail rows. Both list
 * methods return null instead of an empty list, and salva returns null when the business bean
 * saves nothing, so callers must check for null. SagaException and RemoteException become
 * WebException via MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTracVoxCom;
import it.normenix.suite.personale.pri.dto.GpxDTOTracVoxComDetail;
import it.normenix.suite.personale.pri.mapper.GpxTracVoxComDetailMapper;
import it.normenix.suite.personale.pri.mapper.GpxTracVoxComMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcom;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcomdet;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGTracvoxcom;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxTracVoxComConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTracVoxCom, GpxDACTracvoxcom, GpxTracVoxComMapper> {
    
    /**
     * MapStruct's Mappers.getMapper supplies the generated detail mapper, because the base
     * mapper's type only covers the record class.
     */
    private final GpxTracVoxComDetailMapper tracVoxComDetailMapper = Mappers.getMapper(GpxTracVoxComDetailMapper.class);
    
    public GpxTracVoxComConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOTracVoxCom> dtoClass, Class<GpxDACTracvoxcom> dacClass, Class<GpxTracVoxComMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    public List<GpxDTOTracVoxCom> getList(AutCFGUserSession session) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            String query = "select a from GpxDACTracvoxcom a";
            List<GpxDACTracvoxcom> list = blgTabBase.readCollection(session, query).getList();
            // A null or empty result is reported as null, not as an empty list.
            if (list == null || list.size() <= 0)
                return null;
            return getMapper().toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    public List<GpxDTOTracVoxComDetail> getDetailList(AutCFGUserSession session, Long pkid) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // Details of one record, with their voce association loaded in the same query.
            String query = "select dac from GpxDACTracvoxcomdet dac left join fetch dac.voce where dac.tracvoxcom.pkid = ?";
            // pkid is bound to the ? placeholder; this overload taking CdtReadCollectionParams
            // yields the list directly, without getList().
            List<GpxDACTracvoxcomdet> list = blgTabBase.readCollection(session, new CdtReadCollectionParams(query, pkid));
            if (list == null || list.size() <= 0)
                return null;
            return tracVoxComDetailMapper.toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Loads the record by pkid and then deletes it; the result is true only when delete returns a
     * non-null object.
     */
    public CdtDTOOptional<Boolean> elimina(AutCFGUserSession session, Long pkid) throws WebException {
        boolean esito = false;
        try {
            GpxBLGTracvoxcom blgTracvoxcom = CdtBeanBuilder.getBlg(GpxBLGTracvoxcom.class);
            // Empty instance that read fills for the given pkid.
            GpxDACTracvoxcom dacTracVoxCom = new GpxDACTracvoxcom();
            dacTracVoxCom = blgTracvoxcom.read(session, dacTracVoxCom, pkid);
            dacTracVoxCom = blgTracvoxcom.delete(session, dacTracVoxCom, true, true);
            if (dacTracVoxCom != null)
                esito = true;
            return CdtDTOOptional.of(esito);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Converts the DTO to a record, saves it through the record's business bean and maps what save
     * returns back to a DTO, or returns null when save returns null.
     */
    public GpxDTOTracVoxCom salva(AutCFGUserSession session, GpxDTOTracVoxCom dtoToSave) throws WebException {
        try {
            GpxBLGTracvoxcom blgTracvoxcom = CdtBeanBuilder.getBlg(GpxBLGTracvoxcom.class);
            GpxDACTracvoxcom dacTracvoxcom = getMapper().toDAC(dtoToSave);
            dacTracvoxcom = blgTracvoxcom.save(session, dacTracvoxcom);
            if (dacTracvoxcom == null)
                return null;
            return getMapper().toDTO(dacTracvoxcom);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
}
