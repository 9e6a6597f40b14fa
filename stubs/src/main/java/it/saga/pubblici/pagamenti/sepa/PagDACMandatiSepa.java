/* Stand-in for the backend library it.saga.*: a SEPA direct debit mandate (mandato SEPA) of a debtor. */
package it.saga.pubblici.pagamenti.sepa;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/** A SEPA direct debit mandate (mandato SEPA) of a debtor. */
@Entity
public class PagDACMandatiSepa extends CdtDACLogBaseClass {

    private String mandateId;
    private String debtorName;
    private String debtorAddress;
    private String debtorCity;
    private String debtorCap;
    private String debtorCountry;
    private String debtorIban;
    private String debtorBankBic;
    private String creditorName;
    private String creditorId;
    private String creditorAddress;
    private String creditorCitu;
    private String creditorCap;
    private String creditorCountry;
    private String paymentType;
    private String signaturePlace;
    private Date signatureDate;
    private String debtorId;
    private String contractDebtorName;
    private String contractDebtorId;
    private String contractCredtorName;
    private String contractCredtorId;
    private String contractId;
    private String contractDescription;
    private Boolean primoUtilizzo;
    private Date dataPrimoUso;
    @ManyToOne
    private An1DACAnagrafeUnica anagraficaDebt;
    @ManyToOne
    private An1DACAnagrafeUnica anagraficaCred;
    @ManyToOne
    private TerDACAccessi accessoDebt;
    @ManyToOne
    private TerDACAccessi accessoCred;

    public String getMandateId() {
        return mandateId;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public String getDebtorAddress() {
        return debtorAddress;
    }

    public void setDebtorAddress(String debtorAddress) {
        this.debtorAddress = debtorAddress;
    }

    public String getDebtorCity() {
        return debtorCity;
    }

    public void setDebtorCity(String debtorCity) {
        this.debtorCity = debtorCity;
    }

    public String getDebtorCap() {
        return debtorCap;
    }

    public void setDebtorCap(String debtorCap) {
        this.debtorCap = debtorCap;
    }

    public String getDebtorCountry() {
        return debtorCountry;
    }

    public void setDebtorCountry(String debtorCountry) {
        this.debtorCountry = debtorCountry;
    }

    public String getDebtorIban() {
        return debtorIban;
    }

    public void setDebtorIban(String debtorIban) {
        this.debtorIban = debtorIban;
    }

    public String getDebtorBankBic() {
        return debtorBankBic;
    }

    public void setDebtorBankBic(String debtorBankBic) {
        this.debtorBankBic = debtorBankBic;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public String getCreditorId() {
        return creditorId;
    }

    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }

    public String getCreditorAddress() {
        return creditorAddress;
    }

    public void setCreditorAddress(String creditorAddress) {
        this.creditorAddress = creditorAddress;
    }

    public String getCreditorCitu() {
        return creditorCitu;
    }

    public void setCreditorCitu(String creditorCitu) {
        this.creditorCitu = creditorCitu;
    }

    public String getCreditorCap() {
        return creditorCap;
    }

    public void setCreditorCap(String creditorCap) {
        this.creditorCap = creditorCap;
    }

    public String getCreditorCountry() {
        return creditorCountry;
    }

    public void setCreditorCountry(String creditorCountry) {
        this.creditorCountry = creditorCountry;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getSignaturePlace() {
        return signaturePlace;
    }

    public void setSignaturePlace(String signaturePlace) {
        this.signaturePlace = signaturePlace;
    }

    public Date getSignatureDate() {
        return signatureDate;
    }

    public void setSignatureDate(Date signatureDate) {
        this.signatureDate = signatureDate;
    }

    public String getDebtorId() {
        return debtorId;
    }

    public void setDebtorId(String debtorId) {
        this.debtorId = debtorId;
    }

    public String getContractDebtorName() {
        return contractDebtorName;
    }

    public void setContractDebtorName(String contractDebtorName) {
        this.contractDebtorName = contractDebtorName;
    }

    public String getContractDebtorId() {
        return contractDebtorId;
    }

    public void setContractDebtorId(String contractDebtorId) {
        this.contractDebtorId = contractDebtorId;
    }

    public String getContractCredtorName() {
        return contractCredtorName;
    }

    public void setContractCredtorName(String contractCredtorName) {
        this.contractCredtorName = contractCredtorName;
    }

    public String getContractCredtorId() {
        return contractCredtorId;
    }

    public void setContractCredtorId(String contractCredtorId) {
        this.contractCredtorId = contractCredtorId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractDescription() {
        return contractDescription;
    }

    public void setContractDescription(String contractDescription) {
        this.contractDescription = contractDescription;
    }

    public Boolean getPrimoUtilizzo() {
        return primoUtilizzo;
    }

    public void setPrimoUtilizzo(Boolean primoUtilizzo) {
        this.primoUtilizzo = primoUtilizzo;
    }

    public Date getDataPrimoUso() {
        return dataPrimoUso;
    }

    public void setDataPrimoUso(Date dataPrimoUso) {
        this.dataPrimoUso = dataPrimoUso;
    }

    public An1DACAnagrafeUnica getAnagraficaDebt() {
        return anagraficaDebt;
    }

    public void setAnagraficaDebt(An1DACAnagrafeUnica anagraficaDebt) {
        this.anagraficaDebt = anagraficaDebt;
    }

    public An1DACAnagrafeUnica getAnagraficaCred() {
        return anagraficaCred;
    }

    public void setAnagraficaCred(An1DACAnagrafeUnica anagraficaCred) {
        this.anagraficaCred = anagraficaCred;
    }

    public TerDACAccessi getAccessoDebt() {
        return accessoDebt;
    }

    public void setAccessoDebt(TerDACAccessi accessoDebt) {
        this.accessoDebt = accessoDebt;
    }

    public TerDACAccessi getAccessoCred() {
        return accessoCred;
    }

    public void setAccessoCred(TerDACAccessi accessoCred) {
        this.accessoCred = accessoCred;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selAnagraficaDebt() {
    }

    public void selAnagraficaCred() {
    }

    public void selAccessoDebt() {
    }

    public void selAccessoCred() {
    }

    @Override
    public String toString() {
        return mandateId + " " + debtorName;
    }
}
