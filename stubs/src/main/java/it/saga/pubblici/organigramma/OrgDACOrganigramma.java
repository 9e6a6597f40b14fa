/* Stand-in for the backend library it.saga.*: an office of the organization chart. */
package it.saga.pubblici.organigramma;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** An office of the organization chart. */
@Entity
public class OrgDACOrganigramma extends CdtDACPkBaseClass<OrgDACOrganigramma> {

    private String denominazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli responsabile;
    /** The node it hangs from; none for the root of a chart. */
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma organigrammaPadre;
    /** The unit's place in the tree: its code, its type, and the left and right bounds of its subtree. */
    private Long hcod;
    private Long tipo;
    private Long indexLeft;
    private Long indexRight;
    private Boolean flgCessato;
    private Date dataIni;
    private Date dataFin;
    private String codUfficio;
    private Long idAoo;

    /** Asks a read to load the head of the office too; it is read when it is first used. */
    public void selResponsabile() {
    }

    @Override
    public String toString() {
        return denominazione;
    }

    public String getDenominazione() {
        return denominazione;
    }

    public void setDenominazione(String denominazione) {
        this.denominazione = denominazione;
    }

    public UtrDACUtentiruoli getResponsabile() {
        return responsabile;
    }

    public void setResponsabile(UtrDACUtentiruoli responsabile) {
        this.responsabile = responsabile;
    }

    public Long getHcod() {
        return hcod;
    }

    public void setHcod(Long hcod) {
        this.hcod = hcod;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public Long getIndexLeft() {
        return indexLeft;
    }

    public void setIndexLeft(Long indexLeft) {
        this.indexLeft = indexLeft;
    }

    public Long getIndexRight() {
        return indexRight;
    }

    public void setIndexRight(Long indexRight) {
        this.indexRight = indexRight;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public String getCodUfficio() {
        return codUfficio;
    }

    public void setCodUfficio(String codUfficio) {
        this.codUfficio = codUfficio;
    }

    public Long getIdAoo() {
        return idAoo;
    }

    public void setIdAoo(Long idAoo) {
        this.idAoo = idAoo;
    }

    /** The text a reference to the office shows: its name. */
    public String getAsStringFromPkLite() {
        return toString();
    }
}
