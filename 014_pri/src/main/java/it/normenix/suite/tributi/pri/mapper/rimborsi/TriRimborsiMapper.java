/*
 * Maps refund requests between the persistence object and its DTO with MapStruct, delegating
 * common types, messages and both grid lists to the listed mappers. The two after-mapping hooks
 * then finish what plain field mapping leaves undone. Towards the DTO, the hook sets the
 * alternative registry entry, the amounts, a plain-text tooltip and the tribute descriptions of
 * the grid rows. Towards the DAC, it looks up the registry entry owning the chosen credit note and
 * attaches it.
 */
package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsi;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiCompensazioniGrid;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiContiDepositoGrid;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACContoDeposito;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = { 
	CdtMapper.class, 
	MsgMessagesMapper.class, 
	TriRimborsiContiDepositoGridMapper.class, 
	TriRimborsiCompensazioniGridMapper.class 
})
public abstract class TriRimborsiMapper implements DacDtoMapper<TriDACRichiestaRimborso, TriDTORimborsi> {

	@AfterMapping
	public void afterMappingFromDACToDTO(@MappingTarget TriDTORimborsi dto, TriDACRichiestaRimborso dac) throws WebException {
		
		// The alternative registry entry is exposed only when the refund reference equals 2 and a
		// payment form with a name exists; otherwise it stays as the field mapping left it.
		if(dac.getFormaPagamento() != null
				&& dac.getFormaPagamento().getNominativo() != null
				&& dac.getRiferimentoRimb() != null
				&& dac.getRiferimentoRimb().equals(2)) {
			
			dto.setAltraAnagrafica(CdtMapper.toCdtDTOPkLite(dac.getFormaPagamento().getNominativo()));
		}	
		
		dto.setImportoRimborsabile(dac.getImportoRimborsabile());
		dto.setImportoRimborsato(dac.getImportoRimborsato());
		dto.setImportoDaRimborsare(dac.getImportoDaRimborsare());
		// the tooltip comes as HTML: turn it into plain text
		String importoRimborsatoTooltip = dac.getToolTipImportoRimborsato();
		// replaceAll takes regular expressions, but these tags hold no special characters, so for
		// example "<html>a<br>b</html>" ends up as "a\nb".
		importoRimborsatoTooltip = importoRimborsatoTooltip.replaceAll("<html>", "");
		importoRimborsatoTooltip = importoRimborsatoTooltip.replaceAll("</html>", "");
		importoRimborsatoTooltip = importoRimborsatoTooltip.replaceAll("<br>","\n");
		dto.setImportoRimborsatoTooltip(importoRimborsatoTooltip);
		
		if(dto.getLstPagamentiCompensazione() != null){
			for (TriDTORimborsiCompensazioniGrid dtoComp : dto.getLstPagamentiCompensazione()) {
	            CtlComboBoxStringItem[] listApplications = TriUtil.getItemsComboApplications(dtoComp.getAppPrefix());
	            // The first item returned for the row's application prefix gives the tribute
	            // description.
	            dtoComp.setDesTributo(listApplications[0].getDescription());
	        }
		}		
		if(dac.getLstContoDeposito() != null){		
			for(int i = 0; i < dac.getLstContoDeposito().size(); i++) {
				PagDACContoDeposito dacContoDep = dac.getLstContoDeposito().get(i);			
				// DAC and DTO deposit rows are paired by position, so both lists must hold
				// matching rows at each index.
				TriDTORimborsiContiDepositoGrid dtoContoDep = dto.getLstContoDeposito().get(i);
				
				// Rows without an accounting position keep their description unchanged.
				if(dacContoDep.getPosizioneContabile() != null){
					CtlComboBoxStringItem[] listApplications = TriUtil.getItemsComboApplications(dacContoDep.getPosizioneContabile().getAppPrefix());
			        dtoContoDep.setDesTributo(listApplications[0].getDescription());	
				}				
			}
		}	
	}	
	
	@AfterMapping
	public void afterMappingFromDTOToDAC(@MappingTarget TriDACRichiestaRimborso dac, TriDTORimborsi dto) throws WebException{
		if(dto.getNotaCredito() != null){
			AutCFGUserSession userSession = SessionProvider.getUserSession();
			try{
				// Reads the registry pkid of the document header whose pkid matches the chosen
				// credit note.
				CdtDACQuery q =  new CdtDACQuery().
											select("dac.anagrafica.pkid").
											from(PagDACDocTestata.class.getName() + " dac ").
											where("dac.pkid = ?").
											withParams(dto.getNotaCredito().getPkid());	
				
				// The first result row is taken as that registry pkid.
				Long qRes = (Long)CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
								
				An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
				anagrafica.setPkid(qRes);
				
				// The DAC must already hold a credit note here; it gets a registry object carrying
				// only the pkid.
				dac.getNotaCredito().setAnagrafica(anagrafica);
				
			} catch (RemoteException ex) {
	            // Both checked exceptions are rethrown wrapped in WebException, the only exception
	            // the hook declares.
	            throw new WebException(ex);
	        } catch (SagaException ex) {           
	            throw new WebException(ex);
	        }
		}
	}
}
