/*
 * Connector for Postel XLS layout parameters: it reads parameter records by app prefix, reads the
 * field rows of one record ordered by "ordine", saves a record together with its field list,
 * inserts and deletes repository documents, imports field rows from a pipe-delimited UTF-8 text
 * document and exports field rows into a repository document. Most methods get a business bean
 * from CdtBeanBuilder, turn DTOs into DACs with MapStruct mappers, call the bean, and map the
 * result back to DTOs. SagaException and RemoteException, plus IOException in importa, are turned
 * into WebException through MsgExceptionHandler. importa relies on createRepDACDocument, which
 * inserts a document whose CRUD flag is 0 before its content is extracted.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParamPostelXls;
import it.normenix.suite.tributi.pri.dto.TriDTOParamPostelXlsCampi;
import it.normenix.suite.tributi.pri.mapper.TriParamPostelXlsCampiMapper;
import it.normenix.suite.tributi.pri.mapper.TriParamPostelXlsMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonUtility;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.tributi.TriBLGParametriPostel;
import it.saga.pubblici.tributi.export.TriDACParamPostelXls;
import it.saga.pubblici.tributi.export.TriDACParamPostelXlsCampi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriParamPostelXlsConnector extends CdtCrudConnector<TriBLGParametriPostel, TriDTOParamPostelXls, TriDACParamPostelXls, TriParamPostelXlsMapper> {

    public TriParamPostelXlsConnector(
        Class<TriBLGParametriPostel> blgClass,
        Class<TriDTOParamPostelXls> dtoClass,
        Class<TriDACParamPostelXls> dacClass,
        Class<TriParamPostelXlsMapper> mapperClass
    ) throws WebException {
        super(blgClass, dtoClass, dacClass, mapperClass);
    }

    /**
     * Calls the DAC's selLettera and selLstCampi so that the lettera and the field list are
     * requested on the DAC handed to this hook.
     */
    protected void fillRequestedDetails(TriDACParamPostelXls dac) {
        dac.selLettera();
        dac.selLstCampi();
    }

    public List<TriDTOParamPostelXls> getParamPostelXls(AutCFGUserSession uid, String appPrefix) throws WebException {
        try {
            TriBLGParametriPostel blg = CdtBeanBuilder.getBlg(TriBLGParametriPostel.class);
            // The single positional parameter takes appPrefix and must match exactly. Rows come
            // back sorted by cod, and toDTO keeps that order in the returned list.
            String query = "select p from TriDACParamPostelXls p where p.appPrefix = ? order by p.cod";
            List<TriDACParamPostelXls> list = blg.readCollection(uid, query, appPrefix).getList();
            return getMapper().toDTO(list);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    public List<TriDTOParamPostelXlsCampi> getCampi(AutCFGUserSession uid, Long idPostelXls) throws WebException {
        try {
            TriBLGParametriPostel blg = CdtBeanBuilder.getBlg(TriBLGParametriPostel.class);
            // The field rows need their own mapper because getMapper() returns the connector's
            // TriParamPostelXlsMapper, which handles only parameter records.
            TriParamPostelXlsCampiMapper campiMapper = Mappers.getMapper(TriParamPostelXlsCampiMapper.class);
            // The rows are filtered on the parent record's pkid and sorted by ordine, the same
            // position that importa fills from the first column of the file.
            String query = "select p from TriDACParamPostelXlsCampi p where p.paramPostelXls.pkid = ? order by p.ordine";
            List<TriDACParamPostelXlsCampi> list = blg.readCollection(uid, query, idPostelXls).getList();
            return campiMapper.toDTO(list);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    public RepDTODocument insertDocument(AutCFGUserSession uid, RepDTODocument repDTODocument) throws WebException {
        try {
            RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
            RepDocumentMapper mapperRep = Mappers.getMapper(RepDocumentMapper.class);
            // The DAC returned by docInsert, not the one passed in, is mapped back, so the caller
            // sees the document as the repository returned it.
            RepDACDocument repDocument = blgRepository.docInsert(
                uid,
                mapperRep.toDAC(repDTODocument)
            );
            return mapperRep.toDTO(repDocument);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    public CdtDTOOptional<Boolean> deleteDocument(AutCFGUserSession uid, RepDTODocument repDTODocument) throws WebException {
        try {
            RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

            // The third argument is the fixed value 11. The result is true whenever docDelete
            // returns without an exception; a failure surfaces as WebException instead of false.
            blgRepository.docDelete(uid, repDocumentMapper.toDAC(repDTODocument), 11);
            return CdtDTOOptional.of(true);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    public TriDTOParamPostelXls salva(AutCFGUserSession uid, TriDTOParamPostelXls dto) throws WebException {
        try {
            TriBLGParametriPostel blg = CdtBeanBuilder.getBlg(TriBLGParametriPostel.class);
            TriParamPostelXlsCampiMapper campiMapper = Mappers.getMapper(TriParamPostelXlsCampiMapper.class);
            TriDACParamPostelXls dac = this.getMapper().toDAC(dto);
            // The field list is copied onto the DAC only when it is non-null and non-empty.
            // Otherwise lstCampi stays as toDAC produced it.
            if (dto.getListaCampi() != null && dto.getListaCampi().size() > 0) {
                List<TriDACParamPostelXlsCampi> listaCampi = campiMapper.toDAC(dto.getListaCampi());
                dac.setLstCampi(listaCampi);
            }
            // The DTO is built from the DAC returned by save rather than from the input, so values
            // set during the save reach the caller.
            dac = blg.save(uid, dac);
            return getMapper().toDTO(dac);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Importo lista dei campi traccciato postel
     */
    public List<TriDTOParamPostelXlsCampi> importa(AutCFGUserSession uid, RepDTODocument repDTODocument) throws WebException {
        try {
            TriParamPostelXlsCampiMapper campiMapper = Mappers.getMapper(TriParamPostelXlsCampiMapper.class);
            RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
            List<TriDACParamPostelXlsCampi> lstDac = new ArrayList<>();
            // The description "Doc" is set on the document. If the DTO's CRUD flag is 0, the
            // document is inserted first, so docExtract works on a stored document.
            RepDACDocument repDacDocument = this.createRepDACDocument(uid, repDTODocument, "Doc");
            repDacDocument = blgRepository.docExtract(uid, repDacDocument);
            // A missing document or empty content returns null rather than an empty list. A file
            // holding only a header line gives an empty list instead.
            if (repDacDocument != null && repDacDocument.getContent() != null && repDacDocument.getContent().length > 0) {
                // The extracted bytes are written to "file_temp" in a new folder and read back as
                // UTF-8 text. deleteOnExit removes the file only when the JVM exits.
                File tmpDir = CmnFileUtils.createTmpFolder("tri");
                File file = new File(tmpDir, "file_temp");
                file.deleteOnExit();
                CmnFileUtils.writeToFile(repDacDocument.getContent(), file);
                InputStream fis = new FileInputStream(file);
                Reader in = new InputStreamReader(fis, "UTF-8");
                BufferedReader bf = new BufferedReader(in);

                String line = bf.readLine();   // Prima riga(intestazioni campi)
                if (line != null) {    // Ignoro la prima riga
                    // The "|" is escaped because split takes a regex. Limit -1 keeps trailing
                    // empty fields: "1|NOME|" yields three elements, the last being "". The
                    // header's column count becomes the width that every data row must have.
                    String[] intestazioni = line.split("\\" + "|", -1);
                    int lenIntestazioni = intestazioni.length;
                    while ((line = bf.readLine()) != null) {
                        String[] campi = line.split("\\" + "|", -1);
                        int lenCampi = campi.length;
                        // Any row with a different width ends the whole import with no partial
                        // list. For example, with a three-column header the row "1|A" gives 2
                        // fields and the message "2 invece di 3". The SagaException is caught
                        // below and turned into WebException.
                        if (lenCampi != lenIntestazioni) {
                            throw new SagaException(new Exception("La riga possiede un numero di campi errato (" + lenCampi + " invece di " + lenIntestazioni + ")"));
                        }
                        TriDACParamPostelXlsCampi dacCampo = new TriDACParamPostelXlsCampi();
                        Integer numOrd = null;
                        // Only the first column is trimmed. A blank value leaves ordine null; any
                        // other value goes through BonUtility.strToInt. Columns 1 and 2 are stored
                        // untrimmed, and any columns after index 2 are ignored.
                        String numOrdStr = campi[0].trim();
                        if (numOrdStr.length() > 0) {
                            numOrd = BonUtility.strToInt(numOrdStr);
                        }
                        dacCampo.setOrdine(numOrd);
                        dacCampo.setCampo(campi[1]);
                        dacCampo.setValore(campi[2]);
                        lstDac.add(dacCampo);
                    }
                } else {
                    // An empty file (no header line at all) returns null, the same result as a
                    // document with no content.
                    bf.close();
                    return null;
                }
                bf.close();
                return campiMapper.toDTO(lstDac);
            } else {
                return null;
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (IOException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Esporto la lista dei campi traccciato postel in file
     */
    public RepDTODocument esporta(AutCFGUserSession uid, List<TriDTOParamPostelXlsCampi> lstDTOCampi) throws WebException {
        try {
            TriBLGParametriPostel blg = CdtBeanBuilder.getBlg(TriBLGParametriPostel.class);
            TriParamPostelXlsCampiMapper campiMapper = Mappers.getMapper(TriParamPostelXlsCampiMapper.class);
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            // The conversion runs both ways here: DTO rows become DACs for exportTracciatoPostel,
            // and the RepDACDocument it returns is mapped to a DTO for the caller.
            List<TriDACParamPostelXlsCampi> lstDacCampi = campiMapper.toDAC(lstDTOCampi);
            RepDACDocument repDacDocument = blg.exportTracciatoPostel(uid, lstDacCampi); // Restituisco un RepDACDocument
            return repDocumentMapper.toDTO(repDacDocument);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * A null DTO returns null without any repository call. Otherwise the mapped DAC gets the given
     * description. Only a CRUD flag of 0 triggers prepareForNewInsert and docInsert, and the
     * inserted DAC is returned. For any other flag, the mapped DAC is returned as is.
     */
    public RepDACDocument createRepDACDocument(
            AutCFGUserSession uid,
            RepDTODocument dtoDoc,
            String documentDescription) throws WebException {
        RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
        RepDACDocument dacDocument = null;
        if (dtoDoc != null) {
            dacDocument = repDocumentMapper.toDAC(dtoDoc);
            dacDocument.setDocumentDescription(documentDescription);
            if (dtoDoc.getCRUD() == 0) {
                // prepareForNewInsert is called on the DAC before docInsert, so the insert
                // receives a DAC already prepared for a new row.
                dacDocument.prepareForNewInsert();
                try {
                    RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
                    dacDocument = blgRepository.docInsert(uid, dacDocument);
                } catch (SagaException ex) {
                    throw MsgExceptionHandler.handle(ex);
                } catch (RemoteException ex) {
                    throw MsgExceptionHandler.handle(ex);
                }
            }
        }
        return dacDocument;
    }

}
