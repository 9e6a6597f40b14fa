/* Stand-in for the backend library it.saga.*: an advertising medium (mezzo), one row per version. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pubblicita.provvedimenti.PubDACProvvTest;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * A version of an advertising medium: the versions of one medium share hcod; the current one has
 * no dataFin. The flags are 0/1 columns, as the callers' queries compare them with numbers.
 */
@Entity
public class PubDACMezzi extends CdtDACPkBaseClass<PubDACMezzi> {

    private Long cod;
    private Long hcod;
    @Temporal(TemporalType.DATE)
    private Date dataIni;
    @Temporal(TemporalType.DATE)
    private Date dataFin;
    @Type(type = "numeric_boolean")
    private Boolean flgDatiProvv;
    @Type(type = "numeric_boolean")
    private Boolean flgAnnullato;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACProvvTest provvTest;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contestoUff;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    private String messaggio;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACMezzi mezzoOri;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contestoAccProvv;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Long getHcod() {
        return hcod;
    }

    public void setHcod(Long hcod) {
        this.hcod = hcod;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Boolean getFlgDatiProvv() {
        return flgDatiProvv;
    }

    public void setFlgDatiProvv(Boolean flgDatiProvv) {
        this.flgDatiProvv = flgDatiProvv;
    }

    public PubDACProvvTest getProvvTest() {
        return provvTest;
    }

    public void setProvvTest(PubDACProvvTest provvTest) {
        this.provvTest = provvTest;
    }

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    public PubDACContesti getContestoUff() {
        return contestoUff;
    }

    public void setContestoUff(PubDACContesti contestoUff) {
        this.contestoUff = contestoUff;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    @Override
    public String toString() {
        return "Mezzo " + cod;
    }

    public String getMessaggio() {
        return messaggio;
    }

    public void setMessaggio(String messaggio) {
        this.messaggio = messaggio;
    }

    public PubDACMezzi getMezzoOri() {
        return mezzoOri;
    }

    public void setMezzoOri(PubDACMezzi mezzoOri) {
        this.mezzoOri = mezzoOri;
    }

    public PubDACContesti getContestoAccProvv() {
        return contestoAccProvv;
    }

    public void setContestoAccProvv(PubDACContesti contestoAccProvv) {
        this.contestoAccProvv = contestoAccProvv;
    }

    public String getMessaggioToShow() {
        return messaggio;
    }

    /** Where the medium is, as its office context (contestoUff) says. */
    public String getUbicazioneToShow(AutCFGUserSession session) {
        return contestoUff == null ? "" : contestoUff.toString();
    }

    /** The surface declared (of the office context) and the one assessed (of the context of the provvedimento). */
    public Double getSupConsiderataDic() {
        return contestoUff == null ? null : contestoUff.getSuperficie();
    }

    public Double getSupConsiderataAcc() {
        return contestoAccProvv == null ? null : contestoAccProvv.getSuperficie();
    }

    public PubDACCategorie getCategoriaDic() {
        return contestoUff == null ? null : contestoUff.getCategoria();
    }

    public PubDACCategorie getCategoriaAcc() {
        return contestoAccProvv == null ? null : contestoAccProvv.getCategoria();
    }

    /** The stored row of that pkid; a failure of the backend comes as a SagaException, as the calculations' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        try {
            return super.readServerSide(session, context, pkid);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Selects the accounting position for the next read; the stand-in's read loads it when it is first used. */
    public void selPosizioneContabile() {
    }
}
