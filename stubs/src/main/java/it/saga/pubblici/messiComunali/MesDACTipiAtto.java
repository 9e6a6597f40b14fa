/* Stand-in for the backend library it.saga.*: A type of act that the messengers notify or deposit. */
package it.saga.pubblici.messiComunali;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A type of act that the messengers notify or deposit. */
@Entity
public class MesDACTipiAtto extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private Integer giorniScadenza;
    private Boolean flgScadenzaPerentoria;
    private Integer giorniDurataAffissione;
    private Integer giorniDurataDeposito;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValiditaIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValiditaFin;

    @Override
    public String toString() {
        return des;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getGiorniScadenza() {
        return giorniScadenza;
    }

    public void setGiorniScadenza(Integer giorniScadenza) {
        this.giorniScadenza = giorniScadenza;
    }

    public Boolean getFlgScadenzaPerentoria() {
        return flgScadenzaPerentoria;
    }

    public void setFlgScadenzaPerentoria(Boolean flgScadenzaPerentoria) {
        this.flgScadenzaPerentoria = flgScadenzaPerentoria;
    }

    public Integer getGiorniDurataAffissione() {
        return giorniDurataAffissione;
    }

    public void setGiorniDurataAffissione(Integer giorniDurataAffissione) {
        this.giorniDurataAffissione = giorniDurataAffissione;
    }

    public Integer getGiorniDurataDeposito() {
        return giorniDurataDeposito;
    }

    public void setGiorniDurataDeposito(Integer giorniDurataDeposito) {
        this.giorniDurataDeposito = giorniDurataDeposito;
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
