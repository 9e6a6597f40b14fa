package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An aggregate of an act: the text (variabile) of one of its formulas (attiFormula), in its place (seq), in a field of
 * its form (campo), dashed to the line's end or not (flgTratteggio), with the logic code of its formula.
 */
public class StcDTOAttiAggregati extends CdtDTOLogBase {

    private CdtDTOPkLite atto;
    private StcDTOAttiFormule attiFormula;
    private StcDTOCampi campo;
    private String variabile;
    private Long seq;
    private Boolean flgTratteggio;
    private String codLogica;

    public CdtDTOPkLite getAtto() {
        return atto;
    }

    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    public StcDTOAttiFormule getAttiFormula() {
        return attiFormula;
    }

    public void setAttiFormula(StcDTOAttiFormule attiFormula) {
        this.attiFormula = attiFormula;
    }

    public StcDTOCampi getCampo() {
        return campo;
    }

    public void setCampo(StcDTOCampi campo) {
        this.campo = campo;
    }

    public String getVariabile() {
        return variabile;
    }

    public void setVariabile(String variabile) {
        this.variabile = variabile;
    }

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public Boolean getFlgTratteggio() {
        return flgTratteggio;
    }

    public void setFlgTratteggio(Boolean flgTratteggio) {
        this.flgTratteggio = flgTratteggio;
    }

    public String getCodLogica() {
        return codLogica;
    }

    public void setCodLogica(String codLogica) {
        this.codLogica = codLogica;
    }
}
