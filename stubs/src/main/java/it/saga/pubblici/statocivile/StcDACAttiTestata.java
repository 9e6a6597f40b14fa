/* Stand-in for the backend library it.saga.*: the header of an act of civil status, which its parts (birth, death, marriage data, requests, publications, log) point at. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiTestata extends StcDACAttiVariabileBase {

    /** The act's number in its register; 0 while it is being drafted. */
    private Long numero;
    /** The mnemonic code of the act's register. */
    private String codMnemoRegistro;
    private Long anno;
    private Long parte;
    private String serie;
    private Long idSubSerie;
    private String volume;
    private String ufficio;
    /** The date the act was registered. */
    private Date dataReg;
    /** False once the act has its number and stands. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgStato;
    /** Whether the act records an event. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgEvento;
    /** The case of the tree of cases that the act was drafted for. */
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACCasi caso;
    /** The municipality of the act. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComune;
    /** The municipality the transcribed act comes from. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneOri;
    /** The municipality the act is transcribed in. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneTra;
    /** The second municipality the act is transcribed in. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneTra2;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACTipiAtto tipoAtto;
    private String tomo;
    /** Whether the birth act is of a child born dead. */
    private Boolean flgNatoMorto;
    /** The logic code of the act's kind, from its case. */
    private String codLogica;
    private String descrizione;
    /** Whether the act is written as free text, not from formulas. */
    private Boolean flgTestoLibero;
    /** Whether the act's data still have to be put right. */
    private Boolean flgDaBonificare;
    /** Whether the act is a transcription. */
    private Boolean flgTrasco;
    private Boolean flgGemello;
    private Boolean flgLegittimo;
    private Boolean flgMortePresunta;
    private Boolean flgMorteViolenta;
    private Integer flgSeparazione;
    /** Whether the act was cancelled (stored as a number, as the queries compare it). */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgAnnullato;
    /** Whether the act is marked to be transcribed in another municipality. */
    private Boolean flgDaTrascrivere;

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public String getCodMnemoRegistro() {
        return codMnemoRegistro;
    }

    public void setCodMnemoRegistro(String codMnemoRegistro) {
        this.codMnemoRegistro = codMnemoRegistro;
    }

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    public Long getParte() {
        return parte;
    }

    public void setParte(Long parte) {
        this.parte = parte;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Long getIdSubSerie() {
        return idSubSerie;
    }

    public void setIdSubSerie(Long idSubSerie) {
        this.idSubSerie = idSubSerie;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public Boolean getFlgStato() {
        return flgStato;
    }

    public void setFlgStato(Boolean flgStato) {
        this.flgStato = flgStato;
    }

    public Boolean getFlgEvento() {
        return flgEvento;
    }

    public void setFlgEvento(Boolean flgEvento) {
        this.flgEvento = flgEvento;
    }

    public StcDACCasi getCaso() {
        return caso;
    }

    public void setCaso(StcDACCasi caso) {
        this.caso = caso;
    }

    public TerDACComuni getStComune() {
        return stComune;
    }

    public void setStComune(TerDACComuni stComune) {
        this.stComune = stComune;
    }

    public TerDACComuni getStComuneOri() {
        return stComuneOri;
    }

    public void setStComuneOri(TerDACComuni stComuneOri) {
        this.stComuneOri = stComuneOri;
    }

    public TerDACComuni getStComuneTra() {
        return stComuneTra;
    }

    public void setStComuneTra(TerDACComuni stComuneTra) {
        this.stComuneTra = stComuneTra;
    }

    public TerDACComuni getStComuneTra2() {
        return stComuneTra2;
    }

    public void setStComuneTra2(TerDACComuni stComuneTra2) {
        this.stComuneTra2 = stComuneTra2;
    }

    public StcDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(StcDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    /** The act as the searches list it: register, year, part, series, volume and number. */
    public String toStringPerRicercaAttiPersone() {
        StringBuilder des = new StringBuilder(codMnemoRegistro == null ? "" : codMnemoRegistro);
        String[][] parti = { { "anno", anno == null ? null : anno.toString() }, { "parte", parte == null ? null : parte.toString() },
                { "serie", serie }, { "volume", volume }, { "n.", numero == null ? null : numero.toString() } };
        for (String[] parte : parti) {
            if (parte[1] != null && !parte[1].isEmpty()) {
                des.append(des.length() == 0 ? "" : " ").append(parte[0]).append(' ').append(parte[1]);
            }
        }
        return des.toString();
    }

    public String getTomo() {
        return tomo;
    }

    public void setTomo(String tomo) {
        this.tomo = tomo;
    }

    public Boolean getFlgNatoMorto() {
        return flgNatoMorto;
    }

    public void setFlgNatoMorto(Boolean flgNatoMorto) {
        this.flgNatoMorto = flgNatoMorto;
    }

    public String getCodLogica() {
        return codLogica;
    }

    public void setCodLogica(String codLogica) {
        this.codLogica = codLogica;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Boolean getFlgTestoLibero() {
        return flgTestoLibero;
    }

    public void setFlgTestoLibero(Boolean flgTestoLibero) {
        this.flgTestoLibero = flgTestoLibero;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    public Boolean getFlgTrasco() {
        return flgTrasco;
    }

    public void setFlgTrasco(Boolean flgTrasco) {
        this.flgTrasco = flgTrasco;
    }

    public Boolean getFlgGemello() {
        return flgGemello;
    }

    public void setFlgGemello(Boolean flgGemello) {
        this.flgGemello = flgGemello;
    }

    public Boolean getFlgLegittimo() {
        return flgLegittimo;
    }

    public void setFlgLegittimo(Boolean flgLegittimo) {
        this.flgLegittimo = flgLegittimo;
    }

    public Boolean getFlgMortePresunta() {
        return flgMortePresunta;
    }

    public void setFlgMortePresunta(Boolean flgMortePresunta) {
        this.flgMortePresunta = flgMortePresunta;
    }

    public Boolean getFlgMorteViolenta() {
        return flgMorteViolenta;
    }

    public void setFlgMorteViolenta(Boolean flgMorteViolenta) {
        this.flgMorteViolenta = flgMorteViolenta;
    }

    public Integer getFlgSeparazione() {
        return flgSeparazione;
    }

    public void setFlgSeparazione(Integer flgSeparazione) {
        this.flgSeparazione = flgSeparazione;
    }

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    public void setFlgDaTrascrivere(Boolean flgDaTrascrivere) {
        this.flgDaTrascrivere = flgDaTrascrivere;
    }

    public boolean isDaTrascrivere() {
        return Boolean.TRUE.equals(flgDaTrascrivere);
    }

    /** The relations read with the header (its case, kind and municipalities). */
    public String[] getAutoSels() {
        return new String[] { "caso", "tipoAtto", "stComune", "stComuneOri", "stComuneTra", "stComuneTra2" };
    }
    /** The code of the act's register: its own, or its kind's. */
    private String registro() {
        if (codMnemoRegistro != null) {
            return codMnemoRegistro;
        }
        return tipoAtto == null || tipoAtto.getRegistro() == null ? null : tipoAtto.getRegistro().getCodMnemo();
    }

    public boolean isNascita() {
        return "NAS".equals(registro());
    }

    public boolean isMatrimonio() {
        return "MAT".equals(registro());
    }

    public boolean isCittadinanza() {
        return "CIT".equals(registro());
    }

    public boolean isUnioneCivile() {
        return "UCI".equals(registro());
    }

    public boolean isPubblicazione() {
        return "PUB".equals(registro());
    }

    public boolean isRichiestaUnioneCivile() {
        return "RIC".equals(registro());
    }

    /** An original act of that register: one of the register, not a transcription, naming no original act elsewhere. */
    public boolean isOriginale(String codMnemo) {
        return (codMnemo == null || codMnemo.equals(registro())) && !Boolean.TRUE.equals(flgTrasco) && stComuneOri == null;
    }

    /** Transcribed in another municipality (the first and the second one). */
    public boolean isTrascrittoInAltriComuni() {
        return stComuneTra != null;
    }

    public boolean isTrascrittoInAltriComuni2() {
        return stComuneTra2 != null;
    }

    /** The act's number; null while it holds none (a number below zero stands for none yet). */
    public Long getNumeroNoNegativo() {
        return numero == null || numero < 0 ? null : numero;
    }

    /** The act as its descriptions name it (see toStringPerRicercaAttiPersone); the flags are not used by the stand-in. */
    public String toString(it.saga.library.authentication.AutCFGUserSession session, boolean conRegistro, boolean conData, boolean conNumero) {
        return toStringPerRicercaAttiPersone();
    }

    /**
     * A new act of the case: its case and kind, the register, part and series of the kind, the municipality, open, an
     * event when the logic codes say EVENTO, its logic codes. The variables are not used by the stand-in.
     */
    public void initializeFrom(StcDACCasi caso, StcDACTipiAtto tipo, TerDACComuni comune, StcVariabili variabili, java.util.List<String> codiciLogica) {
        this.caso = caso;
        this.tipoAtto = tipo;
        this.codMnemoRegistro = tipo.getRegistro() == null ? null : tipo.getRegistro().getCodMnemo();
        String p = StcUtils.getParte(tipo.getCodMnemo());
        this.parte = p == null ? null : Long.valueOf(p);
        this.serie = StcUtils.getSerie(tipo.getCodMnemo());
        this.stComune = comune;
        this.flgStato = Boolean.TRUE;
        this.flgEvento = codiciLogica != null && codiciLogica.contains("EVENTO");
        this.codLogica = codiciLogica == null ? null : String.join(" ", codiciLogica);
    }
    /** The short form of the act's sub-series (read with the session set on the act); null when it has none. */
    public String getDesBreveSubSerie() {
        if (idSubSerie == null) {
            return null;
        }
        try {
            return it.saga.pubblici.statocivile.misc.StcSubSerieUtils.getOutPutBreveSubSerie(getUserSession(), idSubSerie, null);
        } catch (it.saga.library.messages.SagaException e) {
            return null;
        }
    }

    /** Asks a read to load the municipality of the act too; the stand-in reads each relation when it is first used. */
    public void selStComune() {
    }

    /** Asks a read to load the municipality of transcription too; the stand-in reads each relation when it is first used. */
    public void selStComuneTra() {
    }

    /** Asks a read to load the second municipality of transcription too; the stand-in reads each relation when it is first used. */
    public void selStComuneTra2() {
    }

    /** Asks a read to load the municipality of origin too; the stand-in reads each relation when it is first used. */
    public void selStComuneOri() {
    }

    /** Asks a read to load the case too; the stand-in reads each relation when it is first used. */
    public void selCaso() {
    }

    /** Asks a read to load the kind of act too; the stand-in reads each relation when it is first used. */
    public void selTipoAtto() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
