/*
 * Exposes REST endpoints under "jppa" that pass debt searches and debt-type lookups to a new
 * PaxConnector created for each call. Two endpoints turn the connector's DTOs into JSON text with
 * the library's JSONObject or JSONArray and return that string. The detail search returns the
 * connector's result as it is. Every endpoint catches WebException, prints its stack trace and
 * returns null; other exceptions propagate to the caller.
 */
package it.normenix.suite.pagamenti.extra.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.connector.CruscottoJppa.PaxConnector;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoFiltroRicerca;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoRisultatoRicerca;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoCmbTipoDebito;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoFiltroDettaglio;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("jppa")
public class PaxCruscottoJppa extends CdtAbstractRest{

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("debiti")
    public Object debiti(PaxDtoFiltroRicerca filtro) throws WebException, SagaException, RemoteException {
        try
		{
			// The filter read from the JSON body goes to the connector unchanged, and the result
			// DTO is serialized here into a JSON string instead of being returned as an object.
			PaxDtoRisultatoRicerca result_dto = new PaxConnector().ricerca(filtro);
            JSONObject result = new JSONObject(result_dto);
			return result.toString();
			
		}
		catch(WebException we)
		{
			we.printStackTrace();
		}
        return null;
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("ricercadebitidettaglioesterna")
    public Object ricercadebitidettaglioesterna(PaxDtoFiltroDettaglio filtroDettaglio) throws WebException, SagaException, RemoteException{
        try {
            // Unlike debiti, the connector's result is returned without JSON conversion, so
            // turning it into JSON is left to the JAX-RS runtime.
            return new PaxConnector().ricercaDebitiDettaglioEsterna(filtroDettaglio);
        } catch (WebException e) {
            e.printStackTrace();
        }
        return null;
    }
   
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("debitiGet")
    public Object debitiGet()
    {
		try
		{
			// This runs the same search as debiti but with a null filter, so what an unfiltered
			// search returns is decided by the connector.
			PaxDtoRisultatoRicerca result_dto = new PaxConnector().ricerca(null);
            JSONObject result = new JSONObject(result_dto);
			
			return result.toString();
		}
		catch(WebException e)
		{
			e.printStackTrace();
		}
        return null;
    }
	   
    @GET
    @Path("tipidebito/{codiceIpa}")
    @Produces(MediaType.APPLICATION_JSON)
    public Object tipidebito(@PathParam ("codiceIpa")String codiceIpa)
    {
		try
		{
			// codiceIpa is taken from the last path segment, so GET jppa/tipidebito/X passes "X".
			// The list that comes back is wrapped in a JSONArray and returned as its string form.
			List<PaxDtoCmbTipoDebito> result_dto = new PaxConnector().cmbTipiDebito(codiceIpa);
			JSONArray<PaxDtoCmbTipoDebito> resulArray = new JSONArray<>(result_dto);
			String ret = resulArray.toString();
			return ret;
		}
		catch(WebException we)
		{
			we.printStackTrace();
		}
        return null;
    }

}
