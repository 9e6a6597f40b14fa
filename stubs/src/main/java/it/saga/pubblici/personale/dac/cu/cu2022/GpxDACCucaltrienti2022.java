/* Stand-in for the backend library it.saga.*: the Cucaltrienti section of a 2022 single certification (CU), one row of a CU. */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCucaltrienti2022 extends CdtDACLogBaseClass {

    private Double impAltricontr;
    private Boolean flgAltricontr;
    private Double impContrvers;
    private Double impContrlav;
    private Double impContrdov;
    private Double impImpprev;
    private String codCategoria;
    private String codAzienda;
    private String desEnteprev;
    private String cfsEnteprev;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2022 cua;

    public Double getImpAltricontr() {
        return impAltricontr;
    }

    public void setImpAltricontr(Double impAltricontr) {
        this.impAltricontr = impAltricontr;
    }

    public Boolean getFlgAltricontr() {
        return flgAltricontr;
    }

    public void setFlgAltricontr(Boolean flgAltricontr) {
        this.flgAltricontr = flgAltricontr;
    }

    public Double getImpContrvers() {
        return impContrvers;
    }

    public void setImpContrvers(Double impContrvers) {
        this.impContrvers = impContrvers;
    }

    public Double getImpContrlav() {
        return impContrlav;
    }

    public void setImpContrlav(Double impContrlav) {
        this.impContrlav = impContrlav;
    }

    public Double getImpContrdov() {
        return impContrdov;
    }

    public void setImpContrdov(Double impContrdov) {
        this.impContrdov = impContrdov;
    }

    public Double getImpImpprev() {
        return impImpprev;
    }

    public void setImpImpprev(Double impImpprev) {
        this.impImpprev = impImpprev;
    }

    public String getCodCategoria() {
        return codCategoria;
    }

    public void setCodCategoria(String codCategoria) {
        this.codCategoria = codCategoria;
    }

    public String getCodAzienda() {
        return codAzienda;
    }

    public void setCodAzienda(String codAzienda) {
        this.codAzienda = codAzienda;
    }

    public String getDesEnteprev() {
        return desEnteprev;
    }

    public void setDesEnteprev(String desEnteprev) {
        this.desEnteprev = desEnteprev;
    }

    public String getCfsEnteprev() {
        return cfsEnteprev;
    }

    public void setCfsEnteprev(String cfsEnteprev) {
        this.cfsEnteprev = cfsEnteprev;
    }

    public GpxDACCua2022 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2022 cua) {
        this.cua = cua;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desEnteprev;
    }
}
