/*
 * Reads the GpxDACCucaltrienti2022 rows that belong to one parent record, keyed by pkidCua, and
 * hands them to the base class's mapper to build DTOs. The CRUD operations come from
 * CdtCrudConnector, and getAltriEntiSez5 is the only method added here. It queries through a
 * GpxBLGPersonale bean obtained from CdtBeanBuilder.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucaltrienti2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucaltrienti2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucaltrienti2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucaltrienti2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCucaltrienti2022, GpxDACCucaltrienti2022, GpxCucaltrienti2022Mapper> {

	public GpxCucaltrienti2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCucaltrienti2022> dtoClass, Class<GpxDACCucaltrienti2022> dacClass,
			Class<GpxCucaltrienti2022Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * When pkidCua is null, neither the bean lookup nor the query happens, and the mapper gets the
	 * empty list built on the next line.
	 */
	public List<GpxDTOCucaltrienti2022> getAltriEntiSez5(AutCFGUserSession session, Long pkidCua) throws WebException{
		GpxBLGPersonale gpxBLGPersonale;
		List<GpxDACCucaltrienti2022> lstDac = new ArrayList<GpxDACCucaltrienti2022>();

		try {

			if (pkidCua!=null) {
				Object[] params={pkidCua};
				// Unlike getLavoroAutonomo, the lookup sits inside the null check, so a null key
				// skips it.
				gpxBLGPersonale=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// The query has no order by, so rows come back in whatever order the persistence
				// layer gives. join fetch loads dac.cua and dac.cua.cu770 together with each row.
				String query="select dac from GpxDACCucaltrienti2022 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ?";
				lstDac=gpxBLGPersonale.readCollection(session, query, params).getList();
			} 
			
		} catch (SagaException e) {
			// Each checked failure from the lookup or the read is passed to
			// MsgExceptionHandler.handle, and the result is thrown in its place.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return getMapper().toDTO(lstDac);
	}

}
