/*
 * Ties the generic CRUD connector to MAV parameter records and adds two reads. The first returns
 * the MAV parameter rows for one application prefix and type, mapped to DTOs through the
 * base-class mapper; the second returns the SIA code kept in session values. Library exceptions go
 * through MsgExceptionHandler.handle, and the WebException it produces is thrown.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.PagDTOParametriMAV;
import it.normenix.suite.pagamenti.pri.mapper.PagParametriMAVMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACParametriMAV;

import java.rmi.RemoteException;
import java.util.List;

public class PagParametriMAVConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, PagDTOParametriMAV, PagDACParametriMAV, PagParametriMAVMapper>
{
	public PagParametriMAVConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<PagDTOParametriMAV> dtoClass,
			Class<PagDACParametriMAV> dacClass, Class<PagParametriMAVMapper> mapper) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);		
	}
	
	/**
	 * This override of the base-class hook calls selFiliale and selTipoIncasso on the DAC.
	 */
	@Override
	protected void fillRequestedDetails(PagDACParametriMAV pagDACParametriMAV)
	{
		pagDACParametriMAV.selFiliale();
		pagDACParametriMAV.selTipoIncasso();
	}
	
	public List<PagDTOParametriMAV> getParametriMAV(AutCFGUserSession session, String appPrefix, Integer tipoParametri) throws WebException 
	{
		try
		{
			PagBLG pagBLG = (PagBLG)CdtBeanBuilder.getBlg(PagBLG.class);
			// The positional parameters bind appPrefix and then tipoParametri. The left fetch join
			// loads filiale with each row and keeps rows that have no filiale.
			String query = "select m from PagDACParametriMAV m left join fetch m.filiale where m.appPrefix = ? and m.tipo = ?";
			List<PagDACParametriMAV> list = pagBLG.readCollection(session, query, new Object[]{appPrefix, tipoParametri}).getList();
			return getMapper().toDTO(list);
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
	
	public CdtDTOOptional<String> getCodiceSIA(AutCFGUserSession session, String appPrefix) throws WebException
	{
		try
		{				
			// The application-specific code takes precedence; when it is null the "pag" value is
			// used, and null is wrapped if neither is set. appPrefix is passed on as it is, even
			// when null.
			String codSIA = (String)session.get(4, appPrefix, "codice_sia");
			if (codSIA==null)
				codSIA = (String)session.get(4, "pag", "codice_sia");
			
			return CdtDTOOptional.of(codSIA);
		}	
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		
	}
}
