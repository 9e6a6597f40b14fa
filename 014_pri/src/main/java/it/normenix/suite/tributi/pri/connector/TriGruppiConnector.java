/*
 * Lists the groups stored for an application prefix and returns them as DTOs. The connector keeps
 * the CRUD behaviour inherited from its base class. getAll obtains the generic database bean and
 * runs a query with two positional parameters, both built from the same prefix. It then converts
 * the entities through the base class's mapper. Remote and business exceptions are wrapped by
 * buildWebException from the base class.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOGruppi;
import it.normenix.suite.tributi.pri.mapper.TriGruppiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGGruppi;
import it.saga.pubblici.tributi.TriDACGruppi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TriGruppiConnector extends CdtCrudConnector<TriBLGGruppi, TriDTOGruppi, TriDACGruppi, TriGruppiMapper> {

    public TriGruppiConnector(Class<TriBLGGruppi> ejbClass, Class<TriDTOGruppi> dtoClass, 
    		Class<TriDACGruppi> dacClass, Class<TriGruppiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<TriDTOGruppi> getAll(AutCFGUserSession session, String appPrefix) throws WebException {
        try {
        	CdtBLGGenericDBOperation blgGenericDBOperation = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
    		// The exact match on appPrefix is ANDed with a case-insensitive contains test. For
    		// example, "tri" binds "tri" and "%TRI%", so only rows whose prefix is exactly "tri"
    		// are returned.
    		String sql = "SELECT als from TriDACGruppi als "
    					+"WHERE ( als.appPrefix = ? "
    					+"and ( upper( als.appPrefix ) like ? ) )"
    					+"ORDER BY als.appPrefix, als.cod, als.des ";
			// The parameters are positional, so their order in this list must match the ?
			// placeholders in the query.
			List p = new ArrayList();
			p.add(appPrefix);
			// appPrefix must not be null, because toUpperCase is called on it here before the
			// query runs.
			p.add("%"+appPrefix.toUpperCase()+"%");
    		List<TriDACGruppi> result = blgGenericDBOperation.readCollection(session, sql, p.toArray()).getList();
    		return getMapper().toDTO(result);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
}
