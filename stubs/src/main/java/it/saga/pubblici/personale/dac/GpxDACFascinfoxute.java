/* Stand-in for the backend library it.saga.*: entity GpxDACFascinfoxute, an item of information of the personnel file that a user sees (flgDefault false) or opens first (flgDefault true), for a kind of work line or for none. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFascinfoxute extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFascinfo fascinfo;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utentiruoli;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTplinealav tplinealav;
    /** Kept as 0 or 1, as the file's queries compare it with the number 1. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgDefault;

    public GpxDACFascinfo getFascinfo() {
        return fascinfo;
    }

    public void setFascinfo(GpxDACFascinfo fascinfo) {
        this.fascinfo = fascinfo;
    }

    public UtrDACUtentiruoli getUtentiruoli() {
        return utentiruoli;
    }

    public void setUtentiruoli(UtrDACUtentiruoli utentiruoli) {
        this.utentiruoli = utentiruoli;
    }

    public GpxDACTplinealav getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(GpxDACTplinealav tplinealav) {
        this.tplinealav = tplinealav;
    }

    public Boolean getFlgDefault() {
        return flgDefault;
    }

    public void setFlgDefault(Boolean flgDefault) {
        this.flgDefault = flgDefault;
    }
}
