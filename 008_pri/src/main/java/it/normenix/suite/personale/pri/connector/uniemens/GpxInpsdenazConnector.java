/*
 * Gives CRUD access to GpxDACInpsdenaz records through the inherited connector and adds a read of
 * all rows belonging to one UniEmens record.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdenaz;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdenazMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxInpsdenazConnector 
		extends CdtCrudConnector<GpxBLGUniemens, GpxDTOInpsdenaz, GpxDACInpsdenaz, GpxInpsdenazMapper> 
{
	public GpxInpsdenazConnector(Class<GpxBLGUniemens> ejbClass, Class<GpxDTOInpsdenaz> dtoClass, Class<GpxDACInpsdenaz> dacClass, Class<GpxInpsdenazMapper> mapper) 
			throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Reads the full GpxDACUniemens by pkid, passes it as the only list element to
	 * leggiDACInpsdenaz and maps the returned array to DTOs with the inherited mapper. Business
	 * errors and remote failures become WebException through MsgExceptionHandler.
	 */
	@SuppressWarnings("unchecked")
	public List<GpxDTOInpsdenaz> leggiDTOInpsdenaz( AutCFGUserSession session,
													Long idUniemens)
			throws WebException
	{	
		
		try 
		{
			GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			
			List params = new ArrayList();
			GpxDACUniemens uniemens = new GpxDACUniemens();
			// The business method receives the GpxDACUniemens object itself, not its pkid, so the
			// record is read first.
			uniemens = (GpxDACUniemens) blgUniemens.read(session, uniemens, idUniemens);
			params.add(uniemens);
			GpxDACInpsdenaz[] listDACInpsdenaz = blgUniemens.leggiDACInpsdenaz(session, params);
			return getMapper().toDTOList(listDACInpsdenaz);
		} 
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
}
