/* Stand-in for the backend library it.saga.*: helpers of the territory (zones, accesses). */
package it.saga.library.territorio;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public final class TerUtils {

    private TerUtils() {
    }

    public static TerBLGZone getBLGZone() throws SagaException {
        return CdtBeanBuilder.getBlg(TerBLGZone.class);
    }

    /** The access as text: street and number, and from detail level 3 on its postcode and town. */
    public static String formattaAccesso(TerDACAccessi accesso, TerParametriFormattazione pf) {
        String text = String.valueOf(accesso).trim();
        if (pf.getLivelloDettaglio() >= 3) {
            String cap = accesso.getCapEreditandoSeNull();
            String comune = accesso.getComune() == null ? null : accesso.getComune().getDes();
            String capComune = ((cap == null ? "" : cap) + " " + (comune == null ? "" : comune)).trim();
            text += capComune.isEmpty() ? "" : " - " + capComune;
        }
        return text;
    }

    /** Where the access is: its postcode, town and province, as the second line of an address. */
    public static String formattaDestinazione(TerDACAccessi accesso, TerParametriFormattazione pf) {
        TerDACComuni comune = accesso.getComune();
        String cap = accesso.getCapEreditandoSeNull();
        return destinazione(cap, comune);
    }

    /** The town as the second line of an address: its postcode, name and province. */
    /** The address on its line, and under it its destination (postcode, municipality, province). */
    public static String formattaIndirizzo(TerDACAccessi accesso, TerParametriFormattazione pf) {
        return formattaAccesso(accesso, pf) + "\n" + formattaDestinazione(accesso, pf);
    }

    public static String formattaDestinazione(TerDACComuni comune, TerParametriFormattazione pf) {
        return destinazione(comune.getCap(), comune);
    }

    private static String destinazione(String cap, TerDACComuni comune) {
        String des = comune == null || comune.getDes() == null ? "" : comune.getDes();
        String sigla = comune == null || comune.getSiglaProvincia() == null ? "" : " (" + comune.getSiglaProvincia() + ")";
        return ((cap == null ? "" : cap) + " " + des + sigla).trim();
    }

    /** The municipality where the suite is installed, as getComuneInstallazioneEx; null, not a failure, when it can't be read. */
    public static TerDACComuni getComuneInstallazioneNoExceptionWhenNull(AutCFGUserSession session) {
        try {
            return getComuneInstallazioneEx(session);
        } catch (SagaException e) {
            return null;
        }
    }

    /**
     * The municipality where the suite is installed: the one whose pkid is the configuration
     * value comune_installazione of ter; null without it.
     */
    public static TerDACComuni getComuneInstallazioneEx(AutCFGUserSession session) throws SagaException {
        Object pkid = session == null ? null : session.get(0, "ter", "comune_installazione");
        try {
            return pkid == null ? null : CdtBeanBuilder.getBlg(TerBLGComuni.class).read(session, new TerDACComuni(), Long.valueOf(pkid.toString()));
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The pkid of the municipality where the suite is installed (a global value, whoever asks); null without it. */
    public static Long getInstallazionePkID() {
        return getPkidComuneInstallazione(new AutCFGUserSession(null, "ter"));
    }

    public static Long getPkidComuneInstallazione(AutCFGUserSession session) {
        TerDACComuni comune = getComuneInstallazioneNoExceptionWhenNull(session);
        return comune == null ? null : comune.getPkid();
    }

    /** The municipality where the suite is installed, as getComuneInstallazioneNoExceptionWhenNull gives it (null when it can't be read). */
    public static TerDACComuni getDACComuneInstallazione(AutCFGUserSession session) {
        return getComuneInstallazioneNoExceptionWhenNull(session);
    }

    /** The business object of the accesses (house numbers). */
    public static TerBLGAccessi getBLGAccessi() throws SagaException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(TerBLGAccessi.class);
    }

    /** The access as one line with where it is in parentheses: street and number, then (postcode town (province)). */
    public static String formattaIndirizzoConParentesi(TerDACAccessi accesso) {
        if (accesso == null) {
            return "";
        }
        String dove = destinazione(accesso.getCapEreditandoSeNull(), accesso.getComune());
        String text = String.valueOf(accesso).trim();
        return dove.isEmpty() ? text : text + " (" + dove + ")";
    }

    /** The business object of the areas (streets) of the territory. */
    public static TerBLGAree getBLGAree() throws SagaException {
        return CdtBeanBuilder.getBlg(TerBLGAree.class);
    }

    /** Whether the cadastral references show their census section (setting mostra_sezione_censuaria of ter). */
    public static Boolean mostraSezioneCensuaria(AutCFGUserSession session) throws SagaException {
        Object value = session.get(0, "ter", "mostra_sezione_censuaria");
        return value != null && ("S".equalsIgnoreCase(value.toString().trim()) || "1".equals(value.toString().trim()) || "true".equalsIgnoreCase(value.toString().trim()));
    }

    /** The municipality where the suite is installed, for no user in particular (null when it can't be read). */
    public static TerDACComuni getDACComuneInstallazione() {
        return getComuneInstallazioneNoExceptionWhenNull(null);
    }

    /** Whether the municipality is the one where the suite is installed (the same historical code, else the same pkid). */
    public static boolean isComuneInstallazione(TerDACComuni comune, AutCFGUserSession session) {
        TerDACComuni installazione = getComuneInstallazioneNoExceptionWhenNull(session);
        if (comune == null || installazione == null) {
            return false;
        }
        if (comune.getHcod() != null && installazione.getHcod() != null) {
            return comune.getHcod().equals(installazione.getHcod());
        }
        return comune.getPkid() != null && comune.getPkid().equals(installazione.getPkid());
    }
}
