/*
 * Holds three nullable Double amounts and two arrays of GpxDTOInpsversrec, with setters and
 * getters that simply store and return them. The class annotation names GpxInpsdatiretrPart2Mapper
 * as the mapper, and the constructor sets full to false on each instance.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart2Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart2Mapper.class)
public class GpxDTOInpsdatiretrPart2 extends CdtDTOPkBase {

    private Double impAnfasscorr;
    
    /**
     * These two amounts are separate fields with no link enforced between them; setting one leaves
     * the other unchanged and possibly null.
     */
    private Double impAnft4imponib;
    private Double impAnft4contr;
    
    /**
     * Both arrays are null until set and are kept by reference, so editing an array after passing
     * it in changes what the getter returns.
     */
    private GpxDTOInpsversrec[] arrayInpsversrecANFD;
    private GpxDTOInpsversrec[] arrayInpsversrecANFC;
 
    public GpxDTOInpsdatiretrPart2(){
        super();
        setFull(false);
    }
    
    public void setImpAnfasscorr(final Double impAnfasscorr) {
        this.impAnfasscorr = impAnfasscorr;
    }
    
    public Double getImpAnfasscorr() {
        return impAnfasscorr;
    }
    
    public void setImpAnft4imponib(final Double impAnft4imponib) {
        this.impAnft4imponib = impAnft4imponib;
    }
    
    public Double getImpAnft4imponib() {
        return impAnft4imponib;
    }
    
    public void setImpAnft4contr(final Double impAnft4contr) {
        this.impAnft4contr = impAnft4contr;
    }
    
    public Double getImpAnft4contr() {
        return impAnft4contr;
    }
    
    public void setArrayInpsversrecANFD(final GpxDTOInpsversrec[] arrayInpsversrecANFD) {
        this.arrayInpsversrecANFD = arrayInpsversrecANFD;
    }
    
    public GpxDTOInpsversrec[] getArrayInpsversrecANFD() {
        return arrayInpsversrecANFD;
    }
    
    public void setArrayInpsversrecANFC(final GpxDTOInpsversrec[] arrayInpsversrecANFC) {
        this.arrayInpsversrecANFC = arrayInpsversrecANFC;
    }
    
    public GpxDTOInpsversrec[] getArrayInpsversrecANFC() {
        return arrayInpsversrecANFC;
    }
    
}
