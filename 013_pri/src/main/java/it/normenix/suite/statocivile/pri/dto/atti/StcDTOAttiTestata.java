/*
 * Holds the header data of a civil-status act as plain properties with no logic. Each getter
 * returns its field and each setter stores its argument with no check or copy. Every field is a
 * reference type, so each can be null, and each Boolean flag therefore has a third, unset state
 * besides true and false. Members inherited from CdtDTOLogBase come along with these fields.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import java.util.Date;

/** The header of an act of civil status: its register, year, part, series, volume, number, office and date, its state and flags, its case and kind, its municipalities and (read apart) its officer. */
public class StcDTOAttiTestata extends CdtDTOLogBase {

    /**
     * numero, anno and parte are Long, while serie, volume and tomo are String, so volume and tomo
     * are kept as text exactly as received.
     */
    private Long numero;
    private String codMnemoRegistro;
    private Long anno;
    private Long parte;
    private String serie;
    /**
     * idSubSerie is held as a bare Long rather than as a CdtDTOPkLite like caso or tipoAtto.
     */
    private Long idSubSerie;
    private String volume;
    private String tomo;
    private String ufficio;
    /**
     * dataReg is a mutable java.util.Date stored by reference. The setter and getter share the
     * same object with the caller, so changing it afterwards changes this DTO.
     */
    private Date dataReg;
    private Boolean flgStato;
    private Boolean flgEvento;
    private Boolean flgNatoMorto;
    private String codLogica;
    private String descrizione;
    private Boolean flgTestoLibero;
    private Boolean flgDaBonificare;
    private Boolean flgTrasco;
    private Boolean flgGemello;
    private Boolean flgLegittimo;
    private Boolean flgMortePresunta;
    private Boolean flgMorteViolenta;
    /**
     * flgSeparazione is the only Integer among the flg fields, so unlike the Boolean flags it can
     * carry more than two values.
     */
    private Integer flgSeparazione;
    private Boolean flgAnnullato;
    /**
     * caso, tipoAtto and ufficiale are held as CdtDTOPkLite references rather than as full DTOs.
     */
    private CdtDTOPkLite caso;
    private CdtDTOPkLite tipoAtto;
    /**
     * The four stComune fields are full TerDTOComuni objects, not lite references, so each one
     * carries a whole comune DTO.
     */
    private TerDTOComuni stComune;
    private TerDTOComuni stComuneOri;
    private TerDTOComuni stComuneTra;
    private TerDTOComuni stComuneTra2;
    private CdtDTOPkLite ufficiale;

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

    public String getTomo() {
        return tomo;
    }

    public void setTomo(String tomo) {
        this.tomo = tomo;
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

    /**
     * Any Integer is accepted, including null and negative values. No range is checked here.
     */
    public void setFlgSeparazione(Integer flgSeparazione) {
        this.flgSeparazione = flgSeparazione;
    }

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    public CdtDTOPkLite getCaso() {
        return caso;
    }

    public void setCaso(CdtDTOPkLite caso) {
        this.caso = caso;
    }

    public CdtDTOPkLite getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(CdtDTOPkLite tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public TerDTOComuni getStComune() {
        return stComune;
    }

    /**
     * The TerDTOComuni itself is stored, so later changes the caller makes to it show through
     * getStComune. The same holds for the other three stComune setters.
     */
    public void setStComune(TerDTOComuni stComune) {
        this.stComune = stComune;
    }

    public TerDTOComuni getStComuneOri() {
        return stComuneOri;
    }

    public void setStComuneOri(TerDTOComuni stComuneOri) {
        this.stComuneOri = stComuneOri;
    }

    public TerDTOComuni getStComuneTra() {
        return stComuneTra;
    }

    public void setStComuneTra(TerDTOComuni stComuneTra) {
        this.stComuneTra = stComuneTra;
    }

    public TerDTOComuni getStComuneTra2() {
        return stComuneTra2;
    }

    public void setStComuneTra2(TerDTOComuni stComuneTra2) {
        this.stComuneTra2 = stComuneTra2;
    }

    public CdtDTOPkLite getUfficiale() {
        return ufficiale;
    }

    /**
     * The reference is stored as given. Passing null clears the ufficiale.
     */
    public void setUfficiale(CdtDTOPkLite ufficiale) {
        this.ufficiale = ufficiale;
    }
}
