/* Stand-in for the backend library it.saga.*: an entity of the single registry (ReqProf). */
package it.saga.pubblici.anagrafeUnica.reqprof;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class An1DACReqProf extends CdtDACLogBaseClass {
    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAl;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDal;
    private Integer tipoPrestazione;
    private Integer anno;
    private String oggetto;
    private String nome;
    private Integer tipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneSede;
    private String note;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDataAl() {
        return dataAl;
    }

    public void setDataAl(Date dataAl) {
        this.dataAl = dataAl;
    }

    public Date getDataDal() {
        return dataDal;
    }

    public void setDataDal(Date dataDal) {
        this.dataDal = dataDal;
    }

    public Integer getTipoPrestazione() {
        return tipoPrestazione;
    }

    public void setTipoPrestazione(Integer tipoPrestazione) {
        this.tipoPrestazione = tipoPrestazione;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public TerDACComuni getComuneSede() {
        return comuneSede;
    }

    public void setComuneSede(TerDACComuni comuneSede) {
        this.comuneSede = comuneSede;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return nome;
    }
}
