/* Stand-in for the backend library it.saga.*: a printed form of a kind of act (the sheet its fields are printed on): its bitmaps, their offsets and sizes on the right (dx) and left (sx) page, on screen and in print. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class StcDACModuli extends CdtDACLogBaseClass {

    private String codice;
    private String codTipografo;
    private Boolean flgCessato;
    private String dxBitmap;
    private Long dxOffsetX;
    private Long dxOffsetY;
    private Long dxDimensioneX;
    private Long dxDimensioneY;
    private String dxUpPrintBitmap;
    private Long dxUpPrintOffsetX;
    private Long dxUpPrintOffsetY;
    private Long dxUpPrintDimensioneX;
    private Long dxUpPrintDimensioneY;
    private String dxDnPrintBitmap;
    private Long dxDnPrintOffsetX;
    private Long dxDnPrintOffsetY;
    private Long dxDnPrintDimensioneX;
    private Long dxDnPrintDimensioneY;
    private Long dxOffsetStampaX;
    private Long dxOffsetStampaY;
    private String sxBitmap;
    private Long sxOffsetX;
    private Long sxOffsetY;
    private Long sxDimensioneX;
    private Long sxDimensioneY;
    private String sxUpPrintBitmap;
    private Long sxUpPrintOffsetX;
    private Long sxUpPrintOffsetY;
    private Long sxUpPrintDimensioneX;
    private Long sxUpPrintDimensioneY;
    private String sxDnPrintBitmap;
    private Long sxDnPrintOffsetX;
    private Long sxDnPrintOffsetY;
    private Long sxDnPrintDimensioneX;
    private Long sxDnPrintDimensioneY;
    private Long sxOffsetStampaX;
    private Long sxOffsetStampaY;
    @ManyToOne
    private StcDACTipiAtto tipoAtto;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getCodTipografo() {
        return codTipografo;
    }

    public void setCodTipografo(String codTipografo) {
        this.codTipografo = codTipografo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public StcDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(StcDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }
    public String getDxBitmap() {
        return dxBitmap;
    }

    public void setDxBitmap(String dxBitmap) {
        this.dxBitmap = dxBitmap;
    }

    public Long getDxOffsetX() {
        return dxOffsetX;
    }

    public void setDxOffsetX(Long dxOffsetX) {
        this.dxOffsetX = dxOffsetX;
    }

    public Long getDxOffsetY() {
        return dxOffsetY;
    }

    public void setDxOffsetY(Long dxOffsetY) {
        this.dxOffsetY = dxOffsetY;
    }

    public Long getDxDimensioneX() {
        return dxDimensioneX;
    }

    public void setDxDimensioneX(Long dxDimensioneX) {
        this.dxDimensioneX = dxDimensioneX;
    }

    public Long getDxDimensioneY() {
        return dxDimensioneY;
    }

    public void setDxDimensioneY(Long dxDimensioneY) {
        this.dxDimensioneY = dxDimensioneY;
    }

    public String getDxUpPrintBitmap() {
        return dxUpPrintBitmap;
    }

    public void setDxUpPrintBitmap(String dxUpPrintBitmap) {
        this.dxUpPrintBitmap = dxUpPrintBitmap;
    }

    public Long getDxUpPrintOffsetX() {
        return dxUpPrintOffsetX;
    }

    public void setDxUpPrintOffsetX(Long dxUpPrintOffsetX) {
        this.dxUpPrintOffsetX = dxUpPrintOffsetX;
    }

    public Long getDxUpPrintOffsetY() {
        return dxUpPrintOffsetY;
    }

    public void setDxUpPrintOffsetY(Long dxUpPrintOffsetY) {
        this.dxUpPrintOffsetY = dxUpPrintOffsetY;
    }

    public Long getDxUpPrintDimensioneX() {
        return dxUpPrintDimensioneX;
    }

    public void setDxUpPrintDimensioneX(Long dxUpPrintDimensioneX) {
        this.dxUpPrintDimensioneX = dxUpPrintDimensioneX;
    }

    public Long getDxUpPrintDimensioneY() {
        return dxUpPrintDimensioneY;
    }

    public void setDxUpPrintDimensioneY(Long dxUpPrintDimensioneY) {
        this.dxUpPrintDimensioneY = dxUpPrintDimensioneY;
    }

    public String getDxDnPrintBitmap() {
        return dxDnPrintBitmap;
    }

    public void setDxDnPrintBitmap(String dxDnPrintBitmap) {
        this.dxDnPrintBitmap = dxDnPrintBitmap;
    }

    public Long getDxDnPrintOffsetX() {
        return dxDnPrintOffsetX;
    }

    public void setDxDnPrintOffsetX(Long dxDnPrintOffsetX) {
        this.dxDnPrintOffsetX = dxDnPrintOffsetX;
    }

    public Long getDxDnPrintOffsetY() {
        return dxDnPrintOffsetY;
    }

    public void setDxDnPrintOffsetY(Long dxDnPrintOffsetY) {
        this.dxDnPrintOffsetY = dxDnPrintOffsetY;
    }

    public Long getDxDnPrintDimensioneX() {
        return dxDnPrintDimensioneX;
    }

    public void setDxDnPrintDimensioneX(Long dxDnPrintDimensioneX) {
        this.dxDnPrintDimensioneX = dxDnPrintDimensioneX;
    }

    public Long getDxDnPrintDimensioneY() {
        return dxDnPrintDimensioneY;
    }

    public void setDxDnPrintDimensioneY(Long dxDnPrintDimensioneY) {
        this.dxDnPrintDimensioneY = dxDnPrintDimensioneY;
    }

    public Long getDxOffsetStampaX() {
        return dxOffsetStampaX;
    }

    public void setDxOffsetStampaX(Long dxOffsetStampaX) {
        this.dxOffsetStampaX = dxOffsetStampaX;
    }

    public Long getDxOffsetStampaY() {
        return dxOffsetStampaY;
    }

    public void setDxOffsetStampaY(Long dxOffsetStampaY) {
        this.dxOffsetStampaY = dxOffsetStampaY;
    }

    public String getSxBitmap() {
        return sxBitmap;
    }

    public void setSxBitmap(String sxBitmap) {
        this.sxBitmap = sxBitmap;
    }

    public Long getSxOffsetX() {
        return sxOffsetX;
    }

    public void setSxOffsetX(Long sxOffsetX) {
        this.sxOffsetX = sxOffsetX;
    }

    public Long getSxOffsetY() {
        return sxOffsetY;
    }

    public void setSxOffsetY(Long sxOffsetY) {
        this.sxOffsetY = sxOffsetY;
    }

    public Long getSxDimensioneX() {
        return sxDimensioneX;
    }

    public void setSxDimensioneX(Long sxDimensioneX) {
        this.sxDimensioneX = sxDimensioneX;
    }

    public Long getSxDimensioneY() {
        return sxDimensioneY;
    }

    public void setSxDimensioneY(Long sxDimensioneY) {
        this.sxDimensioneY = sxDimensioneY;
    }

    public String getSxUpPrintBitmap() {
        return sxUpPrintBitmap;
    }

    public void setSxUpPrintBitmap(String sxUpPrintBitmap) {
        this.sxUpPrintBitmap = sxUpPrintBitmap;
    }

    public Long getSxUpPrintOffsetX() {
        return sxUpPrintOffsetX;
    }

    public void setSxUpPrintOffsetX(Long sxUpPrintOffsetX) {
        this.sxUpPrintOffsetX = sxUpPrintOffsetX;
    }

    public Long getSxUpPrintOffsetY() {
        return sxUpPrintOffsetY;
    }

    public void setSxUpPrintOffsetY(Long sxUpPrintOffsetY) {
        this.sxUpPrintOffsetY = sxUpPrintOffsetY;
    }

    public Long getSxUpPrintDimensioneX() {
        return sxUpPrintDimensioneX;
    }

    public void setSxUpPrintDimensioneX(Long sxUpPrintDimensioneX) {
        this.sxUpPrintDimensioneX = sxUpPrintDimensioneX;
    }

    public Long getSxUpPrintDimensioneY() {
        return sxUpPrintDimensioneY;
    }

    public void setSxUpPrintDimensioneY(Long sxUpPrintDimensioneY) {
        this.sxUpPrintDimensioneY = sxUpPrintDimensioneY;
    }

    public String getSxDnPrintBitmap() {
        return sxDnPrintBitmap;
    }

    public void setSxDnPrintBitmap(String sxDnPrintBitmap) {
        this.sxDnPrintBitmap = sxDnPrintBitmap;
    }

    public Long getSxDnPrintOffsetX() {
        return sxDnPrintOffsetX;
    }

    public void setSxDnPrintOffsetX(Long sxDnPrintOffsetX) {
        this.sxDnPrintOffsetX = sxDnPrintOffsetX;
    }

    public Long getSxDnPrintOffsetY() {
        return sxDnPrintOffsetY;
    }

    public void setSxDnPrintOffsetY(Long sxDnPrintOffsetY) {
        this.sxDnPrintOffsetY = sxDnPrintOffsetY;
    }

    public Long getSxDnPrintDimensioneX() {
        return sxDnPrintDimensioneX;
    }

    public void setSxDnPrintDimensioneX(Long sxDnPrintDimensioneX) {
        this.sxDnPrintDimensioneX = sxDnPrintDimensioneX;
    }

    public Long getSxDnPrintDimensioneY() {
        return sxDnPrintDimensioneY;
    }

    public void setSxDnPrintDimensioneY(Long sxDnPrintDimensioneY) {
        this.sxDnPrintDimensioneY = sxDnPrintDimensioneY;
    }

    public Long getSxOffsetStampaX() {
        return sxOffsetStampaX;
    }

    public void setSxOffsetStampaX(Long sxOffsetStampaX) {
        this.sxOffsetStampaX = sxOffsetStampaX;
    }

    public Long getSxOffsetStampaY() {
        return sxOffsetStampaY;
    }

    public void setSxOffsetStampaY(Long sxOffsetStampaY) {
        this.sxOffsetStampaY = sxOffsetStampaY;
    }

    /** The relations that a read of the form brings with it. */
    public String[] getAutoSels() {
        return new String[] { "tipoAtto" };
    }

    /**
     * The background of a side of the form (LATO_DESTRO: the right one) with its place and size
     * (mm): with perStampa that of the print of one of its blocks (BLOCCO_INFERIORE: the lower
     * one), else that of its view.
     */
    public String getBitmap(boolean perStampa, String lato, String blocco) {
        return (String) sfondo(perStampa, lato, blocco)[0];
    }

    public long getOffsetX(boolean perStampa, String lato, String blocco) {
        return mm(sfondo(perStampa, lato, blocco)[1]);
    }

    public long getOffsetY(boolean perStampa, String lato, String blocco) {
        return mm(sfondo(perStampa, lato, blocco)[2]);
    }

    public long getDimensioneX(boolean perStampa, String lato, String blocco) {
        return mm(sfondo(perStampa, lato, blocco)[3]);
    }

    public long getDimensioneY(boolean perStampa, String lato, String blocco) {
        return mm(sfondo(perStampa, lato, blocco)[4]);
    }

    private Object[] sfondo(boolean perStampa, String lato, String blocco) {
        boolean dx = it.saga.pubblici.statocivile.controls.StcWCNVisualizzaAtto.LATO_DESTRO.equals(lato);
        if (!perStampa) {
            return dx ? new Object[] { dxBitmap, dxOffsetX, dxOffsetY, dxDimensioneX, dxDimensioneY }
                    : new Object[] { sxBitmap, sxOffsetX, sxOffsetY, sxDimensioneX, sxDimensioneY };
        }
        if (it.saga.pubblici.statocivile.controls.StcWCNVisualizzaAtto.BLOCCO_INFERIORE.equals(blocco)) {
            return dx ? new Object[] { dxDnPrintBitmap, dxDnPrintOffsetX, dxDnPrintOffsetY, dxDnPrintDimensioneX, dxDnPrintDimensioneY }
                    : new Object[] { sxDnPrintBitmap, sxDnPrintOffsetX, sxDnPrintOffsetY, sxDnPrintDimensioneX, sxDnPrintDimensioneY };
        }
        return dx ? new Object[] { dxUpPrintBitmap, dxUpPrintOffsetX, dxUpPrintOffsetY, dxUpPrintDimensioneX, dxUpPrintDimensioneY }
                : new Object[] { sxUpPrintBitmap, sxUpPrintOffsetX, sxUpPrintOffsetY, sxUpPrintDimensioneX, sxUpPrintDimensioneY };
    }

    private static long mm(Object valore) {
        return valore == null ? 0 : (Long) valore;
    }

    /** The print offsets (mm) of a side of the form (LATO_DESTRO: the right one). */
    public long getOffsetStampaX(String lato) {
        Long x = it.saga.pubblici.statocivile.controls.StcWCNVisualizzaAtto.LATO_DESTRO.equals(lato) ? dxOffsetStampaX : sxOffsetStampaX;
        return x == null ? 0 : x;
    }

    public long getOffsetStampaY(String lato) {
        Long y = it.saga.pubblici.statocivile.controls.StcWCNVisualizzaAtto.LATO_DESTRO.equals(lato) ? dxOffsetStampaY : sxOffsetStampaY;
        return y == null ? 0 : y;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codice;
    }
}
