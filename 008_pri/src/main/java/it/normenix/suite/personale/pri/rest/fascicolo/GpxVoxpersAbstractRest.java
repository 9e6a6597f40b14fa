/*
 * Exposes a shared set of JAX-RS endpoints that read, group and save voxpers rows. Each endpoint
 * takes the user session from SessionProvider and passes it, with the request body and path
 * values, straight to the connector returned by getConnector(). No logic runs here beyond that
 * hand-off: date strings from the path go on unparsed, and results are returned as the connector
 * builds them. The class has no class-level @Path, so each concrete subclass supplies the URL
 * prefix and fills the connector field through its getConnector() override.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxVoxpersConnectorAbstract;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.normenix.suite.personale.pri.dto.custom.GpxCmbEntry;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxColl;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxpersParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxpersdateRow;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOVoxpersAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.impl.GpxBLGVoxCollPers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * C is bound to the same BEAN, DTO, DAC, MAP and P as the class, so the connector calls below
 * accept and return DTO and P without casts; P is used only in the save parameters.
 */
public abstract class GpxVoxpersAbstractRest<
		BEAN extends GpxBLGVoxCollPers,
		DTO extends GpxDTOVoxpersAbstract,
		DAC extends CdtDACPkBaseClass, 
		MAP extends DacDtoMapper<DAC, DTO>, 
		C extends GpxVoxpersConnectorAbstract<BEAN, DTO, DAC, MAP,P>,
		P extends GpxDTOPersonaAbstract
	> extends CdtCrudRest<BEAN, DTO, DAC, MAP, C> {

	/**
	 * Starts as null; both subclasses shown create it on the first getConnector() call and keep it
	 * for that resource instance.
	 */
	protected C connector;
	
	/**
	 * The body carries the filter parameters; dtaIni and dtaFin arrive as raw path strings, and
	 * their format is checked, if at all, by the connector, not here.
	 */
	@POST
    @Path("leggiVoxpers/{dtaIni}/{dtaFin}")
	@Produces("application/json")
	public List<DTO> leggiVoxpers(GpxDTOFascliteParams<DTO> dto, @PathParam("dtaIni") String dtaIni, @PathParam("dtaFin") String dtaFin) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		return getConnector().getVoxPers(session, dto, dtaIni, dtaFin);
	}
	
	@POST
    @Path("leggiVoxpersdate")
	public List<GpxDTOVoxpersdateRow> leggiVoxpersdate(GpxDTOFascliteParams<DTO> dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		return getConnector().leggiVoxpersdate(session, dto);
	}
	@SuppressWarnings("rawtypes")
	@POST
	@Path("leggiIntervalliDate")
	@Produces("application/json")
	public List<GpxCmbEntry<String,Object>> leggiIntervalliDate(GpxDTOFascliteParams<DTO> dto)throws WebException {
		// Uses the same filter body as the other POST readers and returns the connector's entries
		// unchanged.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiIntervalliDate(session,dto);
	
	}
	
	/**
	 * dtaSel is a third date string, passed unchanged alongside the range bounds.
	 */
	@POST
	@Path("getVoxColl/{dtaIni}/{dtaFin}/{dtaSel}")
	@Produces("application/json")
	public List<GpxDTOVoxColl> getVoxColl(GpxDTOFascliteParams<DTO> dto, @PathParam("dtaIni") String dtaIni,
			@PathParam("dtaFin") String dtaFin, @PathParam("dtaSel") String dtaSel) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getVoxColl(session, dto, dtaIni, dtaFin,dtaSel);
		
	}
	
	
	/**
	 * Saves the edited grid in one connector call; the Boolean is the connector's result, and a
	 * WebException from the connector propagates unchanged.
	 */
	@POST
    @Path("saveGridVoxPers")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({ MediaType.APPLICATION_JSON })
	public Boolean saveGridVoxPers(GpxDTOVoxpersParams<DTO,P> params)  throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveGridVoxPers(session,params);
	}
	/**
	 * This is a GET keyed by group code and person id, so unlike the POST readers it takes no
	 * request body.
	 */
	@GET
    @Path("leggiVoxpersSingle/{codTpgrpvoxpers}/{pkidPersona}")
	public ArrayList<DTO> leggiVoxpersSingle(@PathParam("codTpgrpvoxpers") String codTpgrpvoxpers, @PathParam("pkidPersona") Long pkidPersona) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		return getConnector().leggiVoxpersSingle(session, codTpgrpvoxpers, pkidPersona);
	}
	
	/**
	 * All four ids are bound to Long, so the JAX-RS runtime rejects a non-numeric path segment
	 * before this method runs.
	 */
	@GET
	@Path("creaDocVoxPersSingle/{pkidVoxpers}/{pkidTpgrpvoxpers}/{pkidPersona}/{idEnteSelezionato}/")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite creaDocVoxPersSingle(			
			@PathParam("pkidVoxpers") Long pkidVoxpers,
			@PathParam("pkidTpgrpvoxpers") Long pkidTpgrpvoxpers,
			@PathParam("pkidPersona") Long pkidPersona,
			@PathParam("idEnteSelezionato") Long idEnteSelezionato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().creaDocVoxPersSingle(session, pkidVoxpers,pkidTpgrpvoxpers,pkidPersona,idEnteSelezionato);
	}
	
	/**
	 * The two ids select the group and person, while dtaInizio and dtaFine are passed on as
	 * unparsed strings.
	 */
	@GET
	@Path("getInfotoview/{pkidTpgrpvoxpers}/{pkidPersona}/{idEnteSelezionato}/{dtaInizio}/{dtaFine}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<GpxCmbEntry<String, String>> getInfotoview(@PathParam("pkidTpgrpvoxpers") Long pkidTpgrpvoxpers,
			@PathParam("pkidPersona") Long pkidPersona, @PathParam("idEnteSelezionato") Long idEnteSelezionato,
			@PathParam("dtaInizio") String dtaInizio,@PathParam("dtaFine") String dtaFine) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getInfotoview(session, pkidTpgrpvoxpers, pkidPersona, idEnteSelezionato, dtaInizio,dtaFine);
	}
	
	@GET
	@Path("getVoce/{codTpgrpvoxpers}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite getVoce(@PathParam("codTpgrpvoxpers") String codTpgrpvoxpers) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getVoce(session, codTpgrpvoxpers);
	}
	
	
	/**
	 * Loads the rows linked to a single selected voxpers id.
	 */
	@GET
	@Path("caricaGridVoccum/{pkidVoxpersSelezionata}")
	public ArrayList<GpxDTOVoccum> caricaGridVoccum(@PathParam("pkidVoxpersSelezionata") Long pkidVoxpersSelezionata)  throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		return getConnector().caricaGridVoccum(session, pkidVoxpersSelezionata);	
	}
	
	/**
	 * The body is a list of DTO rows, and the two ids come from the path; the returned map, keyed
	 * by Date, is built entirely by the connector.
	 */
	@POST
	@Path("caricaGridIntervalloDate/{pkidPersonaSelezionata}/{pkidVoccum}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<Date, List<GpxCmbEntry<Integer,Object>>> caricaGridIntervalloDate(List<DTO> params,
			@PathParam("pkidPersonaSelezionata") Long pkidPersonaSelezionata, @PathParam("pkidVoccum") Long pkidVoccum) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridIntervalloDate(session,params,pkidPersonaSelezionata,pkidVoccum);
	}
	
	
	
	
	
	
}
