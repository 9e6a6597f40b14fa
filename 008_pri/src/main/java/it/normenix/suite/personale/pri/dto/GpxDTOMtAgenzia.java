/*
 * Holds the CdtDTOPkLite anagrafica reference, a flag, codSepannonummiss and four desCol strings
 * in a mutable bean. Accessors read and write the fields directly, with each getter placed before
 * its setter.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOMtAgenzia extends CdtDTOLogBase
{
	// anagrafica agenzia
    private CdtDTOPkLite anagrafica;
    /**
     * Unlike the other Boolean fields in these classes, this one starts as false rather than null.
     * setFlgConfrnumdocext still accepts null, so getFlgConfrnumdocext can return null after an
     * explicit set.
     */
    private Boolean flgConfrnumdocext = false;
    
    private String codSepannonummiss;
	/**
	 * The four desCol fields are plain strings with no link between them; each is read and written
	 * on its own.
	 */
	private String desColconfronto;
	private String desColimporto;
	private String desColdiritti;
	private String desColaggiuntive;

	public Boolean getFlgConfrnumdocext() {
		return flgConfrnumdocext;
	}
	public void setFlgConfrnumdocext(Boolean flgConfrnumdocext) {
		this.flgConfrnumdocext = flgConfrnumdocext;
	}
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}
	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public String getCodSepannonummiss() {
		return codSepannonummiss;
	}
	public void setCodSepannonummiss(String codSepannonummiss) {
		this.codSepannonummiss = codSepannonummiss;
	}
	public String getDesColconfronto() {
		return desColconfronto;
	}
	public void setDesColconfronto(String desColconfronto) {
		this.desColconfronto = desColconfronto;
	}
	public String getDesColimporto() {
		return desColimporto;
	}
	public void setDesColimporto(String desColimporto) {
		this.desColimporto = desColimporto;
	}
	public String getDesColdiritti() {
		return desColdiritti;
	}
	public void setDesColdiritti(String desColdiritti) {
		this.desColdiritti = desColdiritti;
	}
	public String getDesColaggiuntive() {
		return desColaggiuntive;
	}
	public void setDesColaggiuntive(String desColaggiuntive) {
		this.desColaggiuntive = desColaggiuntive;
	}

	
}
