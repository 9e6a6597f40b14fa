/*
 * Describes a type of effectiveness check with a code, three descriptions, a mode code and a
 * workflow group: a flag, a class name string and an application prefix string. Every field is
 * stored and returned unchanged through its own accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Tipo Verifica Efficacia
*/
public class GpxDTOCftpvereff extends CdtDTOLogBase 
{
	private String codTpvereff;
	private String desTpvereff;
	private String desTpvereff2;
	private String desTpvereff3;
	/**
	 * codModverifica is a free string; no allowed set of values is enforced here.
	 */
	private String codModverifica;
	
	/**
	 * flgWkf, desWkfclassname and desWkfappprefix are set separately. Setting the flag neither
	 * requires nor clears the two strings, and a null flag means not set.
	 */
	private Boolean flgWkf;
	
	private String desWkfclassname;
	
	private String desWkfappprefix;
	
	
	public void setCodTpvereff(String codTpvereff)
    {
        this.codTpvereff = codTpvereff;
    }

    public String getCodTpvereff()
    {
        return this.codTpvereff;
    }		
	
	public void setDesTpvereff(String desTpvereff)
    {
        this.desTpvereff = desTpvereff;
    }

    public String getDesTpvereff()
    {
        return this.desTpvereff;
    }		
	
	public void setDesTpvereff2(String desTpvereff2)
    {
        this.desTpvereff2 = desTpvereff2;
    }

    public String getDesTpvereff2()
    {
        return this.desTpvereff2;
    }		
	
	public void setDesTpvereff3(String desTpvereff3)
    {
        this.desTpvereff3 = desTpvereff3;
    }

    public String getDesTpvereff3()
    {
        return this.desTpvereff3;
    }		
	
	public void setCodModverifica(String codModverifica)
    {
        this.codModverifica = codModverifica;
    }

    public String getCodModverifica()
    {
        return this.codModverifica;
    }		
	
	public Boolean getFlgWkf() {
		return flgWkf;
	}

	public void setFlgWkf(Boolean flgWkf) {
		this.flgWkf = flgWkf;
	}
	
	public String getDesWkfclassname() {
		return desWkfclassname;
	}

	public void setDesWkfclassname(String desWkfclassname) {
		this.desWkfclassname = desWkfclassname;
	}
	
	
	public String getDesWkfappprefix() {
		return desWkfappprefix;
	}
	public void setDesWkfappprefix(String desWkfappprefix) {
		this.desWkfappprefix = desWkfappprefix;
	}
	
}
