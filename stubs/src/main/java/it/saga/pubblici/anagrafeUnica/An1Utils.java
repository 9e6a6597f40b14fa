/* Stand-in for the backend library it.saga.*: hands out the business objects of the single registry, and computes fiscal codes. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.AnaBLGPersone;
import it.saga.pubblici.anagrafeUnica.integration.An1BLGIntegration;

import java.util.Calendar;

public final class An1Utils {

    private static final String MESI = "ABCDEHLMPRST";
    private static final int[] DISPARI = { 1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23 };

    private An1Utils() {
    }

    public static An1BLGRecapiti getBLGAn1() throws SagaException {
        return CdtBeanBuilder.getBlg(An1BLGRecapiti.class);
    }

    public static An1BLGIntegration getBLGIntegration() throws SagaException {
        return CdtBeanBuilder.getBlg(An1BLGIntegration.class);
    }

    public static AnaBLGPersone getBLGPersone(AutCFGUserSession session) throws SagaException {
        return CdtBeanBuilder.getBlg(AnaBLGPersone.class);
    }

    /**
     * The fiscal code of a natural person from surname, name, date of birth, sex (MASCHIO or other) and the
     * cadastral code of the town of birth; null when any of them is missing.
     */
    public static String computeCodiceFiscale(An1DACAnagrafeUnica an1) {
        if (an1 == null || an1.getCognome() == null || an1.getNome() == null || an1.getDataNascita() == null || an1.getSesso() == null
                || an1.getComuneNascita() == null) {
            return null;
        }
        it.saga.library.territorio.TerDACComuni comune = an1.getComuneNascita();
        if (comune.getCodiceCatastale() == null && comune.getPkid() != null) {
            // a reference by pkid alone: the town is read for its code
            try {
                comune = CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGPkBaseClass.class).read(null, comune, comune.getPkid());
            } catch (SagaException | java.rmi.RemoteException e) {
                return null;
            }
        }
        if (comune == null || comune.getCodiceCatastale() == null) {
            return null;
        }
        Calendar nascita = Calendar.getInstance();
        nascita.setTime(an1.getDataNascita());
        int giorno = nascita.get(Calendar.DAY_OF_MONTH) + (an1.getSesso() == An1DACAnagrafeUnica.MASCHIO ? 0 : 40);
        String codice = lettere(an1.getCognome(), false) + lettere(an1.getNome(), true)
                + String.format("%02d", nascita.get(Calendar.YEAR) % 100) + MESI.charAt(nascita.get(Calendar.MONTH))
                + String.format("%02d", giorno) + comune.getCodiceCatastale().toUpperCase();
        return codice + controllo(codice);
    }

    /** Three letters: the consonants, then the vowels, then X; of a name with four consonants or more, the 1st, 3rd and 4th. */
    private static String lettere(String testo, boolean nome) {
        StringBuilder consonanti = new StringBuilder();
        StringBuilder vocali = new StringBuilder();
        for (char c : testo.toUpperCase().toCharArray()) {
            if ("AEIOU".indexOf(c) >= 0) {
                vocali.append(c);
            } else if (c >= 'A' && c <= 'Z') {
                consonanti.append(c);
            }
        }
        if (nome && consonanti.length() >= 4) {
            return "" + consonanti.charAt(0) + consonanti.charAt(2) + consonanti.charAt(3);
        }
        return (consonanti.toString() + vocali + "XXX").substring(0, 3);
    }

    /** The check letter: the values of the characters in odd and even places, summed, modulo 26. */
    private static char controllo(String codice) {
        int somma = 0;
        for (int i = 0; i < codice.length(); i++) {
            char c = codice.charAt(i);
            int valore = Character.isDigit(c) ? c - '0' : c - 'A';
            somma += i % 2 == 0 ? DISPARI[valore] : valore;
        }
        return (char) ('A' + somma % 26);
    }

    public static An1BLGExport getBLGExport() throws SagaException {
        return CdtBeanBuilder.getBlg(An1BLGExport.class);
    }

    public static An1BLGImport getBLGImport() throws SagaException {
        return CdtBeanBuilder.getBlg(An1BLGImport.class);
    }

    public static it.saga.pubblici.anagrafeUnica.externDb.An1BLGExternalDb getBLGExternDb() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.anagrafeUnica.externDb.An1BLGExternalDb.class);
    }

    /** The business object of the persons' addresses (the same one getBLGAn1 hands out). */
    public static An1BLGRecapiti getBLGRecapiti() throws SagaException {
        return getBLGAn1();
    }
}
