/*
 * Reads the INPS general-data record of one entity and returns it as a DTO. A positional query is
 * run through the GpxBLGPersonale business object, and the first match is converted with a
 * MapStruct mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInpsdatigen;
import it.normenix.suite.personale.pri.mapper.GpxInpsdatigenMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class GpxPersonalizzaF24Connector {

	public GpxDTOInpsdatigen readDtoFromInpsDatiGen(AutCFGUserSession session, Long idEnte) throws WebException {
		// The single value binds to the one ? placeholder, the entity pkid.
		Object[] params = {idEnte};
		String query = "select dac from GpxDACInpsdatigen dac "
				+ "where dac.enteaz.pkid = ? ";
		
		CdtReadCollectionParams<GpxDACInpsdatigen> param = new CdtReadCollectionParams<GpxDACInpsdatigen>(query, params);
		try {
			GpxBLGPersonale bLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			// Only the first matching row is used, even if the entity has several.
			GpxDACInpsdatigen dacInpsdatigen = bLGPersonale.readFirstElement(session, param);
			// An entity with no record gives null instead of an exception.
			if (dacInpsdatigen == null) return null;
			GpxInpsdatigenMapper inpsdatigenMapper = Mappers.getMapper(GpxInpsdatigenMapper.class);
			return inpsdatigenMapper.toDTO(dacInpsdatigen);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
