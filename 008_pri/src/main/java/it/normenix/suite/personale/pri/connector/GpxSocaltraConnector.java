/*
 * Loads the GpxDACSocaltra rows that belong to one GpxDACAltraretr record and returns them as
 * DTOs. It reads the parent first, then asks the same GpxBLGAltraRetr bean for the linked rows.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOSocaltra;
import it.normenix.suite.personale.pri.mapper.GpxSocaltraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACSocaltra;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;

import java.rmi.RemoteException;
import java.util.List;

public class GpxSocaltraConnector extends CdtCrudConnector<GpxBLGAltraRetr, GpxDTOSocaltra, GpxDACSocaltra, GpxSocaltraMapper> {
		
	public GpxSocaltraConnector(Class<GpxBLGAltraRetr> ejbClass, Class<GpxDTOSocaltra> dtoClass, 
			Class<GpxDACSocaltra> dacClass, Class<GpxSocaltraMapper> mapper) 
				throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOSocaltra> leggiByAltraRetr(AutCFGUserSession session, Long pkid) throws WebException {
		
		// A null pkid skips every remote call and yields null.
		if(pkid != null){
			try {
				GpxBLGAltraRetr blg = (GpxBLGAltraRetr)CdtBeanBuilder.getBlg(GpxBLGAltraRetr.class);
				GpxDACAltraretr dac = (GpxDACAltraretr) blg.read(session, new GpxDACAltraretr(), pkid);
		
				// When read returns no parent, null is returned as well, so callers cannot tell a
				// null id from an unknown one.
				if(dac == null)
					return null;
				
				// The array from leggiSocAltra goes through the mapper field's toDTOList. Saga and
				// remote errors are translated by MsgExceptionHandler.handle and thrown.
				GpxDACSocaltra[] listaFiscAltra = blg.leggiSocAltra(session, dac);
				return mapper.toDTOList(listaFiscAltra);			
			
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}	
}
