/*
 * Holds the list of prints to produce for an act together with its input parameters. The
 * parameters are flattened from a map into three parallel arrays of keys, values and value type
 * names that share one index. The constructors and setInputParameters fill these arrays through
 * formHashMapToArray and the private holder StcChiaveValore. The no-argument constructor leaves
 * every field null until the setters are called.
 */
package it.normenix.suite.statocivile.pri.utils;

import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOAttoPerAnnotazioneWorkflow;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.ArrayList;
import java.util.HashMap;

public class StcSelStampeAtto {
    /**
     * Same length and order as the list given to the constructor or to setStampeDaFare.
     */
    String[] stampeDaFare;
    String[] chiavi;
    Object[] valori;
    String[] tipi;
    StcDTOAttoPerAnnotazioneWorkflow[] annotazioniWkf;

    /**
     * Leaves the workflow annotations null.
     */
    public StcSelStampeAtto(final ArrayList<String> stampeDaFare, final HashMap inputParameters) {
        this(stampeDaFare, inputParameters, null);
    }

    public StcSelStampeAtto(final ArrayList<String> stampeDaFare, final HashMap inputParameters,
            final StcDTOAttoPerAnnotazioneWorkflow[] annotazioniWkf) {
        // A null list throws here, since its size is read before any check.
        String[] stampe = new String[stampeDaFare.size()];
        for (int i = 0; i < stampeDaFare.size(); i++) {
            stampe[i] = stampeDaFare.get(i);
        }
        this.stampeDaFare = stampe;
        this.annotazioniWkf = annotazioniWkf;
        this.setInputParameters(inputParameters);
    }

    public StcSelStampeAtto() {
        super();
    }

    public String[] getStampeDaFare() {
        return stampeDaFare;
    }

    public void setStampeDaFare(final ArrayList<String> stampeDaFare) {
        String[] stampe = new String[stampeDaFare.size()];
        for (int i = 0; i < stampeDaFare.size(); i++) {
            stampe[i] = stampeDaFare.get(i);
        }
        this.stampeDaFare = stampe;
    }

    /**
     * A null map yields three empty arrays, so the getters then return empty arrays rather than
     * null.
     */
    public void setInputParameters(final HashMap inputParameters) {
        StcChiaveValore chiaviValori = this.formHashMapToArray(inputParameters);
        if (chiaviValori != null) {
            this.chiavi = chiaviValori.getChiavi();
            this.valori = chiaviValori.getValori();
            this.tipi = chiaviValori.getTipi();
        } else {
            this.chiavi = new String[0];
            this.valori = new String[0];
            this.tipi = new String[0];
        }
    }

    /**
     * Entry order follows the HashMap's iteration order, not any insertion order. Keys must be
     * Strings or the cast throws.
     */
    private StcChiaveValore formHashMapToArray(final HashMap map) {
        if (map == null) {
            return null;
        }
        String[] chiavi = new String[map.size()];
        String[] tipi = new String[map.size()];
        Object[] valori = new Object[map.size()];
        int i = 0;
        for (Object key : map.keySet()) {
            chiavi[i] = (String) key;
            // il valore dell'annotazione di workflow non viene riportato
            if (!"annotazione_workflow".equals(chiavi[i])) {
                valori[i] = map.get(key);
                if (valori[i] != null) {
                    // Entity values are replaced by their pkid. For example, an entity with pkid
                    // 42 is stored as the Long 42 with type name java.lang.Long, while a null pkid
                    // leaves the type null.
                    if (valori[i] instanceof CdtDACPkBaseClass) {
                        Long pkid = ((CdtDACPkBaseClass) valori[i]).getPkid();
                        valori[i] = pkid;
                    }
                    if (valori[i] != null) {
                        tipi[i] = valori[i].getClass().getName();
                    }
                }
            }
            i++;
        }
        return new StcChiaveValore(chiavi, valori, tipi);
    }

    /**
     * Non-static holder used only to return the three arrays from formHashMapToArray together.
     */
    private class StcChiaveValore {
        String[] chiavi;
        Object[] valori;
        String[] tipi;

        StcChiaveValore(final String[] chiavi, final Object[] valori, final String[] tipi) {
            this.chiavi = chiavi;
            this.valori = valori;
            this.tipi = tipi;
        }

        public String[] getChiavi() {
            return chiavi;
        }

        public void setChiavi(final String[] chiavi) {
            this.chiavi = chiavi;
        }

        public Object[] getValori() {
            return valori;
        }

        public void setValori(final Object[] valori) {
            this.valori = valori;
        }

        public String[] getTipi() {
            return tipi;
        }

        public void setTipi(final String[] tipi) {
            this.tipi = tipi;
        }

    }

    public String[] getChiavi() {
        return chiavi;
    }

    public void setChiavi(final String[] chiavi) {
        this.chiavi = chiavi;
    }

    public Object[] getValori() {
        return valori;
    }

    public void setValori(final Object[] valori) {
        this.valori = valori;
    }

    public String[] getTipi() {
        return tipi;
    }

    public void setTipi(final String[] tipi) {
        this.tipi = tipi;
    }

    /**
     * Workflow annotations are stored as passed and are not derived from the input map.
     */
    public StcDTOAttoPerAnnotazioneWorkflow[] getAnnotazioniWkf() {
        return annotazioniWkf;
    }

    public void setAnnotazioniWkf(final StcDTOAttoPerAnnotazioneWorkflow[] annotazioniWkf) {
        this.annotazioniWkf = annotazioniWkf;
    }

}
