/*
 * Describes one tipo atto: codice, des and codMnemo strings, four Boolean flags and a registro
 * key, exposed through setter and getter pairs over the CdtDTOLogBase fields. Nothing is set on
 * construction, so every field starts null.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class StcDTOTipiAtto extends CdtDTOLogBase{

	private String codice;
	private String des;
    private String codMnemo;
	/**
	 * The four flags are boxed Booleans, so each can be null as well as true or false; testing one
	 * directly in an if throws on null, while Boolean.TRUE.equals treats null as false.
	 */
	private Boolean flgCessato;
	private Boolean flgCertificato;
	private Boolean flgEstratto;
	private Boolean flgIndice;	
	/**
	 * Stored as a CdtDTOPkLite reference and null until setRegistro runs.
	 */
	private CdtDTOPkLite registro;
	
	
    public void setCodice(String codice) {
		this.codice = codice;
	}
	
	public String getCodice() {
		return this.codice;
	}
  
    public void setDes(String des) {
		this.des = des;
	}
	
	public String getDes() {
		return this.des;
	}
  
    public void setCodMnemo(String codMnemo) {
		this.codMnemo = codMnemo;
	}
	
	public String getCodMnemo() {
		return this.codMnemo;
	}
  
    public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}
	
	public Boolean getFlgCessato() {
		return this.flgCessato;
	}
  
    public void setFlgCertificato(Boolean flgCertificato) {
		this.flgCertificato = flgCertificato;
	}
	
	public Boolean getFlgCertificato() {
		return this.flgCertificato;
	}
  
    public void setFlgEstratto(Boolean flgEstratto) {
		this.flgEstratto = flgEstratto;
	}
	
	public Boolean getFlgEstratto() {
		return this.flgEstratto;
	}
  
    public void setFlgIndice(Boolean flgIndice) {
		this.flgIndice = flgIndice;
	}
	
	public Boolean getFlgIndice() {
		return this.flgIndice;
	}
  
	
    public void setRegistro(CdtDTOPkLite registro) {
		this.registro = registro;
	}
	
	public CdtDTOPkLite getRegistro() {
		return this.registro;
	}
	
	
}
