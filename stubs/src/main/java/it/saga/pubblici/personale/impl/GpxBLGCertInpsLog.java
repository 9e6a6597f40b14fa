/* Stand-in for the backend library it.saga.*: the business object of the log of the INPS certificates, whose files the backend writes; here they are read from this machine. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogExport;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogFrmData;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogRow;

import it.saga.library.common.CmnFileUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

/** The log's files are those in the folder logs/certinps of the setting data.dir. */
public class GpxBLGCertInpsLog extends CdtBLGGenericDBOperation {

    private static Path folder() {
        return Paths.get(System.getProperty("data.dir", "data"), "logs", "certinps").normalize();
    }

    /** The log's files, by name; none when the folder is not there. */
    public List<GpxDACCertInpsLogRow> leggiCertInpsLog() throws SagaException, RemoteException {
        List<GpxDACCertInpsLogRow> rows = new ArrayList<>();
        if (!Files.isDirectory(folder())) {
            return rows;
        }
        try (Stream<Path> files = Files.list(folder())) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                GpxDACCertInpsLogRow row = new GpxDACCertInpsLogRow();
                row.setNomeFile(file.getFileName().toString());
                row.setDataUltimaModifica(new Date(Files.getLastModifiedTime(file).toMillis()));
                rows.add(row);
            }
        } catch (IOException e) {
            throw new SagaException(e);
        }
        return rows;
    }

    /** The chosen files of the log, zipped in a document of the repository; a name outside the log's folder or not there is left out. */
    public GpxDACCertInpsLogExport exportLog(AutCFGUserSession session, GpxDACCertInpsLogFrmData data) throws SagaException, RemoteException {
        RepDACDocument document = new RepDACDocument();
        try {
            List<String> nomi = new ArrayList<>();
            List<byte[]> contenuti = new ArrayList<>();
            for (String nome : data.getSelectedFileName()) {
                Path file = folder().resolve(nome).normalize();
                if (folder().equals(file.getParent()) && Files.isRegularFile(file)) {
                    nomi.add(nome);
                    contenuti.add(Files.readAllBytes(file));
                }
            }
            document.setContent(CmnFileUtils.zip(nomi, contenuti));
        } catch (IOException e) {
            throw new SagaException(e);
        }
        document.setDocumentName("certinps-log.zip");
        document.setMimeType("application/zip");
        GpxDACCertInpsLogExport export = new GpxDACCertInpsLogExport();
        export.setIdDocumento(save(session, document).getPkid());
        return export;
    }
}
