/*
 * Holds a cell as plain properties, together with optional arrays of its domain values and
 * transcoding rows. Each GpxDTOXtdominio and GpxDTOXttrascod carries its own xtcella reference
 * back to a cell.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A cell of a group of an external system's table: its code and description, whether it has a domain and amounts; its domain and transcoding rows when it is saved with them. */
public class GpxDTOXtcella extends CdtDTOLogBase {

    private CdtDTOPkLite xtgruppo;
    private String codCella;
    private String desCella;
    /**
     * The flags are independent of the arrays: setting flgDominio does not fill listaDomini, and
     * either may be null.
     */
    private Boolean flgDominio;
    private Boolean flgImporti;
    /**
     * Both arrays are null until a caller sets them. The setters keep the caller's array and the
     * getters hand back that same array, so changes to its elements are seen through this object.
     */
    private GpxDTOXtdominio[] listaDomini;
    private GpxDTOXttrascod[] listaTrascod;

    public CdtDTOPkLite getXtgruppo() {
        return xtgruppo;
    }

    public void setXtgruppo(CdtDTOPkLite xtgruppo) {
        this.xtgruppo = xtgruppo;
    }

    public String getCodCella() {
        return codCella;
    }

    public void setCodCella(String codCella) {
        this.codCella = codCella;
    }

    public String getDesCella() {
        return desCella;
    }

    public void setDesCella(String desCella) {
        this.desCella = desCella;
    }

    public Boolean getFlgDominio() {
        return flgDominio;
    }

    public void setFlgDominio(Boolean flgDominio) {
        this.flgDominio = flgDominio;
    }

    public Boolean getFlgImporti() {
        return flgImporti;
    }

    public void setFlgImporti(Boolean flgImporti) {
        this.flgImporti = flgImporti;
    }

    public GpxDTOXtdominio[] getListaDomini() {
        return listaDomini;
    }

    public void setListaDomini(GpxDTOXtdominio[] listaDomini) {
        this.listaDomini = listaDomini;
    }

    public GpxDTOXttrascod[] getListaTrascod() {
        return listaTrascod;
    }

    public void setListaTrascod(GpxDTOXttrascod[] listaTrascod) {
        this.listaTrascod = listaTrascod;
    }
}
