/*
 * Serves ApeDTODotter records and a related monetization value list through the ApeBLG service.
 * getListaDotter reads the rows linked to one contri record, numbers them and maps them to DTOs
 * with the inherited mapper. getDefPropMonet looks up the monetization table entry of a tariff and
 * turns its property definition into combobox DTOs. Backend exceptions are rethrown through
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTODotter;
import it.normenix.suite.pratiche.pri.mapper.ApeDotterMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Tributi;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDotter;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.rmi.RemoteException;
import java.util.List;

public class PraDotterConnector extends CdtCrudConnector<ApeBLG, ApeDTODotter, ApeDACDotter, ApeDotterMapper> {

	public PraDotterConnector(Class<ApeBLG> ejbClass, Class<ApeDTODotter> dtoClass, Class<ApeDACDotter> dacClass,
			Class<ApeDotterMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns null without querying when idContri is null, and also when the service gives a null
	 * list.
	 */
	public List<ApeDTODotter> getListaDotter(Long idContri) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			List<ApeDTODotter> dtoDotterList = null;
			
			if(idContri != null) {
				
				// The joins fetch conces, contri and contri.tarxoner with each row. Ordering by
				// pkid fixes the sequence that the row numbers below follow.
				String query = " select d "
						+ " from ApeDACDotter d "
						+ " left join fetch d.conces "
						+ " left join fetch d.contri "
						+ " left join fetch d.contri.tarxoner "
						+ " where  d.contri.pkid = ? "
						+ " order by d.pkid";
				
				List<ApeDACDotter> dacDotterList = ApeService.getBLG().readCollection(session, query, new Object[] {idContri}).getList();
				
				if(dacDotterList != null) {
					// Row numbers start at 1 and follow pkid order. For example, rows with pkid 7,
					// 9 and 12 get numbers 1, 2 and 3. They are set on the DACs before mapping so
					// the DTOs carry them.
					int numeroRiga = 1;
					for(ApeDACDotter dac : dacDotterList) {
						dac.setNumeroRiga(Long.valueOf(numeroRiga));
						numeroRiga++;
					}
					dtoDotterList = getMapper().toDTO(dacDotterList);
				}
			}
			return dtoDotterList;					
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}	
	}
	
	/**
	 * Returns null unless the tariff has exactly one table entry of type TABTIP_OU_MONETIZZAZIONE;
	 * zero entries or more than one both give null.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getDefPropMonet( Long idTariffa) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		List listaMonet = null;
		CtlComboBoxElement cbea[] = null;
		
		try {
			
			listaMonet = ApeService.getBLGTributi().getListaTabCam(session, idTariffa, ApeDACTabCam.TABTIP_OU_MONETIZZAZIONE);
			
			if (listaMonet == null || listaMonet.size() != 1) {
				return null;
			}
			
			ApeDACTabCam tabcam = (ApeDACTabCam)listaMonet.get(0);
	
			TriDACDefProprieta defPropMonet = tabcam.getTriProp();
			
			// When the entry has no property definition, cbea stays null and null is what gets
			// passed to cbeToCbeDto.
			if (defPropMonet != null) {
				
				// The session is set on the definition before its values are read by
				// getValueComboValues.
				defPropMonet.setUserSession(session);
				cbea = Ap1Tributi.getValueComboValues(defPropMonet);
				
			}
			

			return PraPriTabellati.cbeToCbeDto(cbea);
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (ApeProprietaFoundMoreRowException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (ApeProprietaNotFoundException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}

}
