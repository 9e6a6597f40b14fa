/* Stand-in for the backend library it.saga.*: a kind of act of civil status, in its register. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACTipiAtto extends CdtDACLogBaseClass {

    private String codice;
    private String des;
    private String codMnemo;
    private Boolean flgCessato;
    private Boolean flgCertificato;
    private Boolean flgEstratto;
    private Boolean flgIndice;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACRegistri registro;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCodMnemo() {
        return codMnemo;
    }

    public void setCodMnemo(String codMnemo) {
        this.codMnemo = codMnemo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgCertificato() {
        return flgCertificato;
    }

    public void setFlgCertificato(Boolean flgCertificato) {
        this.flgCertificato = flgCertificato;
    }

    public Boolean getFlgEstratto() {
        return flgEstratto;
    }

    public void setFlgEstratto(Boolean flgEstratto) {
        this.flgEstratto = flgEstratto;
    }

    public Boolean getFlgIndice() {
        return flgIndice;
    }

    public void setFlgIndice(Boolean flgIndice) {
        this.flgIndice = flgIndice;
    }

    public StcDACRegistri getRegistro() {
        return registro;
    }

    public void setRegistro(StcDACRegistri registro) {
        this.registro = registro;
    }

    /** The code (codMnemo) of the act's register: NAS births, MAT marriages, MOR deaths, CIT citizenship, UCI civil unions, PUB publications, RIC civil union requests. */
    private boolean isRegistro(String codMnemoRegistro) {
        return registro != null && codMnemoRegistro.equals(registro.getCodMnemo());
    }

    public boolean isAttoNascita() {
        return isRegistro("NAS");
    }

    public boolean isAttoMatrimonio() {
        return isRegistro("MAT");
    }

    public boolean isAttoMorte() {
        return isRegistro("MOR");
    }

    public boolean isAttoCittadinanza() {
        return isRegistro("CIT");
    }

    public boolean isUnioneCivile() {
        return isRegistro("UCI");
    }

    public boolean isPubblicazione() {
        return isRegistro("PUB");
    }

    public boolean isRichiestaUnioneCivile() {
        return isRegistro("RIC");
    }

    /** An act written on a blank sheet, not on a form of the register: a kind of act with no code of part and series. */
    public boolean isAttoBianco() {
        return codMnemo == null || codMnemo.trim().isEmpty();
    }

    /** The part and series of the act, as its code writes them (1, 1A, 2B, 2BBIS, 3...): see StcUtils.getParte and getSerie. */
    private boolean isParteSerie(String parte, String serie) {
        return parte.equals(StcUtils.getParte(codMnemo)) && java.util.Objects.equals(serie, StcUtils.getSerie(codMnemo));
    }

    public boolean isParte1() {
        return isParteSerie("1", null);
    }

    public boolean isParte1SerieA() {
        return isParteSerie("1", "A");
    }

    public boolean isParte1SerieB() {
        return isParteSerie("1", "B");
    }

    public boolean isParte2() {
        return "2".equals(StcUtils.getParte(codMnemo));
    }

    public boolean isParte2SerieA() {
        return isParteSerie("2", "A");
    }

    public boolean isParte2SerieB() {
        return isParteSerie("2", "B");
    }

    public boolean isParte2SerieBBis() {
        return isParteSerie("2", "BBIS");
    }

    public boolean isParte2SerieC() {
        return isParteSerie("2", "C");
    }

    public boolean isParte3() {
        return "3".equals(StcUtils.getParte(codMnemo));
    }

    public boolean isParte9() {
        return "9".equals(StcUtils.getParte(codMnemo));
    }

    /** A death act of part 2, series B. */
    public boolean isAttoMorte2B() {
        return isAttoMorte() && isParte2SerieB();
    }

    /** The kind as the log of a print names it: its register's code, its own code and its description. */
    public String toStringPerLog() {
        return (registro == null ? "" : registro.getCodMnemo() + " ") + (codMnemo == null ? "" : codMnemo + " ") + des;
    }

    @Override
    public String toString() {
        return des;
    }
}
