/* Stand-in for the backend library it.saga.*: an access (street number) on an area of a municipality. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** An access (street number) on an area of a municipality. */
@Entity
public class TerDACAccessi extends CdtDACPkBaseClass<TerDACAccessi> {

    private String cap;
    private String desLocalitaPostale;

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAree area;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    private String civico;
    private String lettera;
    private String corte;
    private String scala;
    private String interno;
    private String piano;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACDestinazioniUso destinazioneUso;

    /** Asks a read to load the area too; the area is read when it is first used. */
    public void selArea() {
    }

    public void selComune() {
    }

    public void sel4ToString() {
    }

    @Override
    public String toString() {
        return (area == null ? "" : area + " ") + (civico == null ? "" : civico);
    }

    public TerDACAree getArea() {
        return area;
    }

    public void setArea(TerDACAree area) {
        this.area = area;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public String getCivico() {
        return civico;
    }

    public void setCivico(String civico) {
        this.civico = civico;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getDesLocalitaPostale() {
        return desLocalitaPostale;
    }

    public void setDesLocalitaPostale(String desLocalitaPostale) {
        this.desLocalitaPostale = desLocalitaPostale;
    }

    /** The street (area) of the access, as it is written. */
    public String getDes() {
        return area == null ? null : area.toString();
    }

    /** The house number with its letter (12/A); with the separator, led by the space that follows a street. */
    public String getDesCivico(boolean conSeparatore) {
        if (civico == null) {
            return null;
        }
        return (conSeparatore ? " " : "") + civico + (lettera == null || lettera.isEmpty() ? "" : "/" + lettera);
    }

    /** The address as written: the street and the house number. */
    public String getIND() {
        String des = getDes();
        return des == null || civico == null ? des : des + getDesCivico(true);
    }

    /** The postcode stored on the access itself (none inherited from its municipality). */
    public String getCapDb() {
        return cap;
    }

    /** The postcode of the access or, where it has none, of its municipality. */
    public String getCapEreditandoSeNull() {
        return cap != null || comune == null ? cap : comune.getCap();
    }

    public TerDACDestinazioniUso getDestinazioneUso() {
        return destinazioneUso;
    }

    public void setDestinazioneUso(TerDACDestinazioniUso destinazioneUso) {
        this.destinazioneUso = destinazioneUso;
    }

    public String getLettera() {
        return lettera;
    }

    public void setLettera(String lettera) {
        this.lettera = lettera;
    }

    public String getCorte() {
        return corte;
    }

    public void setCorte(String corte) {
        this.corte = corte;
    }

    public String getScala() {
        return scala;
    }

    public void setScala(String scala) {
        this.scala = scala;
    }

    public String getInterno() {
        return interno;
    }

    public void setInterno(String interno) {
        this.interno = interno;
    }

    public String getPiano() {
        return piano;
    }

    public void setPiano(String piano) {
        this.piano = piano;
    }

    /** Asks a read to load what the short text of the access needs, under that alias; the stand-in reads it when it is first used. */
    public void sel4FormattaAccessiLight(String alias) {
    }

    /** The town of the access, or null when it is the placeholder town. */
    public TerDACComuni getComuneSenzaFittizio() {
        return getComune() == null || Boolean.TRUE.equals(getComune().getFlgFittizio()) ? null : getComune();
    }

    /** Asks a read to load what a light formatting of the access needs; the stand-in reads each relation when it is first used. */
    public void sel4FormattaAccessiLight() {
    }

    /** The area of the access; the stand-in's areas are never placeholders, so it is the area itself. */
    public TerDACAree getAreaSenzaFittizio() {
        return getArea();
    }
}
