/* Stand-in for the backend library it.saga.*: entity ApeDACVani, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACTipiVano;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACVani extends CdtDACLogBaseClass {

    /** What a room's surface measures (tipmis): useful, accessory, overall, gross, sales surface. */
    public static final Long TIPMIS_SUP_UTILE_SU = 1L;
    public static final Long TIPMIS_SUP_ACCESSORIA_SA = 2L;
    public static final Long TIPMIS_SUP_COMPLESSIVA_SC = 3L;
    public static final Long TIPMIS_SUP_LORDA_SL = 4L;
    public static final Long TIPMIS_SUP_VENDITA_SV = 5L;

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACProge proge;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACAlloggi alloggio;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACTipiVano tipvano;
    private Double nord;
    private String desvar;
    private Long tipmis;
    private Double larghezza;
    private Double lunghezza;
    private Long nparti;
    private Double hmedia;
    private Double supu;
    private Double volume;
    private boolean afterImport;

    public ApeDACProge getProge() {
        return proge;
    }

    public void setProge(ApeDACProge proge) {
        this.proge = proge;
    }

    public ApeDACAlloggi getAlloggio() {
        return alloggio;
    }

    public void setAlloggio(ApeDACAlloggi alloggio) {
        this.alloggio = alloggio;
    }

    public TerDACTipiVano getTipvano() {
        return tipvano;
    }

    public void setTipvano(TerDACTipiVano tipvano) {
        this.tipvano = tipvano;
    }

    public Double getNord() {
        return nord;
    }

    public void setNord(Double nord) {
        this.nord = nord;
    }

    public String getDesvar() {
        return desvar;
    }

    public void setDesvar(String desvar) {
        this.desvar = desvar;
    }

    public Long getTipmis() {
        return tipmis;
    }

    public void setTipmis(Long tipmis) {
        this.tipmis = tipmis;
    }

    public Double getLarghezza() {
        return larghezza;
    }

    public void setLarghezza(Double larghezza) {
        this.larghezza = larghezza;
    }

    public Double getLunghezza() {
        return lunghezza;
    }

    public void setLunghezza(Double lunghezza) {
        this.lunghezza = lunghezza;
    }

    public Long getNparti() {
        return nparti;
    }

    public void setNparti(Long nparti) {
        this.nparti = nparti;
    }

    public Double getHmedia() {
        return hmedia;
    }

    public void setHmedia(Double hmedia) {
        this.hmedia = hmedia;
    }

    public Double getSupu() {
        return supu;
    }

    public void setSupu(Double supu) {
        this.supu = supu;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public boolean isAfterImport() {
        return afterImport;
    }

    public void setAfterImport(boolean afterImport) {
        this.afterImport = afterImport;
    }

    /** The entity as its callers show it: its proge and alloggio. */
    @Override
    public String toString() {
        return proge + " - " + alloggio;
    }
}
