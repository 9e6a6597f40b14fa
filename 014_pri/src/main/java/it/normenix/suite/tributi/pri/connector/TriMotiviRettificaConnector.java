/*
 * Searches the correction-reason records, optionally limited to one application prefix and always
 * ordered by code. A CdtDACQuery is built step by step, run through the inherited business bean
 * with the inherited user session, and the resulting DAC list is mapped to DTOs. RemoteException
 * and SagaException become WebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviRettifica;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviRettificaSearch;
import it.normenix.suite.tributi.pri.mapper.TriMotiviRettificaMapper;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGMotiviRettifica;
import it.saga.pubblici.tributi.TriDACMotiviRettifica;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 *
 * @dac TriDACMotiviRettifica
 * @dto TriDTOMotiviRettifica
 * @blg TriBLGMotiviRettifica
 * @mapper TriMotiviRettificaMapper
 */
public class TriMotiviRettificaConnector extends CdtCrudConnector<TriBLGMotiviRettifica, TriDTOMotiviRettifica, TriDACMotiviRettifica, TriMotiviRettificaMapper> {

    public TriMotiviRettificaConnector(Class<TriBLGMotiviRettifica> ejbClass, Class<TriDTOMotiviRettifica> dtoClass, Class<TriDACMotiviRettifica> dacClass, Class<TriMotiviRettificaMapper> mapperClass) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapperClass);
    }

    /**
     * params must not be null, since getAppPrefix is called on it.
     */
    public List<TriDTOMotiviRettifica> ricerca(TriDTOMotiviRettificaSearch params) throws WebException {
        try {
            // The select, from and orderBy parts are fixed; only the where clause depends on
            // params.
            CdtDACQuery q = new CdtDACQuery().select("dac").from(TriDACMotiviRettifica.class.getName() + " dac").orderBy("dac.cod");

            // A null prefix adds no clause, so every correction reason is returned, ordered by
            // dac.cod.
            if (params.getAppPrefix() != null) {
                q.addAndClauseInWhere("dac.appPrefix = ?", params.getAppPrefix());
            }
            List<TriDACMotiviRettifica> lstDac = getBlg().readCollection(getUserSession(), new CdtReadCollectionParams(q));
            // The mapper is obtained from Mappers rather than from the connector's getMapper.
            TriMotiviRettificaMapper mapper = Mappers.getMapper(TriMotiviRettificaMapper.class);
            return mapper.toDTO(lstDac);
        } catch (RemoteException ex) {
            throw this.buildWebException(ex);
        } catch (SagaException ex) {
            throw this.buildWebException(ex);
        }
    }
}
