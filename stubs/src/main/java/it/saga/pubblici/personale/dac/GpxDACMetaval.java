/* Stand-in for the backend library it.saga.*: a value that a curriculum entry of its type may take. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMetaval extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    /** The multiplier of the value, as the monthly return's prints read it. */
    private Double qtaMoltpre;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACLivello livello;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codVallst;
    private String desVallst;
    /** Its label as its toString gives it, as the given queries sort by it. */
    @org.hibernate.annotations.Formula("`codVallst` || ' - ' || `desVallst`")
    private String asString;
    private Boolean flgObsoleto;
    private Boolean flgFoglia;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCdc cdc;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpperscontab grpperscontab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSede sede;
    private Double qtaMoltpregiur;
    /** The qualification of a position of an institute that the value stands for (a value of the registrations with the institutes). */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACQualxpos qualxpos;

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public GpxDACLivello getLivello() {
        return livello;
    }

    public void setLivello(GpxDACLivello livello) {
        this.livello = livello;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodVallst() {
        return codVallst;
    }

    public void setCodVallst(String codVallst) {
        this.codVallst = codVallst;
    }

    public String getDesVallst() {
        return desVallst;
    }

    public void setDesVallst(String desVallst) {
        this.desVallst = desVallst;
    }

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }

    public Boolean getFlgFoglia() {
        return flgFoglia;
    }

    public void setFlgFoglia(Boolean flgFoglia) {
        this.flgFoglia = flgFoglia;
    }

    public GpxDACCdc getCdc() {
        return cdc;
    }

    public void setCdc(GpxDACCdc cdc) {
        this.cdc = cdc;
    }

    public GpxDACGrpperscontab getGrpperscontab() {
        return grpperscontab;
    }

    public void setGrpperscontab(GpxDACGrpperscontab grpperscontab) {
        this.grpperscontab = grpperscontab;
    }

    public GpxDACSede getSede() {
        return sede;
    }

    public void setSede(GpxDACSede sede) {
        this.sede = sede;
    }

    public Double getQtaMoltpregiur() {
        return qtaMoltpregiur;
    }

    public void setQtaMoltpregiur(Double qtaMoltpregiur) {
        this.qtaMoltpregiur = qtaMoltpregiur;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selTpmeta() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selCdc() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selGrpperscontab() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selSede() {
    }

    public GpxDACQualxpos getQualxpos() {
        return qualxpos;
    }

    public void setQualxpos(GpxDACQualxpos qualxpos) {
        this.qualxpos = qualxpos;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codVallst + " - " + desVallst;
    }
}
