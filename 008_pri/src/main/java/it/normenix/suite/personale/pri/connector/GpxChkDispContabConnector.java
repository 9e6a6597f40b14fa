/*
 * Checks the amounts of one accounting run against the availability held per accimp key and
 * validates rows moved to another key. caricaGrid loads the run's rows and splits each amount into
 * a covered and an uncovered part by drawing down a map of availability read from the accounting
 * bean. controllaDispRigheModificate repeats the draw-down for rows given a target accimp, rejects
 * the first one that cannot be fully covered, and hands the accepted rows to that bean for update.
 * Each call reads a fresh availability map.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperChkDispRiscont;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACRiscont;
import it.saga.pubblici.personale.frames.gestioneContabilizzazione.GpxFRMChkDispContab;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public class GpxChkDispContabConnector {

	// A shared mapper that turns linked entities into light key/label DTOs for the grid.
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	public GpxChkDispContabConnector() {
		super();
	}

	/*******************************************************************************************************************
	 * BEGIN CUSTOM SECTION - METHODS
	 ******************************************************************************************************************/
	// calcola importo coperto e scoperto delle righe di riscont in base alla disponibilita per accertamento
	@SuppressWarnings("unchecked")
	public List<GpxDTOWrapperChkDispRiscont> caricaGrid(AutCFGUserSession session,Long idEnteSelezionato,Long dacContabPkid)
			throws WebException {
		
		List<GpxDTOWrapperChkDispRiscont> result=new ArrayList<GpxDTOWrapperChkDispRiscont>();
		try {
			GpxBLGTabBase blgTabBase; 
			GpxBLGDoContab blgDoContab;
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class); 
			blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			List p=new ArrayList();
			Double impCoperto=Double.parseDouble("0");
			Double impScoperto=Double.parseDouble("0");
			
				// Keyed by accimp pkid with Double amounts, and updated as rows are processed, so
				// availability used by one row is gone for later rows with the same key.
				HashMap dispXImpMap=blgDoContab.leggiContabDisp(session,idEnteSelezionato);
			
				List<GpxDACRiscont> resList;
				String querySel="select r";
				GpxDACRiscont auxRow;
				p.clear();
						
					p.add(dacContabPkid);
					// These bind in order to the three "?" markers in the where clause: the run
					// pkid, codParte "S" and flgAutoinc false.
					p.add("S");
					p.add(false);
					String from=" from GpxDACRiscont r join fetch r.contab left join fetch r.capitolo left join fetch r.accimp left join fetch r.cdc join fetch r.beneficiario ";
					String where=" where r.contab.pkid = ? and r.codParte = ? and r.accimp.flgAutoinc = ? ";
					// The order decides allocation, because rows sharing an accimp draw on its
					// availability in this sequence and earlier rows are covered first.
					String orderby=" order by r.codParte,r.capitolo.pkid, r.accimp.pkid,  r.beneficiario.pkid";
					querySel = querySel + from + where + orderby;
					
					resList=blgTabBase.readCollection(session, querySel, p.toArray()).getList();
				GpxDTOWrapperChkDispRiscont itemToAdd;
				for (int i=0 ;i<resList.size();i++){
					auxRow=resList.get(i);
					itemToAdd = new GpxDTOWrapperChkDispRiscont();
							itemToAdd.setPkid(auxRow.getPkid());
							itemToAdd.setCodParte(auxRow.getCodParte());
							itemToAdd.setDesParte(auxRow.getDesParte());
							itemToAdd.setCapitolo(cdtMapper.toCdtDTOPkLite(auxRow.getCapitolo()));
							itemToAdd.setAccimp(cdtMapper.toCdtDTOPkLite(auxRow.getAccimp()));
							itemToAdd.setCdc(cdtMapper.toCdtDTOPkLite(auxRow.getCdc()));
							itemToAdd.setBeneficiario(cdtMapper.toCdtDTOPkLite(auxRow.getBeneficiario()));
							itemToAdd.setCodSiope(auxRow.getCodSiope());
							itemToAdd.setImpManrev(auxRow.getImpManrev());
							Double impdisponib=(Double)dispXImpMap.get(auxRow.getAccimp().getPkid());
							if(impdisponib!=null){
								// Coverage is the smaller of availability and row amount, rounded
								// to two decimals. For example, availability 100 and rows of 60
								// and 70 give 60 covered, 0 uncovered and 40 left, then 40
								// covered, 30 uncovered and 0 left.
								impCoperto=CmnDoubleUtils.roundDouble((impdisponib-auxRow.getImpManrev())>0 ? auxRow.getImpManrev() : impdisponib,2);
								impScoperto=CmnDoubleUtils.roundDouble(auxRow.getImpManrev()-impCoperto,2);
								impdisponib=CmnDoubleUtils.roundDouble(impdisponib-impCoperto,2);
								dispXImpMap.remove(auxRow.getAccimp().getPkid());
								dispXImpMap.put(auxRow.getAccimp().getPkid(), impdisponib);
							}
							else{
								// There is no availability entry for this accimp, so the whole row
								// amount is reported as uncovered.
								impCoperto=(double)0;
								impScoperto=auxRow.getImpManrev();
							}
							itemToAdd.setImpCoperto(impCoperto);
							itemToAdd.setImpScoperto(impScoperto);
							itemToAdd.setFlgSospeso(auxRow.getFlgSospeso());
							// The target accimp is left null here, and
							// controllaDispRigheModificate checks only the rows where it has been
							// set.
							itemToAdd.setAccimpTo(null);
							result.add(itemToAdd);		
					}
				return result;
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}	
	}
	//Controllo le righe modificate
	public boolean controllaDispRigheModificate(AutCFGUserSession session,Long idEnteSelezionato,Long dacContabPkid, List<GpxDTOWrapperChkDispRiscont> righeModificate) throws WebException {
		// Without this permission nothing is checked or updated and false is returned.
		boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");
		if(bGestioneCompleta){	
			List listDACWrapperRiscont = new ArrayList();
			Double impCoperto=Double.parseDouble("0");
			Double impScoperto=Double.parseDouble("0");
			
			try {
				GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				
				HashMap dispXImpMapXControlli=blgDoContab.leggiContabDisp(session,idEnteSelezionato);
				
				for(GpxDTOWrapperChkDispRiscont dto :  righeModificate){
					// Rows without a target are skipped, as are rows whose target has no
					// availability entry or whose uncovered amount is null, and none of these
					// reach the update.
					if(dto.getAccimpTo()!=null){
						Double impdisponib=(Double)dispXImpMapXControlli.get(dto.getAccimpTo().getPkid());
						

						if(impdisponib!=null && dto.getImpScoperto() != null){
							// The uncovered amount must fit entirely in the target's remaining
							// availability. For example, availability 50 and uncovered 30 leave 20
							// for later rows, while uncovered 80 covers 50 and leaves 30, which
							// raises the error.
							impCoperto=CmnDoubleUtils.roundDouble((impdisponib-dto.getImpScoperto())>0 ? dto.getImpScoperto() : impdisponib,2);
							impScoperto=CmnDoubleUtils.roundDouble(dto.getImpScoperto()-impCoperto,2);
							if(impScoperto>0){
								GpxDACAccimpse dac=new GpxDACAccimpse();
								dac=blgTabBase.read(session, dac, dto.getAccimpTo().getPkid());
								MsgDACMessage message=new MsgDACMessage(3,
										GpxFRMChkDispContab.class,"noDisp"+" ( "+dac.getCodAccimpanno()+")");
								// It is thrown inside the try, so the catch below turns it into a
								// WebException carrying the target's code, and the update is never
								// called.
								throw new SagaException(message);
							}
							impdisponib=CmnDoubleUtils.roundDouble(impdisponib-impCoperto,2);
							dispXImpMapXControlli.remove(dto.getAccimpTo().getPkid());
							dispXImpMapXControlli.put(dto.getAccimpTo().getPkid(), impdisponib);
							listDACWrapperRiscont.add(dto);								
						}
					}
				}						
				// Receives only the rows that passed, as wrapper DTOs, together with the run pkid.
				blgDoContab.updRiscontDisp(session,dacContabPkid,listDACWrapperRiscont);
				return true;
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
		}
		return false;
	}
	/*******************************************************************************************************************
	 * END CUSTOM SECTION - METHODS
	 ******************************************************************************************************************/

}
