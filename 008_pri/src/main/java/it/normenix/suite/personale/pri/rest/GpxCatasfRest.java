/*
 * Serves the catasfs endpoints for categories and their values, validity periods and duplication,
 * delegating each call to a connector. Most handlers go through the cached GpxCatasfConnector.
 * getValoriAssegnoForm alone uses a GpxVercatasfConnector, built anew on every call, together with
 * a business-logic bean obtained from CdtBeanBuilder. Every handler except catasfValidaDuplica
 * reads the user session from SessionProvider per request. Several paths do not echo the method
 * name, for example grid deletion is mapped to catasfForm and form saving to valoriAssegnoForm, so
 * clients must follow the @Path values.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxCatasfConnector;
import it.normenix.suite.personale.pri.connector.GpxVercatasfConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCatasf;
import it.normenix.suite.personale.pri.dto.GpxDTOValasfPkidList;
import it.normenix.suite.personale.pri.dto.GpxDTOValoriAssegno;
import it.normenix.suite.personale.pri.dto.GpxDTOVercatasf;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCatasfDuplica;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCatasfPerVal;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCategoriaAssegnoForm;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOValoriAssegnoParams;
import it.normenix.suite.personale.pri.mapper.GpxCatasfMapper;
import it.normenix.suite.personale.pri.mapper.GpxVercatasfMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("catasfs")
public class GpxCatasfRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOCatasf, 
	GpxDACCatasf, GpxCatasfMapper, GpxCatasfConnector>  {
    
	/**
	 * Static and lazily set, so one connector serves every request; getVercatasfConnector does not
	 * use this cache.
	 */
	private static GpxCatasfConnector connector;

	@Override
	public GpxCatasfConnector getConnector() throws WebException {
	
		// Created on the first call only; the class literals bind it to GpxBLGTabBase and the
		// Catasf DTO, data-access and mapper types.
		if(connector == null) {
			connector = new GpxCatasfConnector(GpxBLGTabBase.class,
		    		GpxDTOCatasf.class,
		    		GpxDACCatasf.class,
		    		GpxCatasfMapper.class);
		}

		return connector;
	}
	
	/**
	 * Returns a fresh connector each time, bound to the Vercatasf DTO, data-access and mapper
	 * types but the same GpxBLGTabBase logic class as getConnector.
	 */
	public GpxVercatasfConnector getVercatasfConnector() throws WebException {
		return new GpxVercatasfConnector(GpxBLGTabBase.class,
		    		GpxDTOVercatasf.class,
		    		GpxDACVercatasf.class,
		    		GpxVercatasfMapper.class);
	}
	
	@GET
	@Path("periodiValidita")
	public List<GpxDTOCatasfPerVal> getPeriodiValidita() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
	    return this.getConnector().getPeriodiValidita(session);
	}
	
	/**
	 * Both dates arrive as Long path segments and are forwarded unconverted, as is the active-only
	 * flag; all three segments must be present for the route to match.
	 */
	@GET
    @Path("categoriaAssegno/{checkCategoriaAttive}/{dtaInizio}/{dtaFine}")
    public List<GpxDTOCatasf> getListaCategoriaAssegno(@PathParam("checkCategoriaAttive") Boolean checkCategoriaAttive, @PathParam("dtaInizio") Long dtaInizio, @PathParam("dtaFine") Long dtaFine) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
	    return this.getConnector().getListaCategoriaAssegno(session, checkCategoriaAttive, dtaInizio, dtaFine);
    }
    
    @POST
    @Path("valoriAssegno")
    public GpxDTOVercatasf getValoriAssegnoForm(GpxDTOValoriAssegnoParams gpxDTOValoriAssegnoParams) throws WebException {
	    // Getting the GpxBLGTabBase bean and calling the Vercatasf connector can throw
	    // SagaException, which is converted by MsgExceptionHandler.handle and the result thrown
	    // from this endpoint.
	    try {
	    	// The bean is obtained here and handed to the connector with each call.
	    	GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	    	AutCFGUserSession session = SessionProvider.getUserSession();
	    	return this.getVercatasfConnector().getValoriAssegnoForm(session, blgTabBase, gpxDTOValoriAssegnoParams);
	    } catch (SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
	    }
    }
    
    /**
     * Shares the valoriAssegnoGrid name with the POST saveValoriAssegnoGrid; the HTTP method and
     * the extra pkid segment keep the two routes apart.
     */
    @GET
    @Path("valoriAssegnoGrid/{vercatasfPkid}")
    public GpxDTOValoriAssegno getValoriAssegnoGrid(@PathParam("vercatasfPkid") Long vercatasfPkid) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
	    return this.getConnector().getValoriAssegnoGrid(session, vercatasfPkid);
    }
    
    /**
     * Mapped to catasfForm despite deleting grid values; the connector's Boolean is wrapped with
     * the library Optional's ofNullable, as saveValoriAssegnoGrid also does.
     */
    @POST
    @Path("catasfForm")
    public Optional<Boolean> delValoriAssegnoGrid(GpxDTOValasfPkidList gpxDTOValasfPkidList) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
	    return Optional.ofNullable(this.getConnector().delValoriAssegnoGrid(session, gpxDTOValasfPkidList));
    }
    
    /**
     * Posts to valoriAssegnoForm and returns the form as the connector gives it back; saveValori
     * further down takes and returns the same form type through a different connector method.
     */
    @POST
    @Path("valoriAssegnoForm")
    public GpxDTOCategoriaAssegnoForm saveValoriAssegnoForm(GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().saveValoriAssegnoForm(session, gpxDTOCategoriaAssegnoForm);
    }
    
    @POST
    @Path("validateValoriAssegnoForm")
    public Boolean validateValoriAssegnoForm(GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
	    return this.getConnector().validateValoriAssegnoForm(session, gpxDTOCategoriaAssegnoForm);
    }
    
    /**
     * Whole-form deletion lives under delValoriAssegnoForm, separate from the grid-value deletion
     * mapped to catasfForm.
     */
    @POST
    @Path("delValoriAssegnoForm")
    public Boolean deleteValoriAssegnoForm(GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
	    return this.getConnector().delValoriAssegnoForm(session, gpxDTOCategoriaAssegnoForm);
    }
    
    /**
     * Takes the category pkid from the path and returns the single Date the connector computes for
     * it.
     */
    @GET
    @Path("categoriaAssegnoForDuplica/{catsfPkid}")
    public Date getDateForDuplica(@PathParam("catsfPkid") Long catsfPkid) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
	    return this.getConnector().getDateForDuplica(session, catsfPkid);
    }
    
    @GET
    @Path("catasfForPkid/{catsfPkid}")
    public GpxDTOCatasf getCatasfForPkid(@PathParam("catsfPkid") Long catsfPkid) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
	    return this.getConnector().getCatasfForPkid(session, catsfPkid);
    }
    
	@POST
    @Path("valoriAssegnoGrid")
    public Optional<Boolean> saveValoriAssegnoGrid(GpxDTOValoriAssegno gpxDTOValoriAssegno) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
	    return Optional.ofNullable(this.getConnector().saveValoriAssegnoGrid(session, gpxDTOValoriAssegno));
    }
	
	@POST
	@Path("duplica")
	public Boolean catasfDuplica(GpxDTOCatasfDuplica gpxDTOCatasfDuplica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().catasfDuplica(session, gpxDTOCatasfDuplica);
	}
	
	/**
	 * Needs no session: only the DTO reaches the connector, and the outcome comes back as a
	 * GpxDTOServiceResultBean rather than the plain Boolean that catasfDuplica returns.
	 */
	@POST
	@Path("validaDuplica")
	public GpxDTOServiceResultBean catasfValidaDuplica(GpxDTOCatasfDuplica gpxDTOCatasfDuplica) throws WebException {
		return this.getConnector().catasfValidaDuplica(gpxDTOCatasfDuplica);
	}
	
	@POST
	@Path("saveValori")
	public GpxDTOCategoriaAssegnoForm saveValori(GpxDTOCategoriaAssegnoForm gpxDTOCategoriaAssegnoForm) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().saveValori(session, gpxDTOCategoriaAssegnoForm);
	}
}
