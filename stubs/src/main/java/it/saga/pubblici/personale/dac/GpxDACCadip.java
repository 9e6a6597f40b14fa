/* Stand-in for the backend library it.saga.*: an employee as the annual report (conto annuale) of an entity counts him, with the fields that the part's mappers and queries use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

@Entity
public class GpxDACCadip extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private String codTipoRapp;
    private String desCognome;
    private String desNome;
    @OneToOne(mappedBy = "cadip", fetch = FetchType.LAZY)
    private GpxDACCariltrim cariltrim;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public String getCodTipoRapp() {
        return codTipoRapp;
    }

    public void setCodTipoRapp(String codTipoRapp) {
        this.codTipoRapp = codTipoRapp;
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

    public GpxDACCariltrim getCariltrim() {
        return cariltrim;
    }

    public void setCariltrim(GpxDACCariltrim cariltrim) {
        this.cariltrim = cariltrim;
    }
}
