/*
 * Returns every An1DACCariche row mapped to DTOs, read with no filter under the current user
 * session.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOCariche;
import it.normenix.suite.indicegenerale.pri.mapper.An1CaricheMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1CaricheConnector extends 
CdtCrudConnector<An1BLGFunzioniBase, An1DTOCariche, An1DACCariche, An1CaricheMapper>{

	public An1CaricheConnector(Class<An1BLGFunzioniBase> ejbClass,
			Class<An1DTOCariche> dtoClass,
			Class<An1DACCariche> dacClass,
			Class<An1CaricheMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<An1DTOCariche> getCariche() throws WebException {
		// The query has no where or order by clause, so rows come back in whatever order the
		// database returns them.
		String query = "select c from An1DACCariche c";
		
		try {
			// The read runs on the An1BLGFunzioniBase bean with an empty parameter array.
			List<An1DACCariche> risquery = ((An1BLGFunzioniBase)CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class))
					.readCollection(SessionProvider.getUserSession(), 
										query, new Object[] {}).getList();
			
			// The mapper comes from the MapStruct factory and not from the inherited getMapper().
			An1CaricheMapper mapper = Mappers.getMapper(An1CaricheMapper.class);
			
			return mapper.toDTO(risquery);
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

}
