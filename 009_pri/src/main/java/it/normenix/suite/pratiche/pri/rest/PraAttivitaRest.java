/*
 * Routes the manual-activity actions under the "attivita" path to one connector. Every endpoint
 * reads the caller's user session from SessionProvider and passes it as the first argument,
 * followed by path values or the posted JSON body. The connector's result is returned unchanged.
 * Unlike the CRUD resources, this class extends CdtAbstractRest and builds its connector with no
 * arguments. All routes sit below /manuale, most of them below /manuale/action.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.pratiche.pri.connector.PraAttivitaConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOAttivitaManualeConfig;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOAttivitaManualeLog;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOAttivitaManualeResponse;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOControlliRuoli;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOPraticaIter;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("attivita")
public class PraAttivitaRest extends CdtAbstractRest {
	
	/**
	 * Shared by every instance of this resource; it stays null until getConnector first runs.
	 */
	private static PraAttivitaConnector connector;
	
	public PraAttivitaConnector getConnector() throws WebException {
		// Creates the no-argument connector on the first call and returns the same instance
		// afterwards.
		if (connector == null) {
			connector = new PraAttivitaConnector();
		}
		return connector;
	}
	
	@GET
	@Path("/manuale/config/{id_todo}/{type}")
	@Produces(MediaType.APPLICATION_JSON)
	public PraDTOAttivitaManualeConfig readAttivitaManualeConfig(@PathParam("id_todo") Long idTodo, @PathParam("type") String type) throws WebException {
            // type is passed through as a free string, while the id_todo segment must parse as a
            // Long or the request fails before reaching the connector.
            return getConnector().readAttivitaManualeConfig(SessionProvider.getUserSession(), idTodo, type);
	}

	@POST
	@Path("/manuale/log/completion")
	@Consumes(MediaType.APPLICATION_JSON)
        public void writeLogAttivitaManualeCompletata(PraDTOAttivitaManualeLog params) throws WebException {
            // Returns nothing, so a successful call answers with an empty 204 response under
            // JAX-RS.
            getConnector().writeLogAttivitaManualeCompletata(SessionProvider.getUserSession(), params);
        }

	@GET
	@Path("/manuale/action/praticaDocumento/{id_pratica}/{id_todo}/{note_esito_parere}")
	@Produces(MediaType.APPLICATION_JSON)
	public PraDTOPraticheDocumenti azioneApriPraticaDocumento(@PathParam("id_pratica") Long idPratica, @PathParam("id_todo") Long idTodo, @PathParam("note_esito_parere") String noteEsitoParere) throws WebException {
        	// noteEsitoParere travels as a path segment, so a value containing a literal slash
        	// would not match this template.
        	return getConnector().azioneApriPraticaDocumento(SessionProvider.getUserSession(), idPratica, idTodo, noteEsitoParere);
	}
		
	@GET
	@Path("/manuale/action/esitoParere/{app_prefix}/{id_pratica}/{id_todo}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> esitoParere(
		@PathParam("app_prefix") String appPrefix,
		@PathParam("id_pratica") Long idPratica, 
		@PathParam("id_todo") Long idTodo) throws WebException {
	
            // The URL order is app_prefix, id_pratica, id_todo, matching the argument order given
            // to the connector after the session.
            return getConnector().esitoParere(SessionProvider.getUserSession(), appPrefix, idPratica, idTodo);
	}

    @POST
    @Path("/manuale/action/response")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<MsgDTOMessage> eseguiRisposta(
        PraDTOAttivitaManualeResponse response) throws WebException {

            // The whole posted response DTO is handed over, and the result is the list of messages
            // the connector produces.
            return getConnector().eseguiRisposta(
                SessionProvider.getUserSession(),
                response
            );
    }

    @GET
    @Path("/manuale/action/compositore/{app_prefix}/{id_todo}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> compositore(
        @PathParam("app_prefix") String appPrefix,
        @PathParam("id_todo") Long idTodo) throws WebException {

            // Keyed by the same pair as getTipologia: app prefix plus to-do id.
            return getConnector().compositore(
                SessionProvider.getUserSession(),
                appPrefix,
                idTodo
            );
    }

    @GET
    @Path("/manuale/action/tipologiaDocumento/{app_prefix}/{id_todo}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Long> getTipologia(
        @PathParam("app_prefix") String appPrefix,
        @PathParam("id_todo") Long idTodo) throws WebException {

            return getConnector().getTipologia(
                SessionProvider.getUserSession(),
                appPrefix,
                idTodo
            );
    }

    @GET
    @Path("/manuale/action/controlliRuoliStandard/{id_pratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOControlliRuoli controlliRuoliStandard(@PathParam("id_pratica") Long idPratica) throws WebException {
            // The REST name controlliRuoliStandard maps onto the connector's
            // effettuaControlliRuoliStandard; only the practice id comes from the path.
            return getConnector().effettuaControlliRuoliStandard(SessionProvider.getUserSession(), idPratica);
    }

    @POST
    @Path("/manuale/action/controlliRuoliAntiMafia")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOControlliRuoli controlliRuoliAntiMafia(PraDTOControlliRuoli ruoli) throws WebException{
            // The posted roles DTO is sent to the connector, and the DTO it returns becomes the
            // response; the postAction route follows the same shape on its own subpath.
            return getConnector().controlliRuoliAntiMafia(SessionProvider.getUserSession(), ruoli);
    }

    @POST
    @Path("/manuale/action/controlliRuoliAntiMafia/postAction")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOControlliRuoli controlliRuoliAntiMafiaPostAction(PraDTOControlliRuoli ruoli) throws WebException{
            // This route is a subpath of controlliRuoliAntiMafia, so the two routes resolve
            // independently.
            return getConnector().controlliRuoliAntiMafiaPostAction(SessionProvider.getUserSession(), ruoli);
    }

    @GET
    @Path("/manuale/action/impostaProcedimento/{pkidProc}/{idTodo}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> impostaProcedimento(
        @PathParam("pkidProc") Long pkidProc,
        @PathParam("idTodo") Long idTodo) throws WebException {

            // Both ids are Long path values, and pkidProc comes first in the URL and in the
            // connector call.
            return getConnector().impostaProcedimento(
                SessionProvider.getUserSession(),
                pkidProc,
                idTodo
            );
    }

    @POST
    @Path("/manuale/action/creaPratica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> creaPratica(PraDTOPraticaIter praticaIter) throws WebException {
            // The posted body is deserialized into PraDTOPraticaIter and passed through whole,
            // with the session.
            return getConnector().creaPratica(SessionProvider.getUserSession(), praticaIter);
    }

    @POST
    @Path("/manuale/action/automatico")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPratiche btnAutomatico(DocDTODocumenti documento) throws WebException {

            // Takes a document DTO but answers with a practice DTO, both as JSON.
            return getConnector().btnAutomatico(SessionProvider.getUserSession(), documento);
    }

}
