/*
 * Reads IVA activity records through the IvaBLGIva business component and returns them as DTOs.
 * The CdtCrudConnector base receives the component, DTO, entity and mapper classes, and it
 * supplies the getBlg, getMapper and buildWebException used here.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOAttivita;
import it.normenix.suite.iva.pri.mapper.IvaAttivitaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACAttivita;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IvaAttivitaConnector
		extends CdtCrudConnector<IvaBLGIva, IvaDTOAttivita, IvaDACAttivita, IvaAttivitaMapper> {

	public IvaAttivitaConnector(Class<IvaBLGIva> ejbClass, Class<IvaDTOAttivita> dtoClass,
			Class<IvaDACAttivita> dacClass, Class<IvaAttivitaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Loads every activity sorted by description, with no query parameters, then maps the entities
	 * to DTOs. Business and remote errors are both turned into WebException.
	 */
	public List<IvaDTOAttivita> list(AutCFGUserSession session) throws WebException {
		try {

			String qt = "select a" + " from IvaDACAttivita a" + " order by a.des";

			@SuppressWarnings("unchecked")
			List<IvaDACAttivita> rows = getBlg().readCollection(session, qt, null).getList();

			return getMapper().toDTO(rows);

		} catch (SagaException se) {
			throw buildWebException(se);
		} catch (RemoteException re) {
			throw buildWebException(re);
		}
	}

}
