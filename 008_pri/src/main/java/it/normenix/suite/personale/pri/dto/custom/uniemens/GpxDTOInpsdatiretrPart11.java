/*
 * Carries one nullable Double amount, two GpxDTOInpsversrec arrays and one GpxDTOInpsorecig array,
 * with accessors that only store and return the values. The class annotation names
 * GpxInpsdatiretrPart11Mapper as the mapper, and construction sets full to false.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsorecig;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart11Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart11Mapper.class)
public class GpxDTOInpsdatiretrPart11 extends CdtDTOPkBase {

    private Double impIndordinaria;

    private GpxDTOInpsversrec[] arrayInpsversrecCIGOD;
    private GpxDTOInpsversrec[] arrayInpsversrecCIGOC;
    private GpxDTOInpsorecig[] arrayInpsorecigO;

    public GpxDTOInpsdatiretrPart11() {
        super();
        // Runs after super(), so full is false whatever the superclass constructor set it to.
        setFull(false);
    }

    public void setImpIndordinaria(final Double impIndordinaria) {
        this.impIndordinaria = impIndordinaria;
    }

    public Double getImpIndordinaria() {
        return impIndordinaria;
    }

    public void setArrayInpsversrecCIGOD(final GpxDTOInpsversrec[] arrayInpsversrecCIGOD) {
        this.arrayInpsversrecCIGOD = arrayInpsversrecCIGOD;
    }

    public GpxDTOInpsversrec[] getArrayInpsversrecCIGOD() {
        return arrayInpsversrecCIGOD;
    }

    public void setArrayInpsversrecCIGOC(final GpxDTOInpsversrec[] arrayInpsversrecCIGOC) {
        this.arrayInpsversrecCIGOC = arrayInpsversrecCIGOC;
    }

    public GpxDTOInpsversrec[] getArrayInpsversrecCIGOC() {
        return arrayInpsversrecCIGOC;
    }

    public void setArrayInpsorecigO(final GpxDTOInpsorecig[] arrayInpsorecigO) {
        // Stores the caller's array itself, not a copy, so later edits to that array show through
        // the getter.
        this.arrayInpsorecigO = arrayInpsorecigO;
    }

    public GpxDTOInpsorecig[] getArrayInpsorecigO() {
        return arrayInpsorecigO;
    }

}
