/*
 * Reads the activity types still open for one anagrafe unica record and returns them as DTOs,
 * running the query under the current user session.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAn1TipiAttivita;
import it.normenix.suite.indicegenerale.pri.mapper.An1An1TipiAttivitaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACAn1TipiAttivita;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1An1TipiAttivitaConnector extends
	CdtCrudConnector<An1BLGFunzioniBase, An1DTOAn1TipiAttivita, An1DACAn1TipiAttivita, An1An1TipiAttivitaMapper>{

	public An1An1TipiAttivitaConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTOAn1TipiAttivita> dtoClass,
			Class<An1DACAn1TipiAttivita> dacClass,
			Class<An1An1TipiAttivitaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<An1DTOAn1TipiAttivita> getListaAttivitaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {

		// The left join keeps rows with no tipoAttivita, while the inner join on anagUnica and the
		// dataFin is null check limit the result to that record's open entries. The ? takes
		// pkidAnagUnica.
		String query = "select i from An1DACAn1TipiAttivita i left join fetch i.tipoAttivita \n"
					+ "join fetch i.anagUnica where i.anagUnica=? and i.dataFin is null ";

		List<An1DACAn1TipiAttivita> tipiAttRes = null;

		try {
			// Although the class is typed on An1BLGFunzioniBase, this read goes through the
			// An1BLGAnagrafeUnica bean, and both checked exceptions become WebException through
			// MsgExceptionHandler.
			tipiAttRes = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
					.readCollection(SessionProvider.getUserSession(), query, new Object[] {pkidAnagUnica}).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Mapping runs outside the try, so its failures skip the handler.
		An1An1TipiAttivitaMapper an1TipiAttMapper = Mappers.getMapper(An1An1TipiAttivitaMapper.class);
		return an1TipiAttMapper.toDTO(tipiAttRes);
	}
}
