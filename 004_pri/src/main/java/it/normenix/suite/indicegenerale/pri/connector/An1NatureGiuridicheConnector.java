/*
 * Returns every An1DACNatureGiuridiche row as a DTO list, read through An1BLGFunzioniBase with the
 * current user session.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTONatureGiuridiche;
import it.normenix.suite.indicegenerale.pri.mapper.An1NatureGiuridicheMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACNatureGiuridiche;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1NatureGiuridicheConnector extends CdtCrudConnector<An1BLGFunzioniBase, An1DTONatureGiuridiche, An1DACNatureGiuridiche, An1NatureGiuridicheMapper> {
    public An1NatureGiuridicheConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTONatureGiuridiche> dtoClass, Class<An1DACNatureGiuridiche> dacClass, Class<An1NatureGiuridicheMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<An1DTONatureGiuridiche> getNatureGiuridiche() throws WebException {
    	
		// The query has no filter, no parameters and no order by, so rows come back in whatever
		// order the back end returns them.
		String query = "select c from An1DACNatureGiuridiche c";
		try {
			List<An1DACNatureGiuridiche> risquery = ((An1BLGFunzioniBase) CdtBeanBuilder
					.getBlg(An1BLGFunzioniBase.class))
					.readCollection(
							SessionProvider.getUserSession(), query, new Object[0]).getList();
			// SagaException and RemoteException from the read are both wrapped in WebException, so
			// the caller gets either the full mapped list or an exception.
			An1NatureGiuridicheMapper mapper = Mappers.getMapper(An1NatureGiuridicheMapper.class);
			return mapper.toDTO(risquery);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
    	
    }
}
