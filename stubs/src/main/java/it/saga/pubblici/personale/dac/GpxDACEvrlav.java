/* Stand-in for the backend library it.saga.*: an event that starts or ends an employment relation. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACEvrlav extends CdtDACLogBaseClass {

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
}
