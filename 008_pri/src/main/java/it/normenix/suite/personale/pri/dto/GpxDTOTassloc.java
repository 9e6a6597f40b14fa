/*
 * Describes a locality record: the codLocalita and codTipoarea codes, key-only references to
 * tipotass, comune, provincia and regione, and a nested GpxDTOModcalctassloc. The setters store
 * values as given.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOTassloc extends CdtDTOLogBase {

	private String codLocalita;
	private String codTipoarea;
	private CdtDTOPkLite tipotass;
	/**
	 * The comune, provincia and regione references are independent fields; nothing here makes them
	 * agree with one another.
	 */
	private CdtDTOPkLite comune;
	private CdtDTOPkLite provincia;
	private CdtDTOPkLite regione;
	
	/**
	 * Unlike the key-only references, this holds a whole GpxDTOModcalctassloc object, shared by
	 * reference with the caller.
	 */
	private GpxDTOModcalctassloc dacModcalctassloc;
	
	public void setDacModcalctassloc(GpxDTOModcalctassloc dacModcalctassloc) {
		this.dacModcalctassloc = dacModcalctassloc;
	}

	public GpxDTOModcalctassloc getDacModcalctassloc() {
		return dacModcalctassloc;
	}
	
	public void setCodLocalita(String codLocalita) {
		this.codLocalita = codLocalita;
	}

	public String getCodLocalita() {
		return codLocalita;
	}

	public void setCodTipoarea(String codTipoarea) {
		this.codTipoarea = codTipoarea;
	}

	public String getCodTipoarea() {
		return codTipoarea;
	}

	public void setTipotass(CdtDTOPkLite tipotass) {
		this.tipotass = tipotass;
	}

	public CdtDTOPkLite getTipotass() {
		return tipotass;
	}

	public void setComune(CdtDTOPkLite comune) {
		this.comune = comune;
	}

	public CdtDTOPkLite getComune() {
		return comune;
	}

	public void setProvincia(CdtDTOPkLite provincia) {
		this.provincia = provincia;
	}

	public CdtDTOPkLite getProvincia() {
		return provincia;
	}

	public void setRegione(CdtDTOPkLite regione) {
		this.regione = regione;
	}

	public CdtDTOPkLite getRegione() {
		return regione;
	}

}
