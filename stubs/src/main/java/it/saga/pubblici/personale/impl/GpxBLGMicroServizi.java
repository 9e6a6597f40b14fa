/* Stand-in for the backend library it.saga.*: the business object that asks the personnel microservices (agents) for their logs; the agents, on other machines, are not rebuilt. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.utils.types.GpxTypeAgents;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;

/**
 * The agents' logs are read from this machine, under the folder logs/<agent type> of the setting
 * data.dir; the files named are put one after the other in a document of the repository, a file
 * that is not there noted as missing.
 */
public class GpxBLGMicroServizi extends CdtBLGGenericDBOperation {

    public Long callMSDownlodLog(AutCFGUserSession session, GpxTypeAgents agent, String[] nomiFile) throws SagaException, RemoteException {
        Path folder = Paths.get(System.getProperty("data.dir", "data"), "logs", agent.name());
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try {
            for (String nome : nomiFile) {
                Path file = folder.resolve(nome).normalize();
                content.write(("== " + nome + "\n").getBytes(StandardCharsets.UTF_8));
                if (file.getParent() != null && file.getParent().equals(folder.normalize()) && Files.isRegularFile(file)) {
                    content.write(Files.readAllBytes(file));
                } else {
                    content.write("(missing)\n".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new SagaException(e);
        }
        RepDACDocument document = new RepDACDocument();
        document.setDocumentName("log-" + agent.name() + ".txt");
        document.setMimeType("text/plain");
        document.setContent(content.toByteArray());
        return save(session, document).getPkid();
    }
}
