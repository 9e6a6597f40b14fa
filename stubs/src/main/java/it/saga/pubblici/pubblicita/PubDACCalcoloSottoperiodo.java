/* Stand-in for the backend library it.saga.*: a sub-period of the calculation of an advertising medium. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** A part of a calculation's period (dataInizio..dataFine) with its items (voci) and properties; whether it is reversed (flgStorno), exempt (flgEsenzione) and how it was entered (flgInserimento). */
@Entity
public class PubDACCalcoloSottoperiodo extends CdtDACLogBaseClass {

    /** Not reversed; not exempt; entered by the calculation. */
    public static final Integer FLG_STORNO_NESSUNO = 0;
    public static final Integer NON_ESENTE = 0;
    public static final Integer INS_AUTOMATICO = 0;

    @Temporal(TemporalType.DATE)
    private Date dataInizio;
    @Temporal(TemporalType.DATE)
    private Date dataFine;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACCalcoloTest testata;
    private Integer flgStorno;
    private Integer flgEsenzione;
    private Integer flgInserimento;
    @OneToMany(mappedBy = "sottoperiodo")
    private List<PubDACCalcoloVoci> lstVoci = new ArrayList<>();
    @OneToMany(mappedBy = "sottoperiodo")
    private List<PubDACCalcoloProp> lstProprieta = new ArrayList<>();

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }

    public PubDACCalcoloTest getTestata() {
        return testata;
    }

    public void setTestata(PubDACCalcoloTest testata) {
        this.testata = testata;
    }

    public Integer getFlgStorno() {
        return flgStorno;
    }

    public void setFlgStorno(Integer flgStorno) {
        this.flgStorno = flgStorno;
    }

    public Integer getFlgEsenzione() {
        return flgEsenzione;
    }

    public void setFlgEsenzione(Integer flgEsenzione) {
        this.flgEsenzione = flgEsenzione;
    }

    public Integer getFlgInserimento() {
        return flgInserimento;
    }

    public void setFlgInserimento(Integer flgInserimento) {
        this.flgInserimento = flgInserimento;
    }

    public List<PubDACCalcoloVoci> getLstVoci() {
        return lstVoci;
    }

    public void setLstVoci(List<PubDACCalcoloVoci> lstVoci) {
        this.lstVoci = lstVoci;
    }

    public List<PubDACCalcoloProp> getLstProprieta() {
        return lstProprieta;
    }

    public void setLstProprieta(List<PubDACCalcoloProp> lstProprieta) {
        this.lstProprieta = lstProprieta;
    }
}
