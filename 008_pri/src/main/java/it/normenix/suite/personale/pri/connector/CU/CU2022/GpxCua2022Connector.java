/*
 * Supplies the CU 2022 part A screen with three reads: the cua record for a pkid wrapped in a DTO
 * list, the string form of one GpxDACTplinealav row, and the persona pkids of GpxDACRaplav rows.
 * Each method fetches its bean through CdtBeanBuilder on every call. SagaException and
 * RemoteException are rethrown via MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCua2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCua2022, GpxDACCua2022, GpxCua2022Mapper> {

	public GpxCua2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCua2022> dtoClass, Class<GpxDACCua2022> dacClass, Class<GpxCua2022Mapper> mapper ) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Wraps the single value from getFirstDAC for the matching pkid, with cu770 join-fetched, in a
	 * list so the mapper's list conversion can be reused. A null pkidCua returns the mapping of an
	 * empty list.
	 */
	public List<GpxDTOCua2022> getParteA(AutCFGUserSession session, Long pkidCua) throws WebException {
		List<GpxDACCua2022> lstDacCua2022 = new ArrayList<>();
		try {
			GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			if( pkidCua != null ) {
				
				String query = "select ob from GpxDACCua2022 ob join fetch ob.cu770 where ob.pkid = ?";
				Object[] params = new Object[]{pkidCua};
				GpxDACCua2022 dacCua = (GpxDACCua2022) gpxBLGPersonale.readCollection(session, query, params).getFirstDAC();
							
				lstDacCua2022.add(dacCua);			

				
			}
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(lstDacCua2022);
	}
	
	public CdtDTOOptional<String> getLineaLav(AutCFGUserSession session) throws WebException{
		
		String res = "";
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// The code E is fixed in the query text, so the read takes no parameters and passes an
			// empty array.
			String query = "FROM GpxDACTplinealav tp WHERE tp.codTplinealav = 'E'";
			List<?> result = blgTabBase.readCollection(session, query, new Object[0]).getList();
			
			// Only the first row's toString is returned. With no row, the result stays an empty
			// string.
			if(result.size() > 0)
				res = result.get(0).toString();
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(res);
		
	}

	
	@SuppressWarnings("unchecked")
	public  List<Long> getPkidsFilterDipendente(AutCFGUserSession session) throws WebException {
		
		List<Long> lstPkids = new ArrayList<>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// The query has no where clause and no distinct, so the list holds one persona pkid
			// per GpxDACRaplav row, and a person with several rows appears more than once.
			String query = "select rl.persona.pkid from GpxDACRaplav rl";
			Object[] params = new Object[] {};
			
			lstPkids = (List<Long>) blgTabBase.readCollection(session, query, params).getList();
			
			return lstPkids;	
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}	
	
}
