package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A group of pay slip books: the contract of an entity and the pay group whose books it groups for a year of runs,
 * its description and state.
 */
public class GpxDTOGrpcedolone extends CdtDTOLogBase
{
    private CdtDTOPkLite entecontr;
    private CdtDTOPkLite grppaga;
    private Integer qtaAnnoelab;
    private String desGruppoced;
    private String codStato;

    public CdtDTOPkLite getEntecontr() {
        return entecontr;
    }

    public void setEntecontr(CdtDTOPkLite entecontr) {
        this.entecontr = entecontr;
    }

    public CdtDTOPkLite getGrppaga() {
        return grppaga;
    }

    public void setGrppaga(CdtDTOPkLite grppaga) {
        this.grppaga = grppaga;
    }

    public Integer getQtaAnnoelab() {
        return qtaAnnoelab;
    }

    public void setQtaAnnoelab(Integer qtaAnnoelab) {
        this.qtaAnnoelab = qtaAnnoelab;
    }

    public String getDesGruppoced() {
        return desGruppoced;
    }

    public void setDesGruppoced(String desGruppoced) {
        this.desGruppoced = desGruppoced;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }
}
