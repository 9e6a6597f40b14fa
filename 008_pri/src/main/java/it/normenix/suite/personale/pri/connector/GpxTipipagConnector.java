/*
 * Reads GpxDACTipipag records through the GpxBLGFormePag bean and maps them to DTOs with the
 * mapper from CdtCrudConnector. It either reads a single record by id or reads the list of records
 * the bean reports as available. Both bean exceptions are converted into WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTipipag;
import it.normenix.suite.personale.pri.mapper.GpxTipipagMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTipipag;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;

import java.rmi.RemoteException;
import java.util.List;

public class GpxTipipagConnector
        extends CdtCrudConnector<GpxBLGFormePag, GpxDTOTipipag, GpxDACTipipag, GpxTipipagMapper> {

    public GpxTipipagConnector(Class<GpxBLGFormePag> ejbClass, Class<GpxDTOTipipag> dtoClass,
            Class<GpxDACTipipag> dacClass, Class<GpxTipipagMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public GpxDTOTipipag leggiPagTipiPagFromId(AutCFGUserSession session, Long id) throws WebException {
        // The null initial value is never returned, because any exception is rethrown; the result
        // is always whatever the mapper produces from the bean's answer for the id.
        GpxDTOTipipag pagtipipag = null;
        try {
            GpxBLGFormePag blgFormePag = (GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
            // How an unknown id is answered depends on leggiPagTipiPagFromId, and the mapper
            // receives that answer as it is.
            pagtipipag = getMapper().toDTO(blgFormePag.leggiPagTipiPagFromId(session, id));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return pagtipipag;

    }

    public List<GpxDTOTipipag> getTipipagDisponibili(AutCFGUserSession session) throws WebException {
        try {
            // The bean is obtained and queried in a single expression, and the mapper converts the
            // returned list in one call while still inside the try.
            return getMapper().toDTO(((GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class))
                    .getTipiPagDisponibili(session));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

}
