/*
 * Serves JSON endpoints under the fascicoloNew path, each a thin relay to one shared
 * GpxFascicoloNewConnector. Every handler reads the caller's AutCFGUserSession from
 * SessionProvider and passes it as the first argument to a connector method. It then hands the
 * connector's return value straight back to JAX-RS for serialization, with no checks or conversion
 * of its own. The class-level Produces and Consumes settings make JSON the format for every method
 * below. The connector lives in a static field that getConnector fills on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.connector.GpxFascicoloNewConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImpFascicoloRow;
import it.normenix.suite.personale.pri.mapper.GpxImpFascicoloRowMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.wrapper.GpxDACImpFascicoloRow;
import it.saga.pubblici.personale.impl.GpxBLGFascicoloNew;

import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("fascicoloNew")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxFascicoloNewRest extends
	CdtCrudRest<GpxBLGFascicoloNew, GpxDTOImpFascicoloRow, GpxDACImpFascicoloRow, GpxImpFascicoloRowMapper, GpxFascicoloNewConnector> {

    /**
     * Static, so every instance of this resource shares it; it stays null until the first
     * getConnector call and is reused afterwards.
     */
    private static GpxFascicoloNewConnector connector;

    /* (non-Javadoc)
     * @see it.normenix.suite.cdt.lib.rest.CdtCrudRest#getConnector()
     */
    @Override
    public GpxFascicoloNewConnector getConnector() throws WebException {
	// Builds the connector only while the field is still null, passing the four class literals in
	// the same order as the first four type parameters given to CdtCrudRest above.
	if (connector == null) {
	    connector = new GpxFascicoloNewConnector(GpxBLGFascicoloNew.class, GpxDTOImpFascicoloRow.class,
		    GpxDACImpFascicoloRow.class, GpxImpFascicoloRowMapper.class);
	}
	return connector;
    }

    @GET
    @Path("hasConfiguredInfo")
    public boolean hasConfiguredInfo() throws WebException {
	// The session is looked up on each request rather than stored, so the connector gets whatever
	// SessionProvider returns for the current call.
	AutCFGUserSession session = SessionProvider.getUserSession();
	return this.getConnector().hasConfiguredInfo(session);
    }

    @GET
    @Path("checkEmptyLinea/{id}")
    public boolean checkEmptyLinea(@PathParam("id") Long id) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	// The URL segment is checkEmptyLinea but the connector method is isLineaLavEmpty; JAX-RS
	// converts the id path segment to Long before it reaches here.
	return this.getConnector().isLineaLavEmpty(session, id);
    }

    @GET
    @Path("leggiImpostazioni")
    public List<GpxDTOImpFascicoloRow> leggiImpostazioni() throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	return this.getConnector().leggiImpostazioni(session);
    }

    @POST
    @Path("salvaImpostazioni")
    public Boolean salvaImpostazioni(List<GpxDTOImpFascicoloRow> righeModificate) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	// The whole JSON request body is read as the list of rows to save, and the connector's Boolean
	// is passed back unchanged.
	return this.getConnector().salvaImpostazioni(session, righeModificate);
    }

    @POST
    @Path("loadCmbTplinealav")
    public CdtDTOPkLite[] loadCmbTplinealav(Long idFascinfo) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	return this.getConnector().loadCmbTplinealav(session, idFascinfo);
    }
    
    @GET
    @Path("getFavoriteInfo/{idPers}")
    public GpxDTOFascinfotree getFavoriteInfo(@PathParam("idPers") Long idPers) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().getFavoriteInfo(session, idPers);
    }
    
    /**
     * Restituisce l'albero in base ai parametri passati.
     */
    @POST
    @Path("getFascinfoTreeByParams")
    public GpxDTOFascinfotree getFascinfoTreeByParams(HashMap params) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().getFascinfoTreeByParams(session, params);
    }
    
    @GET
    @Path("getIdGruppoPaga/{idAnagUnica}")
    public Long getIdGruppoPaga(@PathParam("idAnagUnica") Long idAnagUnica) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().getIdGruppoPaga(session, idAnagUnica);
    }
    
    @GET
    @Path("getIdEnteContrVisCed/{idEnte}/{idAnagUnica}")
    public Long getIdEnteContrVisCed(@PathParam("idEnte") Long idEnte, @PathParam("idAnagUnica") Long idAnagUnica) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// Both path segments are forwarded in URL order, idEnte then idAnagUnica, matching the
    	// connector's parameter order after the session.
    	return this.getConnector().getIdEnteContrVisCed(session, idEnte, idAnagUnica);
    }
    
    @GET
    @Path("modRetributivoActive")
    public CdtDTOOptional<Boolean> getModuloRetributivo() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().modRetributivoActive(session);
    }
    
    @GET
    @Path("getVisibilitaTraEnti")
    public CdtDTOOptional<String> getVisibilitaTraEnti() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().getVisibilitaTraEnti(session);
    }
    
    @POST
    @Path("fascicoloDaVisualizzare")
    public CdtDTOPkLite fascicoloDaVisualizzare(HashMap params) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// Same raw-map body as getFascinfoTreeByParams, but the connector answers with a single
    	// CdtDTOPkLite.
    	return this.getConnector().fascicoloDaVisualizzare(session, params);
    }
    
    @POST
    @Path("getEntiByAn1")
    public CdtDTOOptional<List<CdtDTOPkLite>> getEntiByAn1(CdtDTOPkLite an1) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// The body is one CdtDTOPkLite bound to an1; the connector's list comes back wrapped in a
    	// CdtDTOOptional.
    	return this.getConnector().getEntiByAn1(session, an1);
    }
    
    @GET
    @Path("getFiltriDefault/{scopeUser}/{appPrefix}/{key}")
    public CdtDTOOptional<String> getFiltriDefault(@PathParam("scopeUser") Integer scopeUser,
			@PathParam("appPrefix") String appPrefix,
			@PathParam("key") String key) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// The three segments are passed in path order; scopeUser is converted to Integer, while
    	// appPrefix and key stay strings.
    	return this.getConnector().getFiltriDefault(session, scopeUser, appPrefix, key);
    }
    
    @GET
    @Path("tryDeletePersona/{pkidPersona}")
    public Boolean tryDeletePersona(@PathParam("pkidPersona") Long pkidPersona) throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().tryDeletePersona(session, pkidPersona);
    }
    
    @GET
    @Path("getPersonaByLineaLav/{idAn1}/{idTpLineaLav}")
    public GpxDTOPersona getPersonaByLineaLav(@PathParam("idAn1") Long idAn1,
    										  @PathParam("idTpLineaLav") Long idTpLineaLav) throws WebException{
    	
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().getPersonaByLineaLav(session, idAn1, idTpLineaLav);
    }
    
    @GET
    @Path("moduloKrnActive")
    public CdtDTOOptional<Boolean> moduloKrnActive() throws WebException{
    	
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().moduloKrnActive(session);
    }
    
    @GET
    @Path("getPersonaByAn1/{idEnte}/{idAn1}/{flgBilprev}")
    public CdtDTOOptional<CdtDTOPkLite> getPersonaByAn1(@PathParam("idEnte") Long idEnte,
    	    											@PathParam("idAn1") Long idAn1,
    													@PathParam("flgBilprev") boolean key) throws WebException{
    	
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// The flgBilprev path segment is bound to the boolean named key and forwarded as the
    	// fourth argument, after idEnte and idAn1.
    	return this.getConnector().getPersonaByAn1(session, idEnte, idAn1, key);
    }
    
}
