/*
 * Loads and saves the settings of an archive export screen for one organisation entity. The
 * settings live in two GpxDACInfo records: one whose type code the caller supplies, and one with
 * the fixed code INFOCEDEXPFIL that holds the filter. caricaInfoFiltro supplies the GpxDACTpmeta
 * types offered as filter choices, caricaDati reads both records back as DTOs, and salva writes
 * them, creating either record if it is not found. Each method fetches its business bean through
 * CdtBeanBuilder on every call and turns SagaException and RemoteException into WebException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedCudArchInfo;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCedCudArchInfoConnector {
	
	/**
	 * MapStruct mapper built once in the constructor; caricaDati uses it to turn GpxDACInfo
	 * records into DTOs.
	 */
	private final GpxInfoMapper infoMapper;
	
	public GpxCedCudArchInfoConnector() {
		infoMapper = Mappers.getMapper(GpxInfoMapper.class);
	}

	public ArrayList<GpxDTOTpmetaLite> caricaInfoFiltro(AutCFGUserSession session) throws WebException {
		ArrayList<GpxDTOTpmetaLite> listaDTOTpmeta = null;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
			// The query has two placeholders, and "ISCPREV" and false are the two values passed
			// with it below. Types whose codTrattvt starts with M are excluded.
			String query = "select a from GpxDACTpmeta a where a.codTpmeta not in (?) and a.flgFreeval = ? and a.codTrattvt not like 'M%'";
			
			List<GpxDACTpmeta> lstTpmeta = blgTabBase.readCollection(session, new CdtReadCollectionParams(query, "ISCPREV", false)); 
			
			// With no rows the list is never created, so callers get null rather than an empty
			// list.
			if (lstTpmeta != null && lstTpmeta.size() > 0) {
				listaDTOTpmeta = new ArrayList<GpxDTOTpmetaLite>();
				for (GpxDACTpmeta tmp : lstTpmeta) {
					// Only pkid, code and description are copied into the lightweight DTO.
					GpxDTOTpmetaLite tpmetalite = new GpxDTOTpmetaLite(); 
					tpmetalite.setPkid(tmp.getPkid());
					tpmetalite.setDesTpmeta(tmp.getDesTpmeta());
					tpmetalite.setCodTpmeta(tmp.getCodTpmeta());
					listaDTOTpmeta.add(tpmetalite);	
				}
			}			
 
			return listaDTOTpmeta;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public ArrayList<GpxDTOInfo> caricaDati(AutCFGUserSession session, String codInfo, Long idEnte) throws WebException {
		
		GpxDACInfo dacInfo = null;
		GpxDACInfo dacInfoFiltro = null;
		
		GpxDTOInfo dtoInfo = null;
		GpxDTOInfo dtoInfoFiltro = null;
		
		try {			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);

			String SQL = "select v from GpxDACInfo v WHERE v.codTpinfo in(?, ?) and v.enteaz.pkid= ? ";
			// One query fetches both records for the entity: the one of type codInfo and the
			// filter record.
			List<GpxDACInfo> lstInfo = blgTabBase.readCollection(session, SQL, codInfo, "INFOCEDEXPFIL", idEnte).getList();
			
			// If several rows share a code, the last one read wins. When codInfo is itself
			// INFOCEDEXPFIL, every row matches the first branch and the filter slot stays null.
			for (GpxDACInfo cur : lstInfo) {
				if (cur.getCodTpinfo().equals(codInfo)) {
					dacInfo = cur;	
					dtoInfo = infoMapper.toDTO(dacInfo);
					
				} else if (cur.getCodTpinfo().equals("INFOCEDEXPFIL")) {
					dacInfoFiltro = cur;	
					dtoInfoFiltro = infoMapper.toDTO(dacInfoFiltro);
				}
			}
 
			// The result always has two elements in fixed order, main record first and filter
			// second; either is null when its record was not found.
			ArrayList<GpxDTOInfo> lista = new ArrayList<>();
			lista.add(dtoInfo);
			lista.add(dtoInfoFiltro);
			
			return lista;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public boolean salva(AutCFGUserSession session, GpxDTOCedCudArchInfo dto, String codInfo) throws WebException {
		boolean esito = false;
		
		GpxDACInfo dacInfo = null;
		GpxDACInfo dacInfoFiltro = null;
		GpxDACEnteaz dacEnteaz = null;
		GpxDACTpmeta dacTpmeta = null;
		GpxDACMetaval dacMetaval = null;
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
			
			String SQL = "select v from GpxDACInfo v WHERE v.codTpinfo in(?, ?) and v.enteaz.pkid= ? ";
			// dto.getEnte() must be non-null and carry a pkid, since it is used here and again to
			// pick the entity below.
			List<GpxDACInfo> lstInfo = blgTabBase.readCollection(session, SQL, codInfo, "INFOCEDEXPFIL", dto.getEnte().getPkid()).getList();
			
			for (GpxDACInfo cur : lstInfo) {
				if (cur.getCodTpinfo().equals(codInfo)) {
					dacInfo = cur;	
				} else if (cur.getCodTpinfo().equals("INFOCEDEXPFIL")) {
					dacInfoFiltro = cur;	
				}
			}
			
			GpxBLGEnte blgEnte = CdtBeanBuilder.<GpxBLGEnte>getBlg(GpxBLGEnte.class);
			// The entity is chosen by matching pkid among those returned for the session; if none
			// matches, dacEnteaz stays null and the records are saved with a null entity.
			GpxDACEnteaz[] enti = blgEnte.leggiEnteAz(session);
			
			if (enti.length > 0) {
				for (GpxDACEnteaz enteaz : enti) {
					if (dto.getEnte().getPkid().equals(enteaz.getPkid())) {
						dacEnteaz = enteaz;
					}
				}
			}
			
			// Each lookup runs only when the DTO carries a key; otherwise dacTpmeta or dacMetaval
			// stays null and the matching filter field below is set to null.
			if (dto.getInfoFiltro() != null) {
				dacTpmeta = blgTabBase.read(session, new GpxDACTpmeta(), dto.getInfoFiltro());
			}
				
			if (dto.getValore() != null) {
				dacMetaval = blgTabBase.read(session, new GpxDACMetaval(), dto.getValore());
			}
			
			if (dacInfoFiltro != null) {
				
				// Filter record layout: codUlt keeps the chosen type code, desUlt keeps the chosen
				// value code, and qtaUlt stores the zip flag as 1.0 for true and 0.0 for false.
				dacInfoFiltro.setCodUlt((dacTpmeta == null || dacTpmeta.getCodTpmeta() == null) ? null : dacTpmeta.getCodTpmeta());
				dacInfoFiltro.setDesUlt((dacMetaval == null || dacMetaval.getCodVallst() == null) ? null : dacMetaval.getCodVallst());
				dacInfoFiltro.setQtaUlt(dto.isFlgZip() ? 1.0 : 0.0); 
				dacInfoFiltro.setEnteaz(dacEnteaz);
				
				dacInfoFiltro = blgTabBase.save(session, dacInfoFiltro);
				
			} else {
				// A new filter record gets the fixed code as both description and type, is marked
				// as not a table, and uses "-" as its value code.
				dacInfoFiltro = new GpxDACInfo();
				dacInfoFiltro.setDesInfo("INFOCEDEXPFIL");
				dacInfoFiltro.setFlgTabella(false);
				dacInfoFiltro.setCodTpinfo("INFOCEDEXPFIL");
				dacInfoFiltro.setCodValinfo("-");
				dacInfoFiltro.setEnteaz(dacEnteaz);
				
				dacInfoFiltro.setDesUlt((dacMetaval == null || dacMetaval.getCodVallst() == null) ? null : dacMetaval.getCodVallst());
				dacInfoFiltro.setCodUlt((dacTpmeta == null || dacTpmeta.getCodTpmeta() == null) ? null : dacTpmeta.getCodTpmeta());
				dacInfoFiltro.setQtaUlt(dto.isFlgZip() ? 1.0 : 0.0); 
				
				dacInfoFiltro = blgTabBase.save(session, dacInfoFiltro);
			}
			
			// On an existing main record only the export format in codUlt changes; its other
			// fields stay as stored.
			if (dacInfo != null) {
				dacInfo.setCodUlt(dto.getFormatoExp());
				dacInfo = blgTabBase.save(session, dacInfo);
			} else {
				// A new main record follows the same layout as a new filter record, with codInfo
				// as code and description, and leaves desUlt and qtaUlt null.
				dacInfo = new GpxDACInfo();
				dacInfo.setDesInfo(codInfo);
				dacInfo.setFlgTabella(false);
				dacInfo.setCodTpinfo(codInfo);
				dacInfo.setCodValinfo("-");
				dacInfo.setEnteaz(dacEnteaz);
				
				dacInfo.setDesUlt(null);
				dacInfo.setCodUlt(dto.getFormatoExp());
				dacInfo.setQtaUlt(null);
				  
				dacInfo = blgTabBase.save(session, dacInfo);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// Reached only when nothing was thrown, so the method either returns true or throws; it
		// never returns false.
		esito = true;
		
		return esito;
	}

}
