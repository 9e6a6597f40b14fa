/*
 * Returns every An1DACCertificazioni row mapped to DTOs, read with no filter under the current
 * user session.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOCertificazione;
import it.normenix.suite.indicegenerale.pri.mapper.An1CertificazioneMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACCertificazioni;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1CertificazioneConnector extends 
CdtCrudConnector<An1BLGFunzioniBase, An1DTOCertificazione, An1DACCertificazioni, An1CertificazioneMapper>{

	public An1CertificazioneConnector(Class<An1BLGFunzioniBase> ejbClass,
			Class<An1DTOCertificazione> dtoClass,
			Class<An1DACCertificazioni> dacClass,
			Class<An1CertificazioneMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<An1DTOCertificazione> getAll() throws WebException {
		// The query has no where or order by clause, so all certifications come back in whatever
		// order the database returns them.
		String query = "select c from An1DACCertificazioni c";
		
		try {
			// The read runs on the An1BLGFunzioniBase bean with an empty parameter array.
			List<An1DACCertificazioni> risquery = ((An1BLGFunzioniBase)CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class))
					.readCollection(SessionProvider.getUserSession(), 
										query, new Object[] {}).getList();
			
			// The mapper comes from the MapStruct factory and not from the inherited getMapper().
			An1CertificazioneMapper mapper = Mappers.getMapper(An1CertificazioneMapper.class);
			
			return mapper.toDTO(risquery);
			
		} catch (SagaException e) {
			// Both checked exceptions are wrapped straight into WebException.
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

}
