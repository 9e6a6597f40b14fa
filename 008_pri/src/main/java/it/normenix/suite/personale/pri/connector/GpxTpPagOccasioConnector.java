/*
 * Lists, saves and deletes occasional payment types. The list method runs through GpxBLGTabBase
 * and keeps only types whose tpmeta has flgFreeval false. It narrows them by optional
 * case-insensitive substring filters: one on the code, and one on any of three descriptions. The
 * description filters are OR-ed inside one parenthesised group, which is AND-ed with the code
 * filter. Save and delete go through the GpxBLGPagOccasionali business bean. Every checked library
 * exception becomes a WebException via MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpPagOccasio;
import it.normenix.suite.personale.pri.mapper.GpxTpPagOccasioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccasio;
import it.saga.pubblici.personale.impl.GpxBLGPagOccasionali;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Connector: Tipologie Pagamenti Occasionale META PREDEFINITI Base Connector</p>
 */
public class GpxTpPagOccasioConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, GpxDTOTpPagOccasio, GpxDACTpPagOccasio, GpxTpPagOccasioMapper> {

	public GpxTpPagOccasioConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<GpxDTOTpPagOccasio> dtoClass, Class<GpxDACTpPagOccasio> dacClass, Class<GpxTpPagOccasioMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTOTpPagOccasio> leggiTipologiePagamentoOccasionaleTpMetaPredefiniti(AutCFGUserSession session, GpxDTOTpPagOccasio dto) throws WebException {
		
		List<GpxDACTpPagOccasio>  ret = new ArrayList<GpxDACTpPagOccasio>();
		List paramSql = new ArrayList();
		// Records whether a description clause is already inside the group, so the next clause is
		// prefixed with " or ".
		Boolean flgAddOr = false;
				
		String sql = "select dac from GpxDACTpPagOccasio dac";
		sql+=" left join fetch dac.tpmeta ";
		
		sql+="where dac.tpmeta.flgFreeval=false";
		

		// Each flag also checks dto for null, so the later description reads cannot dereference a
		// null dto.
		boolean des1 = dto != null && dto.getDesTpPagOccasio() != null;
		boolean des2 = dto != null && dto.getDesTpPagOccasio2() != null;
		boolean des3 = dto != null && dto.getDesTpPagOccasio3() != null;
		
		// && binds tighter than ||, so this reads as (dto set and code set) or any description
		// set; every branch implies a non-null dto.
		if (dto!=null && dto.getCodTpPagOccasio()!= null || des1 || des2 || des3){
	
			if(dto.getCodTpPagOccasio() != null){
				sql+=" and upper(dac.codTpPagOccasio) like upper(?)";
				// Both sides are upper-cased and the value is wrapped in %, so a code "ab" is
				// bound as "%AB%" and matches any code containing AB.
				paramSql.add("%"+dto.getCodTpPagOccasio().toUpperCase()+"%");
			}
		
				
			// With des1 and des3 set, this appends " and ( upper(dac.desTpPagOccasio) like
			// upper(?) or  upper(dac.desTpPagOccasio3) like upper(?))", with the parameters added
			// in the same order.
			if (des1 || des2 || des3){
				sql+=" and (";	
				if (des1){
					sql+=" upper(dac.desTpPagOccasio) like upper(?)";
					paramSql.add("%"+dto.getDesTpPagOccasio().toUpperCase()+"%");
					flgAddOr=true;
				}
				
				if (des2){
					if(flgAddOr==true)
						sql+=" or ";
					sql+=" upper(dac.desTpPagOccasio2) like upper(?)";
					paramSql.add("%"+dto.getDesTpPagOccasio2().toUpperCase()+"%");
					flgAddOr=true;
				}
				
				if (des3){
					if(flgAddOr==true)
						sql+=" or ";
					// As the last clause, it does not need to set flgAddOr.
					sql+=" upper(dac.desTpPagOccasio3) like upper(?)";
					paramSql.add("%"+dto.getDesTpPagOccasio3().toUpperCase()+"%");
				}
				sql+=")";
			}
		}	

		try{
	      GpxBLGTabBase blgTabBase=(GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	      
	      ret =blgTabBase.readCollection(session, sql, paramSql.toArray()).getList();		

		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		
		
		return mapper.toDTO(ret);
	}
	
	/**
	 * Only a dto with a code is mapped and saved; without a code dacT stays null and that null is
	 * passed to the mapper. The returned DTO comes from the object handed to save, not from a
	 * value save returns.
	 */
	public GpxDTOTpPagOccasio salvaTpPagamentiOccasio(AutCFGUserSession session,GpxDTOTpPagOccasio dto) throws WebException {
		GpxDACTpPagOccasio dacT = null;
		try {
			if (dto.getCodTpPagOccasio() != null) {
				GpxBLGPagOccasionali blgPagOccasionali = (GpxBLGPagOccasionali)CdtBeanBuilder.getBlg(GpxBLGPagOccasionali.class);
				dacT = (GpxDACTpPagOccasio) mapper.toDAC(dto);
				blgPagOccasionali.save(session, dacT, null);
			}			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return (GpxDTOTpPagOccasio)mapper.toDTO(dacT);
	}

	/**
	 * Reads the row by pkid before deleting it. The result is true only when a row was found and
	 * deleted; a null pkid or a missing row gives false.
	 */
	public Boolean deleteTpPagamentiOccasio(AutCFGUserSession session,Long pkidTpPagOccasio) throws WebException {
		boolean esito = false;
		try {
			if (pkidTpPagOccasio != null) {
				GpxBLGPagOccasionali blgPagOccasionali = (GpxBLGPagOccasionali)CdtBeanBuilder.getBlg(GpxBLGPagOccasionali.class);
				GpxDACTpPagOccasio dacT = (GpxDACTpPagOccasio) blgPagOccasionali.read(session, new GpxDACTpPagOccasio(), pkidTpPagOccasio);
				if (dacT != null) {
					blgPagOccasionali.delete(session, dacT, null);
					esito = true;
				}
			}			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return esito;
	}

}
