/*
 * Loads, deletes and saves GpxDACModf24prog rows, mapping between DTO and DAC with
 * GpxModf24ProgMapper. Loading reads through GpxBLGTabBase, while delete and save go through
 * GpxBLGF24. Each method wraps SagaException and RemoteException into WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24prog;
import it.normenix.suite.personale.pri.mapper.GpxModf24ProgMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACModf24prog;
import it.saga.pubblici.personale.impl.GpxBLGF24;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class GpxModf24ProgConnector extends CdtCrudConnector<GpxBLGF24, GpxDTOModf24prog, GpxDACModf24prog, GpxModf24ProgMapper> {

    /**
     * MapStruct-generated mappers, created once for each connector instance.
     */
    private GpxModf24ProgMapper gpxModf24ProgMapper = Mappers.getMapper(GpxModf24ProgMapper.class);
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    /**
     * Hands the bean, DTO, DAC and mapper classes to CdtCrudConnector, whose setup may throw
     * WebException.
     */
    public GpxModf24ProgConnector(Class<GpxBLGF24> ejbClass,
            Class<GpxDTOModf24prog> dtoClass,
            Class<GpxDACModf24prog> dacClass,
            Class<GpxModf24ProgMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Carica dettaglio modello F24 da id
     *
     * @param session
     * @param pkid
     *
     * @return
     *
     * @throws WebException
     */
    public GpxDTOModf24prog loadModF24Prog(AutCFGUserSession session, Long pkid) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxModf24ProgMapper modf24ProgMapper = Mappers.getMapper(GpxModf24ProgMapper.class);
            GpxDACModf24prog dac = new GpxDACModf24prog();

            // The empty DAC serves as the type to read. read returns the entity stored under pkid,
            // and the mapper then turns it into a DTO.
            dac = (GpxDACModf24prog) blgTabBase.read(session, dac, pkid);

            return (GpxDTOModf24prog) modf24ProgMapper.toDTO(dac);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Cancella modello F24
     *
     * @param session
     * @param cDTO
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> deleteModf24Prog(AutCFGUserSession session, CdtDTOPkLite cDTO) throws WebException {
        try {
            GpxBLGF24 blgF24 = CdtBeanBuilder.getBlg(GpxBLGF24.class);
            GpxDACModf24prog dac = new GpxDACModf24prog();

            // The row is read first so that delete receives a loaded entity. The result is true
            // whenever no exception was raised.
            dac = (GpxDACModf24prog) blgF24.read(session, dac, cDTO.getPkid());
            blgF24.delete(session, dac);
            return CdtDTOOptional.of(true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Salva modello F24
     *
     * @param session
     * @param dto
     * @return
     * @throws WebException
     */
    public GpxDTOModf24prog salvaModF24Prog(AutCFGUserSession session, GpxDTOModf24prog dto) throws WebException {
        try {
            GpxBLGF24 blgF24 = CdtBeanBuilder.getBlg(GpxBLGF24.class);
            GpxModf24ProgMapper modf24ProgMapper = Mappers.getMapper(GpxModf24ProgMapper.class);
            GpxDACModf24prog dac;
            GpxDTOModf24prog dtoNew;

            // The DTO is mapped to a DAC, saved with the flag set to true, and the DAC that save
            // returns is mapped back. The caller therefore gets the saved entity's values rather
            // than its own input.
            dac = (GpxDACModf24prog) modf24ProgMapper.toDAC(dto);
            dac = (GpxDACModf24prog) blgF24.save(session, dac, true);

            dtoNew = (GpxDTOModf24prog) modf24ProgMapper.toDTO(dac);
            return dtoNew;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
