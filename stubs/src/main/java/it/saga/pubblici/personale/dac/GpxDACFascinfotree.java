/* Stand-in for the backend library it.saga.*: where an item of information stands in the tree of a person's file, for a line of registry. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACFascinfotree extends CdtDACLogBaseClass {
    private Boolean flgInfobilprev;
    @Transient
    private Boolean flgLinea;
    @Transient
    private Boolean flgInfoLinea;
    @Transient
    private Long idBilprevSelezionato;


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFascinfo fascinfo;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTplinealav tplinealav;

    private String codDett;
    private Integer qtaOrdine;
    /** Whether the node is shown in the file. */
    private Boolean flgVisibile;

    public GpxDACFascinfo getFascinfo() {
        return fascinfo;
    }

    public void setFascinfo(GpxDACFascinfo fascinfo) {
        this.fascinfo = fascinfo;
    }

    public GpxDACTplinealav getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(GpxDACTplinealav tplinealav) {
        this.tplinealav = tplinealav;
    }

    public String getCodDett() {
        return codDett;
    }

    public void setCodDett(String codDett) {
        this.codDett = codDett;
    }

    public Integer getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Integer qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }

    /** The person whose file the node is opened on (not stored: handed in by the client). */
    @Transient
    private GpxDACPersona personaSelezionata;

    /** The forecast budget's person whose file the node is opened on (not stored). */
    @Transient
    private GpxDACPersonabp personabpSelezionata;

    /** The entity chosen where the file is opened (not stored). */
    @Transient
    private Long idEnteSelezionato;

    /** Whether the file is a forecast budget's (not stored). */
    @Transient
    private boolean bilPrev;

    public boolean isBilPrev() {
        return bilPrev;
    }

    public void setBilPrev(boolean bilPrev) {
        this.bilPrev = bilPrev;
    }

    public Long getIdEnteSelezionato() {
        return idEnteSelezionato;
    }

    public void setIdEnteSelezionato(Long idEnteSelezionato) {
        this.idEnteSelezionato = idEnteSelezionato;
    }

    public GpxDACPersona getPersonaSelezionata() {
        return personaSelezionata;
    }

    public void setPersonaSelezionata(GpxDACPersona personaSelezionata) {
        this.personaSelezionata = personaSelezionata;
    }

    public GpxDACPersonabp getPersonabpSelezionata() {
        return personabpSelezionata;
    }

    public void setPersonabpSelezionata(GpxDACPersonabp personabpSelezionata) {
        this.personabpSelezionata = personabpSelezionata;
    }

    public Boolean getFlgVisibile() {
        return flgVisibile;
    }

    public void setFlgVisibile(Boolean flgVisibile) {
        this.flgVisibile = flgVisibile;
    }

    public Boolean getFlgInfobilprev() {
        return flgInfobilprev;
    }

    public void setFlgInfobilprev(Boolean flgInfobilprev) {
        this.flgInfobilprev = flgInfobilprev;
    }

    public Boolean getFlgLinea() {
        return flgLinea;
    }

    public void setFlgLinea(Boolean flgLinea) {
        this.flgLinea = flgLinea;
    }

    public Boolean getFlgInfoLinea() {
        return flgInfoLinea;
    }

    public void setFlgInfoLinea(Boolean flgInfoLinea) {
        this.flgInfoLinea = flgInfoLinea;
    }

    public Long getIdBilprevSelezionato() {
        return idBilprevSelezionato;
    }

    public void setIdBilprevSelezionato(Long idBilprevSelezionato) {
        this.idBilprevSelezionato = idBilprevSelezionato;
    }

    /** Sets whether the node is of a forecast budget's file: bilPrev, under the name the file's connectors use. */
    public void setIsBilprev(Boolean isBilprev) {
        this.bilPrev = isBilprev != null && isBilprev;
    }

    /** Asks a read to load the item of information too; it is read when it is first used. */
    public void selFascinfo() {
    }

    /**
     * The component of the file that shows the node's item of information, with the record it shows: the person (or
     * the budget's person) the file is opened on; none for a node without an item.
     */
    public it.saga.pubblici.personale.frames.gestioneFascicolo.componenti.GpxComponenteFascicoloAstratto getComponenteFascicolo(
            it.saga.library.authentication.AutCFGUserSession session) {
        if (fascinfo == null) {
            return null;
        }
        it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> dac = bilPrev ? personabpSelezionata : personaSelezionata;
        Long categprev = fascinfo.getCategprev() == null ? null : fascinfo.getCategprev().getPkid();
        return new it.saga.pubblici.personale.frames.gestioneFascicolo.componenti.GpxComponenteFascicoloAstratto(fascinfo.getCodInfo(), dac, categprev) {
        };
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codDett;
    }
}
