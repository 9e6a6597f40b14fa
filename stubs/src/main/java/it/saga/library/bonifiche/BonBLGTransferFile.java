/* Stand-in for the backend library it.saga.*: the transfer of files to a data-conversion (bonifiche) project. The engine that runs the projects is not rebuilt: the transfer is recorded, a run of the project with each file in the document repository; an import of F24 payments records its supply, whose lines the engine would read. */
package it.saga.library.bonifiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class BonBLGTransferFile extends CdtBLGPkBaseClass {

    /**
     * Hands the (zipped) files to the project of that name: a run of it (BonDACProcess) is stored,
     * its project described by the project's name and the import's description, and each file is
     * put in the repository as "<project>_<n>.zip" (n from 1), described as the import.
     */
    public BonDACProcess transfer(AutCFGUserSession session, List<?> files, String projectName, BonUserParameters params)
            throws SagaException, RemoteException {
        BonDACProject project = new BonDACProject();
        project.setDes(projectName + ": " + params.getDesImport());
        project.setDataInizio(new Date());
        BonDACProcess process = new BonDACProcess();
        process.setProject(save(session, project));
        process = save(session, process);
        if (params.getParameters().containsKey("tipo_ope")) {
            // An import of F24 payments (only its form chooses what is done with the lines): its
            // files are a supply, which its F24s name; the run stands for the task of the import.
            it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test fornitura = new it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test();
            fornitura.setIdeFile(params.getDesImport());
            fornitura.setDataFornitura(project.getDataInizio());
            fornitura.setToDoUid(String.valueOf(process.getPkid()));
            fornitura.setFlgImportBonConcluso(true);
            save(session, fornitura);
        }
        if (files != null) {
            RepBLGRepository repository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
            int n = 1;
            for (Object content : files) {
                RepDACDocument document = new RepDACDocument();
                document.setDocumentName(projectName + "_" + n++ + ".zip");
                document.setDocumentDescription(params.getDesImport());
                document.setMimeType("application/zip");
                document.setContent((byte[]) content);
                repository.docInsert(session, document);
            }
        }
        return process;
    }
}
