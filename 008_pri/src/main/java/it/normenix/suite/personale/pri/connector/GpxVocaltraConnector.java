/*
 * Reads the voc altra entries that belong to one altra retr record and returns them as DTOs. The
 * single method looks up the parent by key through the GpxBLGAltraRetr bean, asks the same bean
 * for the child array and converts it with the connector's mapper. Bean errors become WebException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOVocaltra;
import it.normenix.suite.personale.pri.mapper.GpxVocaltraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACVocaltra;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;

import java.rmi.RemoteException;
import java.util.List;

public class GpxVocaltraConnector extends CdtCrudConnector<GpxBLGAltraRetr, GpxDTOVocaltra, GpxDACVocaltra, GpxVocaltraMapper>{

	public GpxVocaltraConnector(Class<GpxBLGAltraRetr> ejbClass, Class<GpxDTOVocaltra> dtoClass,
			Class<GpxDACVocaltra> dacClass, Class<GpxVocaltraMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns null, not an empty list, both when pkid is null and when no parent record is found
	 * for it. Callers must check for null before iterating; otherwise the array read for the
	 * parent is mapped to a DTO list.
	 */
	public List<GpxDTOVocaltra> leggiByAltraRetr(AutCFGUserSession session, Long pkid
			) throws WebException {
		if (pkid != null ) 
		{
			try 
			{
				GpxBLGAltraRetr blg = CdtBeanBuilder.getBlg(GpxBLGAltraRetr.class);
				GpxDACAltraretr dac = (GpxDACAltraretr) blg.read(session, new GpxDACAltraretr(), pkid);
				if (dac == null) 
				{
					return null;
				}
				GpxDACVocaltra[] listaFiscAltra = blg.leggiVocAltra(session, dac);
				return ((GpxVocaltraMapper) this.mapper).toDTOList(listaFiscAltra);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} else 
			return null;
	}
	
}
