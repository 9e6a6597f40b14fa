/* Stand-in for the backend library it.saga.*: the INAIL data of an entity (sector and category of its contract, address for correspondence, payment and contacts). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInailinfo extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACXtdominio settore;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACXtdominio categoria;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi corrispondenza;
    private String codAsl;
    private String codIban;
    private String codTpcalcmensagg;
    private String desEmail;
    private String desEmailPec;
    private Boolean flgAccredito;
    private Boolean flgFeriecontr;
    private Boolean flgVaglia;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACXtdominio getSettore() {
        return settore;
    }

    public void setSettore(GpxDACXtdominio settore) {
        this.settore = settore;
    }

    public GpxDACXtdominio getCategoria() {
        return categoria;
    }

    public void setCategoria(GpxDACXtdominio categoria) {
        this.categoria = categoria;
    }

    public TerDACAccessi getCorrispondenza() {
        return corrispondenza;
    }

    public void setCorrispondenza(TerDACAccessi corrispondenza) {
        this.corrispondenza = corrispondenza;
    }

    public String getCodAsl() {
        return codAsl;
    }

    public void setCodAsl(String codAsl) {
        this.codAsl = codAsl;
    }

    public String getCodIban() {
        return codIban;
    }

    public void setCodIban(String codIban) {
        this.codIban = codIban;
    }

    public String getCodTpcalcmensagg() {
        return codTpcalcmensagg;
    }

    public void setCodTpcalcmensagg(String codTpcalcmensagg) {
        this.codTpcalcmensagg = codTpcalcmensagg;
    }

    public String getDesEmail() {
        return desEmail;
    }

    public void setDesEmail(String desEmail) {
        this.desEmail = desEmail;
    }

    public String getDesEmailPec() {
        return desEmailPec;
    }

    public void setDesEmailPec(String desEmailPec) {
        this.desEmailPec = desEmailPec;
    }

    public Boolean getFlgAccredito() {
        return flgAccredito;
    }

    public void setFlgAccredito(Boolean flgAccredito) {
        this.flgAccredito = flgAccredito;
    }

    public Boolean getFlgFeriecontr() {
        return flgFeriecontr;
    }

    public void setFlgFeriecontr(Boolean flgFeriecontr) {
        this.flgFeriecontr = flgFeriecontr;
    }

    public Boolean getFlgVaglia() {
        return flgVaglia;
    }

    public void setFlgVaglia(Boolean flgVaglia) {
        this.flgVaglia = flgVaglia;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selCorrispondenza() {
    }

    /** Asks a read to load what its description shows; it is read when it is first used. */
    public void sel4ToString() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desEmail;
    }
}
