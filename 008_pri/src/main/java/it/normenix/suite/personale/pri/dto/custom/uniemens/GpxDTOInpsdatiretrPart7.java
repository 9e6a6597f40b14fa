/*
 * Holds two nullable Double amounts and one GpxDTOInpsversrec array behind accessors that store
 * and return values unchanged. The class annotation names GpxInpsdatiretrPart7Mapper as the
 * mapper, and construction sets full to false after super().
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart7Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart7Mapper.class)
public class GpxDTOInpsdatiretrPart7 extends CdtDTOPkBase {

    /**
     * Boxed Doubles default to null; unboxing an unset amount into a double throws
     * NullPointerException.
     */
    private Double impQuotafpld;
    private Double impLavpensrimb;
    
    private GpxDTOInpsversrec[] arrayInpsversrecFDLP;
    
    public GpxDTOInpsdatiretrPart7(){
        super();
        setFull(false);
    }
    
    public void setImpQuotafpld(final Double impQuotafpld) {
        this.impQuotafpld = impQuotafpld;
    }
    
    public Double getImpQuotafpld() {
        return impQuotafpld;
    }
    
    public void setImpLavpensrimb(final Double impLavpensrimb) {
        this.impLavpensrimb = impLavpensrimb;
    }
    
    public Double getImpLavpensrimb() {
        return impLavpensrimb;
    }
    
    public void setArrayInpsversrecFDLP(final GpxDTOInpsversrec[] arrayInpsversrecFDLP) {
        // Stores the reference itself, so the DTO and the caller share one array.
        this.arrayInpsversrecFDLP = arrayInpsversrecFDLP;
    }
    
    public GpxDTOInpsversrec[] getArrayInpsversrecFDLP() {
        return arrayInpsversrecFDLP;
    }
    
}
