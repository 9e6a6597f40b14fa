/*
 * Offers two JSON endpoints under copIndagineMassivaProvvedimenti: a GET that returns the list of
 * PubControllo entries and a POST that runs a bulk investigation described by a
 * CopIndagineMassivaProvvedimenti body. Both forward to one static
 * CopIndagineMassivaProvvedimentiConnector, which the getter creates on first use.
 */
package it.normenix.suite.cop.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.CopIndagineMassivaProvvedimentiConnector;
import it.normenix.suite.cop.pri.dto.CopIndagineMassivaProvvedimenti;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.indagine.PubControllo;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "copIndagineMassivaProvvedimenti")
public class CopIndagineMassivaProvvedimentiRest {

    /**
     * Static and shared by all instances; it starts null and is set by the first getter call.
     */
    private static CopIndagineMassivaProvvedimentiConnector connector;

    public CopIndagineMassivaProvvedimentiConnector getGenerazioneMassivaLiquidazioneConnector() {
        if (connector == null) {
            connector = new CopIndagineMassivaProvvedimentiConnector();
        }
        return connector;
    }

    /**
     * This endpoint has no entity parameter, so the request sends no body and the Consumes
     * declaration has nothing to read.
     */
    @GET
    @Path(value = "listaControlli")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<PubControllo> getListaControlli() throws WebException {
        return getGenerazioneMassivaLiquidazioneConnector().getListaControlli();
    }

    /**
     * Declares RemoteException and SagaException besides WebException, so those failures from the
     * connector pass straight out of this method.
     */
    @POST
    @Path(value = "eseguiIndagineMassiva")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> eseguiIndagineMassiva(CopIndagineMassivaProvvedimenti dto) throws WebException, RemoteException, SagaException {
        return getGenerazioneMassivaLiquidazioneConnector().eseguiIndagineMassiva(dto);
    }

}
