/*
 * Groups a servizio tree node, five light references, two dates and a flag as plain fields with
 * accessors. Nothing is validated or derived between them.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOReportIscrizioni extends CdtDTOLogBase {
	
	/**
	 * The field is typed TriDTOServiziTree rather than a plain light reference, so the servizio
	 * set here can carry its sons list with it.
	 */
	private TriDTOServiziTree servizio;
	private CdtDTOPkLite fruitore;
	private CdtDTOPkLite proprieta;
	private CdtDTOPkLite istituto;
	private CdtDTOPkLite classe;
	private CdtDTOPkLite sezione;
	/**
	 * dataFin and dataIni are independent Dates kept by reference. Nothing here checks their order
	 * or requires either to be set.
	 */
	private Date dataFin;
	private Date dataIni;
	/**
	 * A primitive boolean, so it is false unless set.
	 */
	private boolean flgFiltra;

	public void setServizio(TriDTOServiziTree servizio) {
		this.servizio = servizio;
	}

	public TriDTOServiziTree getServizio() {
		return servizio;
	}

	public void setFruitore(CdtDTOPkLite fruitore) {
		this.fruitore = fruitore;
	}

	public CdtDTOPkLite getFruitore() {
		return fruitore;
	}

	public void setProprieta(CdtDTOPkLite proprieta) {
		this.proprieta = proprieta;
	}

	public CdtDTOPkLite getProprieta() {
		return proprieta;
	}

	public void setIstituto(CdtDTOPkLite istituto) {
		this.istituto = istituto;
	}

	public CdtDTOPkLite getIstituto() {
		return istituto;
	}

	public void setClasse(CdtDTOPkLite classe) {
		this.classe = classe;
	}

	public CdtDTOPkLite getClasse() {
		return classe;
	}

	public void setSezione(CdtDTOPkLite sezione) {
		this.sezione = sezione;
	}

	public CdtDTOPkLite getSezione() {
		return sezione;
	}

	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	public Date getDataFin() {
		return dataFin;
	}

	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	public Date getDataIni() {
		return dataIni;
	}

	public void setFlgFiltra(boolean flgFiltra) {
		this.flgFiltra = flgFiltra;
	}

	public boolean isFlgFiltra() {
		return flgFiltra;
	}
}
