/*
 * Reads the certifications still open for one anagrafe unica record and returns them as DTOs,
 * running the query through the anagrafe business object under the current user session.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAn1Certificazioni;
import it.normenix.suite.indicegenerale.pri.mapper.An1An1CertificazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACAn1Certificazioni;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1An1CertificazioniConnector extends 
	CdtCrudConnector<CdtBLGGenericDBOperation, An1DTOAn1Certificazioni, An1DACAn1Certificazioni, An1An1CertificazioniMapper>{

	public An1An1CertificazioniConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<An1DTOAn1Certificazioni> dtoClass,
			Class<An1DACAn1Certificazioni> dacClass,
			Class<An1An1CertificazioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<An1DTOAn1Certificazioni> getListaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {

		// The inner join on anagUnica and the left join on certificazione are fetched in the same
		// query. Rows with dataFin set are left out, so only open ones come back, and the single ?
		// is bound to pkidAnagUnica.
		String query = "select c from An1DACAn1Certificazioni c\n" + " join fetch c.anagUnica\n"
				+ " left join fetch c.certificazione\n" + " where c.anagUnica=? and c.dataFin is null ";

		List<An1DACAn1Certificazioni> resList = null;

		try {
			// Both checked exceptions are converted to WebException by MsgExceptionHandler.
			resList = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
					.readCollection(SessionProvider.getUserSession(), query, new Object[] {pkidAnagUnica}).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Mapping runs after the try, so a failure while mapping does not pass through the
		// handler.
		An1An1CertificazioniMapper mapper = Mappers.getMapper(An1An1CertificazioniMapper.class);
		return mapper.toDTO(resList);
	}
}
