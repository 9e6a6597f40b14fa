/*
 * Holds four nullable Double amounts and two arrays of GpxDTOInpsversrec records, read and written
 * through plain getters and setters with no checks or conversions. The class annotation names
 * GpxInpsdatiretrPart10Mapper as its mapper, and the constructor leaves each new instance with
 * full set to false. Setters store references as given, so callers share arrays with the DTO.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart10Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart10Mapper.class)
public class GpxDTOInpsdatiretrPart10 extends CdtDTOPkBase {

    /**
     * Boxed Double fields start as null, so an unset amount reads back as null rather than 0.0;
     * callers that unbox them must check first.
     */
    private Double impIndmat1fascia;
    private Double impIndmat2fascia;
    private Double impIndcongpar;
    private Double impIndallatt;

    /**
     * Both arrays are null until set, and a null array stays distinct from an empty one.
     */
    private GpxDTOInpsversrec[] arrayInpsversrecMATD;
    private GpxDTOInpsversrec[] arrayInpsversrecMATC;

    public GpxDTOInpsdatiretrPart10() {
        super();
        setFull(false);
    }

    public void setImpIndmat1fascia(final Double impIndmat1fascia) {
        this.impIndmat1fascia = impIndmat1fascia;
    }

    public Double getImpIndmat1fascia() {
        return impIndmat1fascia;
    }

    public void setImpIndmat2fascia(final Double impIndmat2fascia) {
        this.impIndmat2fascia = impIndmat2fascia;
    }

    public Double getImpIndmat2fascia() {
        return impIndmat2fascia;
    }

    public void setImpIndcongpar(final Double impIndcongpar) {
        this.impIndcongpar = impIndcongpar;
    }

    public Double getImpIndcongpar() {
        return impIndcongpar;
    }

    public void setImpIndallatt(final Double impIndallatt) {
        this.impIndallatt = impIndallatt;
    }

    public Double getImpIndallatt() {
        return impIndallatt;
    }

    public void setArrayInpsversrecMATD(final GpxDTOInpsversrec[] arrayInpsversrecMATD) {
        this.arrayInpsversrecMATD = arrayInpsversrecMATD;
    }

    public GpxDTOInpsversrec[] getArrayInpsversrecMATD() {
        return arrayInpsversrecMATD;
    }

    public void setArrayInpsversrecMATC(final GpxDTOInpsversrec[] arrayInpsversrecMATC) {
        this.arrayInpsversrecMATC = arrayInpsversrecMATC;
    }

    public GpxDTOInpsversrec[] getArrayInpsversrecMATC() {
        return arrayInpsversrecMATC;
    }

}
