/* Stand-in for the backend library it.saga.*: entity ApeDACRelCat, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.praticheCommercio.dacs.ApcDACTabEseRelCat;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACRelCat extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACG6cat rifcat;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACViacon ubicazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACDesurb desurb;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACVinurb vinurb;
    private String flgPrincipale;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApcDACTabEseRelCat tabEseRelCat;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACAzone azona;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACAvincoli avincolo;
    private Integer percSovra;

    public ApeDACG6cat getRifcat() {
        return rifcat;
    }

    public void setRifcat(ApeDACG6cat rifcat) {
        this.rifcat = rifcat;
    }

    public ApeDACViacon getUbicazione() {
        return ubicazione;
    }

    public void setUbicazione(ApeDACViacon ubicazione) {
        this.ubicazione = ubicazione;
    }

    public ApeDACDesurb getDesurb() {
        return desurb;
    }

    public void setDesurb(ApeDACDesurb desurb) {
        this.desurb = desurb;
    }

    public ApeDACVinurb getVinurb() {
        return vinurb;
    }

    public void setVinurb(ApeDACVinurb vinurb) {
        this.vinurb = vinurb;
    }

    public String getFlgPrincipale() {
        return flgPrincipale;
    }

    public void setFlgPrincipale(String flgPrincipale) {
        this.flgPrincipale = flgPrincipale;
    }

    public ApcDACTabEseRelCat getTabEseRelCat() {
        return tabEseRelCat;
    }

    public void setTabEseRelCat(ApcDACTabEseRelCat tabEseRelCat) {
        this.tabEseRelCat = tabEseRelCat;
    }

    public ApeDACAzone getAzona() {
        return azona;
    }

    public void setAzona(ApeDACAzone azona) {
        this.azona = azona;
    }

    public ApeDACAvincoli getAvincolo() {
        return avincolo;
    }

    public void setAvincolo(ApeDACAvincoli avincolo) {
        this.avincolo = avincolo;
    }

    public Integer getPercSovra() {
        return percSovra;
    }

    public void setPercSovra(Integer percSovra) {
        this.percSovra = percSovra;
    }

    /** The entity as its callers show it: its rifcat and desurb. */
    @Override
    public String toString() {
        return rifcat + " - " + desurb;
    }
}
