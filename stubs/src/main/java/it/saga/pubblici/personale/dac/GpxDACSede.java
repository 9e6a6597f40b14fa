/* Stand-in for the backend library it.saga.*: a site (office) of an entity of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACSede extends CdtDACLogBaseClass {

    private String codSede;
    private String desSede;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accessi;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFine;
    private Boolean flgSedegiur;
    private Boolean flgSedelegale;
    private String desTelsede;
    private String desFaxsede;
    private String desEmail;
    private String desEmailpec;

    /** Asks a read to load the entity too; it is read when it is first used. */
    public void selEnteaz() {
    }

    /** Asks a read to load the address too; it is read when it is first used. */
    public void selAccessi() {
    }

    @Override
    public String toString() {
        return desSede;
    }

    public String getCodSede() {
        return codSede;
    }

    public void setCodSede(String codSede) {
        this.codSede = codSede;
    }

    public String getDesSede() {
        return desSede;
    }

    public void setDesSede(String desSede) {
        this.desSede = desSede;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public TerDACAccessi getAccessi() {
        return accessi;
    }

    public void setAccessi(TerDACAccessi accessi) {
        this.accessi = accessi;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }

    public Boolean getFlgSedegiur() {
        return flgSedegiur;
    }

    public void setFlgSedegiur(Boolean flgSedegiur) {
        this.flgSedegiur = flgSedegiur;
    }

    public Boolean getFlgSedelegale() {
        return flgSedelegale;
    }

    public void setFlgSedelegale(Boolean flgSedelegale) {
        this.flgSedelegale = flgSedelegale;
    }

    public String getDesTelsede() {
        return desTelsede;
    }

    public void setDesTelsede(String desTelsede) {
        this.desTelsede = desTelsede;
    }

    public String getDesFaxsede() {
        return desFaxsede;
    }

    public void setDesFaxsede(String desFaxsede) {
        this.desFaxsede = desFaxsede;
    }

    public String getDesEmail() {
        return desEmail;
    }

    public void setDesEmail(String desEmail) {
        this.desEmail = desEmail;
    }

    public String getDesEmailpec() {
        return desEmailpec;
    }

    public void setDesEmailpec(String desEmailpec) {
        this.desEmailpec = desEmailpec;
    }

    private Boolean flgComregimpr;

    public Boolean getFlgComregimpr() {
        return flgComregimpr;
    }

    public void setFlgComregimpr(Boolean flgComregimpr) {
        this.flgComregimpr = flgComregimpr;
    }
}
