/*
 * Serves the "contrib" resource. Class-level Produces and Consumes make JSON the format for every
 * method. Each endpoint takes the user session from SessionProvider and forwards it, with the
 * request body or path id, to one statically shared connector. Only the form endpoint also obtains
 * a GpxBLGRegCalcCedo bean itself and converts SagaException through MsgExceptionHandler. Two
 * endpoints wrap their results in CdtDTOOptional, while the others return the connector's value as
 * it is.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxContribConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contrib")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxContribRest extends CdtCrudRest<GpxBLGRegCalcCedo, 
											GpxDTOContrib, 
											GpxDACContrib, 
											GpxContribMapper, 
											GpxContribConnector> {

	
	
	/**
	 * Static and created lazily by getConnector, so all requests go through one connector object.
	 */
	private static GpxContribConnector connector;

	@Override
	public GpxContribConnector getConnector() throws WebException {
		if (connector == null) {
			// Class literals in the same order as the generic parameters of CdtCrudRest.
			connector = new GpxContribConnector(GpxBLGRegCalcCedo.class, GpxDTOContrib.class, GpxDACContrib.class, GpxContribMapper.class);
		}
		return connector;
	}
	
	// Tab FORM CONTRIBUTO
	@GET
	@Path("contribForm/{pkidContributo}")
	public GpxDTOContrib getRegContributivaList(@PathParam("pkidContributo") Long pkidContributo) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The business-logic bean is obtained from CdtBeanBuilder on every call and handed to
			// the connector explicitly; no other endpoint here passes a bean.
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			return getConnector().getDTOContribFetchIstituto(session, blgRegCalcCedo, pkidContributo);
		} catch (SagaException e) {
			// handle returns the exception to raise instead of throwing it, so the method ends
			// with an explicit throw. That keeps SagaException from escaping in its own form.
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@POST
	@Path("saveContrib")
	public GpxDTOContrib saveContrib(GpxDTOContrib gpxDTOContrib) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveContrib(session, gpxDTOContrib);
	}

	@POST
	@Path("duplicaContrib")
	public GpxDTOContrib duplicaContrib(GpxDTOContrib gpxDTOContrib) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Same body type and session flow as saveContrib; the path alone decides which connector
		// operation runs.
		return getConnector().duplicaContrib(session, gpxDTOContrib);
	}
	
	@POST
	@Path("contribNoImp")
	public GpxDTOContrib[] contribNoImp(GpxDTOContrib gpxDTOContrib) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A single DTO goes in and an array of DTOs comes back.
		return getConnector().contribNoImp(session, gpxDTOContrib);
	}
	
	@POST
	@Path("contribNoImpArray")
	public Boolean contribNoImpArray(GpxDTOContrib gpxDTOContrib) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Takes the same single DTO as contribNoImp but answers only with a Boolean, which is
		// returned unwrapped.
		return getConnector().contribNoImpArray(session, gpxDTOContrib);
	}
	
	@POST
	@Path("deleteContrib")
	public CdtDTOOptional<Boolean> deleteContrib(GpxDTOContrib gpxDTOContrib) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Boolean result = getConnector().deleteContrib(session, gpxDTOContrib);

		// Wrapped in CdtDTOOptional here, whereas contribNoImpArray returns its Boolean bare.
		return CdtDTOOptional.of(result);
	}
	
	@POST
	@Path("getVociNumVoceFromPkid")
	public CdtDTOOptional<List<Long>> getVociNumVoceFromPkid(List<Long> lstPkidVoce) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return CdtDTOOptional.of(getConnector().getVociNumVoceFromPkid(session, lstPkidVoce));
	}
	
	@POST
	@Path("getVociFromNumVoce")
	public List<CdtDTOPkLite> getVociFromNumVoce(String lstNumVoce) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getVociFromNumVoce(session, lstNumVoce);
	}

}
