/* Stand-in for the backend library it.saga.*: an event that starts or ends an employment relation. */
package it.saga.pubblici.personale.dac;

import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACEvrlav extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMotcurr motCurr;
    private Integer qtaLiqtfrMesi;
    private Integer qtaLiqtfrGiorni;
    private String desEvRlav3;
    private String desEvRlav2;
    /** Whether a set of the CU records takes the event, as read for that set. */
    @Transient
    private Boolean flgSelezionato;


    private String codEvRlav;
    private String desEvRlav;
    private String codEvcon;
    private Boolean flgEvIni;

    public String getCodEvRlav() {
        return codEvRlav;
    }

    public void setCodEvRlav(String codEvRlav) {
        this.codEvRlav = codEvRlav;
    }

    public String getDesEvRlav() {
        return desEvRlav;
    }

    public void setDesEvRlav(String desEvRlav) {
        this.desEvRlav = desEvRlav;
    }

    public String getCodEvcon() {
        return codEvcon;
    }

    public void setCodEvcon(String codEvcon) {
        this.codEvcon = codEvcon;
    }

    public Boolean getFlgEvIni() {
        return flgEvIni;
    }

    public void setFlgEvIni(Boolean flgEvIni) {
        this.flgEvIni = flgEvIni;
    }
    public GpxDACMotcurr getMotCurr() {
        return motCurr;
    }

    public void setMotCurr(GpxDACMotcurr motCurr) {
        this.motCurr = motCurr;
    }

    public Integer getQtaLiqtfrMesi() {
        return qtaLiqtfrMesi;
    }

    public void setQtaLiqtfrMesi(Integer qtaLiqtfrMesi) {
        this.qtaLiqtfrMesi = qtaLiqtfrMesi;
    }

    public Integer getQtaLiqtfrGiorni() {
        return qtaLiqtfrGiorni;
    }

    public void setQtaLiqtfrGiorni(Integer qtaLiqtfrGiorni) {
        this.qtaLiqtfrGiorni = qtaLiqtfrGiorni;
    }

    public String getDesEvRlav3() {
        return desEvRlav3;
    }

    public void setDesEvRlav3(String desEvRlav3) {
        this.desEvRlav3 = desEvRlav3;
    }

    public String getDesEvRlav2() {
        return desEvRlav2;
    }

    public void setDesEvRlav2(String desEvRlav2) {
        this.desEvRlav2 = desEvRlav2;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }

    /** The text that a reference to the event shows: its description, or its code when it has none. */
    public String getAsStringFromPkLite() {
        return desEvRlav != null ? desEvRlav : codEvRlav;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codEvRlav + " - " + desEvRlav;
    }
}
