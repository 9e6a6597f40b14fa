package it.normenix.suite.statocivile.pri.dto.utilita;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Each row carries the identifying fields of an atto (stComune, ufficio, anno, numero, parte,
 * serie, volume), plus references to the atto and its tipoAtto.
 */
public class StcDTOAttiAperti extends CdtDTOLogBase {

    private CdtDTOPkLite stComune;

    /**
     * @return the stComune
     */
    public CdtDTOPkLite getStComune() {
        return stComune;
    }

    /**
     * @param stComune the stComune
     */
    public void setStComune(CdtDTOPkLite stComune) {
        this.stComune = stComune;
    }

    private String ufficio;

    /**
     * @return the ufficio
     */
    public String getUfficio() {
        return ufficio;
    }

    /**
     * @param ufficio the ufficio
     */
    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    /**
     * anno, numero and parte are boxed Long and start null. Unset values are not 0, so compare
     * them with a null check and equals, not with ==.
     */
    private Long anno;

    /**
     * @return the anno
     */
    public Long getAnno() {
        return anno;
    }

    /**
     * @param anno the anno
     */
    public void setAnno(Long anno) {
        this.anno = anno;
    }

    private Long numero;

    /**
     * @return the numero
     */
    public Long getNumero() {
        return numero;
    }

    /**
     * @param numero the numero
     */
    public void setNumero(Long numero) {
        this.numero = numero;
    }

    private Long parte;

    /**
     * @return the parte
     */
    public Long getParte() {
        return parte;
    }

    /**
     * @param parte the parte
     */
    public void setParte(Long parte) {
        this.parte = parte;
    }

    private String serie;

    /**
     * @return the serie
     */
    public String getSerie() {
        return serie;
    }

    /**
     * @param serie the serie
     */
    public void setSerie(String serie) {
        this.serie = serie;
    }

    private String volume;

    /**
     * @return the volume
     */
    public String getVolume() {
        return volume;
    }

    /**
     * @param volume the volume
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * tipoAtto and atto are independent CdtDTOPkLite references. Setting atto does not update
     * tipoAtto.
     */
    private CdtDTOPkLite tipoAtto;

    /**
     * @return the tipoAtto
     */
    public CdtDTOPkLite getTipoAtto() {
        return tipoAtto;
    }

    /**
     * @param tipoAtto the tipoAtto
     */
    public void setTipoAtto(CdtDTOPkLite tipoAtto) {
        this.tipoAtto = tipoAtto;
    }


    private CdtDTOPkLite atto;

    /**
     * @return the atto
     */
    public CdtDTOPkLite getAtto() {
        return atto;
    }

    /**
     * @param atto the atto
     */
    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }
}
