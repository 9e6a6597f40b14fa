/*
 * Gathers three nullable Double amounts, two String codes, one Integer count and three arrays of
 * GpxDTOInpsdatipartsp, each reached through an accessor pair that neither checks nor transforms
 * its value. The class annotation names GpxInpsdatiretrPart15Mapper as the mapper, and the
 * constructor sets full to false after super(). The three arrays share one element type, so
 * passing one in place of another compiles without error.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatipartsp;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart15Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart15Mapper.class)
public class GpxDTOInpsdatiretrPart15 extends CdtDTOPkBase {

    /**
     * Boxed Doubles, so a null amount means unset and stays distinct from 0.0.
     */
    private Double impImpeccmasssp;
    private Double impConeccmasssp;
    private Double impConsolidsp;

    /**
     * Codes are kept as raw Strings; null, empty and padded values are all stored exactly as
     * passed.
     */
    private String codTpraplavsp;
    private String codQualificasp;

    /**
     * Null until set; unboxing an unset value into an int throws NullPointerException.
     */
    private Integer qtaGgfasciaprecsp;

    /**
     * Each array is stored by reference by its setter and returned as is by its getter, so the
     * caller and the DTO share both the array and its elements.
     */
    private GpxDTOInpsdatipartsp[] arrayInpsDirittiSP;
    private GpxDTOInpsdatipartsp[] arrayInpsRetrOrdSP;
    private GpxDTOInpsdatipartsp[] arrayInpsRetrSpecSP;

    public GpxDTOInpsdatiretrPart15() {
        super();
        setFull(false);
    }

    public void setImpImpeccmasssp(final Double impImpeccmasssp) {
        this.impImpeccmasssp = impImpeccmasssp;
    }

    public Double getImpImpeccmasssp() {
        return impImpeccmasssp;
    }

    public void setImpConeccmasssp(final Double impConeccmasssp) {
        this.impConeccmasssp = impConeccmasssp;
    }

    public Double getImpConeccmasssp() {
        return impConeccmasssp;
    }

    public void setImpConsolidsp(final Double impConsolidsp) {
        this.impConsolidsp = impConsolidsp;
    }

    public Double getImpConsolidsp() {
        return impConsolidsp;
    }

    public void setCodTpraplavsp(final String codTpraplavsp) {
        this.codTpraplavsp = codTpraplavsp;
    }

    public String getCodTpraplavsp() {
        return codTpraplavsp;
    }

    public void setCodQualificasp(final String codQualificasp) {
        this.codQualificasp = codQualificasp;
    }

    public String getCodQualificasp() {
        return codQualificasp;
    }

    public void setQtaGgfasciaprecsp(final Integer qtaGgfasciaprecsp) {
        this.qtaGgfasciaprecsp = qtaGgfasciaprecsp;
    }

    public Integer getQtaGgfasciaprecsp() {
        return qtaGgfasciaprecsp;
    }

    public void setArrayInpsDirittiSP(final GpxDTOInpsdatipartsp[] arrayInpsDirittiSP) {
        this.arrayInpsDirittiSP = arrayInpsDirittiSP;
    }

    public GpxDTOInpsdatipartsp[] getArrayInpsDirittiSP() {
        return arrayInpsDirittiSP;
    }

    public void setArrayInpsRetrOrdSP(final GpxDTOInpsdatipartsp[] arrayInpsRetrOrdSP) {
        this.arrayInpsRetrOrdSP = arrayInpsRetrOrdSP;
    }

    public GpxDTOInpsdatipartsp[] getArrayInpsRetrOrdSP() {
        return arrayInpsRetrOrdSP;
    }

    public void setArrayInpsRetrSpecSP(final GpxDTOInpsdatipartsp[] arrayInpsRetrSpecSP) {
        this.arrayInpsRetrSpecSP = arrayInpsRetrSpecSP;
    }

    public GpxDTOInpsdatipartsp[] getArrayInpsRetrSpecSP() {
        return arrayInpsRetrSpecSP;
    }

}
