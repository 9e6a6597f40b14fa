/* Stand-in for the backend library it.saga.*: what the export of the pay items is read by; here the pay items and external codes chosen. */
package it.saga.pubblici.presenzeassenze.utils;

import java.io.Serializable;
import java.util.List;

public class KrnExportParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Integer> lstVoci;
    private List<String> lstVociExt;

    public List<Integer> getLstVoci() {
        return lstVoci;
    }

    public void setLstVoci(List<Integer> lstVoci) {
        this.lstVoci = lstVoci;
    }

    public List<String> getLstVociExt() {
        return lstVociExt;
    }

    public void setLstVociExt(List<String> lstVociExt) {
        this.lstVociExt = lstVociExt;
    }
}
