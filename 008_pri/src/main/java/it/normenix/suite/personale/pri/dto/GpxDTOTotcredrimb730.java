/*
 * Carries one employee's 730 totals for a year as a plain bean. Each field is set and read only
 * through its accessor pair, with no checks or derived values, so any of them may be null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An employee's 730 totals of a year as the 730 prints list them: the July reimbursement and credit, the second instalment of the advance, the instalments, the model. */
public class GpxDTOTotcredrimb730 extends CdtDTOLogBase {

    private Integer qtaAnno;
    /**
     * enteaz and anagUnica are references, while dipendente is free text beside them; the class
     * does not keep that text in step with anagUnica.
     */
    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite anagUnica;
    private String dipendente;
    /**
     * A free String: nothing here limits it to a set of model codes.
     */
    private String tipoMod;
    /**
     * The amounts are Double and each may be null; none is derived from another, so any total
     * built from them must handle both null and rounding.
     */
    private Double impRimborsoLuglio;
    private Double impCreditoluglio;
    private Double imp2acconto;
    /**
     * The count of instalments as an Integer: null when unset, and nothing here rejects zero or
     * negative values.
     */
    private Integer qtaRate;

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(CdtDTOPkLite anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getDipendente() {
        return dipendente;
    }

    public void setDipendente(String dipendente) {
        this.dipendente = dipendente;
    }

    public String getTipoMod() {
        return tipoMod;
    }

    public void setTipoMod(String tipoMod) {
        this.tipoMod = tipoMod;
    }

    public Double getImpRimborsoLuglio() {
        return impRimborsoLuglio;
    }

    public void setImpRimborsoLuglio(Double impRimborsoLuglio) {
        this.impRimborsoLuglio = impRimborsoLuglio;
    }

    public Double getImpCreditoluglio() {
        return impCreditoluglio;
    }

    public void setImpCreditoluglio(Double impCreditoluglio) {
        this.impCreditoluglio = impCreditoluglio;
    }

    public Double getImp2acconto() {
        return imp2acconto;
    }

    public void setImp2acconto(Double imp2acconto) {
        this.imp2acconto = imp2acconto;
    }

    public Integer getQtaRate() {
        return qtaRate;
    }

    public void setQtaRate(Integer qtaRate) {
        this.qtaRate = qtaRate;
    }
}
