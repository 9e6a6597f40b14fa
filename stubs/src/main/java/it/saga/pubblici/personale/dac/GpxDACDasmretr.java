/* Stand-in for the backend library it.saga.*: one pay period of an employee in a monthly DASM return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDasmretr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDasmanag dasmanag;
    private Integer qtaAnnoretr;
    private Integer qtaMeseretr;
    private String codQualifica;
    private Integer qtaGiorni;
    private BigDecimal impImponibile;
    private String codStatus;
    private BigDecimal prcParttime;
    private BigDecimal prcRidorario;
    private BigDecimal impConiuge;
    private boolean flgSistcontr;
    private Date dataAssun;
    private boolean flgEccemass;
    private BigDecimal impImpivs;
    private boolean flgSostituz;
    private String codAccordo;
    private String codPeririf;
    private Integer qtaNumscatti;
    private BigDecimal impRetrteor;
    private BigDecimal qtaOremese;
    private BigDecimal impRetrhh;
    private BigDecimal impIntegraz;
    private String codMassimale;
    private boolean flgTipoarre;
    private Integer qtaAnnoagg;
    private Integer qtaMeseagg;

    public GpxDACDasmanag getDasmanag() {
        return dasmanag;
    }

    public void setDasmanag(GpxDACDasmanag dasmanag) {
        this.dasmanag = dasmanag;
    }

    public Integer getQtaAnnoretr() {
        return qtaAnnoretr;
    }

    public void setQtaAnnoretr(Integer qtaAnnoretr) {
        this.qtaAnnoretr = qtaAnnoretr;
    }

    public Integer getQtaMeseretr() {
        return qtaMeseretr;
    }

    public void setQtaMeseretr(Integer qtaMeseretr) {
        this.qtaMeseretr = qtaMeseretr;
    }

    public String getCodQualifica() {
        return codQualifica;
    }

    public void setCodQualifica(String codQualifica) {
        this.codQualifica = codQualifica;
    }

    public Integer getQtaGiorni() {
        return qtaGiorni;
    }

    public void setQtaGiorni(Integer qtaGiorni) {
        this.qtaGiorni = qtaGiorni;
    }

    public BigDecimal getImpImponibile() {
        return impImponibile;
    }

    public void setImpImponibile(BigDecimal impImponibile) {
        this.impImponibile = impImponibile;
    }

    public String getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(String codStatus) {
        this.codStatus = codStatus;
    }

    public BigDecimal getPrcParttime() {
        return prcParttime;
    }

    public void setPrcParttime(BigDecimal prcParttime) {
        this.prcParttime = prcParttime;
    }

    public BigDecimal getPrcRidorario() {
        return prcRidorario;
    }

    public void setPrcRidorario(BigDecimal prcRidorario) {
        this.prcRidorario = prcRidorario;
    }

    public BigDecimal getImpConiuge() {
        return impConiuge;
    }

    public void setImpConiuge(BigDecimal impConiuge) {
        this.impConiuge = impConiuge;
    }

    public boolean getFlgSistcontr() {
        return flgSistcontr;
    }

    public void setFlgSistcontr(boolean flgSistcontr) {
        this.flgSistcontr = flgSistcontr;
    }

    public Date getDataAssun() {
        return dataAssun;
    }

    public void setDataAssun(Date dataAssun) {
        this.dataAssun = dataAssun;
    }

    public boolean getFlgEccemass() {
        return flgEccemass;
    }

    public void setFlgEccemass(boolean flgEccemass) {
        this.flgEccemass = flgEccemass;
    }

    public BigDecimal getImpImpivs() {
        return impImpivs;
    }

    public void setImpImpivs(BigDecimal impImpivs) {
        this.impImpivs = impImpivs;
    }

    public boolean getFlgSostituz() {
        return flgSostituz;
    }

    public void setFlgSostituz(boolean flgSostituz) {
        this.flgSostituz = flgSostituz;
    }

    public String getCodAccordo() {
        return codAccordo;
    }

    public void setCodAccordo(String codAccordo) {
        this.codAccordo = codAccordo;
    }

    public String getCodPeririf() {
        return codPeririf;
    }

    public void setCodPeririf(String codPeririf) {
        this.codPeririf = codPeririf;
    }

    public Integer getQtaNumscatti() {
        return qtaNumscatti;
    }

    public void setQtaNumscatti(Integer qtaNumscatti) {
        this.qtaNumscatti = qtaNumscatti;
    }

    public BigDecimal getImpRetrteor() {
        return impRetrteor;
    }

    public void setImpRetrteor(BigDecimal impRetrteor) {
        this.impRetrteor = impRetrteor;
    }

    public BigDecimal getQtaOremese() {
        return qtaOremese;
    }

    public void setQtaOremese(BigDecimal qtaOremese) {
        this.qtaOremese = qtaOremese;
    }

    public BigDecimal getImpRetrhh() {
        return impRetrhh;
    }

    public void setImpRetrhh(BigDecimal impRetrhh) {
        this.impRetrhh = impRetrhh;
    }

    public BigDecimal getImpIntegraz() {
        return impIntegraz;
    }

    public void setImpIntegraz(BigDecimal impIntegraz) {
        this.impIntegraz = impIntegraz;
    }

    public String getCodMassimale() {
        return codMassimale;
    }

    public void setCodMassimale(String codMassimale) {
        this.codMassimale = codMassimale;
    }

    public boolean getFlgTipoarre() {
        return flgTipoarre;
    }

    public void setFlgTipoarre(boolean flgTipoarre) {
        this.flgTipoarre = flgTipoarre;
    }

    public Integer getQtaAnnoagg() {
        return qtaAnnoagg;
    }

    public void setQtaAnnoagg(Integer qtaAnnoagg) {
        this.qtaAnnoagg = qtaAnnoagg;
    }

    public Integer getQtaMeseagg() {
        return qtaMeseagg;
    }

    public void setQtaMeseagg(Integer qtaMeseagg) {
        this.qtaMeseagg = qtaMeseagg;
    }
}
