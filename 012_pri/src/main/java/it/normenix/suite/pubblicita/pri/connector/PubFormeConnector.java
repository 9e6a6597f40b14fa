/*
 * Reads every forme record visible to a session and returns them as DTOs, on top of the generic
 * CRUD connector. The superclass type parameters bind the bean, DTO, data class and mapper, and
 * getAll uses the mapper that the superclass supplies. RemoteException and SagaException both
 * reach the caller as WebException through buildWebException.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOForme;
import it.normenix.suite.pubblicita.pri.mapper.PubFormeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGForme;
import it.saga.pubblici.pubblicita.PubDACForme;

import java.rmi.RemoteException;
import java.util.List;

public class PubFormeConnector 
	extends CdtCrudConnector<
		PubBLGForme,
		PubDTOForme,
		PubDACForme,
		PubFormeMapper> {

	public PubFormeConnector(
			Class<PubBLGForme> ejbClass,
			Class<PubDTOForme> dtoClass,
			Class<PubDACForme> dacClass,
			Class<PubFormeMapper> mapper) throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
		
	}
	
	public List<PubDTOForme> getAll(AutCFGUserSession session) throws WebException {
		try {
			PubBLGForme pubBLGForme = CdtBeanBuilder.getBlg(PubBLGForme.class);
			// The query has no placeholders, so the parameter array below is empty. Ordering by
			// cod fixes the order of the returned list.
			String sql = "SELECT als FROM PubDACForme als ORDER BY als.cod ";
			List<PubDACForme> result = pubBLGForme.readCollection(session, sql, new Object[] {  }).getList();
			return getMapper().toDTO(result);
		} catch(RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
	}
	
}
