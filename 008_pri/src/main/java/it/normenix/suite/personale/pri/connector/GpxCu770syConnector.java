/*
 * Loads and saves GpxDACCu770sy rows linked to one GpxDACCu770 record, split by codSezione: "0"
 * holds the single header row and "1" to "4" hold the four section lists. salva saves the header
 * and all four section arrays in one call, but only when the referenced GpxDACCu770 currently has
 * status code "2", and then rebuilds the DTO from storage. caricaListe fills only the four section
 * arrays for a GpxDACCu770 key, and caricaPannelloSY returns only the header row. Every method
 * gets the user session from SessionProvider and the GpxBLGCUD770 bean from CdtBeanBuilder, and
 * passes SagaException and RemoteException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sy;
import it.normenix.suite.personale.pri.mapper.GpxCu770syMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770sy;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCu770syConnector extends CdtCrudConnector<GpxBLGCUD770, GpxDTOCu770sy, GpxDACCu770sy, GpxCu770syMapper> {

	public GpxCu770syConnector(Class<GpxBLGCUD770> ejbClass, Class<GpxDTOCu770sy>  dtoClass, Class<GpxDACCu770sy> dacClass, Class<GpxCu770syMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns a fresh DTO read back from storage, not the object passed in. The caller must set
	 * dto.getCu770() with a key, because that key drives the status check.
	 */
	public GpxDTOCu770sy salva(GpxDTOCu770sy dto) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			
			//rilegge la 770 di riferimento per verificarne lo stato attuale
			GpxDACCu770 dacCu770Riferimento = (GpxDACCu770)blg.read(session, new GpxDACCu770(), dto.getCu770().getPkid());

			// The status is read again from storage instead of taken from the DTO. If the record's
			// status changed after the page was loaded, or the record is missing, control goes to
			// the else branch.
			if(dacCu770Riferimento!=null && "2".equals(dacCu770Riferimento.getCodStato770())){
				// The header and each section array are converted separately, and all four arrays
				// are attached to the header DAC so that one save call writes them together.
				GpxDACCu770sy dac = getMapper().toDAC(dto);
				dac.setArrayCu770sySez1(getMapper().toDAC(dto.getArrayCU770sySez1()));
				dac.setArrayCu770sySez2(getMapper().toDAC(dto.getArrayCU770sySez2()));
				dac.setArrayCu770sySez3(getMapper().toDAC(dto.getArrayCU770sySez3()));
				dac.setArrayCu770sySez4(getMapper().toDAC(dto.getArrayCU770sySez4()));
				blg.save(session, dac);
				
				
				// The reload runs after the save, so the returned DTO shows what is stored rather
				// than what was sent. Only the first DAC returned for section "0" is used as the
				// header.
				dac =   (GpxDACCu770sy)blg
						.readCollection(
								session,
								"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '0'",
								new Object[]{dto.getCu770().getPkid()}).getFirstDAC();
				
				// When no header row is stored, an unsaved placeholder linked to the reference
				// record and marked as section "0" is mapped instead, so the caller still gets a
				// DTO with a cu770 for the queries below.
				if(dac==null || dac.getPkid()==null){
					dac = new GpxDACCu770sy();
					dac.setCu770(dacCu770Riferimento);
					dac.setCodSezione("0");
				}
				
				dto = getMapper().toDTO(dac);
				
				
				// The four section queries differ only in the codSezione literal. Each one binds
				// the cu770 key that the mapper copied onto the reloaded or placeholder DTO.
				List<GpxDACCu770sy> listaCu770sy1 = 
				blg.readCollection(
						session,
						"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '1'",
						new Object[]{dto.getCu770().getPkid()}).getList();
				
				List<GpxDACCu770sy> listaCu770sy2 = 
				blg.readCollection(
						session,
						"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '2'",
						new Object[]{dto.getCu770().getPkid()}).getList();
				
				List<GpxDACCu770sy> listaCu770sy3 = 
				blg.readCollection(
						session,
						"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '3'",
						new Object[]{dto.getCu770().getPkid()}).getList();
				
				List<GpxDACCu770sy> listaCu770sy4 = 
				blg.readCollection(
							session,
						"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '4'",
						new Object[]{dto.getCu770().getPkid()}).getList();
				
				// A null list leaves that section array as the mapper produced it from the header
				// DAC.
				if(listaCu770sy1!=null){
					dto.setArrayCU770sySez1(getMapper().toDTOArray(listaCu770sy1));
				}
				
				if(listaCu770sy2!=null){
					dto.setArrayCU770sySez2(getMapper().toDTOArray(listaCu770sy2));
				}
				
				if(listaCu770sy3!=null){
					dto.setArrayCU770sySez3(getMapper().toDTOArray(listaCu770sy3));
				}
				
				if(listaCu770sy4!=null){
					dto.setArrayCU770sySez4(getMapper().toDTOArray(listaCu770sy4));
				}
				
				return dto;
			}else{
				// Any other status shows the user a message asking them to refresh the page and
				// check the current state, and nothing is saved.
				throw MsgExceptionHandler
				.handle(new SagaException(
						new Exception(
								"Attenzione non è possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh della pagina")));
			}
			
		
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds a new DTO that holds only the four section lists for GpxDACCu770 key pkid. Header
	 * fields stay at their defaults, and a null list leaves that array unset. The queries match
	 * the ones run at the end of salva.
	 */
	public GpxDTOCu770sy caricaListe(Long pkid) throws WebException {
		GpxDTOCu770sy dto = new GpxDTOCu770sy();
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			List<GpxDACCu770sy> listaCu770sy1 = 
			blg.readCollection(
					session,
					"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '1'",
					new Object[]{pkid}).getList();
					
					List<GpxDACCu770sy> listaCu770sy2 = 
					blg.readCollection(
							session,
							"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '2'",
							new Object[]{pkid}).getList();
					
					List<GpxDACCu770sy> listaCu770sy3 = 
					blg.readCollection(
							session,
							"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '3'",
							new Object[]{pkid}).getList();
					
					List<GpxDACCu770sy> listaCu770sy4 = 
					blg.readCollection(
								session,
							"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '4'",
							new Object[]{pkid}).getList();
					
					if(listaCu770sy1!=null){
						dto.setArrayCU770sySez1(getMapper().toDTOArray(listaCu770sy1));
					}
					
					if(listaCu770sy2!=null){
						dto.setArrayCU770sySez2(getMapper().toDTOArray(listaCu770sy2));
					}
					
					if(listaCu770sy3!=null){
						dto.setArrayCU770sySez3(getMapper().toDTOArray(listaCu770sy3));
					}
					
					if(listaCu770sy4!=null){
						dto.setArrayCU770sySez4(getMapper().toDTOArray(listaCu770sy4));
					}
			
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}

	/**
	 * Returns a list of exactly one element: the section "0" header for GpxDACCu770 key pkid, or a
	 * placeholder when none is stored.
	 */
	public List<GpxDTOCu770sy> caricaPannelloSY(Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
			// The reference record is read with selEnteaz and sel4ToString applied, so a
			// placeholder header built from it carries those details to the mapper.
			dacCu770Riferimento.selEnteaz();
			dacCu770Riferimento.sel4ToString();
			dacCu770Riferimento = (GpxDACCu770)blg.read(session, dacCu770Riferimento, pkid);
			
			GpxDACCu770sy dac =   (GpxDACCu770sy)blg
					.readCollection(
							session,
							"select a from GpxDACCu770sy a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '0'",
							new Object[]{pkid}).getFirstDAC();
			
			// This follows the same placeholder rule as salva, so the method returns an unsaved
			// row linked to the reference record instead of an empty list.
			if(dac==null || dac.getPkid()==null){
				dac = new GpxDACCu770sy();
				dac.setCu770(dacCu770Riferimento);
				dac.setCodSezione("0");
			}

			
			
			List<GpxDTOCu770sy> list = new ArrayList<GpxDTOCu770sy>();
			list.add(getMapper().toDTO(dac));
			
			return list;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}
	

}
