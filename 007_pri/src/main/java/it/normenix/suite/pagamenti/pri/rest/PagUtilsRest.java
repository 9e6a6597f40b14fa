/*
 * Groups small lookup and action endpoints under utils that belong to no single entity: the
 * application list, two Boolean flags, heir handling and a description looked up by idComune. It
 * extends CdtAbstractRest instead of the CRUD base, so its connector is built with no type
 * arguments. The connector is created once, in a static field read by getConnector, and each
 * endpoint only delegates to it.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagUtilsConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOAppPrefixDescrizione;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPassaAgliErediContainer;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("utils")
public class PagUtilsRest extends CdtAbstractRest
{

	/**
	 * Shared by all instances and filled on the first getConnector call.
	 */
	private static PagUtilsConnector connector;

	public PagUtilsConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagUtilsConnector();
		}
		return connector;
	}
	
    @GET
    @Path("itemsApplications")
    @Produces(MediaType.APPLICATION_JSON)
	public PagDTOAppPrefixDescrizione[] getItemsApplications() throws WebException, SagaException, RemoteException
    {
		return this.getConnector().getItemsApplications();
    }
    
    /**
     * Takes no input; the connector alone decides the flag.
     */
    @GET
    @Path("cruscotto-jppa-on")
    @Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isCruscottoJppaOn() throws WebException
    {
		return this.getConnector().isCruscottoJppaOn();
    }
    
    /**
     * appPrefix is forwarded exactly as given; unlike the combo endpoint in PagTipoVociRest, the
     * text "null" is not turned into null here.
     */
    @GET
    @Path("consenteOneriEsecutivi/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> consenteOneriEsecutivi(@PathParam("appPrefix") String appPrefix) throws WebException
    {
		return this.getConnector().consenteOneriEsecutivi(appPrefix);
    }
    
    /**
     * POST with a JSON-producing response and no Consumes annotation; the container DTO from the
     * body is forwarded whole.
     */
    @POST
    @Path("passaAgliEredi")
    @Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> passaAgliEredi(PagDTOPassaAgliErediContainer par) throws WebException
    {
		return this.getConnector().passaAgliEredi(par);
    }
    
    /**
     * The path text is converted to a Long before this runs, and the connector's list of Long ids
     * is returned as is.
     */
    @GET
    @Path("trovaEredi/{idDeceduto}")
    @Produces(MediaType.APPLICATION_JSON)
	public List<Long> trovaEredi(@PathParam("idDeceduto") Long idDeceduto) throws WebException
    {
		return this.getConnector().trovaEredi(idDeceduto);
    }
    
    /**
     * JAX-RS rejects an idComune that cannot be parsed as a Long before this method is called, so
     * the connector always receives a parsed number.
     */
    @GET
    @Path("getDesComune/{idComune}")
    @Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getDesComune(@PathParam("idComune") Long idComune) throws WebException
    {
		return this.getConnector().getDesComune(idComune);
    }
}
