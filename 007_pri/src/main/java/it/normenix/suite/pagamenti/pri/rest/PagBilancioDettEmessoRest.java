package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagBilancioDettEmessoConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBilancioDettEmessoGrid;
import it.normenix.suite.pagamenti.pri.dto.bilancio.PagDTOBilancioDettEmesso;
import it.normenix.suite.pagamenti.pri.mapper.bilancio.PagBilancioDettEmessoMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioDettEmesso;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Business logic here is the generic PagBLG, not an entity-specific class.
 */
@Path("bilancioDettEmesso")
public class PagBilancioDettEmessoRest
		extends CdtCrudRest<PagBLG, PagDTOBilancioDettEmesso, PagDACBilancioDettEmesso, PagBilancioDettEmessoMapper, PagBilancioDettEmessoConnector> {

	/**
	 * One connector is shared by all instances and created on the first call.
	 */
	private static PagBilancioDettEmessoConnector connector;

	@Override
	public PagBilancioDettEmessoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PagBilancioDettEmessoConnector(PagBLG.class, PagDTOBilancioDettEmesso.class,
					PagDACBilancioDettEmesso.class, PagBilancioDettEmessoMapper.class);
		}
		return connector;
	}

	/**
	 * The Java name ricerca differs from the path getForDettagliGrid. The body is a bare JSON
	 * number, the document detail pkid.
	 */
	@POST
	@Path("getForDettagliGrid")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOBilancioDettEmessoGrid> ricerca(Long pkidDocDettaglio)
			throws WebException, RemoteException, SagaException {
		// RemoteException and SagaException from the connector propagate unchanged alongside
		// WebException.
		return getConnector().getForDettagliGrid(pkidDocDettaglio);
	}

}
