/*
 * Converts repository documents between RepDACDocument and RepDTODocument in both directions,
 * singly and as arrays or lists, plus the content wrappers. Every collection method turns each
 * element through the single-document method, so a null element yields a null slot and order and
 * size are kept; DAC-to-DTO collections first hand the empty target and the sources to
 * loadUserLogCache. Messages go through MsgMessagesMapper and users and proxies through CdtMapper.
 * Besides the inherited base fields, only name, description, MIME type and content are copied.
 */
package it.normenix.suite.repository.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.repository.lib.dto.RepDTOContentWrapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.repository.RepContentWrapper;
import it.saga.library.repository.RepDACDocument;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** DacDtoMapper implementation in the form of the generated ones: null in, null out; lists and arrays keep their order. */
public class RepDocumentMapperImpl extends RepDocumentMapper {

    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Both delegates are fetched once per instance with Mappers.getMapper and reused by every
     * call.
     */
    public RepDocumentMapperImpl() {
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    @Override
    public RepDTODocument toDTO(RepDACDocument dac) throws WebException {
        if (dac == null) {
            return null;
        }
        RepDTODocument repDTODocument = new RepDTODocument();
        // resolveProxy gets the fresh empty DTO and the source; when it returns an object, that
        // object is the result as it is, and none of the copying below runs.
        RepDTODocument target = cdtMapper.resolveProxy(repDTODocument, dac);
        if (target != null) {
            return target;
        }
        // Messages, CRUD, pkid, insert/update data and countUpd are inherited fields; the two
        // users go through toCdtDTOUserLog on cdtMapper.
        repDTODocument.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        repDTODocument.setCRUD(dac.getCRUD());
        repDTODocument.setPkid(dac.getPkid());
        repDTODocument.setDataIns(dac.getDataIns());
        repDTODocument.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        repDTODocument.setDataUpd(dac.getDataUpd());
        repDTODocument.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        repDTODocument.setCountUpd(dac.getCountUpd());
        repDTODocument.setDocumentName(dac.getDocumentName());
        repDTODocument.setDocumentDescription(dac.getDocumentDescription());
        repDTODocument.setMimeType(dac.getMimeType());
        // The array that dac.getContent returns is stored in the DTO as it is, with no copy made
        // here.
        repDTODocument.setContent(dac.getContent());
        // Static resolveToString runs last, so it receives a DTO whose fields are all set.
        CdtMapper.resolveToString(repDTODocument, dac);
        return repDTODocument;
    }

    @Override
    public RepDTODocument[] toDTO(RepDACDocument[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        RepDTODocument[] repDTODocumentTmp = new RepDTODocument[dacs.length];
        // loadUserLogCache is given the still empty array and all sources before any element is
        // converted; three documents, for example, give an array of three nulls here, filled in
        // order by the loop below.
        cdtMapper.loadUserLogCache(repDTODocumentTmp, dacs);
        int i = 0;
        for (RepDACDocument repDACDocument : dacs) {
            repDTODocumentTmp[i] = toDTO(repDACDocument);
            i++;
        }
        return repDTODocumentTmp;
    }

    @Override
    public List<RepDTODocument> toDTO(List<RepDACDocument> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<RepDTODocument> list = new ArrayList<>(dacs.size());
        // Same order as the array form: the empty list and the sources go to the cache load before
        // the first conversion, then the list is filled by add.
        cdtMapper.loadUserLogCache(list, dacs);
        for (RepDACDocument repDACDocument : dacs) {
            list.add(toDTO(repDACDocument));
        }
        return list;
    }

    @Override
    public List<RepDTODocument> toDTOList(RepDACDocument[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<RepDTODocument> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (RepDACDocument repDACDocument : dacs) {
            list.add(toDTO(repDACDocument));
        }
        return list;
    }

    @Override
    public RepDTODocument[] toDTOArray(List<RepDACDocument> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        RepDTODocument[] repDTODocumentTmp = new RepDTODocument[dacs.size()];
        cdtMapper.loadUserLogCache(repDTODocumentTmp, dacs);
        int i = 0;
        for (RepDACDocument repDACDocument : dacs) {
            repDTODocumentTmp[i] = toDTO(repDACDocument);
            i++;
        }
        return repDTODocumentTmp;
    }

    @Override
    public RepDACDocument toDAC(RepDTODocument dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The DAC to fill comes from lookup with the DTO and the target class; resolveFakeProxy
        // then gets the DTO and that DAC before any field is written.
        RepDACDocument repDACDocument = cdtMapper.lookup(dto, RepDACDocument.class);
        cdtMapper.resolveFakeProxy(dto, repDACDocument);
        repDACDocument.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        repDACDocument.setPkid(dto.getPkid());
        repDACDocument.setCRUD(dto.getCRUD());
        repDACDocument.setDataIns(dto.getDataIns());
        repDACDocument.setDataUpd(dto.getDataUpd());
        // The user fields go back through resolve as Long values, the type the DAC setters take
        // here.
        repDACDocument.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        repDACDocument.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        repDACDocument.setCountUpd(dto.getCountUpd());
        repDACDocument.setDocumentName(dto.getDocumentName());
        repDACDocument.setDocumentDescription(dto.getDocumentDescription());
        repDACDocument.setMimeType(dto.getMimeType());
        repDACDocument.setContent(dto.getContent());
        // resolveCountUpd runs after countUpd was copied above, so it receives both objects with
        // that value already set.
        CdtMapper.resolveCountUpd(dto, repDACDocument);
        return repDACDocument;
    }

    @Override
    public RepDACDocument[] toDAC(RepDTODocument[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // The DTO-to-DAC collection methods have no cache step: each element goes straight to
        // toDAC.
        RepDACDocument[] repDACDocumentTmp = new RepDACDocument[dtos.length];
        int i = 0;
        for (RepDTODocument repDTODocument : dtos) {
            repDACDocumentTmp[i] = toDAC(repDTODocument);
            i++;
        }
        return repDACDocumentTmp;
    }

    @Override
    public List<RepDACDocument> toDAC(List<RepDTODocument> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<RepDACDocument> list = new ArrayList<>(dtos.size());
        for (RepDTODocument repDTODocument : dtos) {
            list.add(toDAC(repDTODocument));
        }
        return list;
    }

    @Override
    public List<RepDACDocument> toDACList(RepDTODocument[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<RepDACDocument> list = new ArrayList<>(dtos.length);
        for (RepDTODocument repDTODocument : dtos) {
            list.add(toDAC(repDTODocument));
        }
        return list;
    }

    @Override
    public RepDACDocument[] toDACArray(List<RepDTODocument> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        RepDACDocument[] repDACDocumentTmp = new RepDACDocument[dtos.size()];
        int i = 0;
        for (RepDTODocument repDTODocument : dtos) {
            repDACDocumentTmp[i] = toDAC(repDTODocument);
            i++;
        }
        return repDACDocumentTmp;
    }

    @Override
    public RepDACDocument copyFieldsFromDtoToDac(RepDTODocument dto, RepDACDocument dac) throws WebException {
        // A null dto returns null rather than dac, and dac is then left unchanged; otherwise the
        // same fields as toDAC are written into the given dac, which is returned.
        if (dto == null) {
            return null;
        }
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setDocumentName(dto.getDocumentName());
        dac.setDocumentDescription(dto.getDocumentDescription());
        dac.setMimeType(dto.getMimeType());
        dac.setContent(dto.getContent());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }

    @Override
    public RepDTOContentWrapper toRepContentWrapper(RepContentWrapper contentWrapper) {
        if (contentWrapper == null) {
            return null;
        }
        RepDTOContentWrapper repDTOContentWrapper = new RepDTOContentWrapper();
        // Only the byte array is carried, by reference.
        repDTOContentWrapper.setContent(contentWrapper.getContent());
        return repDTOContentWrapper;
    }

    @Override
    public RepContentWrapper toContentWrapper(RepDTOContentWrapper contentWrapper) {
        if (contentWrapper == null) {
            return null;
        }
        RepContentWrapper repContentWrapper = new RepContentWrapper();
        repContentWrapper.setContent(contentWrapper.getContent());
        return repContentWrapper;
    }
}
