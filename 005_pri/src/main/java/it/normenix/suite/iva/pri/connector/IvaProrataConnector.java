/*
 * Reads the pro-rata records of one IVA activity through IvaBLGIva and returns them as DTOs. The
 * generic CRUD connector base supplies the component, the mapper and the error conversion.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOProrata;
import it.normenix.suite.iva.pri.mapper.IvaProrataMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACProrata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IvaProrataConnector
		extends CdtCrudConnector<IvaBLGIva, IvaDTOProrata, IvaDACProrata, IvaProrataMapper> {

	public IvaProrataConnector(Class<IvaBLGIva> ejbClass, Class<IvaDTOProrata> dtoClass,
			Class<IvaDACProrata> dacClass, Class<IvaProrataMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/*
	 * Elenco prorate attività Iva
	 */
	public List<IvaDTOProrata> list(AutCFGUserSession session, Long idAttivita) throws WebException {
		// Without an activity id no query is sent and an empty list is returned, never null.
		if (idAttivita == null) {
			return new ArrayList<IvaDTOProrata>();
		}

		try {

			// Filters on the activity through the positional parameter and sorts by year
			// descending, so the latest year comes first.
			String qt = "select a" + " from IvaDACProrata a" + " where a.attivita = ?" + " order by a.anno desc";

			@SuppressWarnings("unchecked")
			List<IvaDACProrata> rows = getBlg().readCollection(session, qt, new Object[] { idAttivita })
					.getList();
			return getMapper().toDTO(rows);

		} catch (SagaException se) {
			throw buildWebException(se);
		} catch (RemoteException re) {
			throw buildWebException(re);
		}
	}

}
