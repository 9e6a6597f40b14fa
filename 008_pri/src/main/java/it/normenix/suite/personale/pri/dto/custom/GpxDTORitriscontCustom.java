/*
 * Holds a codTpritenuta code and an impRitenuta value linked to another record through the Long
 * key pkidRiscont, as a mutable bean extending CdtDTOLogBase. The constructor passes false to the
 * inherited setFull.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTORitriscontCustom extends CdtDTOLogBase {

	/**
	 * A raw key rather than a reference; this class never checks it, and it stays null until set.
	 */
	private Long pkidRiscont;
	private String codTpritenuta;
	private Double impRitenuta;
	// flag di servizio
	private Boolean flgUsoInterno = false;

	/**
	 * Every field is null after construction except flgUsoInterno, which starts false.
	 */
	public GpxDTORitriscontCustom() {
		super();
		setFull(false);
	}
	
	public void setPkidRiscont(Long pkidRiscont) {
		this.pkidRiscont = pkidRiscont;
	}
	
	public Long getPkidRiscont() {
		return pkidRiscont;
	}
	
	public void setImpRitenuta(Double impRitenuta) {
		this.impRitenuta = impRitenuta;
	}
	
	public Double getImpRitenuta() {
		return impRitenuta;
	}
	
	public void setFlgUsoInterno(Boolean flgUsoInterno){
  	this.flgUsoInterno = flgUsoInterno;
	}
	
  public Boolean getFlgUsoInterno(){
	  return this.flgUsoInterno;
	}

  public void setCodTpritenuta(String codTpritenuta) {
    this.codTpritenuta = codTpritenuta;
  }

  public String getCodTpritenuta() {
    return codTpritenuta;
  }
	
}
