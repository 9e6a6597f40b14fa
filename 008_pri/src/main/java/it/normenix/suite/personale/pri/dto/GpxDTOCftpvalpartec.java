/*
 * Describes a participant evaluation type with a code, three description strings and two boxed
 * Boolean flags, each held in its own field behind plain accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Tipo Valutazione Partecipanti
*/
public class GpxDTOCftpvalpartec extends CdtDTOLogBase 
{
	private String codValpartec;
	private String desValpartec;
	/**
	 * The three descriptions are independent; setting one never fills in the others.
	 */
	private String desValpartec2;
	private String desValpartec3;
	/**
	 * Both flags are boxed Booleans, so null means not set. Nothing here checks that notes exist
	 * when flgNoteobbl is TRUE; that belongs to callers.
	 */
	private Boolean flgNoteobbl;
	private Boolean flgNopartecip;
	
	
	public void setCodValpartec(String codValpartec)
    {
        this.codValpartec = codValpartec;
    }

    public String getCodValpartec()
    {
        return this.codValpartec;
    }		
	
	public void setDesValpartec(String desValpartec)
    {
        this.desValpartec = desValpartec;
    }

    public String getDesValpartec()
    {
        return this.desValpartec;
    }		
	
	public void setDesValpartec2(String desValpartec2)
    {
        this.desValpartec2 = desValpartec2;
    }

    public String getDesValpartec2()
    {
        return this.desValpartec2;
    }		
	
	public void setDesValpartec3(String desValpartec3)
    {
        this.desValpartec3 = desValpartec3;
    }

    public String getDesValpartec3()
    {
        return this.desValpartec3;
    }		
	
	public void setFlgNoteobbl(Boolean flgNoteobbl)
    {
        this.flgNoteobbl = flgNoteobbl;
    }

    public Boolean getFlgNoteobbl()
    {
        return this.flgNoteobbl;
    }		
	
	public void setFlgNopartecip(Boolean flgNopartecip)
    {
        this.flgNopartecip = flgNopartecip;
    }

    public Boolean getFlgNopartecip()
    {
        return this.flgNopartecip;
    }		
	
	
}
