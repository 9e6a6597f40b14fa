/*
 * Flattens what a grid shows for each use into one row. The use's own fields come from
 * TriDTOUsoVaniHistoricBase, and the building's data sits beside them as plain values rather than
 * references. There is no logic, so each value is whatever the code filling the row put in.
 */
package it.normenix.suite.core.tributi.lib.dto.usoVani;

import java.math.BigDecimal;

/** A row of the grid of the uses: the use with its building's cadastral data, holders, access and context. */
public class TriDTOUsoVaniGridHistoricBase extends TriDTOUsoVaniHistoricBase {

    /**
     * sezione, foglio, particella and subalterno are Strings, so leading zeros and letters are
     * kept as given, and sorting compares them as text, not numbers: "10" comes before "9".
     */
    private String sezione;
    private String foglio;
    private String particella;
    private String subalterno;
    /**
     * A description kept beside the categoriaCat reference inherited from the base class; the two
     * are set separately.
     */
    private String desCategoriaCat;
    private Long codiceEcografico;
    private String desTitolarita;
    private String accesso;
    /**
     * These are BigDecimal, so amounts and areas keep exact decimals; compare them with compareTo,
     * because equals also compares scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal renditaEuro;
    private BigDecimal superficie;
    private BigDecimal superficieRsu;
    private Long codImmobile;

    public String getSezione() {
        return sezione;
    }

    public void setSezione(String sezione) {
        this.sezione = sezione;
    }

    public String getFoglio() {
        return foglio;
    }

    public void setFoglio(String foglio) {
        this.foglio = foglio;
    }

    public String getParticella() {
        return particella;
    }

    public void setParticella(String particella) {
        this.particella = particella;
    }

    public String getSubalterno() {
        return subalterno;
    }

    public void setSubalterno(String subalterno) {
        this.subalterno = subalterno;
    }

    public String getDesCategoriaCat() {
        return desCategoriaCat;
    }

    public void setDesCategoriaCat(String desCategoriaCat) {
        this.desCategoriaCat = desCategoriaCat;
    }

    public Long getCodiceEcografico() {
        return codiceEcografico;
    }

    public void setCodiceEcografico(Long codiceEcografico) {
        this.codiceEcografico = codiceEcografico;
    }

    public String getDesTitolarita() {
        return desTitolarita;
    }

    public void setDesTitolarita(String desTitolarita) {
        this.desTitolarita = desTitolarita;
    }

    public String getAccesso() {
        return accesso;
    }

    public void setAccesso(String accesso) {
        this.accesso = accesso;
    }

    public BigDecimal getRenditaEuro() {
        return renditaEuro;
    }

    public void setRenditaEuro(BigDecimal renditaEuro) {
        this.renditaEuro = renditaEuro;
    }

    public BigDecimal getSuperficie() {
        return superficie;
    }

    public void setSuperficie(BigDecimal superficie) {
        this.superficie = superficie;
    }

    public BigDecimal getSuperficieRsu() {
        return superficieRsu;
    }

    public void setSuperficieRsu(BigDecimal superficieRsu) {
        this.superficieRsu = superficieRsu;
    }

    public Long getCodImmobile() {
        return codImmobile;
    }

    public void setCodImmobile(Long codImmobile) {
        this.codImmobile = codImmobile;
    }
}
