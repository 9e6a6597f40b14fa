/* Stand-in for the backend library it.saga.*: an amount of a kind of expense of the missions, with its unit values and its criteria of application, as the kinds of expense read and save them. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACMttpspesaimp extends CdtDACLogBaseClass {

    /** The kind of expense it belongs to. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesa mttpSpesa;
    /** Its unit values by kind (MAX, MXD, UNI, DDY, HHD) and its criteria, saved or deleted with it; not columns. */
    @Transient
    private List<GpxDACMttpspeimpval> listDacMttpspeimpval_max;
    @Transient
    private List<GpxDACMttpspeimpval> listDacMttpspeimpval_maxDett;
    @Transient
    private List<GpxDACMttpspeimpval> listDacMttpspeimpval_uni;
    @Transient
    private List<GpxDACMttpspeimpval> listDacMttpspeimpval_ggAnno;
    @Transient
    private List<GpxDACMttpspeimpval> listDacMttpspeimpval_hhGiorno;
    @Transient
    private List<GpxDACMtfiltri> listDacmtfiltri;

    public GpxDACMttpspesa getMttpSpesa() {
        return mttpSpesa;
    }

    public void setMttpSpesa(GpxDACMttpspesa mttpSpesa) {
        this.mttpSpesa = mttpSpesa;
    }

    public List<GpxDACMttpspeimpval> getListDacMttpspeimpval_max() {
        return listDacMttpspeimpval_max;
    }

    public void setListDacMttpspeimpval_max(List<GpxDACMttpspeimpval> listDacMttpspeimpval_max) {
        this.listDacMttpspeimpval_max = listDacMttpspeimpval_max;
    }

    public List<GpxDACMttpspeimpval> getListDacMttpspeimpval_maxDett() {
        return listDacMttpspeimpval_maxDett;
    }

    public void setListDacMttpspeimpval_maxDett(List<GpxDACMttpspeimpval> listDacMttpspeimpval_maxDett) {
        this.listDacMttpspeimpval_maxDett = listDacMttpspeimpval_maxDett;
    }

    public List<GpxDACMttpspeimpval> getListDacMttpspeimpval_uni() {
        return listDacMttpspeimpval_uni;
    }

    public void setListDacMttpspeimpval_uni(List<GpxDACMttpspeimpval> listDacMttpspeimpval_uni) {
        this.listDacMttpspeimpval_uni = listDacMttpspeimpval_uni;
    }

    public List<GpxDACMttpspeimpval> getListDacMttpspeimpval_ggAnno() {
        return listDacMttpspeimpval_ggAnno;
    }

    public void setListDacMttpspeimpval_ggAnno(List<GpxDACMttpspeimpval> listDacMttpspeimpval_ggAnno) {
        this.listDacMttpspeimpval_ggAnno = listDacMttpspeimpval_ggAnno;
    }

    public List<GpxDACMttpspeimpval> getListDacMttpspeimpval_hhGiorno() {
        return listDacMttpspeimpval_hhGiorno;
    }

    public void setListDacMttpspeimpval_hhGiorno(List<GpxDACMttpspeimpval> listDacMttpspeimpval_hhGiorno) {
        this.listDacMttpspeimpval_hhGiorno = listDacMttpspeimpval_hhGiorno;
    }

    public List<GpxDACMtfiltri> getListDacmtfiltri() {
        return listDacmtfiltri;
    }

    public void setListDacmtfiltri(List<GpxDACMtfiltri> listDacmtfiltri) {
        this.listDacmtfiltri = listDacmtfiltri;
    }

    /** The entity as its callers show it: its mttpSpesa. */
    @Override
    public String toString() {
        return String.valueOf(mttpSpesa);
    }
}
