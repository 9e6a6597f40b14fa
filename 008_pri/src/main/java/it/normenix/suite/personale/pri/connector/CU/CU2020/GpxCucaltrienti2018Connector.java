/*
 * Reads the GpxDACCucaltrienti2018 rows attached to a 2020 CU part A and maps them to DTOs through
 * the base connector's mapper. Rows are selected by the part A pkid, with the part A and its 770
 * header fetched together.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucaltrienti2018;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCucaltrienti2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucaltrienti2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucaltrienti2018Connector
		extends 	CdtCrudConnector<
			GpxBLGCU,
			GpxDTOCucaltrienti2018,
			GpxDACCucaltrienti2018,
			GpxCucaltrienti2018Mapper
		>
{
	public GpxCucaltrienti2018Connector(
			Class<GpxBLGCU> ejbClass,
			Class<GpxDTOCucaltrienti2018> dtoClass, 
			Class<GpxDACCucaltrienti2018> dacClass,
			Class<GpxCucaltrienti2018Mapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A null pkidCua skips both the bean lookup and the query, so the result is an empty list.
	 * Otherwise it returns every row whose cua pkid equals pkidCua, in whatever order the query
	 * yields, since there is no order by.
	 */
	public List<GpxDTOCucaltrienti2018> getAltriEntiSez4(
			AutCFGUserSession session,
			Long pkidCua) throws WebException
	{
		List<GpxDACCucaltrienti2018> lstDac = new ArrayList<GpxDACCucaltrienti2018>();
		
		try
		{
			if (pkidCua != null)
			{
				Object[] params1 = {pkidCua};
				GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				
				// Joining with fetch loads dac.cua and dac.cua.cu770 in this same query, so they
				// are already present for the mapper.
				String query1 = "select dac "
						+ "from GpxDACCucaltrienti2018 dac "
						+ "join fetch dac.cua "
						+ "join fetch dac.cua.cu770 "
						+ "where dac.cua.pkid = ?";
				
				lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
			}
		}
		catch (SagaException e) 
		{
			// Both checked exception types are passed to MsgExceptionHandler.handle, and its
			// result is thrown.
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		return getMapper().toDTO(lstDac);
	}
}
