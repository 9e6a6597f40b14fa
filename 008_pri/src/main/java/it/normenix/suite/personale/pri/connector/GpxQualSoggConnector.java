/*
 * CRUD connector for GpxDACQualsogg records, with one extra query that lists the records of a
 * single institute and maps them to DTOs through the mapper configured by the base class.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOQualSogg;
import it.normenix.suite.personale.pri.mapper.GpxQualSoggMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.impl.GpxBLGSoggGiur;

import java.rmi.RemoteException;
import java.util.List;

public class GpxQualSoggConnector extends CdtCrudConnector<GpxBLGSoggGiur, GpxDTOQualSogg, GpxDACQualsogg, GpxQualSoggMapper> {

    public GpxQualSoggConnector(
            Class<GpxBLGSoggGiur> ejbClass,
            Class<GpxDTOQualSogg> dtoClass,
            Class<GpxDACQualsogg> dacClass,
            Class<GpxQualSoggMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public GpxDTOQualSogg[] getListaQualSogg(AutCFGUserSession session, Long istituto) throws WebException {
        try{
            GpxDACQualsogg[] qualSogg = null;
            // The join fetch loads each record's istituto in the same query. The single positional
            // parameter is bound from the istituto argument.
            String SQL = "select q from GpxDACQualsogg q join fetch q.istituto where q.istituto.pkid = ?";
            GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
            List tmpInfo = blgSoggGiur.readCollection(session, SQL, new Object[]{ istituto }).getList();
            // An empty result returns null rather than an empty array, so callers must check for
            // null.
            if (tmpInfo.size() <= 0) {
                return null;
            }
            // The typed, pre-sized array lets the mapper receive GpxDACQualsogg[]. An element of
            // another type would raise ArrayStoreException here.
            qualSogg = (GpxDACQualsogg[]) tmpInfo.toArray(new GpxDACQualsogg[tmpInfo.size()]);
            return getMapper().toDTO(qualSogg);
        }catch (SagaException e){
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
