/*
 * Manages permissions on debt types under "jppa/confperm" on top of the generic CdtCrudRest base,
 * using permission-specific types. A single connector is created on first use and stored in a
 * static field that all instances share. One endpoint reads the permission array for the pkidipa
 * given in the path. The other saves an array posted as JSON and wraps the connector's Boolean
 * reply in an Optional. No exception is caught here, so every WebException reaches the caller.
 */
package it.normenix.suite.pagamenti.extra.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.connector.CruscottoJppa.PaxJppaPermTipiDebitoConnector;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaPermTipiDebito;
import it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa.PaxJppaPermTipiDebitoMapper;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.pagamenti.extra.PaxBLGJppaPermTipiDebito;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaPermTipiDebito;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("jppa/confperm")
public class PaxCruscottoJppaPermTipiDebito extends CdtCrudRest<PaxBLGJppaPermTipiDebito, PaxDtoJppaPermTipiDebito, PaxDACJppaPermTipiDebito, PaxJppaPermTipiDebitoMapper, PaxJppaPermTipiDebitoConnector>
{
	private static PaxJppaPermTipiDebitoConnector connector;	

	@Override
	public PaxJppaPermTipiDebitoConnector getConnector() throws WebException
	{
		// The four class literals are the same types this resource declares as CdtCrudRest
		// parameters, in the same order.
		if(connector == null)
			connector = new PaxJppaPermTipiDebitoConnector(PaxBLGJppaPermTipiDebito.class, PaxDtoJppaPermTipiDebito.class, PaxDACJppaPermTipiDebito.class, PaxJppaPermTipiDebitoMapper.class);

		return connector;
	}
	
	@GET
	@Path("listaPermessiTipiDebito/{pkidipa}")
	@Produces(MediaType.APPLICATION_JSON)
	public PaxDtoJppaPermTipiDebito[] getListaPermessiTipiDebito(@PathParam ("pkidipa")Long pkidipa) throws WebException 
	{
		// pkidipa is bound from the path as a Long, so GET listaPermessiTipiDebito/5 passes 5.
		return getConnector().listaPermessiTipoDebito(pkidipa);
	}

	@POST
	@Path("salvaPermessiTipoDebito")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Optional<Boolean> salvaPermessiTipoDebito(PaxDtoJppaPermTipiDebito[] arrPermessiTipiDebito) throws WebException 
	{		
		// Optional.ofNullable turns a null reply from the connector into an empty Optional instead
		// of returning null.
		return Optional.ofNullable(getConnector().salvaPermessiTipoDebito(arrPermessiTipiDebito));
	}
}
