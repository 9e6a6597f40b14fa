/* Stand-in for the backend library it.saga.*: entity GpxDACTpsanzione, a kind of disciplinary sanction, with its kind of procedure, pay item and justification, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACTpsanzione extends CdtDACLogBaseClass {

    private Boolean flgRichcontest;
    private String codTpunmis;
    private String desSanzione;
    private String codSanzione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPdtipo pdtipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    public Boolean getFlgRichcontest() {
        return flgRichcontest;
    }

    public void setFlgRichcontest(Boolean flgRichcontest) {
        this.flgRichcontest = flgRichcontest;
    }

    public String getCodTpunmis() {
        return codTpunmis;
    }

    public void setCodTpunmis(String codTpunmis) {
        this.codTpunmis = codTpunmis;
    }

    public String getDesSanzione() {
        return desSanzione;
    }

    public void setDesSanzione(String desSanzione) {
        this.desSanzione = desSanzione;
    }

    public String getCodSanzione() {
        return codSanzione;
    }

    public void setCodSanzione(String codSanzione) {
        this.codSanzione = codSanzione;
    }

    public GpxDACPdtipo getPdtipo() {
        return pdtipo;
    }

    public void setPdtipo(GpxDACPdtipo pdtipo) {
        this.pdtipo = pdtipo;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    /** Asks a read to load the kind of procedure too, under the alias given; the association is read when first used. */
    public void selPdtipo(String alias) {
    }

    public void selVoce(String alias) {
    }

    public void selGiustif(String alias) {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desSanzione;
    }
}
