/*
 * Reads VAT code records through IvaBLGIva and measures how often a code is used by document
 * detail rows. Both queries go through the business component inherited from CdtCrudConnector. Its
 * SagaException and RemoteException are converted to WebException.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOIva;
import it.normenix.suite.iva.pri.mapper.IvaIvaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACIva;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IvaIvaConnector extends CdtCrudConnector<IvaBLGIva, IvaDTOIva, IvaDACIva, IvaIvaMapper> {

	public IvaIvaConnector(Class<IvaBLGIva> ejbClass, Class<IvaDTOIva> dtoClass, Class<IvaDACIva> dacClass,
			Class<IvaIvaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns every VAT code ordered by code ascending, mapped to DTOs.
	 */
	public List<IvaDTOIva> list(AutCFGUserSession session) throws WebException {
		try {

			String qt = "select i from IvaDACIva i order by i.cod asc";

			@SuppressWarnings("unchecked")
			List<IvaDACIva> rows = getBlg().readCollection(session, qt, null).getList();
			return getMapper().toDTO(rows);

		} catch (SagaException se) {
			throw buildWebException(se);
		} catch (RemoteException re) {
			throw buildWebException(re);
		}
	}

	/**
	 * Counts document detail rows whose iva field equals idIva, bound to the single positional
	 * parameter. A result of zero means no detail row references the code.
	 */
	public int countUsage(AutCFGUserSession session, Long idIva) throws WebException {

		try {

			String qt = "select count(dd)" + //
					" from PagDACDocDettaglio dd" + //
					" where dd.iva = ?";

			return getBlg().count(session, qt, new Object[] { idIva });

		} catch (SagaException se) {
			throw buildWebException(se);
		} catch (RemoteException re) {
			throw buildWebException(re);
		}
	}
}
