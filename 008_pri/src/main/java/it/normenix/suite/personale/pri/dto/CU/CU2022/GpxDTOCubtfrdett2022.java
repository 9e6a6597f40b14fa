/*
 * Holds one detail row: a boxed Double prc917, a String cfs916 and a CdtDTOPkLite cubtfr
 * reference. Each has a plain setter and getter, and all stay null until set.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubtfrdett2022 extends CdtDTOLogBase {
    
    private Double prc917;
	private String cfs916;
	/**
	 * Set separately from the parent's array, so a row placed through setArrayCubtfrdett keeps a
	 * null cubtfr unless a caller sets it.
	 */
	private CdtDTOPkLite cubtfr;

    
    // getter/setter
    
    public void setPrc917(Double prc917)
    {
        this.prc917 = prc917;
    }
    
    public Double getPrc917()
    {
        return this.prc917;
    }

	public void setCfs916(String cfs916)
    {
        this.cfs916 = cfs916;
    }
    
    public String getCfs916()
    {
        return this.cfs916;
    }
    
    public void setCubtfr(CdtDTOPkLite cubtfr)
    {
        this.cubtfr = cubtfr;
    }
    
    public CdtDTOPkLite getCubtfr()
    {
        return this.cubtfr;
    }
   
}
