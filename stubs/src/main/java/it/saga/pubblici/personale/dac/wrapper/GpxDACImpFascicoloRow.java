/* Stand-in for the backend library it.saga.*: a row of a user's settings of the personnel file, an item of information of a kind of work line, whether the user sees it and opens it first. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;

public class GpxDACImpFascicoloRow extends CdtDACPkBaseClass<GpxDACImpFascicoloRow> {

    private Long idFascinfo;
    private Long idFascinfoxute;
    private String descrizione;
    private Boolean flgVisualizza;
    private Boolean flgDefault;
    private Long idTplinealav;
    private GpxDACFascinfotree componenteFascicolo;

    public Long getIdFascinfo() {
        return idFascinfo;
    }

    public void setIdFascinfo(Long idFascinfo) {
        this.idFascinfo = idFascinfo;
    }

    public Long getIdFascinfoxute() {
        return idFascinfoxute;
    }

    public void setIdFascinfoxute(Long idFascinfoxute) {
        this.idFascinfoxute = idFascinfoxute;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Boolean getFlgVisualizza() {
        return flgVisualizza;
    }

    public void setFlgVisualizza(Boolean flgVisualizza) {
        this.flgVisualizza = flgVisualizza;
    }

    public Boolean getFlgDefault() {
        return flgDefault;
    }

    public void setFlgDefault(Boolean flgDefault) {
        this.flgDefault = flgDefault;
    }

    public Long getIdTplinealav() {
        return idTplinealav;
    }

    public void setIdTplinealav(Long idTplinealav) {
        this.idTplinealav = idTplinealav;
    }

    public GpxDACFascinfotree getComponenteFascicolo() {
        return componenteFascicolo;
    }

    public void setComponenteFascicolo(GpxDACFascinfotree componenteFascicolo) {
        this.componenteFascicolo = componenteFascicolo;
    }
}
