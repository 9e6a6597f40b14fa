/*
 * Registers a CdtCrudRest resource under registriAggregaLiqIva that pairs IvaBLGRegistri and
 * IvaDACRegistri with IvaDTORegistriLiquidazioniIva and its own mapper. It declares no endpoints
 * of its own, so anything it serves comes from the base class through getConnector.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRegistriLiquidazioniIvaConnector;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriLiquidazioniIva;
import it.normenix.suite.iva.pri.mapper.IvaRegistriLiquidazioniIvaMapper;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaDACRegistri;

import javax.ws.rs.Path;

@Path("registriAggregaLiqIva")
public class IvaRegistriLiquidazioniIvaRest extends CdtCrudRest<IvaBLGRegistri, IvaDTORegistriLiquidazioniIva, IvaDACRegistri, IvaRegistriLiquidazioniIvaMapper, IvaRegistriLiquidazioniIvaConnector>
{
	/**
	 * Static and filled lazily by getConnector, so one connector serves every instance of this
	 * class.
	 */
	private static IvaRegistriLiquidazioniIvaConnector connector;

	@Override
    public IvaRegistriLiquidazioniIvaConnector getConnector() throws WebException
    {
        if(connector == null)
            connector = new IvaRegistriLiquidazioniIvaConnector(IvaBLGRegistri.class, IvaDTORegistriLiquidazioniIva.class, IvaDACRegistri.class, IvaRegistriLiquidazioniIvaMapper.class);
        return connector;
    }

}
