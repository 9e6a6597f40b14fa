/* Stand-in for the backend library it.saga.*: the offices (cariche) that link two persons of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/**
 * An office (carica) that links a person to another, e.g. the legal representative of a company;
 * its kind (tipoCarica) and names.
 */
@Entity
public class An1DACCariche extends CdtDACPkBaseClass<An1DACCariche> {

    /** The kind of charge (tipoCarica) of a legal representative. */
    public static final Integer TIPO_LEGALE_RAPPRESENTANTE = 1;
    /** The kind of charge (tipoCarica) of an heir. */
    public static final Integer TIPO_EREDE = 2;

    private Long cod;
    private Integer tipoCarica;
    private String des;
    private String desBreve;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Integer getTipoCarica() {
        return tipoCarica;
    }

    public void setTipoCarica(Integer tipoCarica) {
        this.tipoCarica = tipoCarica;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDesBreve() {
        return desBreve;
    }

    public void setDesBreve(String desBreve) {
        this.desBreve = desBreve;
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIns;
    private Long idUtenteIns;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataUpd;
    private Long idUtenteUpd;
    private Long countUpd;
    private String desTipoCarica;

    public Date getDataIns() {
        return dataIns;
    }

    public void setDataIns(Date dataIns) {
        this.dataIns = dataIns;
    }

    public Long getIdUtenteIns() {
        return idUtenteIns;
    }

    public void setIdUtenteIns(Long idUtenteIns) {
        this.idUtenteIns = idUtenteIns;
    }

    public Date getDataUpd() {
        return dataUpd;
    }

    public void setDataUpd(Date dataUpd) {
        this.dataUpd = dataUpd;
    }

    public Long getIdUtenteUpd() {
        return idUtenteUpd;
    }

    public void setIdUtenteUpd(Long idUtenteUpd) {
        this.idUtenteUpd = idUtenteUpd;
    }

    public Long getCountUpd() {
        return countUpd;
    }

    public void setCountUpd(Long countUpd) {
        this.countUpd = countUpd;
    }

    public String getDesTipoCarica() {
        return desTipoCarica;
    }

    public void setDesTipoCarica(String desTipoCarica) {
        this.desTipoCarica = desTipoCarica;
    }

    /** The text of the kind of charge (tipoCarica), from the entity's texts; null when the kind is not set. */
    public String getDesTipo() {
        return tipoCarica == null ? null : new it.saga.library.localization.LocLocalizator(An1DACCariche.class).getResourceByKey("tipoCarica" + tipoCarica);
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
