/*
 * Lists the An1DACAppTrasco rows as DTOs and builds a sorted combo of application names merged
 * from two tables. Both methods read through a business object under the current user session and
 * report failures as WebException.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAppTrasco;
import it.normenix.suite.indicegenerale.pri.mapper.An1AppTrascoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACAppTrasco;
import it.saga.pubblici.anagrafeUnica.An1DACTrasco;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class An1AppTrascoConnector extends 
	CdtCrudConnector<CdtBLGGenericDBOperation, An1DTOAppTrasco, An1DACAppTrasco, An1AppTrascoMapper>{

	public An1AppTrascoConnector(Class<CdtBLGGenericDBOperation> ejbClass,
			Class<An1DTOAppTrasco> dtoClass,
			Class<An1DACAppTrasco> dacClass,
			Class<An1AppTrascoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Reads every An1DACAppTrasco row with no filter or order and maps the rows one at a time, so
	 * an empty table gives an empty list.
	 */
	public List<An1DTOAppTrasco> getDataAppTrasco() throws WebException {
		
		try {
			String query = "select atr from An1DACAppTrasco atr";
			
			
			List<An1DACAppTrasco> res = 
					((An1BLGAnagrafeUnica)
					CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).readCollection(SessionProvider.getUserSession(), 
							"select atr from An1DACAppTrasco atr", new Object[] {}).getList();
					
			List<An1DTOAppTrasco> listaAppTrasco = new ArrayList<An1DTOAppTrasco>();
			
			for (An1DACAppTrasco app : res) {
				listaAppTrasco.add(getMapper().toDTO(app));
			}
			
			return listaAppTrasco;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The first read takes distinct applicazione values from An1DACTrasco. The second adds the
	 * appTrasco values that do not appear there, so it never repeats a name from the first list.
	 */
	public List<CtlComboBoxStringItem> getComboAppTrasco() throws WebException {
		try {
			List<String> apps = new ArrayList<>();
			AutCFGUserSession session = SessionProvider.getUserSession();
			apps.addAll(((An1BLGFunzioniBase) CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class))
					.readCollection(session, 
							new CdtReadCollectionParams(
									"SELECT distinct t.applicazione FROM "
									+An1DACTrasco.class.getName()
									+" t ORDER by 1"
									
									)));
			apps.addAll(((An1BLGFunzioniBase) CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class))
					.readCollection(session, 
							new CdtReadCollectionParams(
									"SELECT appTrasco FROM An1DACAppTrasco "
										+ "where appTrasco not in (select t.applicazione from An1DACTrasco t)"
									)));
			// The second read has no ORDER BY, so the joined list is sorted again in natural
			// String order, where uppercase letters come before lowercase ones.
			Collections.sort(apps);
			List<CtlComboBoxStringItem> items = new ArrayList<>();
			for (String app: apps) {
				// The same name is passed as both constructor arguments.
				CtlComboBoxStringItem item = new CtlComboBoxStringItem(app, app);
				items.add(item);
			}
			return items;
		} catch (SagaException err) {
			throw new WebException(err);
		} catch (RemoteException err) {
			throw new WebException(err);
		}
	}
	


}
