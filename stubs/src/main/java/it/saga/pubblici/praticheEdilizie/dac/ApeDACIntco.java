/* Stand-in for the backend library it.saga.*: entity ApeDACIntco, a person named in a building practice (holder, designer, referent), with the fields that the part's connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class ApeDACIntco extends CdtDACLogBaseClass {

    /** The pkid that stands for the designer's address when the practice names none of its own. */
    public static final Long ID_RECAPITO_PROGETTISTA_FITTIZIO = -1L;

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1Codint;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti recapito;
    private String nominativo;
    private Long tipnomc;
    private String flgRiferimento;
    private String indirizzo;
    private String citta;
    private String cap;
    private String provincia;
    private String codFiscale;
    private String partIva;
    private String email;
    private String notInc;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datini;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datfin;
    @Transient
    private String emailGriglia;
    @Transient
    private String indirizzoGriglia;
    @Transient
    private String cittaGriglia;
    @Transient
    private String capGriglia;
    @Transient
    private String provinciaGriglia;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public An1DACAnagrafeUnica getAn1Codint() {
        return an1Codint;
    }

    public void setAn1Codint(An1DACAnagrafeUnica an1Codint) {
        this.an1Codint = an1Codint;
    }

    public An1DACRecapiti getRecapito() {
        return recapito;
    }

    public void setRecapito(An1DACRecapiti recapito) {
        this.recapito = recapito;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Long getTipnomc() {
        return tipnomc;
    }

    public void setTipnomc(Long tipnomc) {
        this.tipnomc = tipnomc;
    }

    public String getFlgRiferimento() {
        return flgRiferimento;
    }

    public void setFlgRiferimento(String flgRiferimento) {
        this.flgRiferimento = flgRiferimento;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
    }

    public String getCitta() {
        return citta;
    }

    public void setCitta(String citta) {
        this.citta = citta;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getPartIva() {
        return partIva;
    }

    public void setPartIva(String partIva) {
        this.partIva = partIva;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNotInc() {
        return notInc;
    }

    public void setNotInc(String notInc) {
        this.notInc = notInc;
    }

    public Date getDatini() {
        return datini;
    }

    public void setDatini(Date datini) {
        this.datini = datini;
    }

    public Date getDatfin() {
        return datfin;
    }

    public void setDatfin(Date datfin) {
        this.datfin = datfin;
    }

    public String getEmailGriglia() {
        return emailGriglia;
    }

    public void setEmailGriglia(String emailGriglia) {
        this.emailGriglia = emailGriglia;
    }

    public String getIndirizzoGriglia() {
        return indirizzoGriglia;
    }

    public void setIndirizzoGriglia(String indirizzoGriglia) {
        this.indirizzoGriglia = indirizzoGriglia;
    }

    public String getCittaGriglia() {
        return cittaGriglia;
    }

    public void setCittaGriglia(String cittaGriglia) {
        this.cittaGriglia = cittaGriglia;
    }

    public String getCapGriglia() {
        return capGriglia;
    }

    public void setCapGriglia(String capGriglia) {
        this.capGriglia = capGriglia;
    }

    public String getProvinciaGriglia() {
        return provinciaGriglia;
    }

    public void setProvinciaGriglia(String provinciaGriglia) {
        this.provinciaGriglia = provinciaGriglia;
    }
}
