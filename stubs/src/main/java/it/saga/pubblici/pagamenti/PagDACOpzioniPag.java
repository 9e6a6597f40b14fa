/* Stand-in for the backend library it.saga.*: a way of paying an accounting document: its instalments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class PagDACOpzioniPag extends CdtDACPkBaseClass<PagDACOpzioniPag> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata docTestata;
    @OneToMany(mappedBy = "opzionePag")
    private List<PagDACRate> rate = new ArrayList<>();

    public PagDACDocTestata getDocTestata() {
        return docTestata;
    }

    public void setDocTestata(PagDACDocTestata docTestata) {
        this.docTestata = docTestata;
    }

    public List<PagDACRate> getRate() {
        return rate;
    }

    public void setRate(List<PagDACRate> rate) {
        this.rate = rate;
    }

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The payment options of the document, as the payments' business object reads them. */
    public static List<PagDACOpzioniPag> readOpzioniPagDocumento(Long idDocumento) throws it.saga.library.messages.SagaException {
        return PagService.getBLG().readOpzioniPagByDoc(idDocumento);
    }

    /** The option the document is paid by when none is chosen; kept as a number (0, 1), as the queries compare it. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean predefinita;

    public Boolean getPredefinita() {
        return predefinita;
    }

    public void setPredefinita(Boolean predefinita) {
        this.predefinita = predefinita;
    }

    /** The option's number among the document's options. */
    private Integer num;
    private Integer tipoOpzione;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getTipoOpzione() {
        return tipoOpzione;
    }

    public void setTipoOpzione(Integer tipoOpzione) {
        this.tipoOpzione = tipoOpzione;
    }

    /** Whether the way of paying carries additional items. */
    private Boolean flgVociAggiuntive;

    /** The additional items of the way of paying. */
    @OneToMany(mappedBy = "opzionePag")
    private List<PagDACDocVociAggiuntive> lstVociAggiuntive = new ArrayList<>();

    public boolean getFlgVociAggiuntive() {
        return Boolean.TRUE.equals(flgVociAggiuntive);
    }

    public void setFlgVociAggiuntive(Boolean flgVociAggiuntive) {
        this.flgVociAggiuntive = flgVociAggiuntive;
    }

    public List<PagDACDocVociAggiuntive> getLstVociAggiuntive() {
        return lstVociAggiuntive;
    }

    public void setLstVociAggiuntive(List<PagDACDocVociAggiuntive> lstVociAggiuntive) {
        this.lstVociAggiuntive = lstVociAggiuntive;
    }
}
