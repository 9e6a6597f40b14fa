/*
 * Serves familiare endpoints on the generic CdtCrudRest base, typed for GpxDTOFamiliare. Every
 * request is forwarded with the current user session to one static GpxFamiliareConnector created
 * on first use. The read endpoints are thin variants over two connector leggiFamiliari methods:
 * one driven by a GpxDTOFascliteParams body with optional idGiustif and dataRif, and one driven by
 * a person id. Each bp path differs from its plain counterpart only in passing true instead of
 * false as the final argument. Saving takes the person id from the path and the record from the
 * body.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxFamiliareConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFamiliare;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.mapper.GpxFamiliareMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.impl.GpxBLGFamiliare;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("familiare")
public class GpxFamiliareRest extends CdtCrudRest<GpxBLGFamiliare, GpxDTOFamiliare, GpxDACFamiliare, GpxFamiliareMapper, GpxFamiliareConnector> {

    private static GpxFamiliareConnector connector;

    /**
     * Builds the connector once, using the same four class tokens the base class is typed with,
     * and returns that instance on every later call.
     */
    @Override
    public GpxFamiliareConnector getConnector() throws WebException {
	if (connector == null) {
	    connector = new GpxFamiliareConnector(GpxBLGFamiliare.class, GpxDTOFamiliare.class, GpxDACFamiliare.class,
		    GpxFamiliareMapper.class);
	}
	return connector;
    }

    /**
     * Takes no parameters; only the session is passed to the connector.
     */
    @GET
    @Path("relazioni")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> leggiRelazioni()
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().leggiRelazioni(session);
    }

    @POST
    @Path("all")
    public GpxDTOFamiliare[] leggiFamiliari(GpxDTOFascliteParams dto)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	// With no idGiustif or dataRif in this path, both are passed as null and the final flag is
	// false.
	return this.getConnector().leggiFamiliari(session, dto, null, null, false);
    }

    /**
     * Same Java name as the body-only variant but a distinct overload and path. idGiustif and
     * dataRif are forwarded as given, with the flag false.
     */
    @POST
    @Path("allByGiustifAndTime/{idGiustif}/{dataRif}")
    public GpxDTOFamiliare[] leggiFamiliari(GpxDTOFascliteParams dto, @PathParam("idGiustif") Long idGiustif, @PathParam("dataRif") Long dataRif)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().leggiFamiliari(session, dto, idGiustif, dataRif, false);
    }

    /**
     * Identical to the allByGiustifAndTime endpoint except that the last argument is true.
     */
    @POST
    @Path("allByGiustifAndTime/bp/{idGiustif}/{dataRif}")
    public GpxDTOFamiliare[] leggiFamiliaribp(GpxDTOFascliteParams dto, @PathParam("idGiustif") Long idGiustif, @PathParam("dataRif") Long dataRif)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().leggiFamiliari(session, dto, idGiustif, dataRif, true);
    }

    /**
     * Reads by person id through the connector overload that takes an id and a flag, with the flag
     * false. all/bp/{idPersona} is the counterpart that passes true.
     */
    @GET
    @Path("all/{idPersona}")
    public GpxDTOFamiliare[] leggiFamiliari(@PathParam("idPersona") Long idPersona)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().leggiFamiliari(session, idPersona, false);
    }

    @GET
    @Path("all/bp/{idPersona}")
    public GpxDTOFamiliare[] leggiFamiliaribp(@PathParam("idPersona") Long idPersona)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().leggiFamiliari(session, idPersona, true);
    }

    /**
     * Returns CdtDTOPkLite entries rather than full GpxDTOFamiliare records for the same person
     * id.
     */
    @GET
    @Path("leggiFamiliariLite/{idPersona}")
    public CdtDTOPkLite[] leggiFamiliariLite(@PathParam("idPersona") Long idPersona)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().leggiFamiliariLite(session, idPersona);
    }

    /**
     * idPersona comes from the path and the record from the JSON body. The connector's optional
     * Boolean is returned unchanged.
     */
    @POST
    @Path("salvaFamiliare/{idPersona}")
    public CdtDTOOptional<Boolean> salvaFamiliare(@PathParam("idPersona") Long idPersona, GpxDTOFamiliare dto)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().salvaFamiliare(session, idPersona, dto);
    }
}
