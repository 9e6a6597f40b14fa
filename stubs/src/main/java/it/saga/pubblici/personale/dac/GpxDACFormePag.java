/* Stand-in for the backend library it.saga.*: a form of payment of a person of the registry, as the payroll reads it (cashing or paying, its payment type, its delegate). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFormePag extends CdtDACLogBaseClass {

    /** The person whose form it is. */
    @ManyToOne
    private An1DACAnagrafeUnica nominativo;
    private String des;
    /** "E" for cashing, "U" for paying. */
    private String eu;
    private String coordinateIBAN;
    @ManyToOne
    private GpxDACTipipag tipoPag;
    /** The delegate's own form, whose person collects the payment. */
    @ManyToOne
    private GpxDACFormePag delegato;

    public An1DACAnagrafeUnica getNominativo() {
        return nominativo;
    }

    public void setNominativo(An1DACAnagrafeUnica nominativo) {
        this.nominativo = nominativo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

    public String getCoordinateIBAN() {
        return coordinateIBAN;
    }

    public void setCoordinateIBAN(String coordinateIBAN) {
        this.coordinateIBAN = coordinateIBAN;
    }

    public GpxDACTipipag getTipoPag() {
        return tipoPag;
    }

    public void setTipoPag(GpxDACTipipag tipoPag) {
        this.tipoPag = tipoPag;
    }

    /** The delegate's form, read when it is first used. */
    public GpxDACFormePag getDelegato() throws it.saga.library.messages.SagaException {
        return delegato;
    }

    public void setDelegato(GpxDACFormePag delegato) {
        this.delegato = delegato;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The IBAN of the account, as its coordinates give it. */
    public String getIBANCalc() {
        return coordinateIBAN;
    }

    /** The account's number: the last twelve characters of an Italian IBAN (after CIN, ABI and CAB); none otherwise. */
    public String getContoCorrente() {
        return coordinateIBAN != null && coordinateIBAN.length() == 27 && coordinateIBAN.startsWith("IT") ? coordinateIBAN.substring(15) : null;
    }

    /** The kind of payment (A cheque, C cash, D savings deposit, Q a delegate's receipt, B bank or postal account), the bank's ABI and CAB, its institute's name and its branch. */
    private String tipoPagRis;
    private Long abi;
    private Long cab;
    private String desIstituto;
    @ManyToOne
    private it.saga.pubblici.pagamenti.PagDACBancheFiliali banca;

    public String getTipoPagRis() {
        return tipoPagRis;
    }

    public void setTipoPagRis(String tipoPagRis) {
        this.tipoPagRis = tipoPagRis;
    }

    public Long getAbi() {
        return abi;
    }

    public void setAbi(Long abi) {
        this.abi = abi;
    }

    public Long getCab() {
        return cab;
    }

    public void setCab(Long cab) {
        this.cab = cab;
    }

    public String getDesIstituto() {
        return desIstituto;
    }

    public void setDesIstituto(String desIstituto) {
        this.desIstituto = desIstituto;
    }

    public it.saga.pubblici.pagamenti.PagDACBancheFiliali getBanca() {
        return banca;
    }

    public void setBanca(it.saga.pubblici.pagamenti.PagDACBancheFiliali banca) {
        this.banca = banca;
    }

    /**
     * The account's coordinates kept apart, for an account given without its IBAN: country, European and Italian check
     * characters, number; when not kept, the IBAN's.
     */
    private String paese;
    private String cinEu;
    private String cinIt;
    private String conto;

    public String getPaese() {
        return paese != null ? paese : parteIban(0, 2);
    }

    public void setPaese(String paese) {
        this.paese = paese;
    }

    public String getCinEu() {
        return cinEu != null ? cinEu : parteIban(2, 4);
    }

    public void setCinEu(String cinEu) {
        this.cinEu = cinEu;
    }

    public String getCinIt() {
        return cinIt != null ? cinIt : parteIban(4, 5);
    }

    public void setCinIt(String cinIt) {
        this.cinIt = cinIt;
    }

    public String getConto() {
        return conto != null ? conto : getContoCorrente();
    }

    private String parteIban(int da, int a) {
        return coordinateIBAN != null && coordinateIBAN.length() >= a ? coordinateIBAN.substring(da, a) : null;
    }

    public void setConto(String conto) {
        this.conto = conto;
    }
}
