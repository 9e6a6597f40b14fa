/*
 * Describes a course type with a code, a description and a boxed Boolean flag, all stored and
 * returned unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Tipologia corsi
*/
public class GpxDTOCftpcorso extends CdtDTOLogBase 
{
	/**
	 * As a boxed Boolean this flag can be null as well as TRUE or FALSE, so callers must check for
	 * null before unboxing.
	 */
	private Boolean flgObbligatorio;
	private String desTipocorso;
	private String codTipocorso;
	
	
	public void setFlgObbligatorio(Boolean flgObbligatorio)
    {
        this.flgObbligatorio = flgObbligatorio;
    }

    public Boolean getFlgObbligatorio()
    {
        return this.flgObbligatorio;
    }		
	
	public void setDesTipocorso(String desTipocorso)
    {
        this.desTipocorso = desTipocorso;
    }

    public String getDesTipocorso()
    {
        return this.desTipocorso;
    }		
	
	public void setCodTipocorso(String codTipocorso)
    {
        this.codTipocorso = codTipocorso;
    }

    public String getCodTipocorso()
    {
        return this.codTipocorso;
    }		
	
	
}
