/*
 * Exposes purchase types to the web tier. The generic CRUD connector supplies the business service
 * and the mapper, and list adds an unfiltered read of every row, sorted by code and converted to
 * DTOs.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOTipologiaAcquisti;
import it.normenix.suite.iva.pri.mapper.IvaTipologiaAcquistiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACTipologiaAcquisti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IvaTipologiaAcquistiConnector extends CdtCrudConnector<IvaBLGIva,
        IvaDTOTipologiaAcquisti,
        IvaDACTipologiaAcquisti,
        IvaTipologiaAcquistiMapper> {

    public IvaTipologiaAcquistiConnector(Class<IvaBLGIva> ejbClass, Class<IvaDTOTipologiaAcquisti> dtoClass, Class<IvaDACTipologiaAcquisti> dacClass, Class<IvaTipologiaAcquistiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns all purchase types ordered by cod. On a SagaException or RemoteException the error
     * goes through buildWebException and is thrown.
     */
    public List<IvaDTOTipologiaAcquisti> list(AutCFGUserSession session) throws WebException {
        try {
            String qt = "select ta from IvaDACTipologiaAcquisti ta order by ta.cod";
            // The query has no placeholders, so its parameters are passed as null. The mapper
            // converts the result list in query order.
            List<IvaDACTipologiaAcquisti> rows = getBlg().readCollection(session, qt, null).getList();
            return getMapper().toDTO(rows);
        } catch (SagaException se) {
            throw buildWebException(se);
        } catch (RemoteException re) {
            throw buildWebException(re);
        }
    }
}
