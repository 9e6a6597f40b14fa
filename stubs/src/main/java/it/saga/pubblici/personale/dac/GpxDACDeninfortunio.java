/* Stand-in for the backend library it.saga.*: entity GpxDACDeninfortunio, the report of an injury at work of a relationship for a period of an event, with its state (I entered, C completed, F in a file). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDeninfortunio extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerevpers perevpers;
    private String codStato;
    private Date dtaInfortunio;
    /* The report's tabs, each kept as its "key=value" pairs joined by the section sign. */
    @Lob
    private String desDatilavoratore;
    @Lob
    private String desDatidatorelav;
    @Lob
    private String desDatidescrinf1;
    @Lob
    private String desDatidescrinf2;
    @Lob
    private String desDatitestimoni;
    @Lob
    private String desDativeicoli;
    @Lob
    private String desDatiretributivi;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACPerevpers getPerevpers() {
        return perevpers;
    }

    public void setPerevpers(GpxDACPerevpers perevpers) {
        this.perevpers = perevpers;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getDesDatilavoratore() {
        return desDatilavoratore;
    }

    public void setDesDatilavoratore(String desDatilavoratore) {
        this.desDatilavoratore = desDatilavoratore;
    }

    public String getDesDatidatorelav() {
        return desDatidatorelav;
    }

    public void setDesDatidatorelav(String desDatidatorelav) {
        this.desDatidatorelav = desDatidatorelav;
    }

    public String getDesDatidescrinf1() {
        return desDatidescrinf1;
    }

    public void setDesDatidescrinf1(String desDatidescrinf1) {
        this.desDatidescrinf1 = desDatidescrinf1;
    }

    public String getDesDatidescrinf2() {
        return desDatidescrinf2;
    }

    public void setDesDatidescrinf2(String desDatidescrinf2) {
        this.desDatidescrinf2 = desDatidescrinf2;
    }

    public String getDesDatitestimoni() {
        return desDatitestimoni;
    }

    public void setDesDatitestimoni(String desDatitestimoni) {
        this.desDatitestimoni = desDatitestimoni;
    }

    public String getDesDativeicoli() {
        return desDativeicoli;
    }

    public void setDesDativeicoli(String desDativeicoli) {
        this.desDativeicoli = desDativeicoli;
    }

    public String getDesDatiretributivi() {
        return desDatiretributivi;
    }

    public void setDesDatiretributivi(String desDatiretributivi) {
        this.desDatiretributivi = desDatiretributivi;
    }

    public Date getDtaInfortunio() {
        return dtaInfortunio;
    }

    public void setDtaInfortunio(Date dtaInfortunio) {
        this.dtaInfortunio = dtaInfortunio;
    }
}
