/*
 * Serves the fascinfotree path with endpoints that read GpxDTOFascinfotree nodes and related
 * lists, plus save endpoints that take JSON arrays. Each handler fetches the current
 * AutCFGUserSession from SessionProvider and hands it, with its inputs, to one
 * GpxFascinfotreeConnector, returning that result as JSON. The two top-level loaders share a
 * single connector method and differ only in the flag and id they pass. The children and fascinfo
 * lookups take a whole node in the POST body.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTplinealav;
import it.normenix.suite.personale.pri.connector.GpxFascinfotreeConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascinfotreeCustom;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("fascinfotree")
public class GpxFascinfotreeRest extends CdtCrudRest<GpxBLGFascicolo, GpxDTOFascinfotree, GpxDACFascinfotree,
	GpxFascinfotreeMapper, GpxFascinfotreeConnector> {


    /**
     * Static, so all instances share one connector once it has been built.
     */
    private static GpxFascinfotreeConnector connector;

    /*
     * (non-Javadoc)
     *
     * @see it.normenix.suite.cdt.lib.rest.CdtCrudRest#getConnector()
     */
    @Override
    public GpxFascinfotreeConnector getConnector() throws WebException {
	// Built on the first call only, from the four class literals in the order of the CdtCrudRest
	// type parameters.
	if (connector == null) {
	    connector = new GpxFascinfotreeConnector(GpxBLGFascicolo.class,
		    GpxDTOFascinfotree.class, GpxDACFascinfotree.class, GpxFascinfotreeMapper.class);
	}
	return connector;
    }

    @GET
    @Path("getFascinfotree/{idEnteAz}/{idAn1}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOFascinfotree> getFascinfotree(
						    @PathParam("idEnteAz") Long idEnteAz,
						    @PathParam("idAn1") Long idAn1) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		// Uses the same connector method as getFascinfotreeBilprev but passes false and -1L where
		// that variant passes true and the idBilPrev segment, so a change to that connector
		// signature affects both endpoints.
		return this.getConnector().getFascinfotree(session, idEnteAz, idAn1, false, -1L);
    }

    @GET
    @Path("getFascinfotreeBilprev/{idEnteAz}/{idAn1}/{idBilPrev}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOFascinfotree> getFascinfotreeBilprev(
	    				   @PathParam("idEnteAz") Long idEnteAz,
	    				   @PathParam("idAn1") Long idAn1,
	    				   @PathParam("idBilPrev") Long idBilPrev) throws WebException {

	AutCFGUserSession session = SessionProvider.getUserSession();

	// Passes true with the idBilPrev segment, where getFascinfotree passes false and -1L.
	return this.getConnector().getFascinfotree(session, idEnteAz, idAn1, true, idBilPrev);
    }

    @POST
    @Path("getFascinfotreeChildren")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOFascinfotree> getFascinfotreeChildren(GpxDTOFascinfotree dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		// The whole node from the POST body is forwarded to getChildren, and the connector's list
		// is returned as is.
		return this.getConnector().getChildren(session, dto);
    }

    @POST
    @Path("getFascinfo")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOFascinfo getFascinfo(GpxDTOFascinfotree dto) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	// Takes a tree node in the body but answers with a GpxDTOFascinfo, the DTO type the fascinfo
	// resource works with.
	return this.getConnector().getFascinfo(session, dto);
    }

    @GET
    @Path("getLineelav")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOTplinealav[] getLineelav() throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().getLineelav(session);
    }

    @GET
    @Path("getInfoLineeLav")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOFascinfotreeCustom> getInfoLineeLav() throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	return this.getConnector().getInfoLineeLav(session);
    }

    @GET
    @Path("getInfoPerLinea/{pkidTplin}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOFascinfotree[] getInfoPerLinea(@PathParam("pkidTplin") Long pkidTplin) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	// The pkidTplin segment is converted to Long and forwarded; the answer is an array, not a list
	// like the tree loaders return.
	return this.getConnector().getInfoPerLinea(session, pkidTplin);
    }

    @GET
    @Path("getInfoFascicolo")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOFascinfotreeCustom> getInfoFascicolo() throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	return this.getConnector().getInfoFascicolo(session);
    }

    @POST
    @Path("saveInfoFascicolo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveInfoFascicolo(List<GpxDTOFascinfotreeCustom> lstDto) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	// This and the two save endpoints below read a JSON array body, and each returns the
	// connector's Boolean wrapped in a CdtDTOOptional.
	return this.getConnector().saveInfoFascicolo(session, lstDto);
    }

    
    @POST
    @Path("saveInfoLinea")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveInfoLinea(List<GpxDTOFascinfotree> lstDto) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	// Takes the same list of tree nodes as saveTplinealav; the two differ only in which connector
	// method they call.
	return this.getConnector().saveInfoLinea(session, lstDto);
    }
    
    @POST
    @Path("saveTplinealav")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveTplinealav(List<GpxDTOFascinfotree> lstDto) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	return this.getConnector().saveTplinealav(session, lstDto);
    }
    
    @GET
    @Path("getPkidsFilterInfoLinea")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Long> getPkidsFilterInfoLinea() throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	// Each call reaches the connector afresh; nothing apart from the connector itself is kept in
	// this class.
	return this.getConnector().getPkidsFilterInfoLinea(session);
    }

    @GET
    @Path("getFascInfoFull/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOFascinfotree getFascInfoFull(@PathParam("pkid") Long pkid) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// The pkid segment is forwarded and a single tree node comes back, unlike the list
    	// returned by getFascinfotree.
    	return this.getConnector().getFascInfoFull(session, pkid);
    }
}
