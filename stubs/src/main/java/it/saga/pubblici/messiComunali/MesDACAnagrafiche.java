/* Stand-in for the backend library it.saga.*: A messenger (tipo 1) or an institution (tipo 2) of the messengers' registry, with its person of the single registry. */
package it.saga.pubblici.messiComunali;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A messenger (tipo 1) or an institution (tipo 2) of the messengers' registry, with its person of the single registry. */
@Entity
public class MesDACAnagrafiche extends CdtDACLogBaseClass {

    private Long cod;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1;
    private Integer tipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti recapito;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zona;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche enteAddebito;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche enteRestituzione;
    private Integer speseDirittiNotifica;
    private Integer spesePostali;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValiditaIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValiditaFin;

    public static final Integer TIPO_MESSO_COMUNALE = Integer.valueOf(1);
    public static final Integer TIPO_ENTE = Integer.valueOf(2);

    /** Asks a read to load the person too; the stand-in reads it when it is first used. */
    public void selAn1() {
    }

    public void selRecapito() {
    }

    public void selEnteAddebito() {
    }

    public void selEnteRestituzione() {
    }

    /** Its code, then its person's name. */
    @Override
    public String toString() {
        return (cod == null ? "" : cod + " - ") + (an1 == null ? "" : String.valueOf(an1));
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public An1DACAnagrafeUnica getAn1() {
        return an1;
    }

    public void setAn1(An1DACAnagrafeUnica an1) {
        this.an1 = an1;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public An1DACRecapiti getRecapito() {
        return recapito;
    }

    public void setRecapito(An1DACRecapiti recapito) {
        this.recapito = recapito;
    }

    public TerDACZone getZona() {
        return zona;
    }

    public void setZona(TerDACZone zona) {
        this.zona = zona;
    }

    public MesDACAnagrafiche getEnteAddebito() {
        return enteAddebito;
    }

    public void setEnteAddebito(MesDACAnagrafiche enteAddebito) {
        this.enteAddebito = enteAddebito;
    }

    public MesDACAnagrafiche getEnteRestituzione() {
        return enteRestituzione;
    }

    public void setEnteRestituzione(MesDACAnagrafiche enteRestituzione) {
        this.enteRestituzione = enteRestituzione;
    }

    public Integer getSpeseDirittiNotifica() {
        return speseDirittiNotifica;
    }

    public void setSpeseDirittiNotifica(Integer speseDirittiNotifica) {
        this.speseDirittiNotifica = speseDirittiNotifica;
    }

    public Integer getSpesePostali() {
        return spesePostali;
    }

    public void setSpesePostali(Integer spesePostali) {
        this.spesePostali = spesePostali;
    }

    public Date getDataValiditaIni() {
        return dataValiditaIni;
    }

    public void setDataValiditaIni(Date dataValiditaIni) {
        this.dataValiditaIni = dataValiditaIni;
    }

    public Date getDataValiditaFin() {
        return dataValiditaFin;
    }

    public void setDataValiditaFin(Date dataValiditaFin) {
        this.dataValiditaFin = dataValiditaFin;
    }
}
