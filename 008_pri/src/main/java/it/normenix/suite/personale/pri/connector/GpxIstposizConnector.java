/*
 * Reads and writes institute positions (istposiz) for an ente through the GpxBLGSoggGiur and
 * GpxBLGTabBase beans, fetched from CdtBeanBuilder on each call. Each method turns SagaException
 * and RemoteException into WebException through MsgExceptionHandler. The read methods give each
 * position its own flagged qualifications, or its institute's when it has none, and then map the
 * DAC array to DTOs with the inherited mapper. Save and delete read the ISCPREV tpmeta and mark
 * the position and its qualifications with a CRUD code (0 insert, 2 update, 3 delete). They then
 * pass a one-element list to salvaIstposiz, whose boolean is returned.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOIstposiz;
import it.normenix.suite.personale.pri.dto.GpxDTOQualSogg;
import it.normenix.suite.personale.pri.mapper.GpxIstposizMapper;
import it.normenix.suite.personale.pri.mapper.GpxQualSoggMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGSoggGiur;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxIstposizConnector extends CdtCrudConnector<GpxBLGSoggGiur, GpxDTOIstposiz, GpxDACIstposiz, GpxIstposizMapper> {

	/**
	 * MapStruct-generated mapper for qualification arrays, used only by getListQualsoggIstituto;
	 * the position DTOs go through the inherited mapper instead.
	 */
	private final GpxQualSoggMapper gpxQualSoggMapper = Mappers.getMapper(GpxQualSoggMapper.class);

	public GpxIstposizConnector(Class<GpxBLGSoggGiur> ejbClass, Class<GpxDTOIstposiz> dtoClass, Class<GpxDACIstposiz> dacClass, Class<GpxIstposizMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

	
	//Pkid anagrafica di tutti gli istituti
	@SuppressWarnings("unchecked")
	public List<Long> getListIstitutiPkid(AutCFGUserSession session) throws WebException {
		
		List<Long> listaPkid = null;
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// The HQL projects only the pkid of each institute's anagunica, so the raw result list
			// is cast unchecked to List<Long>.
			String SQL = "select b.anagunica.pkid from GpxDACIstituti b";
			
			listaPkid = blgTabBase.readCollection(session, SQL).getList();
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return listaPkid;
		
	}
	
	//1. Qualifiche soggettive di tutto l'istituto
	public List<GpxDTOQualSogg> getListQualsoggIstituto(AutCFGUserSession session, Long pkidAn1) throws WebException {
		
		GpxDACQualsogg[] listaQualsoggIstituto = null;
		
		try {
			
			GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
			
			// pkidAn1 is an anagunica pkid, not an institute pkid; leggiIstitutoAnagunica resolves
			// it to the institute entity that leggiQualsoggIstituto needs.
			GpxDACIstituti dacIstituti = blgSoggGiur.leggiIstitutoAnagunica(session, pkidAn1);
			
			listaQualsoggIstituto = blgSoggGiur.leggiQualsoggIstituto(session, dacIstituti);
			
			return gpxQualSoggMapper.toDTOList(listaQualsoggIstituto);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	//2. Lista di tutte le posizioni istituto(assegnazioni)
	@SuppressWarnings("unchecked")
	public GpxDTOIstposiz[] getListIstposiz(AutCFGUserSession session, Long pkidEnteaz, Long pkidAn1) throws WebException {
		
		GpxDACIstposiz[] listaDACIstposiz = null;
		GpxDACQualsogg[] listaQualsoggIstituto = null;
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
			
			// pkidAn1 must be non-null, because it is unboxed for this comparison. The value 0
			// selects every position of the ente across all institutes; any other value restricts
			// to that one institute.
			if(pkidAn1 != 0) {
				
				GpxDACIstituti dacIstituti = blgSoggGiur.leggiIstitutoAnagunica(session, pkidAn1);
				
				// The institute's qualifications are read once here and reused as the fallback for
				// every position in the loop, since all positions in this branch share that
				// institute.
				listaQualsoggIstituto = blgSoggGiur.leggiQualsoggIstituto(session, dacIstituti);
				
				listaDACIstposiz = blgSoggGiur.leggiIstposizIstituto(session, dacIstituti, pkidEnteaz);
				
				if (listaDACIstposiz != null && listaDACIstposiz.length > 0) {
					
					for (GpxDACIstposiz istposiz : listaDACIstposiz) {
						// If a position has no flagged qualifications of its own (null or empty),
						// it gets the institute list instead.
						GpxDACQualsogg[] lista = blgSoggGiur.leggiQualsoggdiIstposizFlag(session, istposiz);
						if (lista != null && lista.length > 0) {
							istposiz.setArrayQualxposXIstposiz(lista);
						} else {
							istposiz.setArrayQualxposXIstposiz(listaQualsoggIstituto);
						}
					}
					
					// Mapping runs only after every position has its qualification array set, so
					// the DTOs carry the qualifications.
					return (GpxDTOIstposiz[]) ((GpxIstposizMapper)this.getMapper()).toDTO(listaDACIstposiz);
					
				} else {
					// When there are no positions the method returns null, not an empty array, and
					// callers must handle that.
					return null;
				}
				
			} else {
				
				// The fetch joins load ente and institute with each row, so istposiz.getIstituto()
				// in the loop below has the institute at hand. Rows are ordered by institute code,
				// then by codAssegnato.
				String query = "select a from GpxDACIstposiz a join fetch a.enteaz join fetch a.istituto where a.enteaz.pkid = ? order by a.istituto.codIstituto, a.codAssegnato";
				
				List<GpxDACIstposiz> lista = blgTabBase.readCollection(session, query, pkidEnteaz).getList();
				
				if (lista != null && lista.size() > 0) {
					
					listaDACIstposiz = lista.toArray(new GpxDACIstposiz[lista.size()]);
					
					for (GpxDACIstposiz istposiz : listaDACIstposiz) {
						GpxDACQualsogg[] listaQualsogg = blgSoggGiur.leggiQualsoggdiIstposizFlag(session, istposiz);
						
						if (listaQualsogg != null && listaQualsogg.length > 0) {
							istposiz.setArrayQualxposXIstposiz(listaQualsogg);
						} else {
							// Positions here can belong to different institutes, so the fallback
							// is read from each position's own institute. It is not cached: two
							// positions of one institute that lack qualifications cause two reads.
							listaQualsoggIstituto = blgSoggGiur.leggiQualsoggIstituto(session, istposiz.getIstituto());
							istposiz.setArrayQualxposXIstposiz(listaQualsoggIstituto);
						}
					}
					
					return (GpxDTOIstposiz[]) ((GpxIstposizMapper)this.getMapper()).toDTO(listaDACIstposiz);
					
				} else {
					return null;
				}
				
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
				
	}
	
	/**
	 * Returns false only when the institute resolved from pkidAn1 already has at least one
	 * position for the ente and its flgTerritoriale is false. For example, a non-territorial
	 * institute with 2 positions gives false, a territorial one with 2 gives true, and any
	 * institute with none gives true.
	 */
	public CdtDTOOptional<Boolean> canSave(AutCFGUserSession session, Long pkidEnteaz, Long pkidAn1) throws WebException {
		
		boolean esito = true;
		
		try {
			
			GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
			
			GpxDACIstituti dacIstituti = blgSoggGiur.leggiIstitutoAnagunica(session, pkidAn1);
			
			GpxDACIstposiz[] listaDACIstposiz = blgSoggGiur.leggiIstposizIstituto(session, dacIstituti, pkidEnteaz);
			
			if (listaDACIstposiz != null && listaDACIstposiz.length > 0 && !dacIstituti.getFlgTerritoriale()) {
				
				esito = false;
				
			}
			
			return CdtDTOOptional.of(esito);
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException  e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	//Salva Posizioni Istituto
	public CdtDTOOptional<Boolean> salvaIstposiz(AutCFGUserSession session, GpxDTOIstposiz dto) throws WebException {
		
		GpxDACIstposiz dacIstposiz = null;
		GpxDACTpmeta dacTpmeta = null;
		GpxDACIstposiz[] listaDACIstposiz = null;
		boolean esito = true;
		
		try {
			
			GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
			
			// The ISCPREV tpmeta is read before branching because both the update and the insert
			// pass it to salvaIstposiz.
			dacTpmeta = blgSoggGiur.leggiTpmetaISCPREV(session);
			
			// A non-null DTO pkid selects the update path; a null pkid selects insert.
			if(dto.getPkid() != null) {//Update
				
				dacIstposiz = new GpxDACIstposiz();
				// The institute and ente relations are selected on the template before read; their
				// values are passed to salvaIstposiz below.
				dacIstposiz.selIstituto();
				dacIstposiz.selEnteaz();
				
				dacIstposiz = (GpxDACIstposiz)blgSoggGiur.read(session, dacIstposiz, dto.getPkid());
				
				GpxDACQualsogg[] lista = blgSoggGiur.leggiQualsoggdiIstposizFlag(session, dacIstposiz);
				// A position with no own qualifications shows its institute's, as the reads do.
				if (lista == null || lista.length == 0)
					lista = blgSoggGiur.leggiQualsoggIstituto(session, dacIstposiz.getIstituto());
				
				dacIstposiz.setCodAssegnato(dto.getCodAssegnato());
				dacIstposiz.setCodAttivita(dto.getCodAttivita());
				dacIstposiz.setCRUD(2);//UPDATE OPERATION
				
				// For each stored qualification, the DTO entry with the same pkid (compared as
				// strings) supplies indQualxpos, and unmatched ones keep their stored value.
				// setCRUD(2) sits inside the inner loop, so if the DTO array is empty no
				// qualification gets a CRUD code. A null DTO array or a null pkid throws
				// NullPointerException.
				for (GpxDACQualsogg dacQualsogg : lista) {
					for (GpxDTOQualSogg dtoQualsogg : dto.getArrayQualsoggXIstposiz()) {
						if (dacQualsogg.getPkid().toString().equals(dtoQualsogg.getPkid().toString())) {
							dacQualsogg.setIndQualxpos(dtoQualsogg.getIndQualxpos());
						}	
						
						dacQualsogg.setCRUD(2);
						
					}	
				}
				
				dacIstposiz.setArrayQualxposXIstposiz(lista);
				
				List<GpxDACIstposiz> listaIstposiz = new ArrayList<>();
				listaIstposiz.add(dacIstposiz);
				
				esito = blgSoggGiur.salvaIstposiz(session, listaIstposiz, dacTpmeta,dacIstposiz.getIstituto(), dacIstposiz.getEnteaz(), true);
				
			} else{//Insert
				
				dacIstposiz = new GpxDACIstposiz();
				// The institute is resolved from the DTO's institute pkid through
				// leggiIstitutoAnagunica, so that pkid is treated as an anagunica pkid; the ente,
				// by contrast, is read directly by its own pkid.
				GpxDACIstituti dacIstituti = blgSoggGiur.leggiIstitutoAnagunica(session, dto.getIstituto().getPkid());
				GpxDACEnteaz enteaz = (GpxDACEnteaz) blgSoggGiur.read(session, new GpxDACEnteaz(), dto.getEnteaz().getPkid());
				
				dacIstposiz.setIstituto(dacIstituti);
				dacIstposiz.setEnteaz(enteaz);
				dacIstposiz.setCodAssegnato(dto.getCodAssegnato());
				dacIstposiz.setCodAttivita(dto.getCodAttivita());
				dacIstposiz.setCRUD(0);//INSERT OPERATION
				
				// A new position starts from the institute's full qualification list. Values come
				// from the DTO by matching pkid, and each qualification is marked insert only if
				// the DTO array is non-empty, the same pattern as the update loop.
				GpxDACQualsogg[] listaQualsoggIstituto = blgSoggGiur.leggiQualsoggIstituto(session, dacIstituti);
				
				for (GpxDACQualsogg dacQualsogg : listaQualsoggIstituto) {
					for (GpxDTOQualSogg dtoQualsogg : dto.getArrayQualsoggXIstposiz()) {
						if (dacQualsogg.getPkid().toString().equals(dtoQualsogg.getPkid().toString())) {
							dacQualsogg.setIndQualxpos(dtoQualsogg.getIndQualxpos());
						}	
						
						dacQualsogg.setCRUD(0);//INSERT OPERATION
					}	
				}
				
				dacIstposiz.setArrayQualxposXIstposiz(listaQualsoggIstituto);
				
				List<GpxDACIstposiz> listaIstposiz = new ArrayList<>();
				
				listaIstposiz.add(dacIstposiz);
				
				esito = blgSoggGiur.salvaIstposiz(session, listaIstposiz, dacTpmeta,dacIstposiz.getIstituto(), dacIstposiz.getEnteaz(), true); 
				
			}
			
			return CdtDTOOptional.of(esito);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException  e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	//Elimina Posizioni Istituto
	public CdtDTOOptional<Boolean> eliminaIstposiz(AutCFGUserSession session, GpxDTOIstposiz dto) throws WebException {
		
		GpxDACIstposiz dacIstposiz = null;
		GpxDACTpmeta dacTpmeta = null;
		boolean esito = true;
		
		try {
			
			GpxBLGSoggGiur blgSoggGiur = CdtBeanBuilder.getBlg(GpxBLGSoggGiur.class);
			
			dacTpmeta = blgSoggGiur.leggiTpmetaISCPREV(session);
			
			dacIstposiz = new GpxDACIstposiz();
			dacIstposiz.selIstituto();
			dacIstposiz.selEnteaz();
			
			// The relations selected above supply the institute and ente to salvaIstposiz. Only
			// the position gets CRUD 3. Its flagged qualifications are attached unchanged, with no
			// fallback to the institute list.
			dacIstposiz = (GpxDACIstposiz)blgSoggGiur.read(session, dacIstposiz, dto.getPkid());
			
			GpxDACQualsogg[] lista = blgSoggGiur.leggiQualsoggdiIstposizFlag(session, dacIstposiz);
			dacIstposiz.setCRUD(3);//DELETE OPERATION
			dacIstposiz.setArrayQualxposXIstposiz(lista);
			
			List<GpxDACIstposiz> listaIstposiz = new ArrayList<>();
			
			listaIstposiz.add(dacIstposiz);
			
			esito = blgSoggGiur.salvaIstposiz(session, listaIstposiz, dacTpmeta, dacIstposiz.getIstituto(), dacIstposiz.getEnteaz(), true);
			
			return CdtDTOOptional.of(esito);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
}
