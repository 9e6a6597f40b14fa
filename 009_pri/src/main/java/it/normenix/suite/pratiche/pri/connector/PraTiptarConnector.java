/*
 * Converts tariff records between ApeDTOTiptar and ApeDACTiptar and runs list, parameter read,
 * usage check, delete and save through the ApeBLG services. Each public method fetches the current
 * user session first, calls a backend service with it, and rethrows every checked backend
 * exception through MsgExceptionHandler.handle. save adds child ApeDACTabCam rows before
 * persisting. For a new tariff it creates them: one destination-of-use row, twelve VOCE rows
 * filled from numbered DTO fields, and empty parameter rows built by the private static helpers.
 * For an existing tariff it reloads the stored detail rows and overwrites them in place by list
 * position.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTiptar;
import it.normenix.suite.pratiche.pri.mapper.ApeTabCamMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTiptarMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * The base CdtCrudConnector is bound to ApeBLG as the backend, ApeDTOTiptar and ApeDACTiptar as
 * the two sides of the conversion, and ApeTiptarMapper as the converter that getMapper() returns.
 */
public class PraTiptarConnector extends CdtCrudConnector<ApeBLG, ApeDTOTiptar, ApeDACTiptar, ApeTiptarMapper> {

	/**
	 * The class tokens are passed unchanged to the base connector, which keeps them; no other
	 * state is set here.
	 */
	public PraTiptarConnector(Class<ApeBLG> ejbClass, Class<ApeDTOTiptar> dtoClass, Class<ApeDACTiptar> dacClass, Class<ApeTiptarMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * <pre>
	 * Recupera la lista delle tariffe.
	 * </pre>
	 *
	 * @return {@List<ApeDTOTiptar>} la lista delle tariffe se presenti, lista vuota altrimenti
	 */
	public List<ApeDTOTiptar> listaTiptar() throws WebException{
		// The session comes from SessionProvider on every call rather than from a field, so each
		// request runs under whichever user is current when it is made.
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<ApeDTOTiptar> tiptarList = new ArrayList<>();
		try {

			// The left join fetch loads the fgstralcio relation together with each tariff and
			// still keeps tariffs that have none. The sort puts the latest validity start first,
			// then the latest end date, and uses pkid to keep ties in a stable order.
			String query = 
					" select t from " + ApeDACTiptar.class.getSimpleName() + " t " +
							" left join fetch t.fgstralcio " +
							" order by t.dinival desc, t.dfinval desc, t.pkid desc";
			List<ApeDACTiptar> result = CdtBeanBuilder.getBlg(ApeBLG.class).readCollection(session, query).getList();
			// A null or empty backend result ends with the fresh empty list, so callers never
			// receive null. Only a non-empty result goes through the mapper.
			if (result != null && result.size() >0) {
				return this.getMapper().toDTO(result);	
			}
			return tiptarList;

		} catch (SagaException e) {
			// Both catch blocks pass the exception to the same handler, and whatever it returns is
			// thrown, so callers only see the handler's exception type.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * <pre>
	 * Recupera la lista dei parametri della tariffa.
	 * </pre>
	 *
	 * @param Long idTiptar
	 * @return {@Map<String, List<ApeDTOTabCam>>} Map con la lista dei seguenti parametri:
	 * 	- DETTAGLIO_ONERE
	 */
	public Map<String, List<ApeDTOTabCam>> getListaTabCam(Long idTiptar) throws WebException{
		// The map starts empty and can gain at most one entry.
		AutCFGUserSession session = SessionProvider.getUserSession();
		Map<String, List<ApeDTOTabCam>> result = new HashMap<>();
		try {
			// Only rows of type TABTIP_OU_DETTAGLIO_ONERE for the given tariff id are requested.
			// The two Ape property exceptions declared by this service are handled below like the
			// others.
			List<ApeDACTabCam> listaTabCamDO  = ApeService.getBLGTributi().getListaTabCam(session, idTiptar, ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
			// With no rows, the key DETTAGLIO_ONERE is left out rather than mapped to an empty
			// list, so callers must allow for a missing entry. The rows are converted with the tab
			// cam connector's mapper from PraPriUtils because this connector's own mapper handles
			// tariffs, not ApeDACTabCam.
			if(listaTabCamDO != null && listaTabCamDO.size() >0)
				result.put("DETTAGLIO_ONERE", PraPriUtils.getTabCamConnector().getMapper().toDTO(listaTabCamDO));

			return result;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ApeProprietaFoundMoreRowException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ApeProprietaNotFoundException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Overrides the base delete. The DTO is converted to its entity, deleted through the backend
	 * reached via Ap1Utils.getApeBLG(), and the entity the backend returns is mapped back and
	 * returned to the caller.
	 */
	@Override
	public ApeDTOTiptar delete(ApeDTOTiptar apeDTOTiptar) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			ApeDACTiptar dacTiptar = (ApeDACTiptar) getMapper().toDAC(apeDTOTiptar);
			dacTiptar = (ApeDACTiptar) Ap1Utils.getApeBLG().delete(session, dacTiptar);
			return (ApeDTOTiptar) getMapper().toDTO(dacTiptar);

		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * <pre>
	 *  Controllo se la tariffa è utilizzata
	 *  </pre>
	 *
	 *  @param  Long idTtiptar
	 *  @return boolean 
	 */
	public boolean isTariffaUsata(Long idTtiptar) throws WebException {
		// A null id skips the query and falls through to return false.
		AutCFGUserSession session = SessionProvider.getUserSession();
		if(idTtiptar != null) {
			try {
				// The positional parameter binds the tariff id against the tarxoner relation of
				// ApeDACContri. One matching contribution row is enough to return true; a null or
				// empty list leaves the method to return false.
				List listaContri = ApeService.getBLG().readCollection(session, " from ApeDACContri c where c.tarxoner.pkid = ? ", new Object[]{idTtiptar}).getList();
				if(listaContri != null && listaContri.size()>0) return true;

			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return false;
	}

	/**
	 * Overrides the base save. isCreated() on the converted entity picks between building new
	 * child rows and updating stored ones, and the same flag is checked again further down before
	 * the empty parameter groups are added.
	 */
	@Override
	public ApeDTOTiptar save(ApeDTOTiptar apeDTOTiptar) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			// Every later step works on this converted entity, and it is what gets persisted at
			// the end.
			ApeDACTiptar dacTiptar = (ApeDACTiptar) getMapper().toDAC(apeDTOTiptar);
			// nuova tariffa: tab cam della destinazione d'uso
			if(dacTiptar.isCreated()) {
				// A new tariff gets exactly one destination-of-use row, mnemonic CC_DESUSO,
				// holding only its type and the back-reference to the tariff.
				ApeDACTabCam tabCam = new ApeDACTabCam();
				tabCam.setCreated();
				tabCam.setTiptar(dacTiptar);
				tabCam.setTabtip(ApeDACTabCam.TABTIP_CC_DESTINAZIONE_DUSO);
				tabCam.setTabmne("CC_DESUSO");
				List<ApeDACTabCam> listaTabCamCCDesUso = new ArrayList<ApeDACTabCam>();
				listaTabCamCCDesUso.add(tabCam);
				dacTiptar.setListaTabCamCCDesUso(listaTabCamCCDesUso);
			}

			// configurazione dei tab cam portati dal DTO
			if(dacTiptar.isCreated()) {
				// Twelve detail rows VOCE01 to VOCE12 are built in the same way. Row n takes its
				// flag, description and help text from getTabsnN, getTabdesN and getTabhlpN of the
				// DTO.
				List<ApeDACTabCam> listaTabCamOUDO = new ArrayList<ApeDACTabCam>();
				ApeDACTabCam tabcam1 = new ApeDACTabCam();
				tabcam1.setCreated();
				tabcam1.setTiptar(dacTiptar);
				tabcam1.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam1.setTabmne("VOCE01");
				// The Boolean flag is stored as text. Only Boolean.TRUE gives "1"; false and null
				// both give "2". For example, getTabsn1() returning null gives "2". The null check
				// comes first so that unboxing for == true cannot throw.
				tabcam1.setTabsn(apeDTOTiptar.getTabsn1() != null && apeDTOTiptar.getTabsn1() == true ? "1" : "2");
				tabcam1.setTabdes(apeDTOTiptar.getTabdes1());
				tabcam1.setTabhlp(apeDTOTiptar.getTabhlp1());
				listaTabCamOUDO.add(tabcam1);

				ApeDACTabCam tabcam2 = new ApeDACTabCam();
				tabcam2.setCreated();
				tabcam2.setTiptar(dacTiptar);
				tabcam2.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam2.setTabmne("VOCE02");
				tabcam2.setTabsn(apeDTOTiptar.getTabsn2() != null && apeDTOTiptar.getTabsn2() == true ? "1" : "2");
				tabcam2.setTabdes(apeDTOTiptar.getTabdes2());
				tabcam2.setTabhlp(apeDTOTiptar.getTabhlp2());
				listaTabCamOUDO.add(tabcam2);

				ApeDACTabCam tabcam3 = new ApeDACTabCam();
				tabcam3.setCreated();
				tabcam3.setTiptar(dacTiptar);
				tabcam3.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam3.setTabmne("VOCE03");
				tabcam3.setTabsn(apeDTOTiptar.getTabsn3() != null && apeDTOTiptar.getTabsn3() == true ? "1" : "2");
				tabcam3.setTabdes(apeDTOTiptar.getTabdes3());
				tabcam3.setTabhlp(apeDTOTiptar.getTabhlp3());
				listaTabCamOUDO.add(tabcam3);

				ApeDACTabCam tabcam4 = new ApeDACTabCam();
				tabcam4.setCreated();
				tabcam4.setTiptar(dacTiptar);
				tabcam4.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam4.setTabmne("VOCE04");
				tabcam4.setTabsn(apeDTOTiptar.getTabsn4() != null && apeDTOTiptar.getTabsn4() == true ? "1" : "2");
				tabcam4.setTabdes(apeDTOTiptar.getTabdes4());
				tabcam4.setTabhlp(apeDTOTiptar.getTabhlp4());
				listaTabCamOUDO.add(tabcam4);

				ApeDACTabCam tabcam5 = new ApeDACTabCam();
				tabcam5.setCreated();
				tabcam5.setTiptar(dacTiptar);
				tabcam5.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam5.setTabmne("VOCE05");
				tabcam5.setTabsn(apeDTOTiptar.getTabsn5() != null && apeDTOTiptar.getTabsn5() == true ? "1" : "2");
				tabcam5.setTabdes(apeDTOTiptar.getTabdes5());
				tabcam5.setTabhlp(apeDTOTiptar.getTabhlp5());
				listaTabCamOUDO.add(tabcam5);

				ApeDACTabCam tabcam6 = new ApeDACTabCam();
				tabcam6.setCreated();
				tabcam6.setTiptar(dacTiptar);
				tabcam6.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam6.setTabmne("VOCE06");
				tabcam6.setTabsn(apeDTOTiptar.getTabsn6() != null && apeDTOTiptar.getTabsn6() == true ? "1" : "2");
				tabcam6.setTabdes(apeDTOTiptar.getTabdes6());
				tabcam6.setTabhlp(apeDTOTiptar.getTabhlp6());
				listaTabCamOUDO.add(tabcam6);

				ApeDACTabCam tabcam7 = new ApeDACTabCam();
				tabcam7.setCreated();
				tabcam7.setTiptar(dacTiptar);
				tabcam7.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam7.setTabmne("VOCE07");
				tabcam7.setTabsn(apeDTOTiptar.getTabsn7() != null && apeDTOTiptar.getTabsn7() == true ? "1" : "2");
				tabcam7.setTabdes(apeDTOTiptar.getTabdes7());
				tabcam7.setTabhlp(apeDTOTiptar.getTabhlp7());
				listaTabCamOUDO.add(tabcam7);

				ApeDACTabCam tabcam8 = new ApeDACTabCam();
				tabcam8.setCreated();
				tabcam8.setTiptar(dacTiptar);
				tabcam8.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam8.setTabmne("VOCE08");
				tabcam8.setTabsn(apeDTOTiptar.getTabsn8() != null && apeDTOTiptar.getTabsn8() == true ? "1" : "2");
				tabcam8.setTabdes(apeDTOTiptar.getTabdes8());
				tabcam8.setTabhlp(apeDTOTiptar.getTabhlp8());
				listaTabCamOUDO.add(tabcam8);

				ApeDACTabCam tabcam9 = new ApeDACTabCam();
				tabcam9.setCreated();
				tabcam9.setTiptar(dacTiptar);
				tabcam9.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam9.setTabmne("VOCE09");
				tabcam9.setTabsn(apeDTOTiptar.getTabsn9() != null && apeDTOTiptar.getTabsn9() == true ? "1" : "2");
				tabcam9.setTabdes(apeDTOTiptar.getTabdes9());
				tabcam9.setTabhlp(apeDTOTiptar.getTabhlp9());
				listaTabCamOUDO.add(tabcam9);

				ApeDACTabCam tabcam10 = new ApeDACTabCam();
				tabcam10.setCreated();
				tabcam10.setTiptar(dacTiptar);
				tabcam10.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam10.setTabmne("VOCE10");
				tabcam10.setTabsn(apeDTOTiptar.getTabsn10() != null && apeDTOTiptar.getTabsn10() == true ? "1" : "2");
				tabcam10.setTabdes(apeDTOTiptar.getTabdes10());
				tabcam10.setTabhlp(apeDTOTiptar.getTabhlp10());
				listaTabCamOUDO.add(tabcam10);

				ApeDACTabCam tabcam11 = new ApeDACTabCam();
				tabcam11.setCreated();
				tabcam11.setTiptar(dacTiptar);
				tabcam11.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam11.setTabmne("VOCE11");
				tabcam11.setTabsn(apeDTOTiptar.getTabsn11() != null && apeDTOTiptar.getTabsn11() == true ? "1" : "2");
				tabcam11.setTabdes(apeDTOTiptar.getTabdes11());
				tabcam11.setTabhlp(apeDTOTiptar.getTabhlp11());
				listaTabCamOUDO.add(tabcam11);

				ApeDACTabCam tabcam12 = new ApeDACTabCam();
				tabcam12.setCreated();
				tabcam12.setTiptar(dacTiptar);
				tabcam12.setTabtip(ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				tabcam12.setTabmne("VOCE12");
				tabcam12.setTabsn(apeDTOTiptar.getTabsn12() != null && apeDTOTiptar.getTabsn12() == true ? "1" : "2");
				tabcam12.setTabdes(apeDTOTiptar.getTabdes12());
				tabcam12.setTabhlp(apeDTOTiptar.getTabhlp12());
				listaTabCamOUDO.add(tabcam12);


				// This replaces any detail list the mapper may have put on the entity with the
				// twelve rows just built.
				dacTiptar.setListaTabCamOUDO(listaTabCamOUDO);
			} else {
				// For an existing tariff, the stored detail rows are reloaded using the DTO's
				// pkid. They are then edited in place, so their identity is kept instead of new
				// rows being created.
				List<ApeDACTabCam> listaTabCamDO  = ApeService.getBLGTributi().getListaTabCam(session, apeDTOTiptar.getPkid(), ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				if(listaTabCamDO != null && listaTabCamDO.size() >0) {
					// Rows are matched to DTO slots by position: index i receives slot i+1, so the
					// order of the returned list decides which row gets which values. A row at
					// index 12 or beyond is marked updated but receives no fields. DTO slots with
					// no matching row are ignored.
					for (int i = 0; listaTabCamDO != null &&  i  < listaTabCamDO.size(); i++) {
						ApeDACTabCam tabcam = listaTabCamDO.get(i);
						// Every reloaded row is flagged as updated, whether or not its values
						// change.
						tabcam.setUpdated();
						if(i == 0) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn1() != null && apeDTOTiptar.getTabsn1() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes1());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp1());
						} else if(i == 1) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn2() != null && apeDTOTiptar.getTabsn2() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes2());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp2());
						} else if(i == 2) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn3() != null && apeDTOTiptar.getTabsn3() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes3());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp3());
						} else if(i == 3) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn4() != null && apeDTOTiptar.getTabsn4() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes4());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp4());
						} else if(i == 4) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn5() != null && apeDTOTiptar.getTabsn5() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes5());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp5());
						} else if(i == 5) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn6() != null && apeDTOTiptar.getTabsn6() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes6());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp6());
						} else if(i == 6) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn7() != null && apeDTOTiptar.getTabsn7() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes7());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp7());
						} else if(i == 7) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn8() != null && apeDTOTiptar.getTabsn8() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes8());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp8());
						} else if(i == 8) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn9() != null && apeDTOTiptar.getTabsn9() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes9());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp9());
						} else if(i == 9) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn10() != null && apeDTOTiptar.getTabsn10() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes10());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp10());
						} else if(i == 10) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn11() != null && apeDTOTiptar.getTabsn11() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes11());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp11());
						} else if(i == 11) {
							tabcam.setTabsn(apeDTOTiptar.getTabsn12() != null && apeDTOTiptar.getTabsn12() == true ? "1" : "2");
							tabcam.setTabdes(apeDTOTiptar.getTabdes12());
							tabcam.setTabhlp(apeDTOTiptar.getTabhlp12());
						}
					}
					// The list is attached only when rows were found. If none were found, the
					// entity keeps whatever detail list the mapper produced.
					dacTiptar.setListaTabCamOUDO(listaTabCamDO);
				}
			}




			// nuova tariffa: tab cam dei parametri, inizialmente vuoti
			if(dacTiptar.isCreated()) {
				// The six empty parameter groups are built only for a new tariff. For an existing
				// tariff these lists stay as the mapper left them.
				List<ApeDACTabCam> tabCamCCPG_empty = createTabCamPGEmpty(dacTiptar);
				dacTiptar.setListaTabCamCCPG(tabCamCCPG_empty);
				List<ApeDACTabCam> tabCamCCPS_empty = createTabCamPSEmpty(dacTiptar);
				dacTiptar.setListaTabCamCCPS(tabCamCCPS_empty);
				List<ApeDACTabCam> tabCamCCPSA_empty = createTabCamPSAEmpty(dacTiptar);
				dacTiptar.setListaTabCamCCPSA(tabCamCCPSA_empty);
				List<ApeDACTabCam> tabCamOUPG_empty = createTabCamStralcioEmpty(dacTiptar);
				dacTiptar.setListaTabCamOUPG(tabCamOUPG_empty);
				List<ApeDACTabCam> tabCamOUPS_empty = createTabCamComponenteEmpty(dacTiptar);
				dacTiptar.setListaTabCamOUPS(tabCamOUPS_empty);
				List<ApeDACTabCam> tabCamOUMonet_empty = createTabCamMonetEmpty(dacTiptar);
				dacTiptar.setListaTabCamOUMonet(tabCamOUMonet_empty);
			}

			// The attached document is handled on its own. A null document skips this block
			// entirely.
			RepDTODocument fgstralcio =  apeDTOTiptar.getFgstralcio();
			if(fgstralcio != null) {
				RepDocumentMapper mapper = Mappers.getMapper(RepDocumentMapper.class);
				RepDACDocument fgstralcioDAC = (RepDACDocument) mapper.toDAC(fgstralcio);
				// A document that is not in the read state is first inserted through the
				// repository, and the instance the repository returns replaces the one on the
				// tariff. A document already in the read state keeps the reference the mapper set.
				if(!fgstralcioDAC.isRead())  {
					RepBLGRepository repository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
					fgstralcioDAC = repository.docInsert(session, fgstralcioDAC);
					dacTiptar.setFgstralcio(fgstralcioDAC);	
				}
			}
			// The final save goes through the ApeBLG obtained from CdtBeanBuilder, while delete
			// reaches its backend through Ap1Utils.
			ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);

			// The returned entity replaces the local one, so the DTO returned to the caller is
			// built from what the backend sends back, not from the caller's input.
			dacTiptar = (ApeDACTiptar) apeBLG.save(session, dacTiptar);
			return (ApeDTOTiptar) getMapper().toDTO(dacTiptar);
		} catch(SagaException e) {
			// Four exception types are caught because the reload step in the update branch can
			// also raise the two Ape property exceptions.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ApeProprietaFoundMoreRowException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ApeProprietaNotFoundException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/** Parametri Generali - Contributo di Costruzione
	 * Urbanizzazioni Primarie 		CC_PG1
	 * Urbanizzazioni Secondarie 	CC_PG2
	 * Costo di Costruzione 			CC_PG3
	 * @param tiptar 
	 * @return
	 */
	private static List<ApeDACTabCam> createTabCamPGEmpty(ApeDACTiptar tiptar){
		// Builds three general construction-contribution rows, CC_PG1, CC_PG2 and CC_PG3. Each is
		// flagged created, points back to the tariff and carries no values yet.
		List<ApeDACTabCam> listaTabCam = new ArrayList<>();
		//CC_PG1
		ApeDACTabCam tabcam1 = new ApeDACTabCam();
		tabcam1.setCreated();
		tabcam1.setTiptar(tiptar);
		tabcam1.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_GENERALI);
		tabcam1.setTabmne("CC_PG1");
		listaTabCam.add(tabcam1);
		//CC_PG2
		ApeDACTabCam tabcam2 = new ApeDACTabCam();
		tabcam2.setCreated();
		tabcam2.setTiptar(tiptar);
		tabcam2.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_GENERALI);
		tabcam2.setTabmne("CC_PG2");
		listaTabCam.add(tabcam2);
		//CC_PG3
		ApeDACTabCam tabcam3 = new ApeDACTabCam();
		tabcam3.setCreated();
		tabcam3.setTiptar(tiptar);
		tabcam3.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_GENERALI);
		tabcam3.setTabmne("CC_PG3");
		listaTabCam.add(tabcam3);
		return listaTabCam;
	}


	/** Parametri Specifici - contributo di costruzione - Destinazione urbanistica
	 * Per ciascuna destinazione (residenziale, turistico, commerciale, direzionale)
	 * quattro voci con mnemonico CC_PF_[destinazione]_[1,2,3,4]
	 * 
	 * @param tiptar 
	 * @return
	 */
	private static List<ApeDACTabCam> createTabCamPSEmpty(ApeDACTiptar tiptar){
		// Builds sixteen specific-parameter rows: four groups of four, one group per urban-use
		// constant. Each row's mnemonic is the group prefix followed by 1 to 4, and the same
		// constant is also stored in tabdesurb.
		List<ApeDACTabCam> listaTabCam = new ArrayList<>();

		//*******Residenziale********
		String tabmneRes =  "CC_PF_" + ApeDACTabCam.TABDESURB_RESIDENZIALE + "_";

		// The mnemonic is formed as "CC_PF_", then the residential constant, then "_", then the
		// row number, so the four rows differ only in their last character.
		ApeDACTabCam tabcamRes1 = new ApeDACTabCam();
		tabcamRes1.setCreated();
		tabcamRes1.setTiptar(tiptar);
		tabcamRes1.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamRes1.setTabmne(tabmneRes + "1");
		tabcamRes1.setTabdesurb(ApeDACTabCam.TABDESURB_RESIDENZIALE);
		listaTabCam.add(tabcamRes1);
		ApeDACTabCam tabcamRes2 = new ApeDACTabCam();
		tabcamRes2.setCreated();
		tabcamRes2.setTiptar(tiptar);
		tabcamRes2.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamRes2.setTabmne(tabmneRes + "2");
		tabcamRes2.setTabdesurb(ApeDACTabCam.TABDESURB_RESIDENZIALE);
		listaTabCam.add(tabcamRes2);
		ApeDACTabCam tabcamRes3 = new ApeDACTabCam();
		tabcamRes3.setCreated();
		tabcamRes3.setTiptar(tiptar);
		tabcamRes3.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamRes3.setTabmne(tabmneRes +"3");
		tabcamRes3.setTabdesurb(ApeDACTabCam.TABDESURB_RESIDENZIALE);
		listaTabCam.add(tabcamRes3);
		ApeDACTabCam tabcamRes4 = new ApeDACTabCam();
		tabcamRes4.setCreated();
		tabcamRes4.setTiptar(tiptar);
		tabcamRes4.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamRes4.setTabmne(tabmneRes + "4");
		tabcamRes4.setTabdesurb(ApeDACTabCam.TABDESURB_RESIDENZIALE);
		listaTabCam.add(tabcamRes4);

		//*******Turistico************
		String tabmneTur =  "CC_PF_" + ApeDACTabCam.TABDESURB_TURISTICO + "_";

		// The tourist group repeats the residential pattern with its own constant, both in the
		// prefix and in tabdesurb.
		ApeDACTabCam tabcamTur1 = new ApeDACTabCam();
		tabcamTur1.setCreated();
		tabcamTur1.setTiptar(tiptar);
		tabcamTur1.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamTur1.setTabmne(tabmneTur + "1");
		tabcamTur1.setTabdesurb(ApeDACTabCam.TABDESURB_TURISTICO);
		listaTabCam.add(tabcamTur1);
		ApeDACTabCam tabcamTur2 = new ApeDACTabCam();
		tabcamTur2.setCreated();
		tabcamTur2.setTiptar(tiptar);
		tabcamTur2.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamTur2.setTabmne(tabmneTur + "2");
		tabcamTur2.setTabdesurb(ApeDACTabCam.TABDESURB_TURISTICO);
		listaTabCam.add(tabcamTur2);
		ApeDACTabCam tabcamTur3 = new ApeDACTabCam();
		tabcamTur3.setCreated();
		tabcamTur3.setTiptar(tiptar);
		tabcamTur3.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamTur3.setTabmne(tabmneTur + "3");
		tabcamTur3.setTabdesurb(ApeDACTabCam.TABDESURB_TURISTICO);
		listaTabCam.add(tabcamTur3);
		ApeDACTabCam tabcamTur4 = new ApeDACTabCam();
		tabcamTur4.setCreated();
		tabcamTur4.setTiptar(tiptar);
		tabcamTur4.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamTur4.setTabmne(tabmneTur +"4");
		tabcamTur4.setTabdesurb(ApeDACTabCam.TABDESURB_TURISTICO);
		listaTabCam.add(tabcamTur4);

		//*******Commerciale************
		String tabmneComm =  "CC_PF_" + ApeDACTabCam.TABDESURB_COMMERCIALE + "_";

		// The commercial group follows the same pattern with the commercial constant.
		ApeDACTabCam tabcamComm1 = new ApeDACTabCam();
		tabcamComm1.setCreated();
		tabcamComm1.setTiptar(tiptar);
		tabcamComm1.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamComm1.setTabmne(tabmneComm + "1");
		tabcamComm1.setTabdesurb(ApeDACTabCam.TABDESURB_COMMERCIALE);
		listaTabCam.add(tabcamComm1);
		ApeDACTabCam tabcamComm2 = new ApeDACTabCam();
		tabcamComm2.setCreated();
		tabcamComm2.setTiptar(tiptar);
		tabcamComm2.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamComm2.setTabmne(tabmneComm + "2");
		tabcamComm2.setTabdesurb(ApeDACTabCam.TABDESURB_COMMERCIALE);
		listaTabCam.add(tabcamComm2);
		ApeDACTabCam tabcamComm3 = new ApeDACTabCam();
		tabcamComm3.setCreated();
		tabcamComm3.setTiptar(tiptar);
		tabcamComm3.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamComm3.setTabmne(tabmneComm +"3");
		tabcamComm3.setTabdesurb(ApeDACTabCam.TABDESURB_COMMERCIALE);
		listaTabCam.add(tabcamComm3);
		ApeDACTabCam tabcamComm4 = new ApeDACTabCam();
		tabcamComm4.setCreated();
		tabcamComm4.setTiptar(tiptar);
		tabcamComm4.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamComm4.setTabmne(tabmneComm + "4");
		tabcamComm4.setTabdesurb(ApeDACTabCam.TABDESURB_COMMERCIALE);
		listaTabCam.add(tabcamComm4);

		//*******Direzionale***************
		String tabcamDir =  "CC_PF_" + ApeDACTabCam.TABDESURB_DIREZIONALE + "_";

		// The prefix for this group is held in tabcamDir, a String, and is joined to the numbers 1
		// to 4 just as in the groups above.
		ApeDACTabCam tabcamDir1 = new ApeDACTabCam();
		tabcamDir1.setCreated();
		tabcamDir1.setTiptar(tiptar);
		tabcamDir1.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamDir1.setTabmne(tabcamDir + "1");
		tabcamDir1.setTabdesurb(ApeDACTabCam.TABDESURB_DIREZIONALE);
		listaTabCam.add(tabcamDir1);
		ApeDACTabCam tabcamDir2 = new ApeDACTabCam();
		tabcamDir2.setCreated();
		tabcamDir2.setTiptar(tiptar);
		tabcamDir2.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamDir2.setTabmne(tabcamDir + "2");
		tabcamDir2.setTabdesurb(ApeDACTabCam.TABDESURB_DIREZIONALE);
		listaTabCam.add(tabcamDir2);
		ApeDACTabCam tabcamDir3 = new ApeDACTabCam();
		tabcamDir3.setCreated();
		tabcamDir3.setTiptar(tiptar);
		tabcamDir3.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamDir3.setTabmne(tabcamDir +"3");
		tabcamDir3.setTabdesurb(ApeDACTabCam.TABDESURB_DIREZIONALE);
		listaTabCam.add(tabcamDir3);
		ApeDACTabCam tabcamDir4 = new ApeDACTabCam();
		tabcamDir4.setCreated();
		tabcamDir4.setTiptar(tiptar);
		tabcamDir4.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI);
		tabcamDir4.setTabmne(tabcamDir + "4");
		tabcamDir4.setTabdesurb(ApeDACTabCam.TABDESURB_DIREZIONALE);
		listaTabCam.add(tabcamDir4);

		return listaTabCam;
	}

	/** Parametri Specifici aggiuntivi
	 * 
	 * INCIDENZA		incidenza sul costo di costruzione
	 * PERRID			percentuale di riduzione, nota CC_PF4
	 * 
	 * @param tiptar 
	 * @return
	 */
	private static List<ApeDACTabCam> createTabCamPSAEmpty(ApeDACTiptar tiptar){
		// Builds two additional specific-parameter rows, INCIDENZA and PERRID. Only PERRID also
		// sets tabnta, to CC_PF4.
		List<ApeDACTabCam> listaTabCam = new ArrayList<>();

		//INCIDENZA
		ApeDACTabCam tabcam8 = new ApeDACTabCam();
		tabcam8.setCreated();
		tabcam8.setTiptar(tiptar);
		tabcam8.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI_AGGIUNTIVI);
		tabcam8.setTabmne("INCIDENZA");
		listaTabCam.add(tabcam8);
		//PERRID
		ApeDACTabCam tabcam9 = new ApeDACTabCam();
		tabcam9.setCreated();
		tabcam9.setTiptar(tiptar);
		tabcam9.setTabtip(ApeDACTabCam.TABTIP_CC_PARAMETRI_SPECIFICI_AGGIUNTIVI);
		tabcam9.setTabmne("PERRID");
		tabcam9.setTabnta("CC_PF4");
		listaTabCam.add(tabcam9);
		return listaTabCam;
	}

	/** Parametri Generali - Oneri di Urbanizzazione - stralcio
	 * 
	 * Voci con mnemonico PG1 .. PG5
	 * 
	 * @param tiptar 
	 * @return
	 */
	private static List<ApeDACTabCam> createTabCamStralcioEmpty(ApeDACTiptar tiptar){
		// Builds five general urbanisation-charge rows with mnemonics PG1 to PG5, all of type
		// TABTIP_OU_PARAMETRI_GENERALI and with no values.
		List<ApeDACTabCam> listaTabCam = new ArrayList<>();
		//PG1
		ApeDACTabCam tabcam1 = new ApeDACTabCam();
		tabcam1.setCreated();
		tabcam1.setTiptar(tiptar);
		tabcam1.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_GENERALI);
		tabcam1.setTabmne("PG1");
		listaTabCam.add(tabcam1);
		//PG2
		ApeDACTabCam tabcam2 = new ApeDACTabCam();
		tabcam2.setCreated();
		tabcam2.setTiptar(tiptar);
		tabcam2.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_GENERALI);
		tabcam2.setTabmne("PG2");
		listaTabCam.add(tabcam2);
		//PG3
		ApeDACTabCam tabcam3 = new ApeDACTabCam();
		tabcam3.setCreated();
		tabcam3.setTiptar(tiptar);
		tabcam3.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_GENERALI);
		tabcam3.setTabmne("PG3");
		listaTabCam.add(tabcam3);
		//PG4
		ApeDACTabCam tabcam4 = new ApeDACTabCam();
		tabcam4.setCreated();
		tabcam4.setTiptar(tiptar);
		tabcam4.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_GENERALI);
		tabcam4.setTabmne("PG4");
		listaTabCam.add(tabcam4);
		//PG5
		ApeDACTabCam tabcam5 = new ApeDACTabCam();
		tabcam5.setCreated();
		tabcam5.setTiptar(tiptar);
		tabcam5.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_GENERALI);
		tabcam5.setTabmne("PG5");
		listaTabCam.add(tabcam5);
		return listaTabCam;
	}

	/** Parametri specifici - Oneri di Urbanizzazione - componente
	 * 
	 * Voci con mnemonico PF1 .. PF5 più una voce senza mnemonico
	 *
	 * @param tiptar 
	 * @return
	 */	
	private static List<ApeDACTabCam> createTabCamComponenteEmpty(ApeDACTiptar tiptar){
		// Builds six specific urbanisation-charge rows. The first five are PF1 to PF5, and the
		// sixth is added with no mnemonic.
		List<ApeDACTabCam> listaTabCam = new ArrayList<>();
		//PF1
		ApeDACTabCam tabcam1 = new ApeDACTabCam();
		tabcam1.setCreated();
		tabcam1.setTiptar(tiptar);
		tabcam1.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_SPECIFICI);
		tabcam1.setTabmne("PF1");
		listaTabCam.add(tabcam1);
		//PF2
		ApeDACTabCam tabcam2 = new ApeDACTabCam();
		tabcam2.setCreated();
		tabcam2.setTiptar(tiptar);
		tabcam2.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_SPECIFICI);
		tabcam2.setTabmne("PF2");
		listaTabCam.add(tabcam2);
		//PF3
		ApeDACTabCam tabcam3 = new ApeDACTabCam();
		tabcam3.setCreated();
		tabcam3.setTiptar(tiptar);
		tabcam3.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_SPECIFICI);
		tabcam3.setTabmne("PF3");
		listaTabCam.add(tabcam3);
		//PF4
		ApeDACTabCam tabcam4 = new ApeDACTabCam();
		tabcam4.setCreated();
		tabcam4.setTiptar(tiptar);
		tabcam4.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_SPECIFICI);
		tabcam4.setTabmne("PF4");
		listaTabCam.add(tabcam4);
		//PF5
		ApeDACTabCam tabcam5 = new ApeDACTabCam();
		tabcam5.setCreated();
		tabcam5.setTiptar(tiptar);
		tabcam5.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_SPECIFICI);
		tabcam5.setTabmne("PF5");
		listaTabCam.add(tabcam5);
		//voce senza mnemonico
		ApeDACTabCam tabcam6 = new ApeDACTabCam();
		// setTabmne is never called for this sixth row, so its mnemonic is whatever ApeDACTabCam
		// starts with. A lookup by mnemonic cannot tell it apart from other rows left the same
		// way.
		tabcam6.setCreated();
		tabcam6.setTiptar(tiptar);
		tabcam6.setTabtip(ApeDACTabCam.TABTIP_OU_PARAMETRI_SPECIFICI);
		listaTabCam.add(tabcam6);
		return listaTabCam;
	}

	/** Monetizzazione
	 *
	 * @param tiptar 
	 * @return
	 */
	private static List<ApeDACTabCam> createTabCamMonetEmpty(ApeDACTiptar tiptar){
		// Builds a single monetisation row with mnemonic MONET, so this list always has exactly
		// one element.
		List<ApeDACTabCam> listaTabCam = new ArrayList<>();
		//MONET
		ApeDACTabCam tabcam = new ApeDACTabCam();
		tabcam.setCreated();
		tabcam.setTiptar(tiptar);
		tabcam.setTabtip(ApeDACTabCam.TABTIP_OU_MONETIZZAZIONE);
		tabcam.setTabmne("MONET");
		listaTabCam.add(tabcam);
		return listaTabCam;
	}


}
