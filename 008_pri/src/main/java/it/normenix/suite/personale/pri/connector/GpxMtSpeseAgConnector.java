/*
 * Loads, edits, saves and emails the agency expense rows of a mission. Reads go through
 * getMtSpeseAgDacList, which either recomputes rows from the mission's trips and expenses or
 * returns only the saved rows. getMtSpeseAg maps those rows to DTOs by hand. saveMtSpeseAg reloads
 * the mission, recomputes its rows and merges the edited DTO values into them by position before
 * saving through the mission. The email and attachment methods pass entities to GpxMTUtils. In
 * every method that catches them, SagaException and RemoteException are turned into WebException
 * by MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMissioneRicerca;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtEmailAgenzia;
import it.normenix.suite.personale.pri.mapper.GpxMtMissioneMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtSpeseAgMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpese;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACMtViaggio;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxMtSpeseAgConnector extends CdtCrudConnector<
		GpxBLGMissioniTrasferte, 
		GpxDTOMtSpeseAg, 
		GpxDACMtSpeseAg, 
		GpxMtSpeseAgMapper> {
	
	private static Log log = Log.getLog(GpxMtSpesesostConnector.class);

	/**
	 * Hands the business-logic, DTO, entity and mapper classes unchanged to CdtCrudConnector.
	 */
	public GpxMtSpeseAgConnector(Class<GpxBLGMissioniTrasferte> ejbClass, Class<GpxDTOMtSpeseAg> dtoClass,
			Class<GpxDACMtSpeseAg> dacClass, Class<GpxMtSpeseAgMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * With enabled true, rows are built by GpxMTUtils.getSpeseAgenzia from the mission's trips
	 * fetched with the "P" filter and its expenses. With enabled false, only the rows already
	 * saved for the mission are returned. The trips and expenses are fetched in both cases.
	 */
	public List<GpxDACMtSpeseAg> getMtSpeseAgDacList(AutCFGUserSession session,
			GpxBLGMissioniTrasferte blgMT, GpxDACMtMissione missione, boolean enabled) throws WebException {
		try {
			List<GpxDACMtViaggio> viaggiPrevisti = GpxMTUtils.getViaggi(session, missione, "P", null);
			List<GpxDACMtSpese> spesePreviste = GpxMTUtils.getSpese(session, missione, null);
			List<GpxDACMtSpeseAg> dacList = null;
			if (enabled) {
				dacList = GpxMTUtils.getSpeseAgenzia(session, missione, viaggiPrevisti, spesePreviste);
			} else {
				dacList = GpxMTUtils.getSpeseAgenziaSalvate(session, missione);
			}
			return dacList;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	public List<GpxDTOMtSpeseAg> getMtSpeseAg(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT,
			GpxDACMtMissione missione, boolean enabled) throws WebException {
		try {
			List<GpxDACMtViaggio> viaggiPrevisti = GpxMTUtils.getViaggi(session, missione, "P", null);
			List<GpxDACMtSpese> spesePreviste = GpxMTUtils.getSpese(session, missione, null);
			List<GpxDACMtSpeseAg> dacList = getMtSpeseAgDacList(session, blgMT, missione, enabled);
			// Obtained through MapStruct's Mappers factory and reused for every row to convert the
			// row's mission.
			GpxMtMissioneMapper missioneMapper = Mappers.getMapper(GpxMtMissioneMapper.class);
			
			List<GpxDTOMtSpeseAg> dtoList = null;
			// When there are no rows, the result is null rather than an empty list, so callers
			// must handle null.
			if(dacList != null && dacList.size() > 0) {
				dtoList = new ArrayList<GpxDTOMtSpeseAg>(dacList.size());
				
				/**
				 * mappatura manuale: il campo desSpesa viene risolto tramite la sessione
				 */
				
				for(int i = 0; i < dacList.size(); i++) {
					GpxDACMtSpeseAg dac = dacList.get(i);
					GpxDTOMtSpeseAg dto = new GpxDTOMtSpeseAg();
					
					dto.setPkid(dac.getPkid());
					dto.setCodStato(dac.getCodStato());
					dto.setDtaInvioPrev(dac.getDtaInvioPrev());
					dto.setDtaRicezPrev(dac.getDtaRicezPrev());
					dto.setDtaInvioRich(dac.getDtaInvioRich());
					dto.setDtaRicezione(dac.getDtaRicezione());
					dto.setCodDocumento(dac.getCodDocumento());
					dto.setImpSpesa(dac.getImpSpesa());
					dto.setImpDiritti(dac.getImpDiritti());
					dto.setDesNote(dac.getDesNote());
					dto.setDesNote2(dac.getDesNote2());
					dto.setDesNote3(dac.getDesNote3());
					dto.setFlgRiconciliata(dac.getFlgRiconciliata());
					dto.setDtaRiconciliata(dac.getDtaRiconciliata());
					dto.setDesRiconciliata(dac.getDesRiconciliata());
					dto.setDesNomeFileRic(dac.getDesNomeFileRic());
					
					// When the agency detail has a means of transport, its description is used.
					// Otherwise the row resolves its own description through the session.
					dto.setDesSpesa(dac.getDetAgSpesa() != null && dac.getDetAgSpesa().getMezzo() != null ? dac.getDetAgSpesa().getMezzo().getDesMezzo() : dac.getDesSpesa(session));
					
					CdtDTOPkLite detAgSpesa = null;
					// A present detail must have an agency with a registry record, because both
					// are dereferenced without checks to get the display name.
					if(dac.getDetAgSpesa() != null) {
						detAgSpesa = new CdtDTOPkLite();
						detAgSpesa.setPkid(dac.getDetAgSpesa().getPkid());
						detAgSpesa.setAsString(dac.getDetAgSpesa().getAgenzia().getAnagrafica().getNominativo());
					}
					dto.setDetAgSpesa(detAgSpesa);
					dto.setMissione(missioneMapper.toDTO(dac.getMissione()));
					
					// Always set, even when no agencies are available. The loop re-checks for a
					// null source list on each pass, so a null list simply yields an empty one.
					List<CdtDTOPkLite> listAgenzie = new ArrayList<CdtDTOPkLite>();
					for(int j = 0; dac.getAgenzieDisponibili() != null && j < dac.getAgenzieDisponibili().size(); j++) {
						CdtDTOPkLite ag = new CdtDTOPkLite();
						ag.setPkid(dac.getAgenzieDisponibili().get(j).getPkid());
						ag.setAsString(dac.getAgenzieDisponibili().get(j).getAgenzia().getAnagrafica().getNominativo());
						listAgenzie.add(ag);
					}
					dto.setAgenzieDisponibili(listAgenzie);
					
					dtoList.add(dto);
				}
				
			}
			return dtoList;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	public List<GpxDTOMtSpeseAg> saveMtSpeseAg(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT,
			List<GpxDTOMtSpeseAg> dtoList) throws WebException {

		try {
			// Null or empty input returns null and saves nothing.
			if (dtoList == null || dtoList.size() == 0) {
				return null;
			}
			// The mission id comes only from the first DTO, so every DTO in the list is taken to
			// belong to that mission.
			Long idMissione = dtoList.get(0).getMissione().getPkid();
			GpxDACMtMissione missione = new GpxDACMtMissione();

			GpxDTOMissioneRicerca filtro = new GpxDTOMissioneRicerca();
			filtro.setPkid(idMissione);

			GpxMtMissioneConnector missioneConnector = new GpxMtMissioneConnector(GpxBLGPersonale.class,
					GpxDTOMtMissione.class, GpxDACMtMissione.class, GpxMtMissioneMapper.class);
			List<GpxDACMtMissione> missioni = missioneConnector.getDacMissioni(session, blgMT, filtro);
			// If the search finds nothing, the empty mission created above is what gets saved.
			if (missioni != null && missioni.size() > 0)
				missione = missioni.get(0);

			List<GpxDACMtSpeseAg> speseAgDacList = getMapper().toDAC(dtoList);
			// Saved values are merged into freshly recomputed rows, not into the submitted ones.
			List<GpxDACMtSpeseAg> speseAgDacSalvati = getMtSpeseAgDacList(session, blgMT, missione, true);

			// Rows are paired by index, so the DTO list must follow the order of the recomputed
			// rows and be at least as long as it. For example, with 3 recomputed rows and 2 DTOs,
			// index 2 throws IndexOutOfBoundsException. Extra DTOs beyond the recomputed count are
			// ignored.
			for (int i = 0; i < speseAgDacSalvati.size(); i++) {
				GpxDACMtSpeseAg singleDacCorrente = speseAgDacList.get(i);
				GpxDACMtSpeseAg singleDacSalvato = speseAgDacSalvati.get(i);
				// Only the chosen detail's pkid is carried over. It is written onto the recomputed
				// row's existing detail, or onto a new one if that row has none.
				if (singleDacCorrente.getDetAgSpesa() != null) {
					GpxDACMtDetAgSpesa detAgSpesa = singleDacSalvato.getDetAgSpesa() != null ? singleDacSalvato.getDetAgSpesa() : new GpxDACMtDetAgSpesa();
					detAgSpesa.setPkid(singleDacCorrente.getDetAgSpesa().getPkid());
					singleDacSalvato.setDetAgSpesa(detAgSpesa);
				}
				// For most fields, a null in the DTO keeps the recomputed value instead of
				// clearing it.
				if (singleDacCorrente.getCodStato() != null)
					singleDacSalvato.setCodStato(singleDacCorrente.getCodStato());
				
				/** DtaRiconciliata, DesRiconciliata e DesNomeFileRic vengono sempre copiati, anche se nulli **/
				singleDacSalvato.setDtaRiconciliata(singleDacCorrente.getDtaRiconciliata());
				singleDacSalvato.setDesRiconciliata(singleDacCorrente.getDesRiconciliata());
				singleDacSalvato.setDesNomeFileRic(singleDacCorrente.getDesNomeFileRic());
				if (singleDacCorrente.getFlgRiconciliata() != null)
					singleDacSalvato.setFlgRiconciliata(singleDacCorrente.getFlgRiconciliata());
				// When the reconciliation flag is null or false, the date and file name are
				// cleared again after the copy, but the description is kept. For example, flag
				// false with a date of 10 June leaves a null date and the description unchanged.
				if ((singleDacCorrente.getFlgRiconciliata() == null) || !(singleDacCorrente.getFlgRiconciliata())) {
					singleDacSalvato.setDtaRiconciliata(null);
					singleDacSalvato.setDesNomeFileRic(null);
				}
				
				if (singleDacCorrente.getDtaInvioPrev() != null)
					singleDacSalvato.setDtaInvioPrev(singleDacCorrente.getDtaInvioPrev());
				if (singleDacCorrente.getDtaRicezPrev() != null)
					singleDacSalvato.setDtaRicezPrev(singleDacCorrente.getDtaRicezPrev());
				if (singleDacCorrente.getDtaInvioRich() != null)
					singleDacSalvato.setDtaInvioRich(singleDacCorrente.getDtaInvioRich());
				if (singleDacCorrente.getDtaRicezione() != null)
					singleDacSalvato.setDtaRicezione(singleDacCorrente.getDtaRicezione());
				if (singleDacCorrente.getCodDocumento() != null)
					singleDacSalvato.setCodDocumento(singleDacCorrente.getCodDocumento());
				if (singleDacCorrente.getImpSpesa() != null)
					singleDacSalvato.setImpSpesa(singleDacCorrente.getImpSpesa());
				if (singleDacCorrente.getImpDiritti() != null)
					singleDacSalvato.setImpDiritti(singleDacCorrente.getImpDiritti());
				if (singleDacCorrente.getDesNote() != null)
					singleDacSalvato.setDesNote(singleDacCorrente.getDesNote());
				if (singleDacCorrente.getDesNote2() != null)
					singleDacSalvato.setDesNote2(singleDacCorrente.getDesNote2());
				if (singleDacCorrente.getDesNote3() != null)
					singleDacSalvato.setDesNote3(singleDacCorrente.getDesNote3());
				speseAgDacSalvati.set(i, singleDacSalvato);
			}

			// The merged list replaces the mission's agency rows. The rows returned are those held
			// by the mission after save, not the merged list itself.
			missione.setSpeseAgenzie(speseAgDacSalvati);

			missione = (GpxDACMtMissione) blgMT.save(session, missione);

			List<GpxDACMtSpeseAg> dacList = missione.getSpeseAgenzie();

			return getMapper().toDTO(dacList);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
	
	public CdtDTOOptional<String> getTestoEmail(AutCFGUserSession session, GpxBLGTabBase blg, Long pkidAgenzia, boolean preventivo, List<GpxDTOMtSpeseAg> righe) throws WebException {
		try {
			// Each incoming row is reloaded from storage, so its stored detail and agency drive
			// the filtering rather than the DTO values.
			List<GpxDACMtSpeseAg> speseAg = new ArrayList<GpxDACMtSpeseAg>(righe.size());
			for (GpxDTOMtSpeseAg row : righe) {
				Long pkidDetAgSpesa = row.getPkid();
				GpxDACMtSpeseAg dacMtSpeseAg = new GpxDACMtSpeseAg();
				// The query binds the row's own pkid and fetches its detail and agency eagerly. A
				// match must exist, because the first result is dereferenced without a check.
				String query = "select a from GpxDACMtSpeseAg a left join fetch a.detAgSpesa left join fetch a.detAgSpesa.agenzia where a.pkid=?";
				dacMtSpeseAg = (GpxDACMtSpeseAg) blg.readCollection(session, query, new Object[] { pkidDetAgSpesa })
						.getFirstDAC();

				// pkidAg is null when the stored row has no detail, and the condition below then
				// drops the row.
				Long pkidAg = dacMtSpeseAg.getDetAgSpesa() != null ? dacMtSpeseAg.getDetAgSpesa().getAgenzia().getPkid() : null;
				// The ids are compared as int values, and rows with no detail selected on the DTO
				// or on the stored row are skipped.
				if (row.getDetAgSpesa() != null && pkidAg != null && pkidAgenzia.intValue() == pkidAg
						.intValue()) {
					// Among rows of the requested agency, only those that GpxMTUtils accepts for
					// the preventivo flag go into the email.
					if (GpxMTUtils.checkIfSendSpesaAg(dacMtSpeseAg, preventivo)) {
						speseAg.add(dacMtSpeseAg);
					}
				}
			}
			// The text is generated even when no row qualified, and the result is wrapped in
			// CdtDTOOptional.
			String testo = GpxMTUtils.generaTestoEmailAgenzia(session, speseAg, preventivo);
			return CdtDTOOptional.of(testo);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
	
	public boolean isLockMailByStatus(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			// Pure delegation. Only the SagaException handling is added here.
			return GpxMTUtils.isLockMailByStatus(session, idEnte);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	public boolean invioEmailAgenzia(AutCFGUserSession session, GpxDTOMtEmailAgenzia datiMail) throws WebException {
		try {
			// The submitted DTO rows are converted to entities as they are, without reloading them
			// from storage.
			List<GpxDACMtSpeseAg> speseAgDacList = Arrays.asList(getMapper().toDAC(datiMail.getSpeseAg()));
			boolean ok = GpxMTUtils.invioEmailAgenzia(session, // sessione
					datiMail.getOggetto(), // oggetto
					datiMail.getTesto(), // testo
					datiMail.getIdEmailAccount(), // idEmailAccount
					speseAgDacList, // record delle spese agenzie
					datiMail.isPreventivo()); // preventivo o meno
			// Returns whatever GpxMTUtils reports for the send.
			return ok;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	public GpxDTOMtSpeseAg inserimentoAllegatiAgenzie(AutCFGUserSession session, GpxDTOMtSpeseAg spesa) throws WebException {
		// Only the pkid is copied into a fresh entity, so GpxMTUtils receives an id-only row. The
		// result is the entity it returns, mapped back to a DTO.
		GpxDACMtSpeseAg dacSpesa = new GpxDACMtSpeseAg();
		dacSpesa.setPkid(spesa.getPkid());
		try {
			GpxDACMtSpeseAg s = GpxMTUtils.inserimentoAllegatiAgenzie(session, dacSpesa);
			return getMapper().toDTO(s);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
}
