/*
 * Provides two reads. One returns the GpxDACCucinail2022 rows of one parent record, sorted and
 * mapped to DTOs. The other returns a list of option values built from the combo items that a
 * GpxBLGCU bean returns for idEnte. The base-class CRUD operations stay as inherited. Both methods
 * obtain a bean through CdtBeanBuilder, make their backend call only when their key is non-null,
 * and route SagaException and RemoteException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinail2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucinail2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinail2022;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinail2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCucinail2022, GpxDACCucinail2022, GpxCucinail2022Mapper> {

	public GpxCucinail2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCucinail2022> dtoClass, Class<GpxDACCucinail2022> dacClass,
			Class<GpxCucinail2022Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOCucinail2022> getDatiAssicInail(AutCFGUserSession session, Long pkidCua) throws WebException {
		
		GpxBLGPersonale gpxBLGPersonale_Inail;
		// query and params start out empty and are only filled once pkidCua is known to be
		// non-null.
		String query ="";
		Object[] params=new Object[0];
		List<GpxDACCucinail2022> lstDacCucinail=new ArrayList<GpxDACCucinail2022>();
			
		try {
			
			// The bean is fetched before the null check, so this lookup also runs for a null
			// pkidCua.
			gpxBLGPersonale_Inail=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
	
			if (pkidCua!=null) {
				// Rows are sorted by dac.dta073 first, and rows with equal dta073 are then ordered
				// by dac.cod072.
				query = "select dac from GpxDACCucinail2022 dac join fetch dac.cua "
						+ "join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.dta073, dac.cod072";
				params= new Object[]{ pkidCua };
				lstDacCucinail = gpxBLGPersonale_Inail.readCollection(session, query, params).getList();
			} 

		} catch (SagaException e) {
			
			throw MsgExceptionHandler.handle(e);
			
		} catch (RemoteException e) {
			
			throw MsgExceptionHandler.handle(e);
		}
		
		// This mapper comes from MapStruct's Mappers.getMapper rather than from the base class's
		// getMapper() used by the other read methods in these connectors.
		GpxCucinail2022Mapper mapperCucinail2022 = Mappers.getMapper(GpxCucinail2022Mapper.class);
		return (mapperCucinail2022.toDTO(lstDacCucinail));
		
	}
	
	public List<CdtDTOOptional<String>> riempiCodAssegnato(AutCFGUserSession session, Long idEnte) throws WebException{
		
		GpxBLGCU blgGCU;
		// This stays null when idEnte is null. Its elements are cast to CtlComboBoxStringItem
		// below, so any other element type fails there with a ClassCastException.
		List eleCmbCodAssegnato=null;
		List<CdtDTOOptional<String>> lstString = new ArrayList<CdtDTOOptional<String>>();
		
		try {
			
			blgGCU= (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
			if (idEnte!=null)
				eleCmbCodAssegnato=blgGCU.leggiCodAssegnatoCucinail(session, idEnte);
		
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// Only each item's description is kept, with one CdtDTOOptional per item in the same
		// order. A null or empty result yields an empty list, and the returned list is never null.
		if (eleCmbCodAssegnato!=null) {
			for (int i=0;i<eleCmbCodAssegnato.size();i++) {
				CtlComboBoxStringItem element = (CtlComboBoxStringItem)eleCmbCodAssegnato.get(i);
				CdtDTOOptional<String> dto = new CdtDTOOptional<String>();
				dto.setValue(element.getDescription());
				lstString.add(dto);
			}
		}
		
		return lstString;
	}
}
