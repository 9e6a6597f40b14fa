/*
 * Converts Ap1DACTabscadenze to and from Ap1DTOTabscadenze, with hooks around the property copy.
 * Before mapping to the DTO, the source deserializes its filters; afterwards, if idFuncoUtr is
 * set, the matching UtrDACUtentiruoli record is read through PraBLG with the current session from
 * SessionProvider and exposed as a lite reference. The reverse hook turns that lite reference back
 * into an id. SagaException and RemoteException are rethrown as WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOTabscadenze;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;

import org.mapstruct.AfterMapping;
import org.mapstruct.BeforeMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses={ CdtMapper.class, MsgMessagesMapper.class })
public abstract class Ap1TabscadenzeMapper implements DacDtoMapper<Ap1DACTabscadenze, Ap1DTOTabscadenze> {
	@BeforeMapping
	public void beforeWithSourceAndTarget(
			Ap1DACTabscadenze anySource,
			@MappingTarget Ap1DTOTabscadenze target) throws WebException {
		try {
			// Runs before any property is copied, so whatever it sets on the source is what the
			// copy sees; a failure aborts the mapping.
			anySource.deserializeFiltri();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@AfterMapping
	public void calledWithSourceAndTarget(
			Ap1DACTabscadenze anySource,
			@MappingTarget Ap1DTOTabscadenze target) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			final AutCFGUserSession session = SessionProvider.getUserSession();
			if (anySource.getIdFuncoUtr() != null){
				UtrDACUtentiruoli ruolo = new UtrDACUtentiruoli();
				// The blank instance only tells read which type to load; the returned object
				// replaces it and is the one exposed as the lite reference.
				ruolo = (UtrDACUtentiruoli) praBLG.read(session, ruolo, anySource.getIdFuncoUtr());
				target.setIdFuncoUtrLite(CdtMapper.toCdtDTOPkLite(ruolo));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@AfterMapping
	public void calledWithSourceAndTarget(
			Ap1DTOTabscadenze anySource,
			@MappingTarget Ap1DACTabscadenze target) throws WebException {
		// A null lite reference sets idFuncoUtr to null explicitly, so an existing target loses
		// any id it held before.
		if (anySource.getIdFuncoUtrLite() != null){
			target.setIdFuncoUtr(anySource.getIdFuncoUtrLite().getPkid());
		}else{
			target.setIdFuncoUtr(null);
		}
	}
}
