/*
 * Search parameters for mandati SEPA that add a debtor anagrafica reference and a debtor IBAN
 * string to the skip, take and sort inherited from PagDTOPaginazione; the IBAN is stored as given
 * and is not checked.
 */
package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOMandatiSepaSearch extends PagDTOPaginazione {

	private CdtDTOPkLite anagraficaDebt;
	private String debtorIban;

	public void setAnagraficaDebt(final CdtDTOPkLite anagraficaDebt) {
		this.anagraficaDebt = anagraficaDebt;
	}

	public CdtDTOPkLite getAnagraficaDebt() {
		return anagraficaDebt;
	}

	public void setDebtorIban(final String debtorIban) {
		this.debtorIban = debtorIban;
	}

	public String getDebtorIban() {
		return debtorIban;
	}
	
}
