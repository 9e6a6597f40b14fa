/* Stand-in for the backend library it.saga.*: a building of the land registry. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A building, by its description; its cadastral data (section, sheet, parcel, subordinate, category),
 * its ecographic code, its kind (tipoImmobile 'FAB' for a building), current while dataFin is null.
 */
@Entity
public class TerDACImmobili extends CdtDACLogBaseClass {

    private String des;
    private String codiceEcografico;
    private String sezione;
    /** The municipality's cadastral code and the census section, as the cadastral references sort by them. */
    private String codAmm;
    private String sezioneCensuaria;
    private String foglio;
    private String particella;
    private String subalterno;
    private String tipoImmobile;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACCategorieCat categoria;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;

    /** Asks a read to load the building's context too; the stand-in reads it when it is first used. */
    public void selContestoFab() {
    }

    /** Asks a read to load the category too; the stand-in reads it when it is first used. */
    public void selCategoria() {
    }

    public String getCodiceEcografico() {
        return codiceEcografico;
    }

    public void setCodiceEcografico(String codiceEcografico) {
        this.codiceEcografico = codiceEcografico;
    }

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

    public String getTipoImmobile() {
        return tipoImmobile;
    }

    public void setTipoImmobile(String tipoImmobile) {
        this.tipoImmobile = tipoImmobile;
    }

    /** A building: its kind is 'FAB'. */
    public boolean isTipoFabbricato() {
        return "FAB".equals(tipoImmobile);
    }

    /** A plot of land: its kind is 'TER'. */
    public boolean isTipoTerreno() {
        return "TER".equals(tipoImmobile);
    }

    public TerDACCategorieCat getCategoria() {
        return categoria;
    }

    public void setCategoria(TerDACCategorieCat categoria) {
        this.categoria = categoria;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The unit as text with its cadastral data: its description, then section, sheet, parcel and sub-unit, when it has them. */
    public String toStringEstesoTerreno() {
        StringBuilder s = new StringBuilder(des == null ? "" : des);
        aggiungi(s, "Sez.", sezione);
        aggiungi(s, "Fg.", foglio);
        aggiungi(s, "Part.", particella);
        aggiungi(s, "Sub.", subalterno);
        return s.toString().trim();
    }

    private static void aggiungi(StringBuilder s, String etichetta, String valore) {
        if (valore != null && !valore.trim().isEmpty()) {
            s.append(' ').append(etichetta).append(' ').append(valore.trim());
        }
    }
}
