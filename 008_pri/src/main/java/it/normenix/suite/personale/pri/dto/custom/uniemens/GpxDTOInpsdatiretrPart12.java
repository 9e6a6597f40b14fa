/*
 * Groups a nullable Double amount, a String code, an Integer count, a second Double amount and
 * three record arrays (two of GpxDTOInpsversrec, one of GpxDTOInpsorecig), all read and written
 * through plain accessors. The class annotation ties it to GpxInpsdatiretrPart12Mapper, and the
 * constructor sets full to false. No accessor validates, trims or copies.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsorecig;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart12Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart12Mapper.class)
public class GpxDTOInpsdatiretrPart12 extends CdtDTOPkBase {

    private Double impIndstraord;

    /**
     * The code, count and amount below are independent fields; nothing here keeps them consistent
     * with each other, so a caller may set any subset of them.
     */
    private String codCausstatcigs;
    /**
     * Integer rather than int, so an unset count is null; unboxing it into an int before it is set
     * throws NullPointerException.
     */
    private Integer qtaOrestatcigs;
    private Double impImpstatcigs;

    private GpxDTOInpsversrec[] arrayInpsversrecCIGSD;
    private GpxDTOInpsversrec[] arrayInpsversrecCIGSC;
    private GpxDTOInpsorecig[] arrayInpsorecigS;

    public GpxDTOInpsdatiretrPart12() {
        super();
        setFull(false);
    }

    public void setImpIndstraord(final Double impIndstraord) {
        this.impIndstraord = impIndstraord;
    }

    public Double getImpIndstraord() {
        return impIndstraord;
    }

    public void setCodCausstatcigs(final String codCausstatcigs) {
        this.codCausstatcigs = codCausstatcigs;
    }

    public String getCodCausstatcigs() {
        return codCausstatcigs;
    }

    public void setQtaOrestatcigs(final Integer qtaOrestatcigs) {
        this.qtaOrestatcigs = qtaOrestatcigs;
    }

    public Integer getQtaOrestatcigs() {
        return qtaOrestatcigs;
    }

    public void setImpImpstatcigs(final Double impImpstatcigs) {
        this.impImpstatcigs = impImpstatcigs;
    }

    public Double getImpImpstatcigs() {
        return impImpstatcigs;
    }

    public void setArrayInpsversrecCIGSD(final GpxDTOInpsversrec[] arrayInpsversrecCIGSD) {
        // Assigns the reference directly; passing null clears the array.
        this.arrayInpsversrecCIGSD = arrayInpsversrecCIGSD;
    }

    public GpxDTOInpsversrec[] getArrayInpsversrecCIGSD() {
        return arrayInpsversrecCIGSD;
    }

    public void setArrayInpsversrecCIGSC(final GpxDTOInpsversrec[] arrayInpsversrecCIGSC) {
        this.arrayInpsversrecCIGSC = arrayInpsversrecCIGSC;
    }

    public GpxDTOInpsversrec[] getArrayInpsversrecCIGSC() {
        return arrayInpsversrecCIGSC;
    }

    public void setArrayInpsorecigS(final GpxDTOInpsorecig[] arrayInpsorecigS) {
        this.arrayInpsorecigS = arrayInpsorecigS;
    }

    public GpxDTOInpsorecig[] getArrayInpsorecigS() {
        return arrayInpsorecigS;
    }

}
