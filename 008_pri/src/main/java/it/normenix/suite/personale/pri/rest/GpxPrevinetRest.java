/*
 * Serves the previnet endpoints that prepare, validate, export and print data. Each endpoint takes
 * the user session from SessionProvider and calls a single GpxPrevinetConnector. The connector is
 * built on first use from the GpxBLGFondiPens logic class, the GpxDTOFondipens DTO, the
 * GpxDACFondipens data-access class and the GpxFondipensMapper mapper, then kept in a static
 * field. The prepare calls take a raw HashMap, while validation and export take a
 * GpxDTOPrevinetFrameData. The two export endpoints wrap their results in CdtDTOOptional.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPrevinetConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipens;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetFrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetParams;
import it.normenix.suite.personale.pri.mapper.GpxFondipensMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import java.util.Date;
import java.util.HashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The Class for portlet rest requests services
 *
 */
@Path(value = "previnet")
public class GpxPrevinetRest extends CdtBaseRest {

	/**
	 * Static, so every instance shares the connector created by the first getConnector call.
	 */
	private static GpxPrevinetConnector previnetConnector;

	/**
	 * Overrides with the narrower GpxPrevinetConnector return type, so the endpoints can call
	 * previnet-specific methods without casting.
	 */
	@Override
	public GpxPrevinetConnector getConnector() throws WebException {
		if(previnetConnector == null) {
			previnetConnector = new GpxPrevinetConnector(GpxBLGFondiPens.class, GpxDTOFondipens.class, GpxDACFondipens.class, GpxFondipensMapper.class);
		}
		return previnetConnector;
	}
	
	@POST
	@Path("predisponiStampaPrevinet")
	public Date[] predisponiStampaPrevinet(HashMap parametri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().predisponiStampaPrevinet(session ,parametri);
	}

	
	/**
	 * Uses the same raw HashMap input as the print preparation, but returns the frame data that
	 * validaEsportazione and esportaFile accept.
	 */
	@POST
	@Path("predisponiEsportazionePrevinet")
	public GpxDTOPrevinetFrameData predisponiEsportazionePrevinet(HashMap parametri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().predisponiEsportazionePrevinet(session ,parametri);
	}
	
	/**
	 * Validates a frame data object, the same type that esportaFile takes, and returns messages
	 * together with the data.
	 */
	@POST
	@Path("validaEsportazione")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOPrevinetExportValidationMsgWithData validaEsportazione(GpxDTOPrevinetFrameData parametriEsportazione) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().validaEsportazione(session, parametriEsportazione);
	}
	
	@POST
	@Path("esportaFile")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<GpxDTOPrevinetExportData> esportaFile(GpxDTOPrevinetFrameData params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector result is wrapped with CdtDTOOptional.of so the client always receives a
		// wrapper object.
		return CdtDTOOptional.of(getConnector().esportaFile(session, params));
	}
	
	/**
	 * Takes GpxDTOPrevinetParams instead of frame data and wraps the connector's Object[] result
	 * in CdtDTOOptional.
	 */
	@POST
	@Path("esportaFilePrevinet")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Object[]> esportaFilePrevinet(GpxDTOPrevinetParams params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return CdtDTOOptional.of(getConnector().esportaFilePrevinet(session, params));
	}

	/**
	 * Returns the RepDTODocument built by the connector from the supplied custom DTO.
	 */
	@POST
	@Path("stampaPrevinet")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampaPrevinet(GpxDTOPrevinetCustom gpxDTOPrevinetCustom) throws WebException {
	    AutCFGUserSession userSession = SessionProvider.getUserSession();
	    return getConnector().stampaPrevinet(userSession, gpxDTOPrevinetCustom);
	}

}
