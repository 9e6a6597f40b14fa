/* Stand-in for the backend library it.saga.*: entity GpxDACErrcertinps, an error found by an import of the INPS sickness certificates, kept for the user who imported them, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACErrcertinps extends CdtDACLogBaseClass {

    private String codCertificato;
    private String codElemento;
    private String desElemento;
    private String codTpcertificato;
    private String desTpcertificato;
    private String codCertificatorett;
    private String desErrore;
    private String codErrore;

    public String getCodCertificato() {
        return codCertificato;
    }

    public void setCodCertificato(String codCertificato) {
        this.codCertificato = codCertificato;
    }

    public String getCodElemento() {
        return codElemento;
    }

    public void setCodElemento(String codElemento) {
        this.codElemento = codElemento;
    }

    public String getDesElemento() {
        return desElemento;
    }

    public void setDesElemento(String desElemento) {
        this.desElemento = desElemento;
    }

    public String getCodTpcertificato() {
        return codTpcertificato;
    }

    public void setCodTpcertificato(String codTpcertificato) {
        this.codTpcertificato = codTpcertificato;
    }

    public String getDesTpcertificato() {
        return desTpcertificato;
    }

    public void setDesTpcertificato(String desTpcertificato) {
        this.desTpcertificato = desTpcertificato;
    }

    public String getCodCertificatorett() {
        return codCertificatorett;
    }

    public void setCodCertificatorett(String codCertificatorett) {
        this.codCertificatorett = codCertificatorett;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public String getCodErrore() {
        return codErrore;
    }

    public void setCodErrore(String codErrore) {
        this.codErrore = codErrore;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desElemento;
    }
}
