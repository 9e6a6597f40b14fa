/* Stand-in for the backend library it.saga.*: entity GpxDACTracvoxcomdet, a pay item code of a layout of communicated pay items and the item it stands for, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTracvoxcomdet extends CdtDACLogBaseClass {

    private String codVoce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private String codTpvalore;
    private String codTpconv;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTracvoxcom tracvoxcom;
    private String codVerifyVox;

    public String getCodVoce() {
        return codVoce;
    }

    public void setCodVoce(String codVoce) {
        this.codVoce = codVoce;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public String getCodTpvalore() {
        return codTpvalore;
    }

    public void setCodTpvalore(String codTpvalore) {
        this.codTpvalore = codTpvalore;
    }

    public String getCodTpconv() {
        return codTpconv;
    }

    public void setCodTpconv(String codTpconv) {
        this.codTpconv = codTpconv;
    }

    public GpxDACTracvoxcom getTracvoxcom() {
        return tracvoxcom;
    }

    public void setTracvoxcom(GpxDACTracvoxcom tracvoxcom) {
        this.tracvoxcom = tracvoxcom;
    }

    public String getCodVerifyVox() {
        return codVerifyVox;
    }

    public void setCodVerifyVox(String codVerifyVox) {
        this.codVerifyVox = codVerifyVox;
    }
}
