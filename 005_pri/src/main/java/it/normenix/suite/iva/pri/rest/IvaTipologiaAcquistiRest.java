/*
 * Serves tipologiaAcquisti as a CdtCrudRest over IvaDTOTipologiaAcquisti, backed by IvaBLGIva and
 * IvaDACTipologiaAcquisti. It adds a GET list endpoint that returns the connector's list for the
 * current session.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaTipologiaAcquistiConnector;
import it.normenix.suite.iva.pri.dto.IvaDTOTipologiaAcquisti;
import it.normenix.suite.iva.pri.mapper.IvaTipologiaAcquistiMapper;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACTipologiaAcquisti;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("tipologiaAcquisti")
public class IvaTipologiaAcquistiRest extends CdtCrudRest<IvaBLGIva, IvaDTOTipologiaAcquisti, IvaDACTipologiaAcquisti, IvaTipologiaAcquistiMapper, IvaTipologiaAcquistiConnector>
{
	/**
	 * Static and created lazily, so every instance of this class shares one connector.
	 */
	private static IvaTipologiaAcquistiConnector connector;

	@Override
	public IvaTipologiaAcquistiConnector getConnector() throws WebException
	{
        if(connector == null)
            connector = new IvaTipologiaAcquistiConnector(IvaBLGIva.class, IvaDTOTipologiaAcquisti.class, IvaDACTipologiaAcquisti.class, IvaTipologiaAcquistiMapper.class);
        return connector;
    }

	/**
	 * Reads the session from SessionProvider rather than the unqualified getUserSession() used
	 * elsewhere. It returns a List, where the POST endpoints in the sibling resources return
	 * arrays.
	 */
	@GET
	@Path("list")
	public List<IvaDTOTipologiaAcquisti> list() throws WebException
	{
		return getConnector().list(SessionProvider.getUserSession());
	}

}
