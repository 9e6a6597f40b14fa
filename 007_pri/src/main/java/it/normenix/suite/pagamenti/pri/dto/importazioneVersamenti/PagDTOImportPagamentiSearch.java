/*
 * Holds filter values for a paged grid search. By extending CtlGridDTOPaginationParams, one object
 * carries both the inherited paging fields and the filters below. Each filter is a nullable
 * wrapper, stored as given and returned unchanged, with no validation or defaulting. The date
 * bounds are two separate fields, and nothing here checks that they are both set or in order.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

public class PagDTOImportPagamentiSearch extends CtlGridDTOPaginationParams {
	/**
	 * tipo and stato are plain Integer codes. Any value, including null, is stored without
	 * checking.
	 */
	private Integer tipo;
	private CdtDTOPkLite importazione;
	private Integer stato;
	private String numCcBeneficiario; 
	/**
	 * dataPagamentoDa and dataPagamentoA are set independently. A caller can set only one, or set
	 * Da later than A, and this class accepts it.
	 */
	private Date dataPagamentoDa;
	private Date dataPagamentoA;
	/**
	 * An exact Double amount. Unlike the manual search DTO, this class has no tolerance field.
	 */
	private Double importo; 
	private String codiceOcr;
	private Boolean flgDaImportare;
	/**
	 * associaPerStatoNumb and associaPerStatoDesc are stored separately. Setting one does not
	 * update the other, so they can disagree.
	 */
	private Integer associaPerStatoNumb;
	private String associaPerStatoDesc;

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	
	public Integer getTipo() {
		return tipo;
	}
	
	public void setImportazione(CdtDTOPkLite importazione) {
		this.importazione = importazione;
	}
	
	public CdtDTOPkLite getImportazione() {
		return importazione;
	}
	
	public void setStato(Integer stato) {
		this.stato = stato;
	}
	
	public Integer getStato() {
		return stato;
	}
	
	public void setNumCcBeneficiario(String numCcBeneficiario) {
		this.numCcBeneficiario = numCcBeneficiario;
	}
	
	public String getNumCcBeneficiario() {
		return numCcBeneficiario;
	}
	
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	
	public Double getImporto() {
		return importo;
	}
	
	public void setCodiceOcr(String codiceOcr) {
		this.codiceOcr = codiceOcr;
	}
	
	public String getCodiceOcr() {
		return codiceOcr;
	}
	
	public void setFlgDaImportare(Boolean flgDaImportare) {
		this.flgDaImportare = flgDaImportare;
	}
	
	public Boolean getFlgDaImportare() {
		return flgDaImportare;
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
	
	public void setAssociaPerStatoNumb(Integer associaPerStatoNumb) {
		this.associaPerStatoNumb = associaPerStatoNumb;
	}
	
	public Integer getAssociaPerStatoNumb() {
		return associaPerStatoNumb;
	}
	
	public void setAssociaPerStatoDesc(String associaPerStatoDesc) {
		this.associaPerStatoDesc = associaPerStatoDesc;
	}
	
	public String getAssociaPerStatoDesc() {
		return associaPerStatoDesc;
	}
}
