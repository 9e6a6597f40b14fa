package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An heir to whom the documents of a deceased pass, and the share (percentage) that passes to them. */
public class PagDTOPassaAgliEredi {

    private CdtDTOPkLite anaErede;
    private Double percEredita;

    public CdtDTOPkLite getAnaErede() {
        return anaErede;
    }

    public void setAnaErede(CdtDTOPkLite anaErede) {
        this.anaErede = anaErede;
    }

    public Double getPercEredita() {
        return percEredita;
    }

    public void setPercEredita(Double percEredita) {
        this.percEredita = percEredita;
    }
}
