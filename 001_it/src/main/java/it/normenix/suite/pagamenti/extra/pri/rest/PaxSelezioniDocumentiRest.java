/*
 * Backs a document-selection flow under "selezioniDocumenti". An init call returns a starting
 * PaxDTOSelezioniDocumenti. GET endpoints supply lookup lists: spedizioni for an app prefix,
 * causali and app prefixes. A POST reads accounting documents that match a posted selection.
 * Unlike the other resources, this class has no base class. Every endpoint delegates to one
 * connector kept in a static field and created on first use, and nothing is caught, so a
 * WebException reaches the JAX-RS runtime.
 */
package it.normenix.suite.pagamenti.extra.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.causali.PagDTOCausali;
import it.normenix.suite.pagamenti.extra.pri.connector.PaxSelezioniDocumentiConnector;
import it.normenix.suite.pagamenti.extra.pri.dto.custom.PaxDTOSelezioniDocumenti;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("selezioniDocumenti")
public class PaxSelezioniDocumentiRest
{

    private static PaxSelezioniDocumentiConnector connector;
    

    public PaxSelezioniDocumentiConnector getSelezioniPagamentiConnector() throws WebException
    {
        // The connector is built with a no-argument constructor, unlike the CRUD connectors that
        // take four class literals.
        if (connector == null)
            connector = new PaxSelezioniDocumentiConnector();
        return connector;
    }
    
    @GET
    @Path("init")
    @Produces(MediaType.APPLICATION_JSON)
    public PaxDTOSelezioniDocumenti init() throws WebException
    {
		return getSelezioniPagamentiConnector().init();

    }

    @GET
    @Path("getSpedizioni/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getSpedizioni(@PathParam("appPrefix") String appPrefix) 
        throws WebException
    {
		// appPrefix comes from the last path segment, so getSpedizioni/pax_web passes "pax_web".
		return getSelezioniPagamentiConnector().getSpedizioni(appPrefix);

    }

    @GET
    @Path("getCausali")
    @Produces(MediaType.APPLICATION_JSON)
    public List<PagDTOCausali> getCausali() 
        throws WebException
    {
		return getSelezioniPagamentiConnector().getCausali();

    }

    @GET
    @Path("getAppPrefix")
    @Produces(MediaType.APPLICATION_JSON)
    public List<List<String>> getAppPrefix() 
        throws WebException
    {
		// The result is a list of string lists returned exactly as the connector builds it, which
		// serializes as a JSON array of arrays.
		return getSelezioniPagamentiConnector().getAppPrefix();

    }

    @POST
    @Path("leggiDocumentiContabili")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PagDTODocTestata> leggiDocumentiContabili(PaxDTOSelezioniDocumenti dto) 
        throws WebException
    {
		// The selection DTO from the request body is passed unchanged to the connector, which
		// returns the matching PagDTODocTestata list.
		return getSelezioniPagamentiConnector().leggiDocumentiContabili(dto);

    }

}
