/*
 * Exposes the employment-relationship operations shared by every specialised REST resource, each
 * as a JAX-RS endpoint. Every endpoint follows the same two steps: it reads the current user
 * session from SessionProvider, then passes that session and its request input to the matching
 * method of the connector returned by getConnector(). The subclass picks the connector through the
 * type parameters and builds it in its getConnector() override. That connector object, cached in
 * the field below, is the only state the endpoints share. No endpoint here changes or checks its
 * input before delegating.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavAbstract;
import it.normenix.suite.core.personale.lib.dto.KrnDTORaplavinfo;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxRaplavAbstractConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOEredita;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComboFascRaplav;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaveRaplavAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * Rest RapLav
 * 
 * DA UTILIZZARE COME MOTHER PER TUTTI I REST DELLE SPECIALIZZAZIONI
 * 
 */
public abstract class GpxRaplavAbstractRest<	
											BEAN extends GpxBLGRapLav,
											DTO extends GpxDTORaplavAbstract<P>,
											DAC extends CdtDACPkBaseClass,
											MAP extends DacDtoMapper<DAC,DTO>,
											C extends GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>,
											P extends GpxDTOPersonaAbstract,
											S extends GpxDTOSaveRaplavAbstract<DTO, P>
											> extends CdtCrudRest<BEAN,DTO,DAC,MAP,C> {
	
	/**
	 * Holds the connector that subclasses create lazily in their getConnector() override; nothing
	 * in this class assigns it, so every endpoint reaches it only through getConnector().
	 */
	protected C connector;
	
	/**
	 * Reads the relationships matching the posted filter parameters and returns them as an array
	 * of the subclass DTO type. The unchecked cast to the connector type with all six type
	 * arguments is why the warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	@POST
	@Path("all")
	public DTO[] leggiRaplav(GpxDTOFascliteParams<DTO> dto) throws WebException {
		// The session is fetched again on every request rather than stored, so each call acts for
		// whoever is logged in at that moment.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).leggiRaplav(session, dto);
	}
	
	
	/**
	 * Each POST endpoint below that takes a single Long receives it as the whole request body, not
	 * as a path or query parameter.
	 */
	@POST
	@Path("caricaDefaulCmbCodModcong")
	public CdtDTOOptional<String> caricaDefaulCmbCodModcong(Long idEnteSelezionato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).caricaDefaulCmbCodModcong(session,idEnteSelezionato);
	}
	
	@POST
	@Path("caricaComboRaplav")
	public GpxDTOComboFascRaplav caricaComboRaplav(Long idEnteSelezionato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).caricaComboRaplav(session,idEnteSelezionato);
	}
	
	/**
	 * Takes no input besides the session, so the answer depends only on the connector and the
	 * current user.
	 */
	@GET
	@Path("attivazioneKrn")
	public Boolean attivazioneKrn() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).attivazioneKrn(session);
	}
	
	@POST
	@Path("caricaPnlQuad")
	public KrnDTORaplavinfo caricaPnlQuad(Long idRaplav) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).caricaPnlQuad(session,idRaplav);
	}
	
	/**
	 * Both path segments bind to primitives, so a call with a missing or non-numeric idPersona, or
	 * an isBilPrev that is not a boolean, fails in JAX-RS before the connector is reached.
	 */
	@GET
	@Path("getMatricola/{idPersona}/{isBilPrev}")
	public long getMatricola(@PathParam(value = "idPersona") long idPersona,@PathParam(value = "isBilPrev") boolean isBilPrev) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).getMatricola(session,idPersona,isBilPrev);
	}
	
	/**
	 * Takes and returns the subclass save DTO type S, so the caller gets back whatever the
	 * connector sets on or returns in place of that object.
	 */
	@POST
	@Path("checkMatricola")
	public S checkMatricola(S dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).checkMatricola(session,dto);
	}
	
	/**
	 * Returns the connector's primitive boolean verdict on the periods held in the save DTO.
	 */
	@POST
	@Path("validaPeriodiRapLav")
	public boolean validaPeriodiRapLav(S dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).validaPeriodiRapLav(session,dto);
	}
	
	@POST
	@Path("aggiornaCollStru")
	public S aggiornaCollStru(S dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).aggiornaCollStru(session,dto);
	}
	
	/**
	 * Takes the save DTO type S but returns the plain relationship DTO type, which is the form the
	 * connector produces after saving.
	 */
	@POST
	@Path("saveRaplav")
	public DTO saveRaplav(S dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).saveRaplav(session,dto);
	}
	
	@POST
	@Path("caricaEredita")
	public GpxDTOEredita caricaEredita(Long idEredita) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).caricaEredita(session, idEredita);
	}
	
	@POST
	@Path("caricaTxtContrattoGruppo")
	public CdtDTOOptional<String> caricaTxtContrattoGruppo(Long idElab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).caricaTxtContrattoGruppo(session, idElab);
	}
	
	/**
	 * Returns lightweight primary-key DTOs for the given person rather than full relationship
	 * DTOs.
	 */
	@GET
	@Path("leggiRaplavXEvass/{idPersona}")
	public List<CdtDTOPkLite> leggiRaplavXEvass(@PathParam("idPersona")Long idPersona) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).leggiRaplavXEvass(session,idPersona);
	}
	
	/**
	 * Exposed as a GET with both keys in the path; the relationship key and the related info key
	 * are passed to the connector as given, including null.
	 */
	@GET
	@Path("deleteRaplav/{pkidRapLav}/{pkidKrnRapLavInfo}")
	public DTO deleteRaplav(@PathParam("pkidRapLav")Long pkidRapLav,@PathParam("pkidKrnRapLavInfo")Long pkidKrnRapLavInfo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return ((GpxRaplavAbstractConnector<BEAN,DTO,DAC,MAP,P, S>) getConnector()).deleteRaplav(session,pkidRapLav,pkidKrnRapLavInfo);
	}
	
	
	
}
