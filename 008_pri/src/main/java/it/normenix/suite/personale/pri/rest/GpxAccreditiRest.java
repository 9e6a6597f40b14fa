/*
 * Exposes accrediti operations as JSON web endpoints under the accrediti path. Each endpoint
 * fetches the caller's user session from SessionProvider and hands it, together with the request
 * body or path values, straight to one of two connectors. The four leggiCedolino and
 * leggiCedolinoForAccrediti endpoints use the connector from getCedolinoConnector, and every other
 * endpoint uses the one from getConnector. Both connectors are built on first use and kept in
 * static fields, so every instance of this resource shares the same pair. No endpoint reshapes
 * data itself, except the two export calls, which wrap the connector result in CdtDTOOptional.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxAccreditiCedolinoConnector;
import it.normenix.suite.personale.pri.connector.GpxAccreditiConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAccrediti;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiEnte;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiFormePag;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiSedeLegale;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccrediticbiCustom;
import it.normenix.suite.personale.pri.mapper.GpxAccreditiCedolinoMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("accrediti")
public class GpxAccreditiRest extends CdtBaseRest {	

	/**
	 * Builds the connector on the first call from GpxBLGAccrediti, GpxDTOElab, GpxDACElab and
	 * GpxElaborazioniMapper, then returns that same object on every later call. Because the field
	 * is static, the first caller creates it for all instances. The covariant return type lets the
	 * endpoints call connector-specific methods without a cast.
	 */
	@Override
	public GpxAccreditiConnector getConnector() throws WebException {
        if (accreditiElabConnector == null)
        	accreditiElabConnector = new GpxAccreditiConnector(GpxBLGAccrediti.class, GpxDTOElab.class,
                    GpxDACElab.class, GpxElaborazioniMapper.class);
        return accreditiElabConnector;
    }

	/**
	 * Follows the same on-first-use pattern as getConnector, but for a second connector. It shares
	 * GpxBLGAccrediti and is typed on GpxDTOCedolino, GpxDACCedolino and
	 * GpxAccreditiCedolinoMapper instead.
	 */
	public GpxAccreditiCedolinoConnector getCedolinoConnector() throws WebException {
		if (accreditiCedolinoConnector == null)
			accreditiCedolinoConnector = new GpxAccreditiCedolinoConnector(GpxBLGAccrediti.class, GpxDTOCedolino.class,
					GpxDACCedolino.class, GpxAccreditiCedolinoMapper.class);
		return accreditiCedolinoConnector;
	}

    /**
     * The body binds to a raw List, so its elements are whatever the JSON provider makes of the
     * array. This method does no checking and passes the list to the connector unchanged.
     */
    @POST
    @Path("leggiMaxDataValuta")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Date leggiMaxDataValuta(List elabSel) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
        return getConnector().leggiMaxDataValuta(session, elabSel);        
    }
    
    /**
     * stato and netPos are taken from the path as plain strings and forwarded unparsed. This form
     * calls the connector overload that has no gruppXPers argument.
     */
    @POST
	@Path("leggiCedolino/{stato}/{netPos}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCedolino[] leggiCedolino(List elabSel, @PathParam(value = "stato") String stato,
			@PathParam(value = "netPos") String netPos) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getCedolinoConnector().leggiCedolino(session, elabSel, stato, netPos);
	}

	/**
	 * The extra gruppXPers segment is converted by JAX-RS through Boolean.valueOf. So "true" or
	 * "TRUE" gives true, while any other text, such as "1" or "yes", gives false. The value then
	 * selects the five-argument connector overload.
	 */
	@POST
	@Path("leggiCedolino/{stato}/{netPos}/{gruppXPers}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCedolino[] leggiCedolino(List elabSel, @PathParam(value = "stato") String stato,
			@PathParam(value = "netPos") String netPos, @PathParam(value = "gruppXPers") Boolean gruppXPers)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getCedolinoConnector().leggiCedolino(session, elabSel, stato, netPos, gruppXPers);
	}

	/**
	 * Takes the same inputs as the three-segment leggiCedolino but calls
	 * leggiCedolinoForAccrediti, so the reply is GpxDTOAccrediti rows rather than GpxDTOCedolino.
	 */
	@POST
	@Path("leggiCedolinoForAccrediti/{stato}/{netPos}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOAccrediti[] leggiCedolinoForAccrediti(List elabSel, @PathParam(value = "stato") String stato,
			@PathParam(value = "netPos") String netPos) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getCedolinoConnector().leggiCedolinoForAccrediti(session, elabSel, stato, netPos);
	}

	@POST
	@Path("leggiCedolinoForAccrediti/{stato}/{netPos}/{gruppXPers}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOAccrediti[] leggiCedolinoForAccrediti(List elabSel, @PathParam(value = "stato") String stato,
			@PathParam(value = "netPos") String netPos, @PathParam(value = "gruppXPers") Boolean gruppXPers)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getCedolinoConnector().leggiCedolinoForAccrediti(session, elabSel, stato, netPos, gruppXPers);
	}

	/**
	 * This GET reads no body, despite its JSON Consumes. id_ente must parse as a Long, or JAX-RS
	 * rejects the request before this method runs.
	 */
	@GET
	@Path("leggiEnteForAccrediti/{id_ente}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOAccreditiEnte leggiEnteForAccrediti(@PathParam(value = "id_ente") Long id_ente) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
        return getConnector().leggiEnteForAccrediti(session, id_ente);
    }
    
    @GET
	@Path("leggiSedeForAccrediti/{id_ente}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOAccreditiSedeLegale leggiSedeForAccrediti(@PathParam(value = "id_ente") Long id_ente) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiSedeForAccrediti(session, id_ente);
    }
    
    @GET
	@Path("leggiFormaPagDiAna1ForAccrediti/{id_anagUnica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOAccreditiFormePag leggiFormaPagDiAna1ForAccrediti(@PathParam(value = "id_anagUnica") Long id_anagUnica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
        return getConnector().leggiFormaPagDiAna1ForAccrediti(session, id_anagUnica);
    }
    
    @GET
	@Path("leggiFormaPagDiPersonaForAccrediti/{id_persona}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOAccreditiFormePag leggiFormaPagDiPersonaForAccrediti(@PathParam(value = "id_persona") Long id_persona) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
        return getConnector().leggiFormaPagDiPersonaForAccrediti(session, id_persona);
    }

    /**
     * The print parameters arrive as an untyped HashMap. Key names and value types are therefore
     * agreed between client and connector and are not checked here. The reply is a message
     * container, not a document.
     */
    @POST
    @Path("validaStampa")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer validaStampa(HashMap parametriStampa) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
        return getConnector().validaStampa(session, parametriStampa);
    }
	
    /**
     * Takes the same GpxDTOAccreditiCBIFrameData body as the two export endpoints and returns
     * validation messages with data. It never calls an export itself, so exporting needs a
     * separate call to esportaFile or esportaFilePack.
     */
    @POST
    @Path("validaEsportazione")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public GpxDTOAccreditiCBIExportValidationMsgWithData validaEsportazione(GpxDTOAccreditiCBIFrameData frameData) throws WebException {
	    AutCFGUserSession session = SessionProvider.getUserSession();
	    return getConnector().validaEsportazione(session, frameData);	    
	}
	
    /**
     * The connector result is wrapped by CdtDTOOptional.of before it is returned, so the JSON
     * reply is the wrapper rather than a bare GpxDTOAccreditiExportData.
     */
    @POST
    @Path("esportaFile")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<GpxDTOAccreditiExportData> esportaFile(GpxDTOAccreditiCBIFrameData frameData) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return CdtDTOOptional.of(getConnector().esportaFile(session, frameData));
    }
    
    /**
     * Same flow and wrapping as esportaFile, but it calls the connector's esportaFilePack.
     */
    @POST
    @Path("esportaFilePack")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<GpxDTOAccreditiExportData> esportaFilePack(GpxDTOAccreditiCBIFrameData frameData) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return CdtDTOOptional.of(getConnector().esportaFilePack(session, frameData));
    }

    /**
     * With no Consumes annotation, JAX-RS accepts any request media type here. The body is bound
     * to GpxDTOAccrediticbiCustom and the RepDTODocument comes from the connector.
     */
    @POST
    @Path("stampaAccrediti")
    @Produces(MediaType.APPLICATION_JSON)
    public RepDTODocument stampaAccrediti(GpxDTOAccrediticbiCustom gpxDTOAccrediticbiCustom) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        return getConnector().stampaAccrediti(userSession, gpxDTOAccrediticbiCustom);
    }

    /**
     * Document ids come as an array in the body. How the returned message containers line up with
     * those ids is decided by the connector.
     */
    @POST
    @Path("deleteFileFromRepository")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer[] deleteFileFromRepository(Long[] idDocs) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteFileFromRepository(session, idDocs);
    }
	
	
	/**
	 * Both fields stay null until their getter first runs; being static, they are shared across
	 * all instances of the resource.
	 */
	private static GpxAccreditiConnector accreditiElabConnector = null;
	private static GpxAccreditiCedolinoConnector accreditiCedolinoConnector = null;
}
