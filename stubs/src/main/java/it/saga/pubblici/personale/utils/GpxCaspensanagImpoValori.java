/* Stand-in for the backend library it.saga.*: the values that an import of the register of pensions reads for a pensioner, by origin (CA art. 8, CC and CP yearly, CMnn monthly), year and month. */
package it.saga.pubblici.personale.utils;

import java.util.ArrayList;
import java.util.List;

public class GpxCaspensanagImpoValori {

    /** One value: its code, amount and text. */
    public static class Valore {
        public final String codice;
        public final Double importo;
        public final String descrizione;

        Valore(String codice, Double importo, String descrizione) {
            this.codice = codice;
            this.importo = importo;
            this.descrizione = descrizione;
        }
    }

    public String provenienza;
    public Integer anno;
    public Integer mese;
    public final List<Valore> valori = new ArrayList<>();

    public GpxCaspensanagImpoValori(String provenienza, Integer anno, Integer mese) {
        this.provenienza = provenienza;
        this.anno = anno;
        this.mese = mese;
    }

    /** The position in the list of the values of that origin, year and month, added when there are none. */
    public static int addElemento(List<GpxCaspensanagImpoValori> elenco, String provenienza, Integer anno, Integer mese) {
        for (int i = 0; i < elenco.size(); i++) {
            GpxCaspensanagImpoValori v = elenco.get(i);
            if (v.provenienza.equals(provenienza) && v.anno.equals(anno) && v.mese.equals(mese)) {
                return i;
            }
        }
        elenco.add(new GpxCaspensanagImpoValori(provenienza, anno, mese));
        return elenco.size() - 1;
    }

    /** Adds the value of that code, in place of one it held. */
    public void addValore(String codice, Double importo, String descrizione) {
        valori.removeIf(v -> v.codice.equals(codice));
        valori.add(new Valore(codice, importo, descrizione));
    }
}
