/*
 * Reads cedolino records through the GpxBLGAccrediti bean and returns them in two shapes. The
 * leggiCedolino overloads pass the bean's array straight to the mapper. The
 * leggiCedolinoForAccrediti overloads copy chosen fields by hand into flat GpxDTOAccrediti
 * objects. In each pair, the overload with gruppXPers only forwards that flag to the bean and
 * otherwise behaves the same. Bean errors, SagaException or RemoteException, come back as
 * WebException built by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAccrediti;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.mapper.GpxAccreditiCedolinoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;

import java.rmi.RemoteException;
import java.util.List;

public class GpxAccreditiCedolinoConnector
		extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOCedolino, GpxDACCedolino, GpxAccreditiCedolinoMapper> {

	public GpxAccreditiCedolinoConnector(Class<GpxBLGAccrediti> ejbClass, Class<GpxDTOCedolino> dtoClass,
			Class<GpxDACCedolino> dacClass, Class<GpxAccreditiCedolinoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Passes elabSel, stato and netPos unchanged to the bean, and the mapper turns the returned
	 * DAC array into DTOs.
	 */
	public GpxDTOCedolino[] leggiCedolino(AutCFGUserSession session, List elabSel, String stato, String netPos)
			throws WebException {
		try {
			return getMapper().toDTO(((GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class))
					.leggiCedolino(session, elabSel, stato, netPos));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same as the four-argument form, with gruppXPers also forwarded to the bean.
	 */
	public GpxDTOCedolino[] leggiCedolino(AutCFGUserSession session, List elabSel, String stato, String netPos,
			Boolean gruppXPers) throws WebException {
		try {
			return getMapper().toDTO(((GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class))
					.leggiCedolino(session, elabSel, stato, netPos, gruppXPers));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds one flat GpxDTOAccrediti per cedolino, with the same index order as the bean result.
	 * A null result from the bean gives an empty array, never null.
	 */
	public GpxDTOAccrediti[] leggiCedolinoForAccrediti(AutCFGUserSession session, List elabSel, String stato,
			String netPos) throws WebException {
		try {
			GpxDACCedolino[] dacCedolino = ((GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class))
					.leggiCedolino(session, elabSel, stato, netPos);
			if (dacCedolino != null) {
				GpxDTOAccrediti[] res = new GpxDTOAccrediti[dacCedolino.length];
				for (int i = 0; i < dacCedolino.length; i++) {
					GpxDTOAccrediti dtoAccr = new GpxDTOAccrediti();
					dtoAccr.setCodStato(dacCedolino[i].getCodStato());
					// elab, its grppaga, raplav, the persona and its anagUnica must all be
					// non-null on every row, since each one is dereferenced without a check.
					dtoAccr.setElab(dacCedolino[i].getElab().toString());
					dtoAccr.setElab_grpPaga(dacCedolino[i].getElab().getGrppaga().toString());
					// Only the persona's pkid is copied here, while elab, grppaga and anagUnica
					// are stored as their toString text.
					dtoAccr.setRapLav_persona(dacCedolino[i].getRaplav().getPersona().getPkid());
					dtoAccr.setRapLav_persona_anagUnica(
							dacCedolino[i].getRaplav().getPersona().getAnagUnica().toString());
					dtoAccr.setRapLav_persona_anagUnica_nominativo(
							dacCedolino[i].getRaplav().getPersona().getAnagUnica().getNominativo());
					dtoAccr.setRapLav_persona_anagUnica_nome(
							dacCedolino[i].getRaplav().getPersona().getAnagUnica().getNome());
					dtoAccr.setRapLav_persona_anagUnica_cognome(
							dacCedolino[i].getRaplav().getPersona().getAnagUnica().getCognome());
					res[i] = dtoAccr;
				}
				return res;
			} else
				return new GpxDTOAccrediti[0];
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same flattening as the four-argument form, with gruppXPers forwarded to the bean.
	 */
	public GpxDTOAccrediti[] leggiCedolinoForAccrediti(AutCFGUserSession session, List elabSel, String stato,
			String netPos, Boolean gruppXPers) throws WebException {
		try {
			GpxDACCedolino[] dacCedolino = ((GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class))
					.leggiCedolino(session, elabSel, stato, netPos, gruppXPers);
			if (dacCedolino == null)
				return new GpxDTOAccrediti[0];
			GpxDTOAccrediti[] res = new GpxDTOAccrediti[dacCedolino.length];
			for (int i = 0; i < dacCedolino.length; i++) {
				GpxDTOAccrediti dtoAccr = new GpxDTOAccrediti();
				dtoAccr.setCodStato(dacCedolino[i].getCodStato());
				dtoAccr.setElab(dacCedolino[i].getElab().toString());
				dtoAccr.setElab_grpPaga(dacCedolino[i].getElab().getGrppaga().toString());
				dtoAccr.setRapLav_persona(dacCedolino[i].getRaplav().getPersona().getPkid());
				dtoAccr.setRapLav_persona_anagUnica(dacCedolino[i].getRaplav().getPersona().getAnagUnica().toString());
				dtoAccr.setRapLav_persona_anagUnica_nominativo(
						dacCedolino[i].getRaplav().getPersona().getAnagUnica().getNominativo());
				dtoAccr.setRapLav_persona_anagUnica_nome(
						dacCedolino[i].getRaplav().getPersona().getAnagUnica().getNome());
				dtoAccr.setRapLav_persona_anagUnica_cognome(
						dacCedolino[i].getRaplav().getPersona().getAnagUnica().getCognome());
				res[i] = dtoAccr;
			}
			return res;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
