/*
 * Fetches the GpxDACSede that GpxBLGEnte.leggiDACSedeLegale returns for an entity id and converts
 * it to a GpxDTOSede with the inherited mapper; the rest of the CRUD behaviour comes from
 * CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.mapper.GpxSedeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.impl.GpxBLGEnte;

import java.rmi.RemoteException;

public class GpxSedeConnector extends CdtCrudConnector<GpxBLGEnte, GpxDTOSede, GpxDACSede, GpxSedeMapper> {
	
	public GpxSedeConnector(Class<GpxBLGEnte> ejbClass, Class<GpxDTOSede> dtoClass, Class<GpxDACSede> dacClass, Class<GpxSedeMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * The business bean is looked up through CdtBeanBuilder on each call instead of being taken
	 * from the connector. Saga and remote errors are translated by MsgExceptionHandler.handle and
	 * thrown.
	 */
	public GpxDTOSede leggiDACSedeLegale(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			return getMapper().toDTO(blgEnte.leggiDACSedeLegale(session, idEnte));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
