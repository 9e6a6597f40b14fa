/* Stand-in for the backend library it.saga.*: a person that an act of civil status names (the subject, a parent, a witness). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A person that an act names, with the date of birth that the act records. */
@Entity
public class StcDACAttiPersone extends StcDACAttiVariabileBase implements it.saga.pubblici.statocivile.misc.StcAttoVariabile {

    /** The precision of a date (flgData...): known to the month. */
    public static final Long PRECISIONE_AL_MESE = 1L;
    /** The sexes of a person (sesso). */
    public static final Integer SESSO_M = 1;
    public static final Integer SESSO_F = 2;
    /** The precision of a date (flgData...): known to the year. */
    public static final Long PRECISIONE_AL_ANNO = 2L;

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    private Date dataNas;
    /** The precision of the date of birth (PRECISIONE_...; none: to the day). */
    private Long flgDataNas;
    /** The names as written out before an annotation changed them, the adopting parent, and whether the parent is a natural one. */
    private String nomeOutPrec;
    private String cognomeOutPrec;
    private String genitoreAdottante;
    private Boolean flgGenitoreNaturale;
    /** The person's role in the act (e.g. UFFICIALE). */
    private String cod;
    /** The formula the person belongs to; null for the act's own persons. */
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiFormule attiFormula;
    /** The person in the single registry. */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    /** The surname as the act writes it. */
    private String cognome;
    private String nome;
    /** 1 male, 2 female. */
    private Integer sesso;
    /** The identity of the registry person that the act names. */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACIdentita stIdentita;
    /** The municipality of birth. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneNas;
    /** The municipality of the birth act. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneAttoNas;
    /** The municipality of residence. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneRes;
    /** The state of citizenship. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCittadinanza;
    /** The officer's title, when the person is the act's officer. */
    private String ufficialeQualifica;
    private String ufficialeDes;
    private String ufficialeFirma;
    private String ufficialeDelega;
    /** The age as the act writes it. */
    private String anni;
    /** Whether the person is the act's subject (stored as a number, as the queries compare it). */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgSoggetto;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafe.AnaDACStatoCivile statoCivile;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Date getDataNas() {
        return dataNas;
    }

    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    /** The age in whole years on the date; null without the date of birth or the date. */
    public Integer getEta(Date alla) {
        if (dataNas == null || alla == null) {
            return null;
        }
        Calendar nascita = Calendar.getInstance();
        nascita.setTime(dataNas);
        Calendar data = Calendar.getInstance();
        data.setTime(alla);
        int eta = data.get(Calendar.YEAR) - nascita.get(Calendar.YEAR);
        if (data.get(Calendar.DAY_OF_YEAR) < nascita.get(Calendar.DAY_OF_YEAR)) {
            eta--;
        }
        return eta;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public StcDACAttiFormule getAttiFormula() {
        return attiFormula;
    }

    public void setAttiFormula(StcDACAttiFormule attiFormula) {
        this.attiFormula = attiFormula;
    }

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public An1DACIdentita getStIdentita() {
        return stIdentita;
    }

    public void setStIdentita(An1DACIdentita stIdentita) {
        this.stIdentita = stIdentita;
    }

    public TerDACComuni getStComuneNas() {
        return stComuneNas;
    }

    public void setStComuneNas(TerDACComuni stComuneNas) {
        this.stComuneNas = stComuneNas;
    }

    public TerDACComuni getStComuneAttoNas() {
        return stComuneAttoNas;
    }

    public void setStComuneAttoNas(TerDACComuni stComuneAttoNas) {
        this.stComuneAttoNas = stComuneAttoNas;
    }

    public TerDACComuni getStComuneRes() {
        return stComuneRes;
    }

    public void setStComuneRes(TerDACComuni stComuneRes) {
        this.stComuneRes = stComuneRes;
    }

    public TerDACStati getStStatoCittadinanza() {
        return stStatoCittadinanza;
    }

    public void setStStatoCittadinanza(TerDACStati stStatoCittadinanza) {
        this.stStatoCittadinanza = stStatoCittadinanza;
    }

    /** Surname and name split by a slash, as the lists of acts show a person. */
    public String getCognomeNomeBarrato() {
        return (cognome == null ? "" : cognome) + "/" + (nome == null ? "" : nome);
    }

    public String getUfficialeQualifica() {
        return ufficialeQualifica;
    }

    public void setUfficialeQualifica(String ufficialeQualifica) {
        this.ufficialeQualifica = ufficialeQualifica;
    }

    public String getUfficialeDes() {
        return ufficialeDes;
    }

    public void setUfficialeDes(String ufficialeDes) {
        this.ufficialeDes = ufficialeDes;
    }

    public String getUfficialeFirma() {
        return ufficialeFirma;
    }

    public void setUfficialeFirma(String ufficialeFirma) {
        this.ufficialeFirma = ufficialeFirma;
    }

    public String getUfficialeDelega() {
        return ufficialeDelega;
    }

    public void setUfficialeDelega(String ufficialeDelega) {
        this.ufficialeDelega = ufficialeDelega;
    }

    public String getAnni() {
        return anni;
    }

    public void setAnni(String anni) {
        this.anni = anni;
    }

    public Boolean getFlgSoggetto() {
        return flgSoggetto;
    }

    public void setFlgSoggetto(Boolean flgSoggetto) {
        this.flgSoggetto = flgSoggetto;
    }

    public it.saga.pubblici.anagrafe.AnaDACStatoCivile getStatoCivile() {
        return statoCivile;
    }

    public void setStatoCivile(it.saga.pubblici.anagrafe.AnaDACStatoCivile statoCivile) {
        this.statoCivile = statoCivile;
    }

    public Long getFlgDataNas() {
        return flgDataNas;
    }

    public void setFlgDataNas(Long flgDataNas) {
        this.flgDataNas = flgDataNas;
    }

    public String getNomeOutPrec() {
        return nomeOutPrec;
    }

    public void setNomeOutPrec(String nomeOutPrec) {
        this.nomeOutPrec = nomeOutPrec;
    }

    public String getCognomeOutPrec() {
        return cognomeOutPrec;
    }

    public void setCognomeOutPrec(String cognomeOutPrec) {
        this.cognomeOutPrec = cognomeOutPrec;
    }

    public String getGenitoreAdottante() {
        return genitoreAdottante;
    }

    public void setGenitoreAdottante(String genitoreAdottante) {
        this.genitoreAdottante = genitoreAdottante;
    }

    public Boolean getFlgGenitoreNaturale() {
        return flgGenitoreNaturale;
    }

    public void setFlgGenitoreNaturale(Boolean flgGenitoreNaturale) {
        this.flgGenitoreNaturale = flgGenitoreNaturale;
    }

    /** The person's birth act: its year, number, part, series, volume and office (its municipality is stComuneAttoNas). */
    private Long annoAttoNas;
    private Long numeroAttoNas;
    private Long parteAttoNas;
    private String serieAttoNas;
    private String volumeAttoNas;
    private String ufficioAttoNas;

    public Long getAnnoAttoNas() {
        return annoAttoNas;
    }

    public void setAnnoAttoNas(Long annoAttoNas) {
        this.annoAttoNas = annoAttoNas;
    }

    public Long getNumeroAttoNas() {
        return numeroAttoNas;
    }

    public void setNumeroAttoNas(Long numeroAttoNas) {
        this.numeroAttoNas = numeroAttoNas;
    }

    public Long getParteAttoNas() {
        return parteAttoNas;
    }

    public void setParteAttoNas(Long parteAttoNas) {
        this.parteAttoNas = parteAttoNas;
    }

    public String getSerieAttoNas() {
        return serieAttoNas;
    }

    public void setSerieAttoNas(String serieAttoNas) {
        this.serieAttoNas = serieAttoNas;
    }

    /** The person's birth act as the search of acts looks it up: in the births' register, by its municipality and data. */
    public it.saga.pubblici.statocivile.misc.StcAttoContainer getAttoNasContainer() {
        it.saga.pubblici.statocivile.misc.StcAttoContainer container = new it.saga.pubblici.statocivile.misc.StcAttoContainer();
        container.setCodMnemoRegistro("NAS");
        container.setComuneAtto(stComuneAttoNas);
        container.setAnno(annoAttoNas);
        container.setNumero(numeroAttoNas);
        container.setParte(parteAttoNas);
        container.setSerie(serieAttoNas);
        container.setVolume(volumeAttoNas);
        container.setUfficio(ufficioAttoNas);
        return container;
    }

    /** The name of the act's variable the person fills: its role in the act (PARTE_1, NUBENDA, ...). */
    public String getVarName() {
        return cod;
    }

    /** Asks a read to load the person of the single registry too: the stand-in returns the relation, read when first used. */
    public An1DACAnagrafeUnica selAnaUnica() {
        return anagrafeUnica;
    }

    /** Asks a read to load the identity too. */
    public An1DACIdentita selStIdentita() {
        return stIdentita;
    }

    /** Asks a read to load the municipality of birth too. */
    public TerDACComuni selStComuneNas() {
        return stComuneNas;
    }

    /** Asks a read to load the municipality of the birth act too. */
    public TerDACComuni selStComuneAttoNas() {
        return stComuneAttoNas;
    }

    /** Asks a read to load the civil status too. */
    public it.saga.pubblici.anagrafe.AnaDACStatoCivile selStatoCivile() {
        return statoCivile;
    }

    /** Asks a read to load the municipality of residence too. */
    public TerDACComuni selStComuneRes() {
        return stComuneRes;
    }

    /** Asks a read to load the state of citizenship too. */
    public TerDACStati selStatoCittadinanza() {
        return stStatoCittadinanza;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return cognome + " " + nome;
    }
}
