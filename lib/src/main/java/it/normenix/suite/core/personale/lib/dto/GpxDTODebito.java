package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A debt of a person that the payroll deducts in instalments: how it is counted (I by instalment), the amount,
 * the net instalment and its period in months, the start and end of the deduction, whether it is suspended, and
 * what the pay items have deducted so far (amount, date, instalments).
 */
public class GpxDTODebito extends CdtDTOLogBase {

	private CdtDTOPkLite persona;
	private String codTipocalcolo;
	private Double impDebito;
	private Double impNettorata;
	private Integer qtaMmperiod;
	private Date dtaInaddebito;
	private Date dtaFinaddebito;
	private Boolean flgSospeso;
	private Double impConsvoci;
	private Date dtaConsvoci;
	private Integer qtaRateconsvoci;

	public CdtDTOPkLite getPersona() {
		return persona;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public String getCodTipocalcolo() {
		return codTipocalcolo;
	}

	public void setCodTipocalcolo(String codTipocalcolo) {
		this.codTipocalcolo = codTipocalcolo;
	}

	public Double getImpDebito() {
		return impDebito;
	}

	public void setImpDebito(Double impDebito) {
		this.impDebito = impDebito;
	}

	public Double getImpNettorata() {
		return impNettorata;
	}

	public void setImpNettorata(Double impNettorata) {
		this.impNettorata = impNettorata;
	}

	public Integer getQtaMmperiod() {
		return qtaMmperiod;
	}

	public void setQtaMmperiod(Integer qtaMmperiod) {
		this.qtaMmperiod = qtaMmperiod;
	}

	public Date getDtaInaddebito() {
		return dtaInaddebito;
	}

	public void setDtaInaddebito(Date dtaInaddebito) {
		this.dtaInaddebito = dtaInaddebito;
	}

	public Date getDtaFinaddebito() {
		return dtaFinaddebito;
	}

	public void setDtaFinaddebito(Date dtaFinaddebito) {
		this.dtaFinaddebito = dtaFinaddebito;
	}

	public Boolean getFlgSospeso() {
		return flgSospeso;
	}

	public void setFlgSospeso(Boolean flgSospeso) {
		this.flgSospeso = flgSospeso;
	}

	public Double getImpConsvoci() {
		return impConsvoci;
	}

	public void setImpConsvoci(Double impConsvoci) {
		this.impConsvoci = impConsvoci;
	}

	public Date getDtaConsvoci() {
		return dtaConsvoci;
	}

	public void setDtaConsvoci(Date dtaConsvoci) {
		this.dtaConsvoci = dtaConsvoci;
	}

	public Integer getQtaRateconsvoci() {
		return qtaRateconsvoci;
	}

	public void setQtaRateconsvoci(Integer qtaRateconsvoci) {
		this.qtaRateconsvoci = qtaRateconsvoci;
	}
}
