/*
 * Exposes "xtcella" as a CdtCrudRest subclass over the GpxBLGSistemiEsterni business logic and the
 * Xtcella DTO, DAC and mapper. It adds GET lookups that walk down a chain: systems, then groups
 * for a system and info type, then cells for a group id, then the amounts, domains, transcoding
 * columns and transcoding rows of a cell id. A POST endpoint saves a cell. Every endpoint fetches
 * the current session and delegates to one static connector, created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtcella;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtdominio;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtimporti;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXttrascod;
import it.normenix.suite.personale.pri.connector.GpxXtcellaConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOXttrascodColumn;
import it.normenix.suite.personale.pri.mapper.GpxXtcellaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.impl.GpxBLGSistemiEsterni;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("xtcella")
public class GpxXtcellaRest extends CdtCrudRest<GpxBLGSistemiEsterni, GpxDTOXtcella, GpxDACXtcella, GpxXtcellaMapper, GpxXtcellaConnector>{
	
	/**
	 * Shared by all instances; it is filled by the first getConnector call and reused afterwards.
	 */
	private static GpxXtcellaConnector connector;
	
	/**
	 * Overrides the base class accessor so that it returns the cached connector, built with the
	 * same four classes as the generic parameters.
	 */
	@Override
	public GpxXtcellaConnector getConnector() throws WebException {
            if (connector==null){
                connector = new GpxXtcellaConnector(GpxBLGSistemiEsterni.class, GpxDTOXtcella.class, GpxDACXtcella.class, GpxXtcellaMapper.class);
            }
            return connector;
        }
        
        @GET
        @Path(value="getSistemi/{codTipoInfo}/{codSistema}")
        public CdtDTOPkLite[] getSistemi (@PathParam("codTipoInfo") String codTipoInfo, @PathParam("codSistema") String codSistema) throws WebException{
            // the literal "null" in the path means no filter
            codTipoInfo = (codTipoInfo!=null && !codTipoInfo.equalsIgnoreCase("null"))?codTipoInfo:null;
            // The check ignores case, so "NULL" or "Null" also become null. For example,
            // /getSistemi/null/ABC sends codTipoInfo null and codSistema "ABC".
            codSistema = (codSistema!=null && !codSistema.equalsIgnoreCase("null"))?codSistema:null;
            
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getSistemi(session, codTipoInfo, codSistema);
        }
        
        @GET
        @Path(value="getGruppi/{codSistema}/{codTipoInfo}")
        public CdtDTOPkLite[] getGruppi (@PathParam("codSistema") String codSistema, @PathParam("codTipoInfo") String codTipoInfo) throws WebException{
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getGruppi(session, codSistema, codTipoInfo);
        }
        
        @GET
        @Path(value="getCelle/{pkidGruppo}/{codTipoInfo}")
        public GpxDTOXtcella[]  getCelle (@PathParam("pkidGruppo") Long pkidGruppo, @PathParam("codTipoInfo") String codTipoInfo) throws WebException{
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getCelle(session, pkidGruppo, codTipoInfo);
        }
        
        @GET
        @Path(value="getImporti/{pkidXtcella}/{codTipoElemento}")
        public GpxDTOXtimporti[] getImporti (@PathParam("pkidXtcella") Long pkidXtcella, @PathParam("codTipoElemento") String codTipoElemento) throws WebException{
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getImporti(session, pkidXtcella, codTipoElemento);
        }
        
        @GET
        @Path(value="getDomini/{pkidXtcella}")
        public GpxDTOXtdominio[] getDomini (@PathParam("pkidXtcella") Long pkidXtcella) throws WebException{
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getDomini(session, pkidXtcella);
        }
        
        @GET
        @Path(value="getColonneTrascodifiche/{pkidXtcella}")
        public GpxDTOXttrascodColumn[] getColonneTrascodifiche (@PathParam("pkidXtcella") Long pkidXtcella) throws WebException{
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getColonneTrascodifiche(session, pkidXtcella);
        }
        
        @GET
        @Path(value="getTrascodifiche/{pkidXtcella}")
        public GpxDTOXttrascod[] getTrascodifiche (@PathParam("pkidXtcella") Long pkidXtcella) throws WebException{
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getTrascodifiche(session, pkidXtcella);
        }
        
        @POST
        @Path(value="saveXtcella")
        public boolean saveXtcella (GpxDTOXtcella xtcella) throws WebException{
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().saveXtcella(session, xtcella);
        }
	
}
