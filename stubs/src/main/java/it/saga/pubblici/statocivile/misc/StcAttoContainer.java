/* Stand-in for the backend library it.saga.*: the coordinates of an act in its register (kind, register, municipality, office, year, part, series, volume), by which it is numbered. */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACTipiAtto;

public class StcAttoContainer {

    private StcDACTipiAtto tipoAtto;
    private String codMnemoRegistro;
    private TerDACComuni comuneAtto;
    private String ufficio;
    private Long anno;
    private Long parte;
    private String serie;
    private Long idSubSerie;
    private String volume;
    private boolean temporaneo;
    /** Its number, the act it is (none for a new one) and whether it is to be reclaimed (not read by the stand-in's checks). */
    private Long numero;
    private Long pkidAtto;
    private Boolean daBonificare;

    public StcDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(StcDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public String getCodMnemoRegistro() {
        return codMnemoRegistro;
    }

    public void setCodMnemoRegistro(String codMnemoRegistro) {
        this.codMnemoRegistro = codMnemoRegistro;
    }

    public TerDACComuni getComuneAtto() {
        return comuneAtto;
    }

    public void setComuneAtto(TerDACComuni comuneAtto) {
        this.comuneAtto = comuneAtto;
    }

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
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

    public boolean isTemporaneo() {
        return temporaneo;
    }

    public void setTemporaneo(boolean temporaneo) {
        this.temporaneo = temporaneo;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public Long getPkidAtto() {
        return pkidAtto;
    }

    public void setPkidAtto(Long pkidAtto) {
        this.pkidAtto = pkidAtto;
    }

    public Boolean getDaBonificare() {
        return daBonificare;
    }

    public void setDaBonificare(Boolean daBonificare) {
        this.daBonificare = daBonificare;
    }

    /** The day the act was registered. */
    private java.util.Date dataReg;

    public java.util.Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(java.util.Date dataReg) {
        this.dataReg = dataReg;
    }
}
