/* Stand-in for the backend library it.saga.*: the push notifications of the cards to the persons' mobile app. No push server is called: each notification is written to a file under data.dir (push/). */
package it.saga.pubblici.presenzeassenze.utils.webapp.mobile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.email.MsgBLGEmailSend;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.utils.mobile.GpxMsgNotPushSendResult;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class KrnNPCartSender {

    private List<KrnDACCartellino> listCart = new ArrayList<>();
    private final List<An1DACAnagrafeUnica> anaUsr = new ArrayList<>();
    /** The notifications built, each a person and its text. */
    protected final List<Object[]> notifiche = new ArrayList<>();
    private final List<GpxMsgNotPushSendResult> lMessages = new ArrayList<>();

    public void setListCart(List<KrnDACCartellino> listCart) {
        this.listCart = listCart;
    }

    public void addAnaUsr(An1DACAnagrafeUnica anagUnica) {
        anaUsr.add(anagUnica);
    }

    /** The summary of the card: its month and year. */
    public String createContentByCart(KrnDACCartellino cart) {
        return "Cartellino " + String.format("%02d", cart.getQtaMese()) + "/" + cart.getQtaAnno();
    }

    /** A notification for the person of each card, with the card's summary; false when there is no card. */
    public boolean buildAllNotificationByCart(String oggetto, String messaggio, GpxDACEnteaz ente) {
        for (KrnDACCartellino cart : listCart) {
            notifiche.add(new Object[] {cart.getRaplav().getPersona().getAnagUnica(), oggetto + "\n" + messaggio + "\n" + createContentByCart(cart)});
        }
        return !listCart.isEmpty();
    }

    /** A notification for each person added, with the content given; false when no person was added. */
    public boolean buildAllNotificationByAna(String oggetto, String messaggio, String content, GpxDACEnteaz ente) {
        for (An1DACAnagrafeUnica anagUnica : anaUsr) {
            notifiche.add(new Object[] {anagUnica, oggetto + "\n" + messaggio + "\n" + content});
        }
        return !anaUsr.isEmpty();
    }

    /** Writes each notification built to a file of push/ under data.dir, with an outcome for each; false when one could not be written. */
    public boolean sendAllNotPush(AutCFGUserSession session) {
        boolean tutte = true;
        for (Object[] notifica : notifiche) {
            An1DACAnagrafeUnica persona = (An1DACAnagrafeUnica) notifica[0];
            try {
                Path dir = Files.createDirectories(MsgBLGEmailSend.folder().resolveSibling("push"));
                Path file = Files.write(Files.createTempFile(dir, "push-", ".txt"), ("To: " + persona.getPkid() + "\n" + notifica[1] + "\n").getBytes(StandardCharsets.UTF_8));
                lMessages.add(new GpxMsgNotPushSendResult("Inviata", persona.getNominativo(), file.getFileName().toString(), null));
            } catch (IOException e) {
                GpxMsgNotPushSendResult errore = new GpxMsgNotPushSendResult("Errore", persona.getNominativo(), null, e.getMessage());
                errore.setTpMsg(GpxMsgNotPushSendResult.GpxTypeMsg.ERRORE);
                lMessages.add(errore);
                tutte = false;
            }
        }
        return tutte;
    }

    public List<GpxMsgNotPushSendResult> getLMessages() {
        return lMessages;
    }
}
