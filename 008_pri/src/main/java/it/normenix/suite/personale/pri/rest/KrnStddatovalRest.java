/*
 * Three JSON POST endpoints under stddatoval, each of which fetches the caller's user session and
 * delegates to one lazily created, statically held connector. getCodNorma returns an optional
 * string for a light primary key, leggiDati returns the custom DTOs matching the params, and salva
 * saves a DTO.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.KrnStddatovalConnector;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOStddatovalCustom;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOStddatovalParams;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stddatoval")
public class KrnStddatovalRest extends CdtAbstractRest {
    private static KrnStddatovalConnector connector;

    public KrnStddatovalConnector getConnector() throws WebException {
        if (connector == null)
            connector = new KrnStddatovalConnector();
        return connector;
    }

    @POST
    @Path("getCodNorma")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> getFullStddatoval(CdtDTOPkLite dtoPkLite) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().getCodNorma(session, dtoPkLite);
    }
    
    @POST
    @Path("leggiDati")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<KrnDTOStddatovalCustom> leggiDati(KrnDTOStddatovalParams params) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().leggiDati(session, params);
    }
    
    @POST
    @Path("salva/{type}/{typeMod}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public KrnDTOStddatovalCustom salva(KrnDTOStddatovalCustom dto, @PathParam("type") String type, @PathParam("typeMod") String typeMod) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().salva(session, dto, type, typeMod);
    }
}
