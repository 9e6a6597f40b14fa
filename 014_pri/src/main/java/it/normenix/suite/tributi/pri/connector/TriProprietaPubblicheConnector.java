/*
 * Reads, counts and loads the details of public property records. getAll runs a hand-written query
 * through the PagBLG bean with the defProprieta and enumProprieta associations fetched, and maps
 * the rows to DTOs. count goes through the connector's own bean with a CdtDACQuery.
 * fillRequestedDetails marks the same two associations that getAll fetches. SagaException and
 * RemoteException are turned into WebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTOProprietaPubbliche;
import it.normenix.suite.tributi.pri.mapper.TriProprietaPubblicheMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.tributi.TriDACProprietaPubbliche;

import java.rmi.RemoteException;
import java.util.List;

public class TriProprietaPubblicheConnector
        extends CdtCrudConnector<CdtBLGGenericDBOperation, TriDTOProprietaPubbliche, TriDACProprietaPubbliche, TriProprietaPubblicheMapper> {

    public TriProprietaPubblicheConnector(
            Class<CdtBLGGenericDBOperation> ejbClass,
            Class<TriDTOProprietaPubbliche> dtoClass,
            Class<TriDACProprietaPubbliche> dacClass,
            Class<TriProprietaPubblicheMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * The left joins keep properties that have no definition or enumeration. The query has no
     * placeholders, so an empty parameter array is passed. This uses the PagBLG bean rather than
     * getBlg().
     */
    public List<TriDTOProprietaPubbliche> getAll() throws WebException {
        AutCFGUserSession userSession = this.getUserSession();

        try {
            PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
            String query
                    = "select p from TriDACProprietaPubbliche p "
                    + "left join fetch p.defProprieta "
                    + "left join fetch p.enumProprieta ";
            List<TriDACProprietaPubbliche> list = pagBLG.readCollection(userSession, query, new Object[0]).getList();

            return getMapper().toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<Integer> count() throws WebException {
        CdtDACQuery qs = new CdtDACQuery().select("count(*)").from(TriDACProprietaPubbliche.class.getName() + " p ");

        int result;
        try {
            // The "count(*)" select set when the query was built is cleared here, before the query
            // text is produced.
            qs.setSelect(null);

            // The query is built without an ORDER BY, since ordering has no effect on a count.
            result = getBlg().count(getUserSession(), qs.buildQueryWithOutOrderBy(), qs.getParams());

            return CdtDTOOptional.of(result);
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    @Override
    protected void fillRequestedDetails(TriDACProprietaPubbliche dac) {
        dac.selDefProprieta();
        dac.selEnumProprieta();
    }

}
