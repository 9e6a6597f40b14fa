/*
 * Holds one row of an allowance as a bean: the parent allowance as a full object, a codDett string
 * and three light-key slots, one for each kind of row. Nothing here makes sure that only the slot
 * matching codDett is filled.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of an allowance: by kind of mission (codDett M), kind of expense (S) or pay item.
 */
public class GpxDTOMtFranchDett extends CdtDTOLogBase {

    /**
     * The parent is held as a whole GpxDTOMtFranchigia object, not a light key, so each row
     * carries the parent's fields with it.
     */
    private GpxDTOMtFranchigia franchigia;
    /**
     * A plain string that this class does not check against the row kinds; an unknown or null
     * value is stored as is.
     */
    private String codDett;
    private CdtDTOPkLite tipo;
    private CdtDTOPkLite tipoSpesa;
    private CdtDTOPkLite voce;

    public GpxDTOMtFranchigia getFranchigia() {
        return franchigia;
    }

    public void setFranchigia(GpxDTOMtFranchigia franchigia) {
        this.franchigia = franchigia;
    }

    public String getCodDett() {
        return codDett;
    }

    public void setCodDett(String codDett) {
        this.codDett = codDett;
    }

    public CdtDTOPkLite getTipo() {
        return tipo;
    }

    public void setTipo(CdtDTOPkLite tipo) {
        this.tipo = tipo;
    }

    public CdtDTOPkLite getTipoSpesa() {
        return tipoSpesa;
    }

    public void setTipoSpesa(CdtDTOPkLite tipoSpesa) {
        this.tipoSpesa = tipoSpesa;
    }

    public CdtDTOPkLite getVoce() {
        return voce;
    }

    public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
    }
}
