/* Stand-in for the backend library it.saga.*: a file (fascicolo) of documents; a person's file has its registry entry, its kind and the file it stands under. */
package it.saga.library.gestioneDocumentale.flows;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.FetchType;
import java.util.Date;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A file (fascicolo) of documents. */
@Entity
public class DocDACFascicoli extends CdtDACPkBaseClass<DocDACFascicoli> {
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagUnica;
    private String codTipoFascicolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACFascicoli padre;
    private Long idEnte;


    private String des;
    private Long idAoo;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTitolario")
    private ProDACTitolario titolario;
    private String anno;
    private String numero;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataChiusura;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getIdAoo() {
        return idAoo;
    }

    public void setIdAoo(Long idAoo) {
        this.idAoo = idAoo;
    }

    public ProDACTitolario getTitolario() {
        return titolario;
    }

    public void setTitolario(ProDACTitolario titolario) {
        this.titolario = titolario;
    }

    public String getAnno() {
        return anno;
    }

    public void setAnno(String anno) {
        this.anno = anno;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Date getDataChiusura() {
        return dataChiusura;
    }

    public void setDataChiusura(Date dataChiusura) {
        this.dataChiusura = dataChiusura;
    }

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getCodTipoFascicolo() {
        return codTipoFascicolo;
    }

    public void setCodTipoFascicolo(String codTipoFascicolo) {
        this.codTipoFascicolo = codTipoFascicolo;
    }

    public DocDACFascicoli getPadre() {
        return padre;
    }

    public void setPadre(DocDACFascicoli padre) {
        this.padre = padre;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }
}
