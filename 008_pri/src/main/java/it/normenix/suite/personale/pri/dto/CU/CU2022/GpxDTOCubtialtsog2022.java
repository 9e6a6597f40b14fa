/*
 * Holds a small record tied to a CdtDTOPkLite reference: one String code, three boxed Double
 * values and one String cfs403. The getters and setters only read and overwrite fields with no
 * checks, so every field is null until set and calls can come in any order.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubtialtsog2022 extends CdtDTOLogBase {
    
    //relazioni
    private CdtDTOPkLite cub;
    
    // campi
    private String cod397;
    /**
     * The three Double fields are independent: setting imp398 changes neither imp399 nor imp400,
     * and none of them is computed from the others.
     */
    private Double imp398;
    private Double imp399;
    private Double imp400;
    private String cfs403;
    
    // getter/setter
    
    // relazioni
    public CdtDTOPkLite getCub()
    {
        return this.cub;
    }
    
    /**
     * Replaces the reference with no check, so a null argument clears it.
     */
    public void setCub(CdtDTOPkLite cub)
    {
        this.cub = cub;
    }
    
    public String getCod397()
    {
        return this.cod397;
    }
    
    public void setCod397(String cod397)
    {
        this.cod397 = cod397;
    }

    public Double getImp398()
    {
        return this.imp398;
    }
    
    public void setImp398(Double imp398)
    {
        this.imp398 = imp398;
    }
    
    public Double getImp399()
    {
        return this.imp399;
    }
    
    public void setImp399(Double imp399)
    {
        this.imp399 = imp399;
    }
    
    public Double getImp400()
    {
        return this.imp400;
    }
    
    public void setImp400(Double imp400)
    {
        this.imp400 = imp400;
    }
    
    public String getCfs403()
    {
        return this.cfs403;
    }
    
    public void setCfs403(String cfs403)
    {
        this.cfs403 = cfs403;
    }
}
