/*
 * Builds the proposed instalment payments for one document and one payment option.
 * propostaPagamentoRate reads both, asks the business layer which instalments the residual amount
 * covers, merges in the option's other instalments through aggiungiRateNonPagateNonConsiderate,
 * sorted by number, has their paid amounts filled in and converts them into new payment-instalment
 * entities with convertiRateInPagamentiRate before mapping them to DTOs.
 * convertiRateInPagamentiRate is static so the other payment connector can reuse it. Remote and
 * domain exceptions become WebException through MsgExceptionHandler.handle.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiRateProposta;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiRatePropostaParams;
import it.normenix.suite.pagamenti.pri.mapper.PagPagamentiRatePropostaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagPagamentiRateLocalConnector {
	public List<PagDTOPagamentiRateProposta> propostaPagamentoRate(AutCFGUserSession session, PagDTOPagamentiRatePropostaParams params) throws WebException{
		
		List<PagDTOPagamentiRateProposta> results = new ArrayList<PagDTOPagamentiRateProposta>();
		
		try {
			
			PagBLG blg = CdtBeanBuilder.getBlg(PagBLG.class);
			
			// Document and option are read by the ids from params through the business bean.
			PagDACDocTestata documento = (PagDACDocTestata)blg.read(session, new PagDACDocTestata(), params.getDocumento());		
			PagDACOpzioniPag opzPag = (PagDACOpzioniPag)blg.read(session, new PagDACOpzioniPag(), params.getOpzionePagamento());
			
			// The option is linked to the document just read before both are passed to
			// cercaRateDaPagare.
			opzPag.setDocTestata(documento);
			
			PagDACRate[] rate = null;
			
		    // The chosen option and the instalments to exclude narrow the business layer's choice.
		    rate = PagService.getBLG().cercaRateDaPagare(
		    	session, 
		    	documento, 
		    	params.getImportoResiduo(), 
		    	params.getDataPagamento(),
		    	opzPag,
		    	params.getEscludiRate());
		    
			// A null answer becomes an empty array, so the merge step still adds the option's
			// remaining instalments.
			if ( rate == null ) { rate = new PagDACRate[0]; }
			
			rate = (aggiungiRateNonPagateNonConsiderate(
				session,
		    	rate, 
				params.getChkFiltraDocumentiDaPagare(), 
				blg, 
				opzPag)
			);
			
			// Returns the empty list before the paid-amount fill and the conversion, when neither
			// the proposal nor the merge found instalments.
			if ( rate.length == 0 ) {
				return results;
			}
			
			List<PagDACRate> lstRate = Arrays.asList(rate);
			//valorizza il pagato delle rate, usato poi come importo in convertiRateInPagamentiRate()
			lstRate = PagService.getBLG()
				.fillRateWithPagatoAndReturn(session, documento.getPkid(), lstRate);
			
			List<PagDACPagamentiRate> lstPagRate = convertiRateInPagamentiRate(
		   		lstRate, 
		    	documento, 
		    	params.getDataPagamento()
		    );
			PagPagamentiRatePropostaMapper mapper = Mappers.getMapper(PagPagamentiRatePropostaMapper.class);
			results = mapper.toDTO(lstPagRate);
			
			return results;
			
		} catch(RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	/**
	 * Creates one new entity per instalment, in list order, marked as created, linked to the
	 * document and dated with the payment date. Its amount is whatever getPagato() returns at call
	 * time, so callers must have filled it in; an empty list gives an empty result.
	 */
	public static List<PagDACPagamentiRate> convertiRateInPagamentiRate(List<PagDACRate> lstRate, final PagDACDocTestata documento, final Date dataPagamento){
		List<PagDACPagamentiRate> lstPagRate = new ArrayList<PagDACPagamentiRate>();
		
		for(int i = 0; i < lstRate.size(); i++){
			PagDACPagamentiRate pr = new PagDACPagamentiRate();
			pr.setCreated();
			pr.setDocTestata(documento);
			pr.setRata(lstRate.get(i));
			pr.setImporto(lstRate.get(i).getPagato());
			pr.setData(dataPagamento);
			
			lstPagRate.add(pr);
		}
		
		return lstPagRate;
	}

	/**
	 * Returns the given instalments plus the option's other instalments, all sorted by number
	 * ascending; a null array counts as empty.
	 */
	private PagDACRate[] aggiungiRateNonPagateNonConsiderate(
		AutCFGUserSession userSession, 
		PagDACRate[] rate,
		Boolean chkFiltraDocumentiDaPagare,
		PagBLG blg, 
		PagDACOpzioniPag opzionePagamento
	) throws RemoteException, SagaException {
		
		List<PagDACRate> allRate = new ArrayList<PagDACRate>();
		List<Long> rateId = new ArrayList<Long>();
		
		if ( rate != null ) {
		    for(int i = 0; i < rate.length; i++){
			rateId.add(rate[i].getPkid());
			allRate.add(rate[i]);
		    }
		}

		List<Object> params = new ArrayList<Object>();

		// The not-in part is left out when there are no ids, since an empty in-list is not valid.
		// With proposed ids 7 and 9 the query gets two placeholders and params become [option
		// pkid, 7, 9].
		String hql = new StringBuilder()
	    		.append("FROM ")
	    			.append(PagDACRate.class.getName()).append(" AS a ")
	    		.append(" WHERE a.opzionePag.pkid = ? ")
	    		.append(rateId.isEmpty() ? "" : " AND a.pkid not in ( " + CdtUtils.buildQuestionMark(rateId.size()) 
	    			+ ") ")
	    		.toString();
		params.add(opzionePagamento.getPkid());
		params.addAll(rateId);

		// The extra condition has no ? mark, so it can be appended after params are built; it
		// keeps only instalments whose total issued still exceeds what has been paid on them.
		if( chkFiltraDocumentiDaPagare )
		    hql += " AND a.totEmesso > (select coalesce(sum(b.importo), 0) from PagDACPagamentiRate b where b.rata.pkid = a.pkid)";
		
		List<PagDACRate> missingRate = blg
			.readCollection(
				userSession, 
				hql, 
				params.toArray()
			).getList();
		// The loaded instalments point to the same option object that was linked to the document.
		for (PagDACRate r : missingRate) {
			r.setOpzionePag(opzionePagamento);
		}
		allRate.addAll(missingRate);
		// The sort merges both sets into one sequence by number, e.g. proposed 3 and 4 plus
		// missing 1 and 5 give 1, 3, 4, 5.
		Collections.sort(allRate, new RataComparator());
		PagDACRate[] rateNew = new PagDACRate[allRate.size()];
		allRate.toArray(rateNew);
		return rateNew;
	}
	
	/**
	 * Orders instalments only by getNum() ascending.
	 */
	private class RataComparator implements Comparator<PagDACRate> {
		
	    @Override
	    public int compare(PagDACRate r1, PagDACRate r2) {
		return r1.getNum().compareTo(r2.getNum());
	    }
	}
}
