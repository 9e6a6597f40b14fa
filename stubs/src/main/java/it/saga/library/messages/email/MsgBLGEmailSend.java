/* Stand-in for the backend library it.saga.*: the sending of e-mail: each message is written to a file under data.dir (mail/), no mail server is called. */
package it.saga.library.messages.email;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class MsgBLGEmailSend {

    /** The folder the messages go to: mail/ under data.dir, or under the temporary folder when data.dir is empty. */
    public static Path folder() {
        String dataDir = System.getProperty("data.dir", "data");
        return (dataDir.isEmpty() ? Paths.get(System.getProperty("java.io.tmpdir"), "suite-data") : Paths.get(dataDir)).resolve("mail");
    }

    /** Writes the message (headers, then its text) to a new file of the mail folder and returns that file. */
    public Path send(AutCFGUserSession session, MsgDACEmail email) throws SagaException, java.rmi.RemoteException {
        try {
            Path dir = Files.createDirectories(folder());
            Path file = Files.createTempFile(dir, "mail-", ".txt");
            String text = "From: " + email.getSender() + "\nTo: " + email.getRecipient() + "\nSubject: " + email.getSubject()
                    + "\n\n" + email.getText() + "\n";
            return Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new SagaException(e.getMessage());
        }
    }
}
