/* Stand-in for the backend library it.saga.*: entity MsgDACEmailAccounts, a mail account that the programs send from, by its description. */
package it.saga.library.messages.email;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class MsgDACEmailAccounts extends CdtDACLogBaseClass {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** A plain mail account or a certified one (PEC). */
    public enum AccountType {
        MAIL, PEC
    }

    @javax.persistence.Enumerated(javax.persistence.EnumType.STRING)
    private AccountType accountType = AccountType.MAIL;

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    /** The access list of the account: who may send from it; an account without one sends nothing. */
    private Long idAcl;

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    /** Checks the account (validate) and tells whether its messages hold an error. */
    public boolean checkForErrors() {
        return checkForErrors(null);
    }
}
