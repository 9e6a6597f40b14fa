/*
 * Holds a mutable set of search criteria and paging values as plain properties. Each setter stores
 * its argument unchanged and the matching getter returns it, with no validation, defaults or
 * checks between fields. Every field starts as null, so a caller can tell an unset criterion from
 * a set one.
 */
package it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa;

import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoRatePagoPa;

import java.util.Date;

public class PaxDtoFiltroRicerca {
	
	/**
	 * Integer rather than int, so null can mean no page size was given; a zero or negative value
	 * is stored as-is.
	 */
	private Integer 				recPerPagina;
	private Integer 				numRec;
	private String 					tipoDebito;
	private String 					anagraficaDebitore;
	private String					identificativoDebitore;
	/**
	 * The four Date bounds are not checked against each other, so a start later than its end is
	 * kept unchanged. Each Date is held by reference, so later changes to the caller's object show
	 * through the getter.
	 */
	private Date					dataInserimentoDa;
	private Date					dataInserimentoA;
	private Date					dataPagamentoDa;
	private Date					dataPagamentoA;
	/**
	 * The array reference itself is stored and returned, so changes either side makes to its
	 * elements are seen by the other; null and an empty array are both accepted.
	 */
	private PaxDtoRatePagoPa[]		listaRate;
	private String					iuv;
	private String					numAvv;
	private String					codLotto;
	private String					stato;
	private String					psp;
	private String					codiceIpa;
	
	public void setAnagraficaDebitore(String anagraficaDebitore) {
		this.anagraficaDebitore = anagraficaDebitore;
	}

	public String getAnagraficaDebitore() {
		return anagraficaDebitore;
	}
	
	public void setIdentificativoDebitore(String identificativoDebitore) {
		this.identificativoDebitore = identificativoDebitore;
	}

	public String getIdentificativoDebitore() {
		return identificativoDebitore;
	}

	public void setDataInserimentoDa(Date dataInserimentoDa) {
		this.dataInserimentoDa = dataInserimentoDa;
	}

	public Date getDataInserimentoDa() {
		return dataInserimentoDa;
	}

	public void setDataInserimentoA(Date dataInserimentoA) {
		this.dataInserimentoA = dataInserimentoA;
	}

	public Date getDataInserimentoA() {
		return dataInserimentoA;
	}
	
	public void setDataPagamentoDa(Date dataPagamentoDa) {
		this.dataPagamentoDa = dataPagamentoDa;
	}

	public Date getDataPagamentoDa() {
		return dataPagamentoDa;
	}

	public void setDataPagamentoA(Date dataPagamentoA) {
		this.dataPagamentoA = dataPagamentoA;
	}

	public Date getDataPagamentoA() {
		return dataPagamentoA;
	}
	
	public void setListaRate(PaxDtoRatePagoPa[] listaRate) {
		this.listaRate = listaRate;
	}

	public PaxDtoRatePagoPa[] getListaRate() {
		return listaRate;
	}
	
	public void setTipoDebito(String tipoDebito) {
		this.tipoDebito = tipoDebito;
	}

	public String getTipoDebito() {
		return tipoDebito;
	}

	public void setIuv(String iuv) {
		this.iuv = iuv;
	}

	public String getIuv() {
		return iuv;
	}

	public void setNumAvv(String numAvv) {
		this.numAvv = numAvv;
	}

	public String getNumAvv() {
		return numAvv;
	}

	public void setCodLotto(String codLotto) {
		this.codLotto = codLotto;
	}

	public String getCodLotto() {
		return codLotto;
	}

	public void setStato(String stato) {
		this.stato = stato;
	}

	public String getStato() {
		return stato;
	}

	public void setPsp(String psp) {
		this.psp = psp;
	}

	public String getPsp() {
		return psp;
	}
	
	public void setRecPerPagina(Integer recPerPagina) {
		this.recPerPagina = recPerPagina;
	}

	public Integer getRecPerPagina() {
		return recPerPagina;
	}
	
	public void setNumRec(Integer numRec) {
		this.numRec = numRec;
	}

	public Integer getNumRec() {
		return numRec;
	}

	public void setCodiceIpa(String codiceIpa) {
		this.codiceIpa = codiceIpa;
	}

	public String getCodiceIpa() {
		return codiceIpa;
	}
}
