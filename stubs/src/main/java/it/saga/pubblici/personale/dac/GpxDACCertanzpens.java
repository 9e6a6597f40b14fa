/* Stand-in for the backend library it.saga.*: entity GpxDACCertanzpens, a certificate of pensionable seniority, with an entity's rows of its settings by part (GpxDACCertanzpensdett) as a read gives them and a save hands them in. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class GpxDACCertanzpens extends CdtDACLogBaseClass {

    private String codCertanzpens;
    private String desCertanzpens;
    @Transient
    private GpxDACCertanzpensdett[] dacCertanzpensdettEP;
    @Transient
    private GpxDACCertanzpensdett[] dacCertanzpensdettMG;
    @Transient
    private GpxDACCertanzpensdett[] dacCertanzpensdettRL;
    @Transient
    private GpxDACCertanzpensdett[] dacCertanzpensdettRR;
    @Transient
    private GpxDACCertanzpensdett[] dacCertanzpensdettSL;
    @Transient
    private GpxDACCertanzpensdett dacCertanzpensdettIN;
    @Transient
    private GpxDACCertanzpensdett dacCertanzpensdettPP;

    public String getCodCertanzpens() {
        return codCertanzpens;
    }

    public void setCodCertanzpens(String codCertanzpens) {
        this.codCertanzpens = codCertanzpens;
    }

    public String getDesCertanzpens() {
        return desCertanzpens;
    }

    public void setDesCertanzpens(String desCertanzpens) {
        this.desCertanzpens = desCertanzpens;
    }

    public GpxDACCertanzpensdett[] getDacCertanzpensdettEP() {
        return dacCertanzpensdettEP;
    }

    public void setDacCertanzpensdettEP(GpxDACCertanzpensdett[] dacCertanzpensdettEP) {
        this.dacCertanzpensdettEP = dacCertanzpensdettEP;
    }

    public GpxDACCertanzpensdett[] getDacCertanzpensdettMG() {
        return dacCertanzpensdettMG;
    }

    public void setDacCertanzpensdettMG(GpxDACCertanzpensdett[] dacCertanzpensdettMG) {
        this.dacCertanzpensdettMG = dacCertanzpensdettMG;
    }

    public GpxDACCertanzpensdett[] getDacCertanzpensdettRL() {
        return dacCertanzpensdettRL;
    }

    public void setDacCertanzpensdettRL(GpxDACCertanzpensdett[] dacCertanzpensdettRL) {
        this.dacCertanzpensdettRL = dacCertanzpensdettRL;
    }

    public GpxDACCertanzpensdett[] getDacCertanzpensdettRR() {
        return dacCertanzpensdettRR;
    }

    public void setDacCertanzpensdettRR(GpxDACCertanzpensdett[] dacCertanzpensdettRR) {
        this.dacCertanzpensdettRR = dacCertanzpensdettRR;
    }

    public GpxDACCertanzpensdett[] getDacCertanzpensdettSL() {
        return dacCertanzpensdettSL;
    }

    public void setDacCertanzpensdettSL(GpxDACCertanzpensdett[] dacCertanzpensdettSL) {
        this.dacCertanzpensdettSL = dacCertanzpensdettSL;
    }

    public GpxDACCertanzpensdett getDacCertanzpensdettIN() {
        return dacCertanzpensdettIN;
    }

    public void setDacCertanzpensdettIN(GpxDACCertanzpensdett dacCertanzpensdettIN) {
        this.dacCertanzpensdettIN = dacCertanzpensdettIN;
    }

    public GpxDACCertanzpensdett getDacCertanzpensdettPP() {
        return dacCertanzpensdettPP;
    }

    public void setDacCertanzpensdettPP(GpxDACCertanzpensdett dacCertanzpensdettPP) {
        this.dacCertanzpensdettPP = dacCertanzpensdettPP;
    }

    @Override
    public String toString() {
        return desCertanzpens;
    }
}
