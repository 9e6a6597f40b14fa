/* Stand-in for the backend library it.saga.*: the description of a payment document to be made (its application, causal, registry entry, date, description, messages and rows). */
package it.saga.pubblici.pagamenti;

import it.saga.library.messages.MsgDACContainer;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import java.util.List;

public class PagDocDescriptor implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private PagDACCausali causale;
    private An1DACAnagrafeUnica anagrafica;
    private Date dataDoc;
    private String des;
    private MsgDACContainer messages;
    private List<PagDocDetail> details;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Date getDataDoc() {
        return dataDoc;
    }

    public void setDataDoc(Date dataDoc) {
        this.dataDoc = dataDoc;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public MsgDACContainer getMessages() {
        return messages;
    }

    public void setMessages(MsgDACContainer messages) {
        this.messages = messages;
    }

    public List<PagDocDetail> getDetails() {
        return details;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setDetails(List details) {
        this.details = details;
    }
}
