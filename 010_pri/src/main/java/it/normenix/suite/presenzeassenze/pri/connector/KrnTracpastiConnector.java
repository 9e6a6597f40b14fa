/*
 * Reads every KrnDACTracpasti row through the generic KrnBLGTabBase bean, building the query with
 * a CdtDACQuery object instead of an HQL string. The rows are mapped to DTOs with the inherited
 * mapper. RemoteException and SagaException are both turned into a thrown WebException by the
 * inherited buildWebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracpasti;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTracpastiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracpasti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnTracpastiConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOTracpasti, KrnDACTracpasti, KrnTracpastiMapper> {

    public KrnTracpastiConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOTracpasti> dtoClass,
            Class<KrnDACTracpasti> dacClass, Class<KrnTracpastiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }


	public List<KrnDTOTracpasti> getAll(AutCFGUserSession session) throws WebException {
		try {
			// The bean comes straight from CdtBeanBuilder for KrnBLGTabBase rather than from the
			// base connector's getBlg.
			KrnBLGTabBase blg = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			StringBuilder query = new StringBuilder();
			List<Object> p = new ArrayList<>();
			CdtDACQuery quer = new CdtDACQuery();
			// With no where or order by clause, every row is returned in whatever order the
			// database yields.
			quer.select("als").from("KrnDACTracpasti als ");
			// This readCollection overload takes the CdtDACQuery object itself, with no separate
			// parameter array.
			List<KrnDACTracpasti> result = blg.readCollection(session, quer).getList();
			return getMapper().toDTO(result);
		} catch (RemoteException ex) {
            // Both checked exception types share the same conversion, so callers only ever see
            // WebException from this method.
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
	}
 
}
