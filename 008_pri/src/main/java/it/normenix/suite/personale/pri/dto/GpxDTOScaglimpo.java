package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A bracket of a local taxation's year: the income up to which it runs, its rate and the tax it starts from. */
public class GpxDTOScaglimpo extends CdtDTOLogBase {

    private CdtDTOPkLite modcalctassloc;
    private Double impFinoa;
    private Double prcScaglione;
    private Double impImpostastart;

    public CdtDTOPkLite getModcalctassloc() {
        return modcalctassloc;
    }

    public void setModcalctassloc(CdtDTOPkLite modcalctassloc) {
        this.modcalctassloc = modcalctassloc;
    }

    public Double getImpFinoa() {
        return impFinoa;
    }

    public void setImpFinoa(Double impFinoa) {
        this.impFinoa = impFinoa;
    }

    public Double getPrcScaglione() {
        return prcScaglione;
    }

    public void setPrcScaglione(Double prcScaglione) {
        this.prcScaglione = prcScaglione;
    }

    public Double getImpImpostastart() {
        return impImpostastart;
    }

    public void setImpImpostastart(Double impImpostastart) {
        this.impImpostastart = impImpostastart;
    }
}
