/* Stand-in for the backend library it.saga.*: the push notifications of the pay slips to the persons' mobile app, written as the cards' are (KrnNPCartSender): no push server is called, each notification goes to a file under data.dir (push/). */
package it.saga.pubblici.personale.utils.mobile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.presenzeassenze.utils.webapp.mobile.KrnNPCartSender;

import java.util.ArrayList;
import java.util.List;

public class GpxNPCedSender extends KrnNPCartSender {

    private List<GpxDACCedolino> listCed = new ArrayList<>();

    /** The session is the sender's user; the stand-in writes the notifications as any user. */
    public GpxNPCedSender(AutCFGUserSession session) {
    }

    public void setListCed(List<GpxDACCedolino> listCed) {
        this.listCed = listCed;
    }

    /** The summary of the pay slip: its run's description, fiscal month and year. */
    public String createContentByCed(GpxDACCedolino ced) {
        return "Cedolino " + ced.getElab().getDeselab() + " " + String.format("%02d", ced.getElab().getQtaMesefisse()) + "/" + ced.getElab().getQtaAnnoelab();
    }

    /** A notification for the person of each pay slip, with the pay slip's summary; false when there is no pay slip. */
    public boolean buildAllNotificationByCed(String oggetto, String messaggio, GpxDACEnteaz ente) {
        for (GpxDACCedolino ced : listCed) {
            notifiche.add(new Object[] {ced.getRaplav().getPersona().getAnagUnica(), oggetto + "\n" + messaggio + "\n" + createContentByCed(ced)});
        }
        return !listCed.isEmpty();
    }
}
