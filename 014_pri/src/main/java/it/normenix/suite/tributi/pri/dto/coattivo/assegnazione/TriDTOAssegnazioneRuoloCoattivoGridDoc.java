/*
 * Holds one row of values as plain mutable properties: a key, a CdtDTOPkLite reference, a text and
 * two Double totals.
 */
package it.normenix.suite.tributi.pri.dto.coattivo.assegnazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class TriDTOAssegnazioneRuoloCoattivoGridDoc extends CdtDTOBase {

    private Long pkid;
    private CdtDTOPkLite anagrafica;
    private String des;
    /**
     * Double wrappers, so either total is null rather than zero until it is set.
     */
    private Double totEmesso;
    private Double totDaPagare;

    /**
     * Overrides the CdtDTOBase accessor to keep the key in this class's own field, so getPkid
     * returns exactly what this setPkid stored.
     */
    @Override
    public void setPkid(final Long pkid) {
        this.pkid = pkid;
    }

    @Override
    public Long getPkid() {
        return this.pkid;
    }

    public void setAnagrafica(final CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public CdtDTOPkLite getAnagrafica() {
        return this.anagrafica;
    }

    public void setDes(final String des) {
        this.des = des;
    }

    public String getDes() {
        return this.des;
    }

    public void setTotEmesso(final Double totEmesso) {
        this.totEmesso = totEmesso;
    }

    public Double getTotEmesso() {
        return this.totEmesso;
    }

    public void setTotDaPagare(final Double totDaPagare) {
        this.totDaPagare = totDaPagare;
    }

    public Double getTotDaPagare() {
        return this.totDaPagare;
    }

}
