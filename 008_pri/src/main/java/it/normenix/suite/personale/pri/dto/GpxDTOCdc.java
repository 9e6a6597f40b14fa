/*
 * Mutable bean for one record: an external code, three description strings, its own code and two
 * CdtDTOPkLite references to related records. The accessors copy nothing and check nothing.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCdc extends CdtDTOLogBase {

	private String codExt;
    /**
     * desCdc, desCdc2 and desCdc3 are independent fields. Nothing here fills one from another, so
     * each must be set on its own.
     */
    private String desCdc3;
    private String desCdc2;
    private String desCdc;
    private String codCdc;
    private CdtDTOPkLite enteaz;
    /**
     * Stored as given, so null is accepted and reads back as null.
     */
    private CdtDTOPkLite finCdc;
    
    public void setCodExt(String codExt) {
        this.codExt=codExt;
    }

    public String getCodExt() {
        return this.codExt;
    }

    public void setDesCdc3(String desCdc3) {
        this.desCdc3=desCdc3;
    }

    public String getDesCdc3() {
        return this.desCdc3;
    }

    public void setDesCdc2(String desCdc2) {
        this.desCdc2=desCdc2;
    }

    public String getDesCdc2() {
        return this.desCdc2;
    }

    public void setDesCdc(String desCdc) {
        this.desCdc=desCdc;
    }

    public String getDesCdc() {
        return this.desCdc;
    }

    public void setCodCdc(String codCdc) {
        this.codCdc=codCdc;
    }

    public String getCodCdc() {
        return this.codCdc;
    }

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz=enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return this.enteaz;
	}

	public void setFinCdc(CdtDTOPkLite finCdc) {
		this.finCdc=finCdc;
	}

	public CdtDTOPkLite getFinCdc() {
		return this.finCdc;
	}

}
