/*
 * Maps the annotation endpoints under statocivile/annotazioni onto a single connector and adds the
 * caller's user session to each call. Each method reads its input from the JSON body or from URL
 * path segments. It forwards that input with the session and returns the connector's result as
 * JSON without changing it. No state is kept here apart from the shared static connector.
 */
package it.normenix.suite.statocivile.pri.rest.annotazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.annotazioni.StcAnnotazioniConnector;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTODatiStampaAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOParamsForDatiStampaAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOParamsForSaveAnnotazione;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOParamsForTestoEspanso;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOVariabiliPerAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 *
 * @see StcAnnotazioniConnector
 */
@Path("statocivile/annotazioni")
public class StcAnnotazioniRest extends CdtBaseRest
{
    private static StcAnnotazioniConnector connector;
    
    public StcAnnotazioniConnector connector() throws WebException
    {
        // Built lazily on first use and then reused by all requests, since the static field
        // outlives each resource instance.
        if (connector==null)
            connector = new StcAnnotazioniConnector();
        return connector;
    }
    
    @POST
    @Path("getAnnotazioniRoot")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTOFormule> getAnnotazioniRoot(Long registro) throws WebException
    {
        // The unannotated Long is read from the JSON request body, so the client posts a bare
        // number. getAnnotazioniRoot and getAnnotazioni take the same input and differ only in the
        // connector method they reach.
        return connector().getAnnotazioniRoot(this.getUserSession(), registro);
    }
    
    @POST
    @Path("getAnnotazioni")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTOFormule> getAnnotazioni(Long registro) throws WebException
    {
        return connector().getAnnotazioni(this.getUserSession(), registro);
    }

    @POST
    @Path("getVariabiliPerAnnotazioni")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOVariabiliPerAnnotazioni getVariabiliPerAnnotazioni(StcDTOParamsForTestoEspanso params) throws WebException
    {
        // getVariabiliPerAnnotazioni, costruisciTestoEspanso, getTestoEspanso,
        // analizzaVariabileModificativa and validaAnnotazioni all accept the same
        // StcDTOParamsForTestoEspanso body. The connector method that is called decides what is
        // computed.
        return connector().getVariabiliPerAnnotazioni(this.getUserSession(), params);
    }

    @POST
    @Path("costruisciTestoEspanso")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> costruisciTestoEspanso(StcDTOParamsForTestoEspanso params) throws WebException 
    {
        // The text comes back inside a CdtDTOOptional rather than as a bare string in the response
        // body.
        return connector().costruisciTestoEspanso(this.getUserSession(), params);
    }

    @POST
    @Path("getTestoEspanso")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> getTestoEspanso(StcDTOParamsForTestoEspanso params) throws WebException 
    {
        return connector().getTestoEspanso(this.getUserSession(), params);
    }

    @POST
    @Path("getTestoEspansoFormulaCorrelata")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<List<String>> getTestoEspansoFormulaCorrelata(StcDTOParamsForDatiStampaAnnotazioni params)
            throws WebException 
    {
        // Takes the print-data parameter type rather than the expanded-text one and returns a list
        // of strings inside the wrapper.
        return connector().getTestoEspansoFormulaCorrelata(this.getUserSession(), params);
    }

    @POST
    @Path("saveAnnotazione")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOParamsForSaveAnnotazione saveAnnotazione(StcDTOParamsForSaveAnnotazione params) throws WebException
    {
        // The response type equals the request type, so the client gets back a parameters object
        // produced by the connector after the save.
        return connector().saveAnnotazione(this.getUserSession(), params);
    }

    @GET
    @Path("getPersonaUfficiale/{pkidDelega}/{pkidAtto}")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOAttiPersona getPersonaUfficiale(@PathParam("pkidDelega") Long pkidDelega, 
            @PathParam("pkidAtto") Long pkidAtto) throws WebException
    {
        // Both ids come from the path, so a request missing either segment does not match this
        // route.
        return connector().getPersonaUfficiale(this.getUserSession(), pkidDelega, pkidAtto);
    }
    
    @POST
    @Path("analizzaVariabileModificativa")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOVariabiliPerAnnotazioni analizzaVariabileModificativa(StcDTOParamsForTestoEspanso params) throws WebException
    {
        return connector().analizzaVariabileModificativa (this.getUserSession(), params);
    }
    
    @POST
    @Path("getDatiStampaAnnotazioni")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTODatiStampaAnnotazioni getDatiStampaAnnotazioni(StcDTOParamsForDatiStampaAnnotazioni params) throws WebException
    {
        // Shares its parameter type with getTestoEspansoFormulaCorrelata but returns a print-data
        // DTO instead of text.
        return connector().getDatiStampaAnnotazioni(this.getUserSession(), params);
    }
    
    @POST
    @Path("validaAnnotazioni")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOBase validaAnnotazioni(StcDTOParamsForTestoEspanso params) throws WebException
    {
        // The validation outcome is returned as a CdtDTOBase, and an error raised in the connector
        // reaches the client as the declared WebException.
        return connector().validaAnnotazioni (this.getUserSession(), params);
    }
}
