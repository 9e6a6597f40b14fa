/* Stand-in for the backend library it.saga.*: a kind of act of civil status, in its register. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACTipiAtto extends CdtDACLogBaseClass {

    private String codice;
    private String des;
    private String codMnemo;
    private Boolean flgCessato;
    private Boolean flgCertificato;
    private Boolean flgEstratto;
    private Boolean flgIndice;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACRegistri registro;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCodMnemo() {
        return codMnemo;
    }

    public void setCodMnemo(String codMnemo) {
        this.codMnemo = codMnemo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgCertificato() {
        return flgCertificato;
    }

    public void setFlgCertificato(Boolean flgCertificato) {
        this.flgCertificato = flgCertificato;
    }

    public Boolean getFlgEstratto() {
        return flgEstratto;
    }

    public void setFlgEstratto(Boolean flgEstratto) {
        this.flgEstratto = flgEstratto;
    }

    public Boolean getFlgIndice() {
        return flgIndice;
    }

    public void setFlgIndice(Boolean flgIndice) {
        this.flgIndice = flgIndice;
    }

    public StcDACRegistri getRegistro() {
        return registro;
    }

    public void setRegistro(StcDACRegistri registro) {
        this.registro = registro;
    }

    @Override
    public String toString() {
        return des;
    }
}
