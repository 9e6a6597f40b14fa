/*
 * Holds a participation type's code and description as plain strings with getters and setters.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Tipo Partecipazione corsi
*/
public class GpxDTOCftppart extends CdtDTOLogBase 
{
	private String desTppart;
	private String codTppart;
	
	
	public void setDesTppart(String desTppart)
    {
        this.desTppart = desTppart;
    }

    public String getDesTppart()
    {
        return this.desTppart;
    }		
	
	public void setCodTppart(String codTppart)
    {
        this.codTppart = codTppart;
    }

    public String getCodTppart()
    {
        return this.codTppart;
    }		
	
	
}
