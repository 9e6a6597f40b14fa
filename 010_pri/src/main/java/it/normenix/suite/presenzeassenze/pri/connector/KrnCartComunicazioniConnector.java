/*
 * Saves and reads the communications of a timecard through the timecard bean, converting between
 * KrnDTOCartellino and KrnDACCartellino with a MapStruct mapper fetched on each call. Both methods
 * take the session from the caller rather than from SessionProvider and rethrow SagaException and
 * RemoteException through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class KrnCartComunicazioniConnector extends
		CdtCrudConnector<KrnBLGCartellino, KrnDTOCartellino, KrnDACCartellino, KrnCartellinoMapper> {

	public KrnCartComunicazioniConnector(Class<KrnBLGCartellino> ejbClass, Class<KrnDTOCartellino> dtoClass, Class<KrnDACCartellino> dacClass, Class<KrnCartellinoMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Maps the whole DTO to an entity, saves it and maps back the entity that save returns, so the
	 * result shows what the bean stored rather than the input.
	 */
	public KrnDTOCartellino saveComunicazioni(AutCFGUserSession session, KrnDTOCartellino cartellino) throws WebException {
		try {
			KrnBLGCartellino krnBLGCartellino = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			KrnCartellinoMapper cartellinoMapper =  Mappers.getMapper(KrnCartellinoMapper.class);
			KrnDACCartellino dacCartellino = cartellinoMapper.toDAC(cartellino);
			dacCartellino = (KrnDACCartellino) krnBLGCartellino.save(session, dacCartellino);
			return cartellinoMapper.toDTO(dacCartellino);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the timecard with the given id, passing a new empty entity with the id, and maps the
	 * entity the bean returns to a DTO.
	 */
	public KrnDTOCartellino getComunicazioni(AutCFGUserSession session, Long idCartellino) throws WebException {
		KrnDTOCartellino dtoCartellino;
		try {
			KrnBLGCartellino krnBLGCartellino = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			KrnCartellinoMapper cartellinoMapper =  Mappers.getMapper(KrnCartellinoMapper.class);
			KrnDACCartellino dacCartellino = new KrnDACCartellino();
			dacCartellino = (KrnDACCartellino) krnBLGCartellino.read(session, dacCartellino, idCartellino);
			dtoCartellino = cartellinoMapper.toDTO(dacCartellino);
			return dtoCartellino;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
