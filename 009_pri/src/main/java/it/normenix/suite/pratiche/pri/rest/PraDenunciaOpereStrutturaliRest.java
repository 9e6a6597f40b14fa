/*
 * Serves the "denunciaOpereStrutturali" resource for structural-works declarations. Three GET
 * endpoints read values from the URL path: a declaration with its documents, the declarations of a
 * pratica, and a default seismic-category parameter per application prefix. The POST endpoints
 * return combo tabellati, check that a pratica number is unique, generate a pratica number and
 * check a deletion. Each request goes through one connector created on first use and shared in a
 * static field.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraDenunciaOpereStrutturaliConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTODenstr;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTODenstrChecks;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTODenstrGeneraNumPratica;
import it.normenix.suite.pratiche.pri.mapper.ApeDenstrMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("denunciaOpereStrutturali")
public class PraDenunciaOpereStrutturaliRest
        extends CdtCrudRest<ApeBLG, ApeDTODenstr,
        ApeDACDenstr, ApeDenstrMapper, PraDenunciaOpereStrutturaliConnector> {

    /**
     * Shared by every instance; null until getConnector first runs.
     */
    private static PraDenunciaOpereStrutturaliConnector connector;

    @Override
    public PraDenunciaOpereStrutturaliConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraDenunciaOpereStrutturaliConnector(ApeBLG.class, ApeDTODenstr.class
                    , ApeDACDenstr.class, ApeDenstrMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getDenstrWithDocs/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTODenstr getDenstrWithDocs(@PathParam("pkid") Long pkid) throws WebException{
        // The pkid is taken from the URL, for example GET
        // denunciaOpereStrutturali/getDenstrWithDocs/7.
        return getConnector().getDenstrWithDocs(pkid);
    }
    
    @GET
    @Path("getListaDenunceOpereStrutturali/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<ApeDTODenstr> getListaDenunceOpereStrutturali(@PathParam("idPratica") Long idPratica) throws WebException{
        // Lists all declarations for the pratica whose id is in the path.
        return getConnector().getListaDenunceOpereStrutturali(idPratica);
    }
    
    @GET
    @Path("getParametroCategoriaSismicaDefault/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Long getParametroCategoriaSismicaDefault(@PathParam("appPrefix") String appPrefix) throws WebException{
        // appPrefix is a path string, and the result is a Long sent back as a JSON number, or null
        // if the connector returns null.
        return getConnector().getParametroCategoriaSismicaDefault(appPrefix);
    }
    
    @POST
    @Path("getCbeTabellati")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        // Same tabellati request and response shapes as the contri resource's getCbeTabellati.
        return getConnector().getCbeTabellati(params);
    }
    
    @POST
    @Path("controllaUnivocitaNpratica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTODenstrChecks controllaUnivocitaNpratica(PraDTODenstrChecks praDTODenstrChecks) throws WebException {
        // Takes and returns PraDTODenstrChecks, so the outcome travels back in the same DTO that
        // was posted.
        return getConnector().controllaUnivocitaNpratica(praDTODenstrChecks);
    }
    
    @POST
    @Path("generaNumeroPratica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTODenstrGeneraNumPratica generaNumeroPratica(PraDTODenstrGeneraNumPratica praDTODenstrGeneraNumPratica) throws WebException {
        // Same pattern: the posted PraDTODenstrGeneraNumPratica comes back from the connector as
        // the response.
        return getConnector().generaNumeroPratica(praDTODenstrGeneraNumPratica);
    }
    
    @POST
    @Path("checkDenstrDelete")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTODenstrChecks checkDenstrDelete(PraDTODenstrChecks praDTODenstrChecks) throws WebException {
        // Shares the PraDTODenstrChecks type with controllaUnivocitaNpratica; only the connector
        // method differs.
        return getConnector().checkDenstrDelete(praDTODenstrChecks);
    }
    
}
