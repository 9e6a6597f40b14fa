/*
 * Connector for two operations built on the generic personalisation connector: it fills a combo
 * with workflow classes, and it starts sending personnel registry data for a date range. Both
 * operations get the same sync business object from GpxUtils. Both turn SagaException and
 * RemoteException into WebException through MsgExceptionHandler. The constructor only hands its
 * four class arguments to the superclass.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.GpxPersonalizzaAbstractConnector;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGExtEnvSyncro;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class GpxPersonalizzaConnector extends GpxPersonalizzaAbstractConnector<GpxBLGPersonalizza, GpxDTOInfo, GpxDACInfo, GpxInfoMapper> {

	public GpxPersonalizzaConnector(
			Class ejbClass, Class dacClass, Class dtoClass, Class mapper
	) throws WebException {
		super(ejbClass, dacClass, dtoClass, mapper);
	}

	/*
	 * Carica la combo delle workflow
	 * 
	 */
	public CdtDTOPkLite[] caricaWkf(AutCFGUserSession session) throws WebException {
		try{
			GpxBLGExtEnvSyncro blg = GpxUtils.getBLGExtEnvSync();
			// Each element of this list is cast to WkfDACClass below, so an element of any other
			// type raises ClassCastException.
			List cmbWkfclassname = blg.getPPTWorkflow(session);

			// The array is as long as the list, so an empty list gives an empty array, not null.
			CdtDTOPkLite[] dtoWkfclassname = new CdtDTOPkLite[cmbWkfclassname.size()];
			for (int i = 0; i < cmbWkfclassname.size(); i++){
				CdtDTOPkLite obj = new CdtDTOPkLite();
				obj.setPkid(((WkfDACClass)cmbWkfclassname.get(i)).getPkid());
				// asString takes the element's toString, while asString2 takes its name.
				obj.setAsString(cmbWkfclassname.get(i).toString());
				// per sfruttare già il parametro 2 dedicato alla differenziazione di oggetti dentro 
				// una cella skinnable
				obj.setAsString2(((WkfDACClass)cmbWkfclassname.get(i)).getName());
				dtoWkfclassname[i] = obj;
			}
			return dtoWkfclassname;
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	public boolean sendAnaProiettiPlanTime(
			AutCFGUserSession session, Long idEnteaz, 
			Long dataDal, Long dataAl,
			Long idRaplav
	)throws WebException {
		// dataDal and dataAl are epoch milliseconds, and 0 means no bound, which leaves the date
		// null. A null argument makes equals throw NullPointerException.
		Date dtaIn = null;
		Date dtaFi = null;
		if(! dataDal.equals(0L)) {			
			// The Timestamp keeps the same milliseconds, so for example 86400000 becomes a Date
			// one day after the epoch.
			Timestamp tsDtaIn = new Timestamp(dataDal);
			dtaIn = new Date(tsDtaIn.getTime());
		}
		if(! dataAl.equals(0L)) {			
			Timestamp tsDtaFi = new Timestamp(dataAl);
			dtaFi = new Date(tsDtaFi.getTime());
		}

		// An idRaplav of 0 is passed on as null.
		if(idRaplav.equals(0L))
			idRaplav = null;

		try {
			GpxBLGExtEnvSyncro blg = GpxUtils.getBLGExtEnvSync();
			
			blg.sendAnagraficheProiettiPlanetTime(session, idEnteaz, dtaIn, dtaFi, idRaplav);
		} catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		// The result is true whenever no exception occurred, so failures reach the caller only as
		// WebException.
		return true;
	}

}
