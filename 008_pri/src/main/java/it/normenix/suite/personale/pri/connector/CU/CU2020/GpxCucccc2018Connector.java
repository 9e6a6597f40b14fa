/*
 * Reads the GpxDACCucccc2018 rows belonging to one 2020 CU part A. Each row comes with its part A
 * and 770 header fetched in the same query, and the rows are mapped to DTOs through the base
 * connector's mapper.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucccc2018;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCucccc2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucccc2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucccc2018Connector
		extends 	CdtCrudConnector<
			GpxBLGCU,
			GpxDTOCucccc2018,
			GpxDACCucccc2018,
			GpxCucccc2018Mapper
		>
{
	public GpxCucccc2018Connector(
			Class<GpxBLGCU> ejbClass,
			Class<GpxDTOCucccc2018> dtoClass, 
			Class<GpxDACCucccc2018> dacClass,
			Class<GpxCucccc2018Mapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns every GpxDACCucccc2018 row whose cua pkid equals pkidCua. With a null pkidCua no
	 * bean or query is used and the list stays empty.
	 */
	public List<GpxDTOCucccc2018> getCucccc2018Sez3(
			AutCFGUserSession session,
			Long pkidCua) throws WebException
	{
		List<GpxDACCucccc2018> lstDac = new ArrayList<GpxDACCucccc2018>();
		
		try
		{
			if (pkidCua != null)
			{
				Object[] params1 = {pkidCua};
				
				GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				String query1 = "select dac "
						+ "from GpxDACCucccc2018 dac "
						+ "join fetch dac.cua "
						+ "join fetch dac.cua.cu770 "
						+ "where dac.cua.pkid = ?";
				// The untyped result list is assigned directly. Its elements are GpxDACCucccc2018
				// because the query selects only dac.
				lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
			}
		}
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		// SagaException and RemoteException raised above are converted by
		// MsgExceptionHandler.handle and thrown before this mapping is reached.
		return getMapper().toDTO(lstDac);
	}
}
