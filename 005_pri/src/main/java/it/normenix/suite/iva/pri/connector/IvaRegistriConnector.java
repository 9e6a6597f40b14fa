/*
 * Reads VAT registers through the inherited business component and mapper and returns them as
 * DTOs, either as a plain list or as the settlement figures for one period. For the settlement,
 * leggiLiquidazioni runs one query that also returns an earlier balance and the sum of sectional
 * balances for each register. It then derives the previous credit, the late-payment interest and
 * the final balance for each row, and flips signs on outgoing amounts through cambiaSegno.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistri;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriGlobali;
import it.normenix.suite.iva.pri.mapper.IvaRegistriMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaDACRegistri;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class IvaRegistriConnector extends CdtCrudConnector<IvaBLGRegistri, IvaDTORegistri, IvaDACRegistri, IvaRegistriMapper> { 
    
	public IvaRegistriConnector(Class<IvaBLGRegistri> ejbClass, Class<IvaDTORegistri> dtoClass,
        Class<IvaDACRegistri> dacClass, Class<IvaRegistriMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Reads all registers ordered by year and period, most recent first.
	 * 
	 * @param session
	 * @return the registers as DTOs
	 */
	public List<IvaDTORegistri> list(AutCFGUserSession session) throws WebException {
		try {
			String qt = "select r from IvaDACRegistri r order by r.anno desc, r.periodo desc";
			
			// The null argument means the query binds no parameters; both checked exceptions are
			// turned into WebException by the inherited builder.
			final List<IvaDACRegistri> rows = getBlg().readCollection(session, qt, null).getList();
	        
	        return getMapper().toDTO(rows);
		} catch (SagaException se) { 
			throw buildWebException(se);
		} catch (RemoteException re) {
			throw buildWebException(re);
		}
	}

	public IvaDTORegistri[] leggiLiquidazioni(AutCFGUserSession userSession, IvaDTORegistriGlobali params) throws WebException, SagaException, RemoteException {
    	// Both dates are needed to bind the query, so if either is missing the method returns an
    	// empty array rather than failing.
    	if (params.getDataInizio()==null || params.getDataFine()==null)
    		return new IvaDTORegistri[0];
    	
    	// Columns are: the register; its activity; the lowest saldo among the activity's
    	// non-internal registers with no global register whose dataFine is the latest one on or
    	// before the start date; and the sum of sectional saldi (0 when there are none).
    	// Parameters bind in text order, so dataInizio appears twice: first for the subquery, then
    	// for the where clause.
    	CdtDACQuery cdtQuery = new CdtDACQuery("select r, r.attivita"
      			+	",  (select min(r2.saldo) from IvaDACRegistri r2 where r2.attivita = r.attivita and r2.registroGlobale is null and r2.flgUsoInterno = 0 and "
      			+			" r2.dataFine = (select max(reg.dataFine) from IvaDACRegistri reg where reg.dataFine<=? and r2.attivita = reg.attivita and reg.flgUsoInterno = 0))"
      			+	",  (select coalesce(sum(s.saldo), 0) from IvaDACRegistriSezionali s where s.registro = r.pkid) "
      			, "from IvaDACRegistri r ", "where r.dataInizio = ? and r.dataFine = ? and r.dataCalcolo is not null ", "", "", "order by r.dataInizio, r.attivita.des "
      			, new Object[] { params.getDataInizio(), params.getDataInizio(), params.getDataFine() }, "r");			
    	
    	CdtReadCollectionParams<Object[]> readCollection = new CdtReadCollectionParams<>(cdtQuery);        
    	List<Object[]> listaDatiLetti = getBlg().readCollection(userSession, readCollection);
    	IvaDTORegistri[] arrayDatiLetti = new IvaDTORegistri[listaDatiLetti.size()];
    	for (int i=0; i<listaDatiLetti.size(); i++) {
    		Object[] riga = listaDatiLetti.get(i);
    		IvaDACRegistri r = (IvaDACRegistri) riga[0];
    		arrayDatiLetti[i] = getMapper().toDTO(r);
    		// Stored on the entity so that the amount due and the interest below are computed from
    		// the sectional total.
    		r.setTotaleIva((Double) riga[3]);
    		
    		arrayDatiLetti[i].setSignTotaleIvaNg(cambiaSegno((Double) riga[3]));
    		
      	Double creditoPrec = r.getCreditoPrec();
      	if (creditoPrec == null) {
        		// A stored creditoPrec takes precedence; otherwise the earlier balance in column 2
        		// is negated and kept only if positive. For example, -150 becomes a credit of 150,
        		// while +80 becomes -80 and falls back to 0.
        		Double creditoPrecCalcolato = riga[2]!=null ? (((Double) riga[2]).doubleValue() * -1) : Double.valueOf(0);
        		creditoPrec = CmnDoubleUtils.isPositivo(creditoPrecCalcolato)? creditoPrecCalcolato : Double.valueOf(0);
        		arrayDatiLetti[i].setCreditoPrec(creditoPrec);
        	}

        	Double saldoNoMora = CmnDoubleUtils.differenzaDouble(r.getTotaleIva(), creditoPrec);
      	// Interest applies only to a positive amount due: with 1000 due and percMora 1.5 it is
      	// round(1000*1.5/100, 2) = 15.00, stored as -15.00; with no rate it is 0.
      	if (saldoNoMora != null && saldoNoMora.doubleValue()<=0) {
      		arrayDatiLetti[i].setIntMoraNg(0d);
	      } else {
	      	if (saldoNoMora != null && r.getPercMora() != null)
	      		arrayDatiLetti[i].setIntMoraNg(cambiaSegno( CmnDoubleUtils.roundDouble(saldoNoMora.doubleValue() * r.getPercMora().doubleValue() / 100, 2)) );
	      	else
	        	arrayDatiLetti[i].setIntMoraNg(0d);
	      }
    		
      	// Saldo is the amount due plus the entity's altreImposte and intMora; the DTO's
      	// altreImposte and saldo are sign-flipped afterwards.
      	arrayDatiLetti[i].setSaldo( CmnDoubleUtils.sommaDouble( CmnDoubleUtils.differenzaDouble(r.getTotaleIva(), creditoPrec), r.getAltreImposte(), r.getIntMora()) );
        
      	arrayDatiLetti[i].setAltreImposte( cambiaSegno(arrayDatiLetti[i].getAltreImposte()) );
        arrayDatiLetti[i].setSaldo( cambiaSegno(arrayDatiLetti[i].getSaldo()) );
      }
    
    return arrayDatiLetti;
  }
    
	/**
	 * Flips the sign only for values that CmnDoubleUtils.isNonZero accepts; any other value is
	 * returned as given.
	 */
	private Double cambiaSegno(Double d) {
		return CmnDoubleUtils.isNonZero(d)? CmnDoubleUtils.cambiaSegno(d) : d;
	}
}
