/*
 * Holds a requirement's code and description as two strings with plain getters and setters.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Requisiti
*/
public class GpxDTOCfrequisiti extends CdtDTOLogBase 
{
	private String desRequisito;
	private String codRequisito;
	
	
	public void setDesRequisito(String desRequisito)
    {
        this.desRequisito = desRequisito;
    }

    public String getDesRequisito()
    {
        return this.desRequisito;
    }		
	
	public void setCodRequisito(String codRequisito)
    {
        this.codRequisito = codRequisito;
    }

    public String getCodRequisito()
    {
        return this.codRequisito;
    }		
	
	
}
