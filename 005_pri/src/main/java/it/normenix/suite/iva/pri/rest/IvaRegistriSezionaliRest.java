/*
 * Registers a CdtCrudRest resource under registriSezionali for IvaDTORegistriSezionali, built on
 * IvaBLGIva and IvaDACRegistriSezionali. It adds no endpoints, so requests are served by base
 * class methods through getConnector.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRegistriSezionaliConnector;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriSezionali;
import it.normenix.suite.iva.pri.mapper.IvaRegistriSezionaliMapper;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;

import javax.ws.rs.Path;

@Path("registriSezionali")
public class IvaRegistriSezionaliRest extends CdtCrudRest<IvaBLGIva, IvaDTORegistriSezionali, IvaDACRegistriSezionali, IvaRegistriSezionaliMapper, IvaRegistriSezionaliConnector>
{
	/**
	 * Static and created on the first getConnector call. IvaRegistriGlobaliRest keeps its own
	 * separate instance built from the same four classes.
	 */
	private static IvaRegistriSezionaliConnector connector;

	@Override
    public IvaRegistriSezionaliConnector getConnector() throws WebException
    {
        if(connector == null)
            connector = new IvaRegistriSezionaliConnector(IvaBLGIva.class, IvaDTORegistriSezionali.class, IvaDACRegistriSezionali.class, IvaRegistriSezionaliMapper.class);
        return connector;
    }

}
