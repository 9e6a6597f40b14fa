/* Stand-in for the backend library it.saga.*: entity GpxDACXtcella, a cell of a group of an external system's table, by its code and description, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import java.util.List;

@Entity
public class GpxDACXtcella extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACXtgruppo xtgruppo;
    private String codCella;
    private String desCella;
    /** Whether the cell takes its values from a list (its domain), and whether it has amounts. */
    private Boolean flgDominio;
    private Boolean flgImporti;
    /** What a reading of the cell brings with it (not stored here): its amounts, its domain, its transcoding rows, and those rows as lists of their key's values and the cell's value. */
    @Transient
    private GpxDACXtimporti[] listaImporti;
    @Transient
    private GpxDACXtdominio[] listaDomini;
    @Transient
    private GpxDACXttrascod[] listaTrascod;
    @Transient
    private List<List<String>> listaTrascodDes;

    public GpxDACXtgruppo getXtgruppo() {
        return xtgruppo;
    }

    public void setXtgruppo(GpxDACXtgruppo xtgruppo) {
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

    public GpxDACXtimporti[] getListaImporti() {
        return listaImporti;
    }

    public void setListaImporti(GpxDACXtimporti[] listaImporti) {
        this.listaImporti = listaImporti;
    }

    public GpxDACXtdominio[] getListaDomini() {
        return listaDomini;
    }

    public void setListaDomini(GpxDACXtdominio[] listaDomini) {
        this.listaDomini = listaDomini;
    }

    public GpxDACXttrascod[] getListaTrascod() {
        return listaTrascod;
    }

    public void setListaTrascod(GpxDACXttrascod[] listaTrascod) {
        this.listaTrascod = listaTrascod;
    }

    public List<List<String>> getListaTrascodDes() {
        return listaTrascodDes;
    }

    public void setListaTrascodDes(List<List<String>> listaTrascodDes) {
        this.listaTrascodDes = listaTrascodDes;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCella;
    }
}
