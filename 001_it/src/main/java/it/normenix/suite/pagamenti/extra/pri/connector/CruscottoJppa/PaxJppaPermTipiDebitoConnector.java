package it.normenix.suite.pagamenti.extra.pri.connector.CruscottoJppa;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaPermTipiDebito;
import it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa.PaxJppaPermTipiDebitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.extra.PaxBLGJppaPermTipiDebito;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaPermTipiDebito;

import java.rmi.RemoteException;

/**
 * Classe di connessione per l'oggetto Permessi Tipi Debito Cruscotto Jppa.
 */

public class PaxJppaPermTipiDebitoConnector extends
		CdtCrudConnector<PaxBLGJppaPermTipiDebito, PaxDtoJppaPermTipiDebito, PaxDACJppaPermTipiDebito, PaxJppaPermTipiDebitoMapper> {

	/**
	 * Costruttore
	 *
	 * @param ejbClass
	 *            Classe EJB di riferimento
	 * @param dtoClass
	 *            Classe DTO di riferimento
	 * @param dacClass
	 *            Classe DAC di riferimento
	 * @param mapper
	 *            Classe Mapper di riferimento per la conversione da DTO a DAC e viceversa
	 * 
	 * @throws WebException
	 *             Nel caso in cui si verifichi un errore
	 */
	public PaxJppaPermTipiDebitoConnector(
			final Class<PaxBLGJppaPermTipiDebito> ejbClass,
			final Class<PaxDtoJppaPermTipiDebito> dtoClass,
			final Class<PaxDACJppaPermTipiDebito> dacClass,
			final Class<PaxJppaPermTipiDebitoMapper> mapper) throws WebException {
		// The four classes are passed unchanged to CdtCrudConnector, which supplies the
		// getMapper() used by both methods below.
		super(ejbClass, dtoClass, dacClass, mapper);

	}

	// LISTA PERMESSI
	public PaxDtoJppaPermTipiDebito[] listaPermessiTipoDebito(Long pkidCodiceIpa) throws WebException {
		try {
			PaxJppaPermTipiDebitoMapper tipoDebitoMapper = this.getMapper();
			PaxBLGJppaPermTipiDebito blg = CdtBeanBuilder.getBlg(PaxBLGJppaPermTipiDebito.class);

			// Restituisce la lista in formato DAC (Entity)

			AutCFGUserSession session = SessionProvider.getUserSession();

			// pkidCodiceIpa is passed straight to the service with no check here.
			PaxDACJppaPermTipiDebito[] arrDACTipoDebito = blg.listaPermessiTipoDebito(session, pkidCodiceIpa);

			// Converte in formato DTO
			PaxDtoJppaPermTipiDebito[] arrDTOTipoDebito = tipoDebitoMapper.toDTO(arrDACTipoDebito);

			// The whole array is converted in one mapper call and returned as it comes.
			return arrDTOTipoDebito;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// SALVA PERMESSI
	public boolean salvaPermessiTipoDebito(PaxDtoJppaPermTipiDebito[] arrTipiDebito) throws WebException {
		try {
			// Converte in formato DAC (Entity)
			PaxJppaPermTipiDebitoMapper tipoDebitoMapper = this.getMapper();
			// The whole array is converted before the service is obtained, so the service receives
			// entity objects, never web DTOs.
			PaxDACJppaPermTipiDebito[] arrDACTipiDebito = tipoDebitoMapper.toDAC(arrTipiDebito);

			PaxBLGJppaPermTipiDebito blg = CdtBeanBuilder.getBlg(PaxBLGJppaPermTipiDebito.class);

			// The last argument is always true here, and callers of this method cannot change it.
			// The boolean result is returned as the service gives it.
			return blg.salvaPermessiTipoDebito(SessionProvider.getUserSession(), arrDACTipiDebito, true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
