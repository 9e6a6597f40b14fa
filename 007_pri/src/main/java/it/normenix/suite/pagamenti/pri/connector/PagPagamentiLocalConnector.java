/*
 * Holds stateless helpers for the payment entry screens: the rounding left between an amount and
 * its components, the payment options of a document as combobox items, and the instalments
 * proposed for a payment. cercaRateDaPagare reads the document, lets PagBLG choose the instalments
 * and reuses PagPagamentiRateLocalConnector.convertiRateInPagamentiRate to turn them into new
 * payment-instalment entities before mapping them. Domain and remote exceptions are turned into
 * WebException by MsgExceptionHandler.handle.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOPagamenti;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOPagamentiRate;
import it.normenix.suite.core.pagamenti.lib.mapper.PagOpzioniPagMapper;
import it.normenix.suite.core.pagamenti.lib.mapper.PagPagamentiRateMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOCercaRateDaPagareParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagPagamentiLocalConnector {
	
	/**
	 * arrotondamento: differenza tra l'importo e la somma delle sue componenti
	 */
	public CdtDTOOptional<Double> calcolaArrotondamento(PagDTOPagamenti pagamento) throws WebException {
		// Stays 0 when the amount is null or when all seven components are null, so the caller
		// always gets a number.
		Double arr = 0d;
		if ( 
			pagamento.getImporto() != null &&
			(pagamento.getImposta() != null 
				|| pagamento.getSanzInt() != null 
				|| pagamento.getSanzioni() != null
				|| pagamento.getInteressi() != null
				|| pagamento.getSpese() != null
				|| pagamento.getDetrazione() != null
				|| pagamento.getUrgenza() != null
			)
		) {
			// Example: importo 100, imposta 80, sanzInt 5, sanzioni 3, interessi 2, spese 5 gives
			// a sum of 95; with no detrazione or urgenza the rounding is 100 - 95 = 5.
			Double diff = CmnDoubleUtils.sommaDouble(
				pagamento.getImposta(),
				pagamento.getSanzInt(),
				pagamento.getSanzioni(),
				pagamento.getInteressi(),
				pagamento.getSpese()
			);
			// Deduction and urgency are summed together with the other components, not subtracted,
			// and only when at least one of them is set.
			if ( pagamento.getDetrazione() != null || pagamento.getUrgenza() != null ) {
				diff = CmnDoubleUtils.sommaDouble(diff, pagamento.getDetrazione(), pagamento.getUrgenza());
			}
			arr = CmnDoubleUtils.differenzaDouble(pagamento.getImporto(), diff);
		}
		return CdtDTOOptional.of(arr);
	}
	
	
	public List<CtlDTOComboboxElement> getOpzioniPagamentoForCombo(Long idDocumento) throws WebException {
		PagOpzioniPagMapper mapper = Mappers.getMapper(PagOpzioniPagMapper.class);
		List<PagDTOOpzioniPag> results = new ArrayList<PagDTOOpzioniPag>();
		List<PagDACOpzioniPag> opzioni = new ArrayList<PagDACOpzioniPag>();
		//lettura opzioni da server
		try {
			// The options linked to the document are read through the service logic first; the
			// static read on the entity is only a fallback when that returns null or nothing.
			opzioni = PagService.getLogic().readOpzioniPagByDoc(idDocumento);
			
			if(opzioni == null || opzioni.size() == 0){
				opzioni = PagDACOpzioniPag.readOpzioniPagDocumento(idDocumento);
			}
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		// With no options from either read, the result is an empty combo list rather than null.
		if (opzioni != null && opzioni.size() > 0) {
			results.addAll(mapper.toDTO(opzioni));
		}
		return convertiComboBox(results);
	}
	
	/**
	 * Each option's getAsString() becomes the label and its pkid the value, keeping the input
	 * order.
	 */
	private List<CtlDTOComboboxElement> convertiComboBox(List<PagDTOOpzioniPag> arrayOpzioniPag) {
		
		List<CtlDTOComboboxElement> arrayComboBoxDTO = new ArrayList<CtlDTOComboboxElement>();
		
		for(PagDTOOpzioniPag combo : arrayOpzioniPag){
			
			CtlDTOComboboxElement comboDTO = new CtlDTOComboboxElement();
			
			comboDTO.setLabel(combo.getAsString());
			comboDTO.setValue(combo.getPkid());
			
			arrayComboBoxDTO.add(comboDTO);
		}
		
		return arrayComboBoxDTO;
	}
	
	public List<PagDTOPagamentiRate> cercaRateDaPagare(AutCFGUserSession session, PagDTOCercaRateDaPagareParams params) 
			throws WebException {
		
		try {
		    PagBLG pagBLG = CdtBeanBuilder.getBlg(PagBLG.class);
		    PagDACDocTestata documento = new PagDACDocTestata();
		    // Called on the blank entity before readServerSide, so it shapes that read; keep it
		    // ahead of the read.
		    documento.selOpzioniPag();
		    documento = (PagDACDocTestata) documento.readServerSide(session, null, params.getIdTestata());

		    // Without an explicit amount the document's total still to pay is used, e.g.
		    // totDaPagare 250 with importo null proposes instalments for 250.
		    Double importo;
		    if( params.getImporto() == null )
			importo = documento.getTotDaPagare();
		    else
			importo = params.getImporto();

		    // The two trailing nulls are the slots that propostaPagamentoRate fills with a payment
		    // option and the instalments to exclude.
		    PagDACRate[] rate = pagBLG.cercaRateDaPagare(session,documento,importo, params.getDataPagamento(), null, null);
		    
		    List<PagDACPagamentiRate> lstPagRate = new ArrayList<PagDACPagamentiRate>();
		    // A null or empty result skips conversion and maps an empty list, so the caller gets
		    // an empty list.
		    if( rate != null && rate.length > 0 ) {
			List<PagDACRate> lstRate = Arrays.asList(rate);
			// The new entities take their amount from each instalment's getPagato() as returned by
			// cercaRateDaPagare, with no separate fill step here.
			lstPagRate = PagPagamentiRateLocalConnector.convertiRateInPagamentiRate(lstRate, documento, params.getDataPagamento());
		    }

		    PagPagamentiRateMapper mapper = Mappers.getMapper(PagPagamentiRateMapper.class);
		    
		    return  mapper.toDTO(lstPagRate);
		} catch(RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch(SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

}
