/*
 * Reads the GpxDACCuau2018 rows of a 2020 CU part A and maps them to DTOs through the base
 * connector's mapper. SagaException and RemoteException are rethrown through
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuau2018;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCuau2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCuau2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCuau2018Connector
		extends 	CdtCrudConnector<
			GpxBLGCU,
			GpxDTOCuau2018,
			GpxDACCuau2018,
			GpxCuau2018Mapper
		>
{
	public GpxCuau2018Connector(
			Class<GpxBLGCU> ejbClass,
			Class<GpxDTOCuau2018> dtoClass, 
			Class<GpxDACCuau2018> dacClass,
			Class<GpxCuau2018Mapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns every row whose parent part A has pkid pkidCua, or an empty list when pkidCua is
	 * null.
	 */
	public List<GpxDTOCuau2018> getLavoroAutonomo(
			AutCFGUserSession session,
			Long pkidCua) throws WebException
	{
		List<GpxDACCuau2018> lstDacCuau2018 = new ArrayList<GpxDACCuau2018>();
		
		try
		{
			GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			if (pkidCua != null)
			{
				// The join fetch clauses load each row's part A and that part A's 770 header in
				// the same query as the row itself.
				String query1 = "select dac "
						+ "from GpxDACCuau2018 dac "
						+ "join fetch dac.cua "
						+ "join fetch dac.cua.cu770 "
						+ "where dac.cua.pkid = ?";
				
				Object[] params = {pkidCua};
				
				// The raw list is assigned to the typed list without a check. Its elements are
				// GpxDACCuau2018 because the query selects only dac.
				lstDacCuau2018 = gpxBLGPersonale.readCollection(session, query1, params).getList();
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
	
		return getMapper().toDTO(lstDacCuau2018);
	}
		
}
