/*
 * Serves the istituti resource. On top of the inherited CRUD operations, it saves and deletes an
 * istituto together with its qualsogg data, lists istituti, and validates qualsogg against an
 * istituto. Each method fetches the user session and delegates to one static connector, built
 * lazily from the SoggGiur business class and the Istituti DTO, DAC and mapper classes.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxIstitutiConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOIstituti;
import it.normenix.suite.personale.pri.mapper.GpxIstitutiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.impl.GpxBLGSoggGiur;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("istituti")
public class GpxIstitutiRest extends
		CdtCrudRest<GpxBLGSoggGiur, GpxDTOIstituti, GpxDACIstituti, GpxIstitutiMapper, GpxIstitutiConnector> {

	private static GpxIstitutiConnector connector;

	@Override
	public GpxIstitutiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxIstitutiConnector(GpxBLGSoggGiur.class, GpxDTOIstituti.class, GpxDACIstituti.class,
					GpxIstitutiMapper.class);

		}
		return connector;
	}

	/**
	 * Save and delete are both POST and differ only by path, withQualsogg versus
	 * istitutoWithQualsogg, so a client selects the operation by path alone.
	 */
	@POST
	@Path("withQualsogg")
	public GpxDTOIstituti saveIstituto(GpxDTOIstituti istututo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveIstituto(session, istututo);
	}

	@GET
	@Path("list")
	public List<GpxDTOIstituti> getIStitutiList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getIstitutiList(session);
	}

	@POST
	@Path("istitutoWithQualsogg")
	public Optional<Boolean> deleteIstituto(GpxDTOIstituti istututo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's Boolean is wrapped with Optional.ofNullable from the saga library.
		// validateQualsoggXIstituto below wraps its result with CdtDTOOptional.of instead, so the
		// two endpoints answer with different wrapper types.
		return Optional.ofNullable(getConnector().deleteIstituto(session, istututo));
	}

	@POST
    @Path("validateQualsoggXIstituto")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> validateQualsoggXIstituto(GpxDTOIstituti gpxDTOIstituti) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        Boolean result = getConnector().validateQualsoggXIstituto(session, gpxDTOIstituti);
        return CdtDTOOptional.of(result);
    }
}
