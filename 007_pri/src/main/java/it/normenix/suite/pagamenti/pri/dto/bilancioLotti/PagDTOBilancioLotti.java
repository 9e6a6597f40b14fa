/*
 * Mutable bean for one lot record, extending CdtDTOLogBase with text fields, a date, two Boolean
 * flags, Integer codes, three CdtDTOPkLite references and one FinCoreDTOAtto. Every accessor pair
 * only stores or returns its field, with no validation or defaults, so all fields start null. Its
 * des, dataConsolidamento, appPrefix, flgTipo and flgFittizio fields match those of
 * PagDTOBilancioLottiGrid in name and type, so values copy across directly.
 */
package it.normenix.suite.pagamenti.pri.dto.bilancioLotti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.finanziaria.lib.dto.atto.FinCoreDTOAtto;

import java.util.Date;

public class PagDTOBilancioLotti extends CdtDTOLogBase {
	
	private String des;
	/**
	 * java.util.Date is mutable and the getter returns the stored instance itself, so a caller
	 * that changes it also changes this bean.
	 */
	private Date dataConsolidamento;
	private String appPrefix;
	private Integer flgTipo;
	private CdtDTOPkLite f24G5;
	private String numProvvisorio;
	/**
	 * Boxed Boolean with three states, null, true and false, so a test like if (getFlgFittizio())
	 * throws NullPointerException when the flag was never set.
	 */
	private Boolean flgFittizio;
	private Boolean flgBloccato;
	private CdtDTOPkLite documentoContab;
	private CdtDTOPkLite sospeso;
	private Integer provenienza;
	/**
	 * Unlike the other referenced records, held as a full FinCoreDTOAtto object rather than a
	 * CdtDTOPkLite.
	 */
	private FinCoreDTOAtto atto;

	
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return this.des;
	}

	
	public void setDataConsolidamento(Date dataConsolidamento) {
		this.dataConsolidamento = dataConsolidamento;
	}
	public Date getDataConsolidamento() {
		return this.dataConsolidamento;
	}

	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return this.appPrefix;
	}

	
	public void setFlgTipo(Integer flgTipo) {
		this.flgTipo = flgTipo;
	}
	public Integer getFlgTipo() {
		return this.flgTipo;
	}

	
	public void setF24G5(CdtDTOPkLite f24G5) {
		this.f24G5 = f24G5;
	}
	public CdtDTOPkLite getF24G5() {
		return this.f24G5;
	}

	
	public void setNumProvvisorio(String numProvvisorio) {
		this.numProvvisorio = numProvvisorio;
	}
	public String getNumProvvisorio() {
		return this.numProvvisorio;
	}

	
	public void setFlgFittizio(Boolean flgFittizio) {
		this.flgFittizio = flgFittizio;
	}
	public Boolean getFlgFittizio() {
		return this.flgFittizio;
	}

	
	public void setDocumentoContab(CdtDTOPkLite documentoContab) {
		this.documentoContab = documentoContab;
	}
	public CdtDTOPkLite getDocumentoContab() {
		return this.documentoContab;
	}

	public void setProvenienza(Integer provenienza) {
		this.provenienza = provenienza;
	}
	public Integer getProvenienza() {
		return this.provenienza;
	}

	
	public void setAtto(FinCoreDTOAtto atto) {
		this.atto = atto;
	}
	public FinCoreDTOAtto getAtto() {
		return this.atto;
	}

	
	public void setSospeso(CdtDTOPkLite sospeso) {
		this.sospeso = sospeso;
	}
	public CdtDTOPkLite getSospeso() {
		return this.sospeso;
	}

	
	public void setFlgBloccato(Boolean flgBloccato) {
		this.flgBloccato = flgBloccato;
	}
	public Boolean getFlgBloccato() {
		return this.flgBloccato;
	}

	
}
