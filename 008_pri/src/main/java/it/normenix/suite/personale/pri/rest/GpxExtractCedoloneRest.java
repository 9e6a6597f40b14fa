/*
 * Offers three GET endpoints under extractCedolone. Two return lookup data: an Integer array for
 * an entity, and a list of key entries for an entity and an annoElab value. The third runs the
 * extraction with an entity, a qtaAnno value, a group id and a flag. Each endpoint reads the user
 * session and delegates to one static GpxExtractCedoloneConnector built on first use. The
 * base-class getConnector answers null, and none of these methods call it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxExtractCedoloneConnector;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("extractCedolone")
public class GpxExtractCedoloneRest extends CdtBaseRest {

    private static GpxExtractCedoloneConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
	return null;
    }

    /**
     * Unlike the export resource's getter, this one declares no WebException. It creates the
     * connector once and reuses it afterwards.
     */
    public GpxExtractCedoloneConnector getGpxExtractCedoloneConnector() {
	if (connector == null) {
	    connector = new GpxExtractCedoloneConnector();
	}

	return connector;
    }

    /**
     * idEnte and qtaAnno are primitive int here, while the other endpoints take Long ids.
     * flgSceltadipendenti is parsed from the segment text, so only "true" in any letter case gives
     * true; a segment such as "1" gives false.
     */
    @GET
    @Path("extractCedolone/{idEnte}/{qtaAnno}/{idGrpcedolone}/{flgSceltadipendenti}")
    public CdtDTOOptional<Boolean> extractCedolone(@PathParam("idEnte") int idEnte, @PathParam("qtaAnno") int qtaAnno,
	    @PathParam("idGrpcedolone") Long idGrpcedolone, @PathParam("flgSceltadipendenti") boolean flgSceltadipendenti)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return getGpxExtractCedoloneConnector().extractCedolone(session, idEnte, qtaAnno, idGrpcedolone,
		flgSceltadipendenti);
    }

    @GET
    @Path("riempiComboAnno/{idEnte}")
    public Integer[] riempiComboAnno(@PathParam("idEnte") Long idEnte) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExtractCedoloneConnector().riempiComboAnno(session, idEnte);
    }

    @GET
    @Path("riempiComboGrpcedolone/{idEnte}/{annoElab}")
    public List<CdtDTOPkLite> riempiComboGrpcedolone(@PathParam("idEnte") Long idEnte,
	    @PathParam("annoElab") int annoElab) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExtractCedoloneConnector().riempiComboGrpcedolone(session, idEnte, annoElab);
    }
}
