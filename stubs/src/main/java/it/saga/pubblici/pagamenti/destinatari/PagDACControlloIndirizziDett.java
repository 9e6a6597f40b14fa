/* Stand-in for the backend library it.saga.*: an object found by a check of the addresses, with its anomaly. */
package it.saga.pubblici.pagamenti.destinatari;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Table;
import javax.persistence.ManyToOne;

/** An object found by a check of the addresses, with its anomaly, in the table that the callers' SQL names. */
@Entity
@Table(name = "PAG_CONTROLLO_IND_DETT")
@AttributeOverride(name = "pkid", column = @Column(name = "PKID"))
public class PagDACControlloIndirizziDett extends CdtDACPkBaseClass<PagDACControlloIndirizziDett> {

    private String desOggetto;
    private Long idOggetto;
    private Boolean flgAnomaliaDest;
    private Integer tipoAnomalia;
    @ManyToOne
    @JoinColumn(name = "ID_CONTROLLO_TEST")
    private PagDACControlloIndirizziTest controlloTest;
    @ManyToOne
    private An1DACAnagrafeUnica anagrafica;
    @ManyToOne
    private An1DACAnagrafeUnica destinatario;

    public String getDesOggetto() {
        return desOggetto;
    }

    public void setDesOggetto(String desOggetto) {
        this.desOggetto = desOggetto;
    }

    public Long getIdOggetto() {
        return idOggetto;
    }

    public void setIdOggetto(Long idOggetto) {
        this.idOggetto = idOggetto;
    }

    public Boolean getFlgAnomaliaDest() {
        return flgAnomaliaDest;
    }

    public void setFlgAnomaliaDest(Boolean flgAnomaliaDest) {
        this.flgAnomaliaDest = flgAnomaliaDest;
    }

    public Integer getTipoAnomalia() {
        return tipoAnomalia;
    }

    public void setTipoAnomalia(Integer tipoAnomalia) {
        this.tipoAnomalia = tipoAnomalia;
    }

    public PagDACControlloIndirizziTest getControlloTest() {
        return controlloTest;
    }

    public void setControlloTest(PagDACControlloIndirizziTest controlloTest) {
        this.controlloTest = controlloTest;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public An1DACAnagrafeUnica getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(An1DACAnagrafeUnica destinatario) {
        this.destinatario = destinatario;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desOggetto;
    }
}
