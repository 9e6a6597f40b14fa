/*
 * Carries one received payment to the client as a plain bean of amounts, added to whatever fields
 * CdtDTOLogBase provides.
 */
package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A payment received: its amount and the parts it is made of (tax, penalties and interest, charges, deduction, urgency). */
public class PagDTOPagamenti extends CdtDTOLogBase {

    /**
     * Each part is a separate boxed Double that may be null. Nothing here makes importo the sum of
     * the parts or sanzInt the sum of sanzioni and interessi, so those relations hold only if the
     * producer sets the values that way.
     */
    private Double importo;
    private Double imposta;
    private Double sanzInt;
    private Double sanzioni;
    private Double interessi;
    /**
     * Because they are binary floating-point Doubles, adding parts such as 0.1 and 0.2 gives
     * 0.30000000000000004 rather than exactly 0.3.
     */
    private Double spese;
    private Double detrazione;
    private Double urgenza;

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    public Double getSanzInt() {
        return sanzInt;
    }

    public void setSanzInt(Double sanzInt) {
        this.sanzInt = sanzInt;
    }

    public Double getSanzioni() {
        return sanzioni;
    }

    public void setSanzioni(Double sanzioni) {
        this.sanzioni = sanzioni;
    }

    public Double getInteressi() {
        return interessi;
    }

    public void setInteressi(Double interessi) {
        this.interessi = interessi;
    }

    public Double getSpese() {
        return spese;
    }

    public void setSpese(Double spese) {
        this.spese = spese;
    }

    public Double getDetrazione() {
        return detrazione;
    }

    public void setDetrazione(Double detrazione) {
        this.detrazione = detrazione;
    }

    public Double getUrgenza() {
        return urgenza;
    }

    public void setUrgenza(Double urgenza) {
        this.urgenza = urgenza;
    }
}
