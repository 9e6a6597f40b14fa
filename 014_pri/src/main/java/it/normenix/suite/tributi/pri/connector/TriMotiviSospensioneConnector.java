/*
 * Returns every suspension-reason record ordered by description, converted to DTOs. The query runs
 * through the suspension-reason business bean with a session supplied by the caller, and the
 * connector mapper turns the DAC list into DTOs. RemoteException and SagaException are rethrown as
 * WebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviSospensione;
import it.normenix.suite.tributi.pri.mapper.TriMotiviSospensioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGMotiviSospensione;
import it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione;

import java.rmi.RemoteException;
import java.util.List;

/**
 *
 * @dac TriDACMotiviSospensione
 * @dto TriDTOMotiviSospensione
 * @blg TriBLGMotiviSospensione
 * @mapper TriMotiviSospensioneMapper
 */
public class TriMotiviSospensioneConnector extends CdtCrudConnector<TriBLGMotiviSospensione, TriDTOMotiviSospensione, TriDACMotiviSospensione, TriMotiviSospensioneMapper> {

    public TriMotiviSospensioneConnector(Class<TriBLGMotiviSospensione> ejbClass, Class<TriDTOMotiviSospensione> dtoClass, Class<TriDACMotiviSospensione> dacClass, Class<TriMotiviSospensioneMapper> mapperClass) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapperClass);
    }

    /**
     * No prefix or date filter is applied, unlike the other getAll methods; the caller's session
     * is used rather than one from SessionProvider.
     */
    public List<TriDTOMotiviSospensione> getAll(AutCFGUserSession session) throws WebException {

        try {
            TriBLGMotiviSospensione blgMotiviSospensione = (TriBLGMotiviSospensione) CdtBeanBuilder.getBlg(TriBLGMotiviSospensione.class);

            String sql = "SELECT als from TriDACMotiviSospensione als "
                    + "ORDER BY als.des ";

            // An empty parameter array is passed because the query has no placeholders.
            List<TriDACMotiviSospensione> result = blgMotiviSospensione.readCollection(session, sql, new Object[]{}).getList();

            return this.getMapper().toDTO(result);

        } catch (RemoteException ex) {
            throw this.buildWebException(ex);
        } catch (SagaException ex) {
            throw this.buildWebException(ex);
        }
    }

}
