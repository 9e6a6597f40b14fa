/* Stand-in for the backend library it.saga.*: all the data of a subject of the single registry, saved together: the person (with its details) and its contacts. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.MsgDACContainer;

import java.util.ArrayList;
import java.util.List;

/** The person (anagrafica), its contacts, those of them to save, and which parts were changed. */
public class An1AllDataContainer extends CdtDACPkBaseClass<An1AllDataContainer> {

    private static final long serialVersionUID = 1L;
    public boolean anagraficaModified;
    public boolean dettagliModified;
    private An1DACAnagrafeUnica anagrafica;
    private List<An1DACRecapiti> recapiti;
    private List<An1DACRecapiti> recapitiToSave = new ArrayList<An1DACRecapiti>();

    public An1AllDataContainer() {
        setMessages(new MsgDACContainer());
    }

    /** The pkid of the person. */
    @Override
    public Long getPkid() {
        return anagrafica == null ? super.getPkid() : anagrafica.getPkid();
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public List<An1DACRecapiti> getRecapiti() {
        return recapiti;
    }

    public void setRecapiti(List<An1DACRecapiti> recapiti) {
        this.recapiti = recapiti;
    }

    public List<An1DACRecapiti> getRecapitiToSave() {
        return recapitiToSave;
    }

    /** Empties the messages of the container. */
    public void deleteAllMessages() {
        setMessages(new MsgDACContainer());
    }
}
