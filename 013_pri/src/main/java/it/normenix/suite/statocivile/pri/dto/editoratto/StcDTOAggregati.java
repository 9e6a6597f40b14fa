package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An aggregate of a formula of the formulary or of a case: the text (variabile) it adds to an act, in its place (seq), in a field of the act's form (campo), dashed to the line's end or not (flgTratteggio). */
public class StcDTOAggregati extends CdtDTOLogBase {

    private StcDTOFormule formula;
    private CdtDTOPkLite caso;
    private String variabile;
    private Long seq;
    private StcDTOCampi campo;
    private Boolean flgTratteggio;

    public StcDTOFormule getFormula() {
        return formula;
    }

    public void setFormula(StcDTOFormule formula) {
        this.formula = formula;
    }

    public CdtDTOPkLite getCaso() {
        return caso;
    }

    public void setCaso(CdtDTOPkLite caso) {
        this.caso = caso;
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
    public StcDTOCampi getCampo() {
        return campo;
    }

    public void setCampo(StcDTOCampi campo) {
        this.campo = campo;
    }

    public Boolean getFlgTratteggio() {
        return flgTratteggio;
    }

    public void setFlgTratteggio(Boolean flgTratteggio) {
        this.flgTratteggio = flgTratteggio;
    }
}
