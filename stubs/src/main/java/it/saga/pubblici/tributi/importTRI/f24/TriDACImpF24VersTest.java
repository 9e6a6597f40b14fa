/* Stand-in for the backend library it.saga.*: an F24 payment of an imported supply: its head. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TriDACImpF24VersTest extends CdtDACPkBaseClass<TriDACImpF24VersTest> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACImpF24Test impF24Test;
    private String ideUnivocoAppEsterna;
    private String nome;
    private String codiceFiscale;
    private String secondoCodFis;
    private String codSecCodFis;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRiscossione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataBonifico;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRipartizione;
    private String noteOperatore;
    /** The person that paid, once found in the registry. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagrafica;

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }
    @OneToMany(mappedBy = "impF24VersTest")
    private List<TriDACImpF24VersDett> lstDettagli = new ArrayList<>();

    public TriDACImpF24Test getImpF24Test() {
        return impF24Test;
    }

    public void setImpF24Test(TriDACImpF24Test impF24Test) {
        this.impF24Test = impF24Test;
    }

    public String getIdeUnivocoAppEsterna() {
        return ideUnivocoAppEsterna;
    }

    public void setIdeUnivocoAppEsterna(String ideUnivocoAppEsterna) {
        this.ideUnivocoAppEsterna = ideUnivocoAppEsterna;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public String getSecondoCodFis() {
        return secondoCodFis;
    }

    public void setSecondoCodFis(String secondoCodFis) {
        this.secondoCodFis = secondoCodFis;
    }

    public String getCodSecCodFis() {
        return codSecCodFis;
    }

    public void setCodSecCodFis(String codSecCodFis) {
        this.codSecCodFis = codSecCodFis;
    }

    public Date getDataRiscossione() {
        return dataRiscossione;
    }

    public void setDataRiscossione(Date dataRiscossione) {
        this.dataRiscossione = dataRiscossione;
    }

    public Date getDataBonifico() {
        return dataBonifico;
    }

    public void setDataBonifico(Date dataBonifico) {
        this.dataBonifico = dataBonifico;
    }

    public Date getDataRipartizione() {
        return dataRipartizione;
    }

    public void setDataRipartizione(Date dataRipartizione) {
        this.dataRipartizione = dataRipartizione;
    }

    public String getNoteOperatore() {
        return noteOperatore;
    }

    public void setNoteOperatore(String noteOperatore) {
        this.noteOperatore = noteOperatore;
    }

    public List<TriDACImpF24VersDett> getLstDettagli() {
        return lstDettagli;
    }

    public void setLstDettagli(List<TriDACImpF24VersDett> lstDettagli) {
        this.lstDettagli = lstDettagli;
    }

    /** Adds a line to the payment; it is saved with it. */
    public void addDettaglio(TriDACImpF24VersDett dettaglio) {
        dettaglio.setImpF24VersTest(this);
        lstDettagli.add(dettaglio);
        addDACsToSave(java.util.Collections.singletonList(dettaglio));
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return nome;
    }
}
