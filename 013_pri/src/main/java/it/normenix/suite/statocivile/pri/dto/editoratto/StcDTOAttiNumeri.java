package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Data carrier for a numeric value tied to an act and a formula, identified by cod.
 */
public class StcDTOAttiNumeri extends CdtDTOLogBase {

    private CdtDTOPkLite atto;
    private CdtDTOPkLite attiFormula;
    private String cod;
    private Long numero;
    /**
     * Protected, so subclasses can read and write it directly without the setter. It starts as
     * FALSE.
     */
    protected Boolean flgComboValue = Boolean.FALSE;

    /**
     * @return the atto
     */
    public CdtDTOPkLite getAtto() {
        return atto;
    }

    /**
     * @param atto the atto to set
     */
    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    /**
     * @return the attiFormula
     */
    public CdtDTOPkLite getAttiFormula() {
        return attiFormula;
    }

    /**
     * @param attiFormula the attiFormula to set
     */
    public void setAttiFormula(CdtDTOPkLite attiFormula) {
        this.attiFormula = attiFormula;
    }

    /**
     * @return the cod
     */
    public String getCod() {
        return cod;
    }

    /**
     * @param cod the cod to set
     */
    public void setCod(String cod) {
        this.cod = cod;
    }

    /**
     * @return the numero
     */
    public Long getNumero() {
        return numero;
    }

    /**
     * @param numero the numero to set
     */
    public void setNumero(Long numero) {
        this.numero = numero;
    }

    /**
     * @return the flgComboValue
     */
    public Boolean getFlgComboValue() {
        return flgComboValue;
    }

    /**
     * @param flgComboValue the flgComboValue to set
     */
    public void setFlgComboValue(Boolean flgComboValue) {
        this.flgComboValue = flgComboValue;
    }
}
