/* Stand-in for the backend library it.saga.*: a field of a printed form, where an act's text is printed: its place and length (x, y, l) on the right and left page and in their second column. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class StcDACCampi extends CdtDACLogBaseClass {

    private String codice;
    private String nome;
    private Long seq;
    private Long dxX;
    private Long dxY;
    private Long dxL;
    private Long sxX;
    private Long sxY;
    private Long sxL;
    private Long dx2X;
    private Long dx2Y;
    private Long dx2L;
    private Long sx2X;
    private Long sx2Y;
    private Long sx2L;
    private Boolean flgCompresso;
    private Boolean flgMargine;
    private Boolean flgCessato;
    private Boolean grassettoPerPubblGrafica;
    private Boolean flgStatico;
    private Boolean flgFirmato;
    private String testoStatico;
    private String ancora;
    @ManyToOne
    private StcDACModuli modulo;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public StcDACModuli getModulo() {
        return modulo;
    }

    public void setModulo(StcDACModuli modulo) {
        this.modulo = modulo;
    }
    public Long getDxX() {
        return dxX;
    }

    public void setDxX(Long dxX) {
        this.dxX = dxX;
    }

    public Long getDxY() {
        return dxY;
    }

    public void setDxY(Long dxY) {
        this.dxY = dxY;
    }

    public Long getDxL() {
        return dxL;
    }

    public void setDxL(Long dxL) {
        this.dxL = dxL;
    }

    public Long getSxX() {
        return sxX;
    }

    public void setSxX(Long sxX) {
        this.sxX = sxX;
    }

    public Long getSxY() {
        return sxY;
    }

    public void setSxY(Long sxY) {
        this.sxY = sxY;
    }

    public Long getSxL() {
        return sxL;
    }

    public void setSxL(Long sxL) {
        this.sxL = sxL;
    }

    public Long getDx2X() {
        return dx2X;
    }

    public void setDx2X(Long dx2X) {
        this.dx2X = dx2X;
    }

    public Long getDx2Y() {
        return dx2Y;
    }

    public void setDx2Y(Long dx2Y) {
        this.dx2Y = dx2Y;
    }

    public Long getDx2L() {
        return dx2L;
    }

    public void setDx2L(Long dx2L) {
        this.dx2L = dx2L;
    }

    public Long getSx2X() {
        return sx2X;
    }

    public void setSx2X(Long sx2X) {
        this.sx2X = sx2X;
    }

    public Long getSx2Y() {
        return sx2Y;
    }

    public void setSx2Y(Long sx2Y) {
        this.sx2Y = sx2Y;
    }

    public Long getSx2L() {
        return sx2L;
    }

    public void setSx2L(Long sx2L) {
        this.sx2L = sx2L;
    }

    public Boolean getFlgCompresso() {
        return flgCompresso;
    }

    public void setFlgCompresso(Boolean flgCompresso) {
        this.flgCompresso = flgCompresso;
    }

    public Boolean getFlgMargine() {
        return flgMargine;
    }

    public void setFlgMargine(Boolean flgMargine) {
        this.flgMargine = flgMargine;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getGrassettoPerPubblGrafica() {
        return grassettoPerPubblGrafica;
    }

    public void setGrassettoPerPubblGrafica(Boolean grassettoPerPubblGrafica) {
        this.grassettoPerPubblGrafica = grassettoPerPubblGrafica;
    }

    public Boolean getFlgStatico() {
        return flgStatico;
    }

    public void setFlgStatico(Boolean flgStatico) {
        this.flgStatico = flgStatico;
    }

    public Boolean getFlgFirmato() {
        return flgFirmato;
    }

    public void setFlgFirmato(Boolean flgFirmato) {
        this.flgFirmato = flgFirmato;
    }

    public String getTestoStatico() {
        return testoStatico;
    }

    public void setTestoStatico(String testoStatico) {
        this.testoStatico = testoStatico;
    }

    public String getAncora() {
        return ancora;
    }

    public void setAncora(String ancora) {
        this.ancora = ancora;
    }

    /** The field's place and size (mm) on a side of the form (LATO_DESTRO: the right one) and in a block (BLOCCO_INFERIORE: the lower one). */
    private Long misura(String lato, String blocco, Long dx, Long sx, Long dx2, Long sx2) {
        boolean destro = it.saga.pubblici.statocivile.controls.StcWCNVisualizzaAtto.LATO_DESTRO.equals(lato);
        boolean inferiore = it.saga.pubblici.statocivile.controls.StcWCNVisualizzaAtto.BLOCCO_INFERIORE.equals(blocco);
        return inferiore ? (destro ? dx2 : sx2) : (destro ? dx : sx);
    }

    public int getX(String lato, String blocco) {
        Long x = misura(lato, blocco, dxX, sxX, dx2X, sx2X);
        return x == null ? 0 : x.intValue();
    }

    public int getY(String lato, String blocco) {
        Long y = misura(lato, blocco, dxY, sxY, dx2Y, sx2Y);
        return y == null ? 0 : y.intValue();
    }

    public int getL(String lato, String blocco) {
        Long l = misura(lato, blocco, dxL, sxL, dx2L, sx2L);
        return l == null ? 0 : l.intValue();
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codice + " - " + nome;
    }
}
