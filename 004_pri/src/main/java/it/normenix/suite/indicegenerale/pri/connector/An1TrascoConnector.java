/*
 * Loads and saves An1DACTrasco rows tied to one anagrafe-unica record, converting them to and from
 * An1DTOTrasco through the mapper. getListaByAnagrafeUnica reads the rows with a positional query
 * and attaches to each one the An1DACAppTrasco whose code equals its applicazione, taken from
 * getAppTrasco. It then maps the list to DTOs. salvaListaTrasco maps DTOs back to entities and
 * deletes or saves each one in its own server call. Backend failures reach the caller as
 * WebException.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTrasco;
import it.normenix.suite.indicegenerale.pri.mapper.An1TrascoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACAppTrasco;
import it.saga.pubblici.anagrafeUnica.An1DACTrasco;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1TrascoConnector extends CdtCrudConnector<An1BLGFunzioniBase, An1DTOTrasco, An1DACTrasco, An1TrascoMapper> {

	public An1TrascoConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTOTrasco> dtoClass,
			Class<An1DACTrasco> dacClass, Class<An1TrascoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<An1DTOTrasco> getListaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
		
		List<An1DACTrasco> resList = null;
		try {
			String query = "select t from An1DACTrasco t" +
			    		   "\n where t.anagUnica.pkid=?";
			An1BLGAnagrafeUnica blg = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
			// The single ? is bound to pkidAnagUnica, and the user session is taken from
			// SessionProvider at call time.
			resList = blg.readCollection(SessionProvider.getUserSession(), query, new Object[] {pkidAnagUnica}).getList();
			
			// All app-trasco rows are read once and matched in memory. A row with no match keeps
			// its dacAppTrasco unset, and if several match, the last one in the list is kept.
			List<An1DACAppTrasco> resAppTrascoList = getAppTrasco();
			for (An1DACTrasco t: resList) {
				for (An1DACAppTrasco appTrasco : resAppTrascoList) {
					if (appTrasco.getAppTrasco().equals(t.getApplicazione())) {
						t.setDacAppTrasco(appTrasco);
					}
				}
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		An1TrascoMapper mapper = Mappers.getMapper( An1TrascoMapper.class );
		return mapper.toDTO(resList);
	}
	
	
	public List<An1DACAppTrasco> getAppTrasco() throws WebException{

		try {
			String query = "select atr from An1DACAppTrasco atr" +
			    		   "\n ";
			An1BLGAnagrafeUnica blg = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
			return blg.readCollection(SessionProvider.getUserSession(),
					query, new Object[] {}).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public boolean salvaListaTrasco(An1DTOTrasco[] array) throws WebException {
		// Elements are handled in array order, one server call each. A SagaException stops the
		// loop, and the saves and deletes already made stay done. A null mapping result returns
		// true with nothing written.
		An1DACTrasco[] arrayDati = (An1DACTrasco[]) getMapper().toDAC(array);
		if (arrayDati != null) {
			for (int i = 0; i < arrayDati.length; i++) {
				try {
					if (arrayDati[i].getCRUD() == 3) //delete
						arrayDati[i].deleteServerSide(SessionProvider.getUserSession(), getInitialContext());
					else
						arrayDati[i].saveServerSideEx(SessionProvider.getUserSession(), getInitialContext());
				} catch (SagaException e) {
					throw new WebException(e);
				}
			}

		}
		return true;
	}
}
