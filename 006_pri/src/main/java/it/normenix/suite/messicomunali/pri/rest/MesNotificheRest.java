/*
 * Exposes the notifiche HTTP endpoints. These are a filtered list with a matching row count,
 * read-only lookups keyed by a path id or by the session alone, and POST actions that check, save,
 * print or change a notification DTO. Every endpoint reaches the connector through getConnector,
 * which keeps one MesNotificheConnector in a static field shared by all instances of this class.
 * checkMessiEntiAtto is the only endpoint that passes no session; all the others read it from
 * SessionProvider. Results go back as the connector returns them, except that isAdmin and isUser
 * wrap their boolean in CdtDTOOptional.
 */
package it.normenix.suite.messicomunali.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messicomunali.pri.connector.MesNotificheConnector;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;
import it.normenix.suite.messicomunali.pri.dto.MesDTOEsiti;
import it.normenix.suite.messicomunali.pri.dto.MesDTOLog;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;
import it.normenix.suite.messicomunali.pri.dto.MesDTOTipiAtto;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOAnagDestinatarioWrapper;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOConfigWrapper;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTODataProtocolloWrapper;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTONotificheExtended;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTONotificheSearch;
import it.normenix.suite.messicomunali.pri.mapper.MesNotificheMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACNotifiche;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("notifiche")
public class MesNotificheRest extends CdtCrudRest<MesBLGNotifiche, MesDTONotifiche, MesDACNotifiche, MesNotificheMapper, MesNotificheConnector> {

	/**
	 * Static, so the connector created by the first getConnector call on any instance is reused by
	 * every later instance and request.
	 */
	private static MesNotificheConnector connector;
	
	public MesNotificheRest() {
		super();
	}
	
	/**
	 * Builds the connector from the class literals matching the generic parameters, and does so
	 * only while the static field is still null.
	 */
	@Override
	public MesNotificheConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new MesNotificheConnector(MesBLGNotifiche.class, MesDTONotifiche.class, MesDACNotifiche.class, MesNotificheMapper.class);
		}
		return connector;
	}
	
	/**
	 * Posts a MesDTONotificheSearch filter. countGridRows takes the same type, so one filter
	 * object can drive both the rows and their total.
	 */
	@POST
	@Path("getNotifiche")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<MesDTONotificheExtended> getNotifiche(MesDTONotificheSearch dtoFilter) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getNotifiche(session, dtoFilter);
	}
	
	/**
	 * Returns a primitive int, sent as a bare JSON number, whereas the depositi count comes
	 * wrapped in CdtDTOOptional.
	 */
	@POST
	@Path("countGridRows")
	@Produces(MediaType.APPLICATION_JSON)	
	public int countGridRows(MesDTONotificheSearch dtoFilter) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().countGridRows(session, dtoFilter);
	}
	
	/**
	 * Same path and signature as getCustomTooltip in the depositi resource, but routed to the
	 * notifiche connector.
	 */
	@GET
	@Path("getCustomTooltip/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getCustomTooltip(@PathParam("idEnte") Long idEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCustomTooltip(session, idEnte);
	}
	
	/**
	 * The idEnte segment must convert to a Long; non-numeric text fails before the connector is
	 * reached. The answer is a bare int.
	 */
	@GET
	@Path("getNumEntiConLaStessaAn1/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public int getNumEntiConLaStessaAn1(@PathParam("idEnte") Long idEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getNumEntiConLaStessaAn1(session, idEnte);
	}
	
	/**
	 * getEsitiPositivi, getEsitiNegativi and getEsitiPositiviNegativi take only the session. The
	 * first two return lists of MesDTOEsiti and the third returns a single Boolean.
	 */
	@GET
	@Path("getEsitiPositivi")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<MesDTOEsiti> getEsitiPositivi() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getEsitiPositivi(session);
	}
	
	@GET
	@Path("getEsitiNegativi")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<MesDTOEsiti> getEsitiNegativi() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getEsitiNegativi(session);
	}
	
	@GET
	@Path("getEsitiPositiviNegativi")
	@Produces(MediaType.APPLICATION_JSON)	
	public Boolean getEsitiPositiviNegativi() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getEsitiPositiviNegativi(session);
	}
	
	/**
	 * Returns a MesDTOConfigWrapper, unlike the Boolean returned by the depositi endpoint with the
	 * same path name.
	 */
	@GET
	@Path("getMesConfig")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTOConfigWrapper getMesConfig() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getMesConfig(session);
	}
	
	/**
	 * Takes no parameter, so the list of flags depends only on the session passed to the
	 * connector.
	 */
	@GET
	@Path("getFlgApplicazioniDatasource")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<Boolean> getFlgApplicazioniDatasource() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getFlgApplicazioniDatasource(session);
	}
	
	@GET
	@Path("isAdministratorEActiveMAccerta")
	@Produces(MediaType.APPLICATION_JSON)	
	public Boolean isAdministratorEActiveMAccerta() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().isAdministratorEActiveMAccerta(session);
	}
	
	/**
	 * Passes only the session and returns the CdtDTOOptional<Date> exactly as the connector
	 * produces it.
	 */
	@GET
	@Path("getDataMaxNotifica")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Date> getDataMaxNotifica() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDataMaxNotifica(session);
	}
	
	@GET
	@Path("getEnte/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTOAnagrafiche getEnte(@PathParam("idEnte") Long idEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getEnte(session, idEnte);
	}
	
	/**
	 * Same path and delegation as isRecapitoCessato in the depositi resource, here sent to the
	 * notifiche connector.
	 */
	@GET
	@Path("isRecapitoCessato/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)	
	public Boolean isRecapitoCessato(@PathParam("idEnte") Long idEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().isRecapitoCessato(session, idEnte);
	}
	
	@GET
	@Path("getAtto/{idAtto}")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTOTipiAtto getAtto(@PathParam("idAtto") Long idAtto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAtto(session, idAtto);
	}
	
	/**
	 * Takes no path or body parameter, so the record returned depends only on the session.
	 */
	@GET
	@Path("getMessoByAn1")
	@Produces(MediaType.APPLICATION_JSON)	
	public CdtDTOPkLite getMessoByAn1() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getMessoByAn1(session);
	}
	
	@GET
	@Path("getDataByProtocollo/{idProtocollo}")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTODataProtocolloWrapper getDataByProtocollo(@PathParam("idProtocollo") Long idProtocollo) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDataByProtocollo(session, idProtocollo);
	}
	
	/**
	 * Posts a MesDTOAnagrafiche and returns the connector's MesDTOAnagrafiche, not the request
	 * object.
	 */
	@POST
	@Path("salvaEnte")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTOAnagrafiche salvaEnte(MesDTOAnagrafiche x) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaEnte(session, x);
	}
	
	/**
	 * getAnagDestinatario and getRecapitoResidenza both return MesDTOAnagDestinatarioWrapper. The
	 * first is keyed by idDestinatario and the second by idRecapito.
	 */
	@GET
	@Path("getAnagDestinatario/{idDestinatario}")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTOAnagDestinatarioWrapper getAnagDestinatario(@PathParam("idDestinatario") Long idDestinatario) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAnagDestinatario(session, idDestinatario);
	}
	
	@GET
	@Path("getRecapitoResidenza/{idRecapito}")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTOAnagDestinatarioWrapper getRecapitoResidenza(@PathParam("idRecapito") Long idRecapito) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getRecapitoResidenza(session, idRecapito);
	}
	
	@GET
	@Path("getLogEventi/{idNotifica}")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<MesDTOLog> getLogEventi(@PathParam("idNotifica") Long idNotifica) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getLogEventi(session, idNotifica);
	}
	
	/**
	 * Fetches no session: the connector receives only the posted DTO and answers with a
	 * MsgDTOContainer.
	 */
	@POST
	@Path("checkMessiEntiAtto")
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer checkMessiEntiAtto(MesDTONotifiche dto) throws WebException {
		return getConnector().checkMessiEntiAtto(dto);
	}
	
	/**
	 * Returns the notification DTO the connector gives back after annullaAssegnazioneAllApp, not
	 * the posted one.
	 */
	@POST
	@Path("annullaAssegnazioneAllApp")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTONotifiche annullaAssegnazioneAllApp(MesDTONotifiche dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().annullaAssegnazioneAllApp(session, dto);
	}
	
	/**
	 * Same shape as the depositi print endpoint: a posted DTO plus the session go in, and one
	 * RepDTODocument comes out.
	 */
	@POST
	@Path("stampa")
	@Produces(MediaType.APPLICATION_JSON)	
	public RepDTODocument stampa(MesDTONotifiche dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().stampa(session, dto);
	}
	
	/**
	 * The reply is the DTO returned by the connector's salva, not the object that was posted.
	 */
	@POST
	@Path("salva")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTONotifiche salva(MesDTONotifiche dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, dto);
	}
	
	
	/*************************************************************
	 ************** utils ****************************************
	 *************************************************************/
		
	@GET
	@Path("isAdmin/")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isAdmin() throws WebException {
		// Reads the session inline and wraps the connector's boolean with CdtDTOOptional.of. Other
		// checks here, such as isAdministratorEActiveMAccerta, return a bare Boolean.
		return CdtDTOOptional.of(getConnector().isAdmin(SessionProvider.getUserSession()));
	}
	
	@GET
	@Path("isUser/")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isUser() throws WebException {
		// Follows the same pattern as isAdmin, but asks the connector's isUser instead.
		return CdtDTOOptional.of(getConnector().isUser(SessionProvider.getUserSession()));
	}


	
}
