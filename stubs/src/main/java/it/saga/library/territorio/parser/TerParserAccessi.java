/* Stand-in for the backend library it.saga.*: the parser of an address written as text. */
package it.saga.library.territorio.parser;

import it.saga.library.authentication.AutCFGUserSession;

import java.util.Arrays;
import java.util.List;

/**
 * Splits an address such as "VIA ROMA 10/B SCALA A INTERNO 3 PIANO 2" into the kind of area
 * (specie: VIA), the area (ROMA), the street number (civico: 10) with its letter (B), and the
 * staircase, flat, floor and courtyard that follow their keywords. Parts not found stay null.
 */
public class TerParserAccessi {

    private static final List<String> SPECIE = Arrays.asList("VIA", "VIALE", "PIAZZA", "PIAZZALE", "PIAZZETTA", "CORSO", "LARGO", "VICOLO",
            "STRADA", "CONTRADA", "LOCALITA", "LOC.", "FRAZIONE", "BORGO", "LUNGOMARE", "LUNGOLAGO", "SALITA", "VIALETTO", "VIA.");

    public String specie;
    public String area;
    public String civico;
    public String lettera;
    public String corte;
    public String scala;
    public String interno;
    public String piano;

    /** Reads the address (upper case or not); the session is not needed by the stand-in. */
    public void parse(String indirizzo, AutCFGUserSession session) {
        specie = area = civico = lettera = corte = scala = interno = piano = null;
        String[] words = indirizzo == null ? new String[0] : indirizzo.trim().toUpperCase().replace(",", " ").split("\\s+");
        int i = 0;
        if (words.length > 1 && SPECIE.contains(words[0])) {
            specie = words[0].replace(".", "");
            i = 1;
        }
        StringBuilder nome = new StringBuilder();
        while (i < words.length && !words[i].isEmpty() && !Character.isDigit(words[i].charAt(0)) && !keyword(words[i])) {
            nome.append(nome.length() == 0 ? "" : " ").append(words[i++]);
        }
        area = nome.length() == 0 ? null : nome.toString();
        if (i < words.length && !words[i].isEmpty() && Character.isDigit(words[i].charAt(0))) {
            String numero = words[i++];
            int cut = 0;
            while (cut < numero.length() && Character.isDigit(numero.charAt(cut))) {
                cut++;
            }
            civico = numero.substring(0, cut);
            String resto = numero.substring(cut).replace("/", "");
            lettera = resto.isEmpty() ? null : resto;
        }
        while (i + 1 < words.length) {
            String key = words[i];
            String value = words[i + 1];
            if (key.startsWith("SC")) {
                scala = value;
            } else if (key.startsWith("INT")) {
                interno = value;
            } else if (key.equals("PIANO") || key.equals("P.")) {
                piano = value;
            } else if (key.equals("CORTE")) {
                corte = value;
            } else if (lettera == null && key.length() == 1 && Character.isLetter(key.charAt(0)) && i == indexAfterCivico(words)) {
                lettera = key;
                i++;
                continue;
            }
            i += 2;
        }
    }

    private static boolean keyword(String word) {
        return word.equals("SCALA") || word.equals("SC.") || word.startsWith("INT") || word.equals("PIANO") || word.equals("P.") || word.equals("CORTE");
    }

    private int indexAfterCivico(String[] words) {
        for (int i = 0; i < words.length; i++) {
            if (!words[i].isEmpty() && Character.isDigit(words[i].charAt(0))) {
                return i + 1;
            }
        }
        return -1;
    }
}
