/* Stand-in for the backend library it.saga.*: an employee of the annual report (conto annuale) for one month. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACRelcadip extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACRelca relca;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private String desCognome;
    private String desNome;
    private String codTipoLavFlex;
    private String codPersNoRuo;
    private Integer flgEsterno;

    public KrnDACRelca getRelca() {
        return relca;
    }

    public void setRelca(KrnDACRelca relca) {
        this.relca = relca;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public String getDesCognome() {
        return desCognome;
    }

    public void setDesCognome(String desCognome) {
        this.desCognome = desCognome;
    }

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public String getCodTipoLavFlex() {
        return codTipoLavFlex;
    }

    public void setCodTipoLavFlex(String codTipoLavFlex) {
        this.codTipoLavFlex = codTipoLavFlex;
    }

    public String getCodPersNoRuo() {
        return codPersNoRuo;
    }

    public void setCodPersNoRuo(String codPersNoRuo) {
        this.codPersNoRuo = codPersNoRuo;
    }

    public Integer getFlgEsterno() {
        return flgEsterno;
    }

    public void setFlgEsterno(Integer flgEsterno) {
        this.flgEsterno = flgEsterno;
    }
}
