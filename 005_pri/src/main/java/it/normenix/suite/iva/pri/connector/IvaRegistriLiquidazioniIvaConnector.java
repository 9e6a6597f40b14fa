/*
 * Builds the VAT settlement view of one register: after the base read it totals the figures of the
 * register's section rows, works out the previous credit, late-payment interest and other taxes,
 * and stores every derived total on the returned DTO. The figures come from two collection reads
 * through the business-logic bean: the section rows of the register and, when no previous credit
 * is known, the balance of the preceding register of the same activity. Remote and application
 * errors from those reads are wrapped in WebException.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriLiquidazioniIva;
import it.normenix.suite.iva.pri.mapper.IvaRegistriLiquidazioniIvaMapper;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaDACRegistri;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;
import it.saga.pubblici.pagamenti.PagUtils;

import java.rmi.RemoteException;
import java.util.List;

public class IvaRegistriLiquidazioniIvaConnector extends CdtCrudConnector<IvaBLGRegistri, IvaDTORegistriLiquidazioniIva, IvaDACRegistri,
		IvaRegistriLiquidazioniIvaMapper> {

	public IvaRegistriLiquidazioniIvaConnector(Class<IvaBLGRegistri> ejbClass, Class<IvaDTORegistriLiquidazioniIva> dtoClass, 
			Class<IvaDACRegistri> dacClass, Class<IvaRegistriLiquidazioniIvaMapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns the base DTO enriched with computed totals, or the unchanged result when the base
	 * read gives null or a DTO without pkid.
	 */
	@Override
	public IvaDTORegistriLiquidazioniIva read(Long pkid) throws WebException
	{
		IvaDTORegistriLiquidazioniIva calcolo = super.read(pkid);
		
		try 
		{
			if (calcolo != null && calcolo.getPkid() != null)
			{
				List rrss = getBlg().readCollection(getUserSession(), 
						"from IvaDACRegistriSezionali rs join fetch rs.sezionale where rs.registro=?", new Object[]{calcolo.getPkid()}).getList();
				
				Double vendite = 0.0;
				Double venditeIndetr = 0.0;
				Double compensazione = 0.0;
				Double corrispettivi = 0.0;
				Double acquisti = 0.0;
				Double acquistiIndetr = 0.0;
				Double prorataIndetr = 0.0;
				Double saldo = 0.0;	
				// The previous credit is the explicit value if set, else the one stored as
				// calculated; only when both are missing is it looked up from the preceding
				// register.
				Double creditoPrec = 
					(calcolo.getCreditoPrec() != null) ? calcolo.getCreditoPrec() : 
					  ((calcolo.getCreditoPrecCalcolato() != null) ? calcolo.getCreditoPrecCalcolato() : null);
				
				Double altreImposte = (calcolo.getAltreImposte() != null) ? calcolo.getAltreImposte():0.00;
				
				if (creditoPrec == null)
				{
					// Takes the balance, coalesced to 0, of the register of the same activity
					// whose end date is the latest one not after this register's start date.
					List resultPrec = getBlg().readCollection(getUserSession(), 
							"select coalesce(r.saldo, 0) from IvaDACRegistri r " +
							"where r.attivita = ? and r.dataFine = (select max(reg.dataFine) from IvaDACRegistri reg " +
							"where reg.dataFine<=? and r.attivita = reg.attivita)", 
							new Object[]{calcolo.getAttivita().getPkid(), calcolo.getDataInizio()}).getList();
					
					if (resultPrec.size() > 0)
					{
						Double saldoPrec = (Double)resultPrec.get(0);
						// Only a negative previous balance is a credit to carry over; for example
						// -300 becomes a credit of 300, while a positive balance leaves the credit
						// at 0.
						if (saldoPrec != null && CmnDoubleUtils.isNegativo(saldoPrec))
							//il credito iniziale va riportato in positivo
							creditoPrec = CmnDoubleUtils.cambiaSegno(saldoPrec);
					}
					if (creditoPrec == null)
						creditoPrec = 0.0;
				}
				
				// Adds up every section row; these sums replace whatever totals the base read put
				// on the DTO.
				for(int i=0; i < rrss.size(); i++)
				{
					IvaDACRegistriSezionali rs = (IvaDACRegistriSezionali)rrss.get(i);
					vendite = CmnDoubleUtils.sommaDouble(vendite, rs.getVendite());
					venditeIndetr = CmnDoubleUtils.sommaDouble(venditeIndetr, rs.getVenditeIndetr());				
					compensazione = CmnDoubleUtils.sommaDouble(compensazione, rs.getCompensazione());				
					
					corrispettivi = CmnDoubleUtils.sommaDouble(corrispettivi, rs.getCorrispettivi());
					
					acquisti = CmnDoubleUtils.sommaDouble(acquisti, rs.getAcquisti());
					acquistiIndetr = CmnDoubleUtils.sommaDouble(acquistiIndetr, rs.getAcquistiIndetr());
					
					prorataIndetr = CmnDoubleUtils.sommaDouble(prorataIndetr, rs.getProrataIndetr());
					
					saldo = CmnDoubleUtils.sommaDouble(saldo, rs.getSaldo());
				}
				// Worked example: section balances summing to 1000 with a credit of 200 give 800;
				// with percMora 1 the interest 8.00 is added giving 808, and altreImposte 50
				// brings it to 858.
				saldo = CmnDoubleUtils.differenzaDouble(saldo, creditoPrec);
				
				// Interest is charged only on a positive balance, rounded to 2 decimals, and
				// before other taxes are added.
				if (CmnDoubleUtils.isPositivo(saldo) && calcolo.getPercMora() != null)
					saldo = CmnDoubleUtils.sommaDouble(saldo, 
						CmnDoubleUtils.roundDouble(saldo * calcolo.getPercMora() / 100, 2));
				
				saldo = CmnDoubleUtils.sommaDouble(saldo, altreImposte);
				
				calcolo.setVendite(vendite);
				calcolo.setVenditeIndetr(venditeIndetr);
				calcolo.setCompensazione(compensazione);
				calcolo.setCorrispettivi(corrispettivi);
				calcolo.setAcquisti(acquisti);
				calcolo.setAcquistiIndetr(acquistiIndetr);
				calcolo.setProrataIndetr(prorataIndetr);
				calcolo.setCreditoPrecCalcolato(creditoPrec);
				calcolo.setSaldo(saldo);
				
				double totDebiti = 0;
				if (vendite == null && corrispettivi == null) totDebiti = 0;
				
				// Total VAT debit is sales minus non-deductible sales minus compensation plus
				// receipts, with each null part counted as 0.
				totDebiti = (vendite != null ? vendite : 0) - (venditeIndetr != null ? venditeIndetr : 0) - 
						    (compensazione != null ? compensazione : 0) + (corrispettivi != null ? corrispettivi : 0);
				
				calcolo.setTotDebitoIVA(totDebiti);
				double acquistiDetraibili = 0;
				if (acquisti == null || acquistiIndetr == null) acquistiDetraibili = 0;
				
				acquistiDetraibili = PagUtils.subtractDouble(acquisti, acquistiIndetr);
				calcolo.setAcquistiDetraibili(acquistiDetraibili);
				double totCrediti = 0;
				if (acquisti == null && acquistiIndetr == null && prorataIndetr == null) totCrediti = 0;
				
				// Total VAT credit is purchases less the non-deductible and pro-rata
				// non-deductible parts, nulls counted as 0.
				totCrediti = (acquisti != null ? acquisti : 0) - (acquistiIndetr != null ? acquistiIndetr : 0) - (prorataIndetr != null ? prorataIndetr : 0);
				calcolo.setTotCreditoIVA(totCrediti);
				
				double venditeDetraibili = 0;
				if (vendite == null) venditeDetraibili = 0;
				venditeDetraibili = PagUtils.subtractDouble(vendite, CmnDoubleUtils.sommaDouble(venditeIndetr, compensazione));
				calcolo.setVenditeDetraibili(venditeDetraibili);
				
				
				// Balance before interest: debit total minus credit total minus previous credit,
				// excluding other taxes, unlike the saldo above.
				double saldoNoMora = CmnDoubleUtils.differenzaDouble(
				CmnDoubleUtils.differenzaDouble(calcolo.getTotDebitoIVA(), calcolo.getTotCreditoIVA()),
				creditoPrec == null ? calcolo.getCreditoPrecCalcolato() : creditoPrec);
				calcolo.setSaldoNoMora(saldoNoMora);
				
				double interessiMora = 0;
				// Interest is recomputed on the balance before interest, so it can differ from the
				// amount already folded into saldo.
				if (calcolo.getSaldoNoMora() != null && calcolo.getSaldoNoMora() > 0 && calcolo.getPercMora() != null)
					interessiMora = CmnDoubleUtils.roundDouble(calcolo.getSaldoNoMora() * calcolo.getPercMora() / 100, 2);
				calcolo.setInteressiMora(interessiMora);
				
				// Flag follows the sign of the final balance: negative gives 1, positive gives -1,
				// zero gives 0.
				if (new Double(0).compareTo(calcolo.getSaldo()) > 0) {
					calcolo.setSaldoCredito(1);
				} else if (new Double(0).compareTo(calcolo.getSaldo()) < 0) {
					calcolo.setSaldoCredito(-1);
				} else {
					calcolo.setSaldoCredito(0);
				}
			}
			
			return calcolo;
		} 
		catch (RemoteException re) 
		{
			throw new WebException(re);
		} 
		catch (SagaException se) 
		{
			throw new WebException(se);
		}
	}
	
}
